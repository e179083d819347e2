// Stand-in: kotlin.UNINITIALIZED_VALUE, under the name this app's code calls it by.
package N5;

public final class t_2 {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private t_2() {
    }
}
