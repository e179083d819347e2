package app.gesture.ui;

/**
 * Hilt member injector of GestureRegisterFragment, carried by the fragment component (app.navigation2.ActivityComponent). The build had nothing left to inject
 * through it, so it has no members; only the component's type is checked.
 */
public interface GestureSettingsInjector {
}
