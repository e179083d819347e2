// Stand-in: okhttp3.CookieJar, under the name this app's code calls it by; a is CookieJar.NO_COOKIES.
package F6;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface q_2 extends CookieJar {
    q_2 a = new q_2() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieJar.NO_COOKIES.saveFromResponse(url, cookies);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return CookieJar.NO_COOKIES.loadForRequest(url);
        }
    };
}
