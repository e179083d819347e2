/*
 * Declares an abstract iterable base type that holds only a shared companion instance.
 */
package app.response;

public abstract class ResponseNumberSource implements Iterable {
    public static final ResponseNumberSourceCompanion Companion = new ResponseNumberSourceCompanion();
}
