/*
 * Stateless UploadResult with no equals override, so instances compare by identity; instance is
 * the shared one.
 */
package app.board.data;

public final class EmptyUploadResult implements UploadResult {
    public static final EmptyUploadResult instance = new EmptyUploadResult();
}
