// Stand-in: okio.internal.ResourceFileSystem, under the name this app's code calls it by: the class
// loader whose roots it lists (b) and the system file system (c). e is its root path "/".
package U6;

public final class f_2 {
    public static final T6.y_2 e = new T6.y_2(okio.Path.get("/"));

    public final ClassLoader b;
    public final T6.n_2 c;

    public f_2(ClassLoader classLoader, T6.n_2 systemFileSystem) {
        this.b = classLoader;
        this.c = systemFileSystem;
    }
}
