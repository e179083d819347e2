// Stand-in: androidx.appcompat.app.AppCompatActivity, under the made-up name this app's code calls it by (same class as h.k_2).
package h;

public class AppCompatActivity extends k_2 {
}
