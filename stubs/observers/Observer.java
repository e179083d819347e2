// Stand-in: io.reactivex.Observer, the same as rx.Observer, under the name this app's code calls it by.
package observers;

public interface Observer extends rx.Observer {
}
