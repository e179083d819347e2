package imageviewer;

/**
 * Companion of ImageActivity; the activity is started with the "urls" and "position" extras
 * (ActivityNavEntry).
 */
public final class ImageCompanion {
}
