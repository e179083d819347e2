/*
 * Declares a readiness query and a release call for image implementations.
 */
package app.ui.imageviewer;

public interface ImageActions {

  boolean isReady();

  void release();
}
