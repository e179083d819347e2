/*
 * Declares a final checked exception type with no fields or constructor of its own.
 */
package jp.quavomex.shitaraba.port.adapter.service.write;

public final class NetWriteException extends Exception {
    @Override
    public final String getMessage() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
