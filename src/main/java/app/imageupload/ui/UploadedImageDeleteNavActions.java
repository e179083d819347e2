package app.imageupload.ui;

/**
 * Abstract and never instantiated; it only exposes the shared Companion instance.
 */
public abstract class UploadedImageDeleteNavActions {
    public static final UploadedImageDeleteNavActionsCompanion Companion = new UploadedImageDeleteNavActionsCompanion();
}
