// Stand-in: io.reactivex.ObservableOnSubscribe for the tree's CreateEmitter, under the name this app's code calls it by.
package session;

public interface EmitterConsumer {
    void subscribe(app.reactive.CreateEmitter emitter) throws Exception;
}
