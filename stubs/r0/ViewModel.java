// Stand-in: androidx.lifecycle.ViewModel, under the made-up name this app's code calls it by (same class as r0.h0_2).
package r0;

public abstract class ViewModel extends h0_2 {
}
