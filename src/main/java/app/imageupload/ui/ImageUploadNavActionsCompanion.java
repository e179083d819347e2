package app.imageupload.ui;

/** Companion of ImageUploadNavActions; it has no members. */
public final class ImageUploadNavActionsCompanion {
}
