/*
 * Checked exception that keeps its message both in the superclass and in a public field.
 */
package jp.quavomex.shitaraba.port.adapter.service;

public final class CloudFlareException extends Exception {

    public final String message;

    public CloudFlareException(String message) {
        super(message);
        this.message = message;
    }
}
