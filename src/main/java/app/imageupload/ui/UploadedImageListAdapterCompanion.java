package app.imageupload.ui;

/** Companion of UploadedImageListAdapter; it has no members. */
public final class UploadedImageListAdapterCompanion {
}
