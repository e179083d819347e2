// Stand-in: kotlin.jvm.internal.Lambda, under the name this app's code calls it by.
package b6;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
