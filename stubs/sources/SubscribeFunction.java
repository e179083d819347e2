// Stand-in: io.reactivex.ObservableSource under a second name this app's code calls it by (reactive.SingleSource is
// the first).
package sources;

public interface SubscribeFunction extends reactive.SingleSource {
}
