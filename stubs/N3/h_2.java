// Stand-in: io.reactivex.ObservableSource, under the name this app's code calls it by.
package N3;

public interface h_2 extends io.reactivex.ObservableSource<Object> {
}
