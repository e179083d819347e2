package app.navigation2;

/**
 * Companion of the board activity's navigation actions; NavigationActions.Companion holds the one
 * instance.
 */
public final class NavigationActionsCompanion {
}
