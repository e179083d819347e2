// Stand-in: kotlin.jvm.internal.Lambda, under the name this app's code calls it by.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
