package app.ui.imageviewer;

/**
 * Hilt member injector of ImageActivity, carried by the activity component (app.navigation2.ViewModelComponent). The build had nothing left to inject
 * through it, so it has no members; only the component's type is checked.
 */
public interface ImageComponent {
}
