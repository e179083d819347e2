package app.thread.ui;

/**
 * Hilt member injector of NgFilterLayout, carried by the view component (app.navigation2.ViewComponent). The build had nothing left to inject
 * through it, so it has no members; only the component's type is checked.
 */
public interface NgFilterLayout_GeneratedInjector {
}
