/*
 * Holds one Companion instance, created once when the class initializes.
 */
package app.ui.imageviewer;

public abstract class ImageStateHolder {

  public static final ImageStateHolderCompanion Companion;

  static {
    Companion = new ImageStateHolderCompanion();
  }
}
