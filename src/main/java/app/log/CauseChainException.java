/*
 * Runtime exception whose getMessage always returns one fixed text.
 */
package app.log;

public final class CauseChainException extends RuntimeException {
    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
