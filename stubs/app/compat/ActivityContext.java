// Stand-in: androidx.appcompat.app.AppCompatActivity, under the name this app's code calls it by; h.k_2 extends it.
package app.compat;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityContext extends AppCompatActivity {
    /** getDelegate */
    public DelegateSession getSession() {
        return new DelegateSession(getDelegate());
    }
}
