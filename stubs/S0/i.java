// Stand-in: androidx.core.util.Consumer, under the name this app's code calls it by.
package S0;

public interface i extends androidx.core.util.Consumer<Object> {
}
