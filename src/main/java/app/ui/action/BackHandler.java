/*
 * One-method callback for back handling; kind 0 of ClickAction calls it without reading the
 * returned boolean.
 */
package app.ui.action;

public interface BackHandler {
    boolean handleBack();
}
