// Stand-in: the event that EventSink.forwardEvent passes on; callers read nothing from it.
package events;

public interface AppEvent {
}
