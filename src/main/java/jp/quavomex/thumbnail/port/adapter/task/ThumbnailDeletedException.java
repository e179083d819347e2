/*
 * Declares a stateless checked exception type with no message or fields.
 */
package jp.quavomex.thumbnail.port.adapter.task;

public final class ThumbnailDeletedException extends Exception {}
