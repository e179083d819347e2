// Stand-in: androidx.lifecycle.ViewModelProvider.Factory, under the made-up name this app's code calls it by (same type as r0.k0_2).
package r0;

public interface Factory extends k0_2 {
}
