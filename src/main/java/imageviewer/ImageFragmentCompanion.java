package imageviewer;

/**
 * Companion of ImageFragment; a page is created with its Uri under "url" (ImagePagerAdapter).
 */
public final class ImageFragmentCompanion {
}
