package app.imageupload.ui;

/** Companion of UploadedImageDeleteNavActions; it has no members. */
public final class UploadedImageDeleteNavActionsCompanion {
}
