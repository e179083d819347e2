/*
 * Holds one companion instance, created when the class loads and reached statically.
 */
package app.imageupload.ui;

public abstract class ImageUploadNavActions {
    public static final ImageUploadNavActionsCompanion Companion = new ImageUploadNavActionsCompanion();
}
