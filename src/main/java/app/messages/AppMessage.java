package app.messages;

/** An event that KeyboardUtils.publish puts on the app-wide event bus. */
public interface AppMessage {
}
