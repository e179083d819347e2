package app.dranetra;

/**
 * An empty final class; it declares no numbers, fields or methods.
 */
public final class ResponseNumbers {
}
