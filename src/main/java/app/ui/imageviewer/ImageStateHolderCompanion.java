/*
 * Declares an empty final class with no fields or methods.
 */
package app.ui.imageviewer;

public final class ImageStateHolderCompanion {
}
