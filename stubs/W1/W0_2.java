// Stand-in: the measurement interface of Google Analytics for Firebase (AppMeasurementSdk's proxy), under the name
// this app's code calls it by.
package W1;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface W0_2 {
    void e(String first, String second, Bundle bundle);

    long f();

    void g(String first, String second, Bundle bundle);

    String h();

    String i();

    List j(String first, String second);

    void k(Bundle bundle);

    int l(String name);

    String m();

    void n(String name);

    String o();

    Map p(String first, String second, boolean flag);

    void q(String name);
}
