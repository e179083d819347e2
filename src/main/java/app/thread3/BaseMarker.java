package app.thread3;

/**
 * A message the home screen shows once as a toast: DeleteCount or PlainNotice.
 */
public abstract class BaseMarker {
}
