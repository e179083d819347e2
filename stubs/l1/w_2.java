// Stand-in: a holder of two parts that R8 merged under one name (here Hilt's InternalFactoryFactory: the view model keys, m, and the ViewModelComponent builder, n), under the name this app's code calls it by.
package l1;

public class w_2 {
    public final Object m;
    public final Object n;

    public w_2(Object m, Object n) {
        this.m = m;
        this.n = n;
    }
}
