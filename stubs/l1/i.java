// Stand-in: a class R8 merged from several small holders (a view binding's views, a builder's parts), under the name this app's code calls it by; the app reads and writes its fields l, m, n, o.
package l1;

public class i {
    public Object l;
    public Object m;
    public Object n;
    public Object o;

    public i() {
    }

    public i(Object l, Object m, Object n, Object o) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
