// Stand-in: okhttp3.Authenticator, under the name this app's code calls it by; l is
// Authenticator.NONE.
package F6;

import okhttp3.Authenticator;

public interface b_2 extends Authenticator {
    b_2 l = (route, response) -> Authenticator.NONE.authenticate(route, response);
}
