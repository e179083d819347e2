// Stand-in: a receiver of app events that DispatchingCallback hands each event on to (two of them, in turn).
package events;

public interface EventSink {
    void forwardEvent(AppEvent event);
}
