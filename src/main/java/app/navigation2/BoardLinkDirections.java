package app.navigation2;

/**
 * Companion of the board link directions; BoardLinkActionsCompanion.Companion holds the one
 * instance.
 */
public final class BoardLinkDirections {
}
