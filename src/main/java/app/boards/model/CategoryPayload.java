package app.boards.model;

/**
 * DiffUtil payload for a category row whose count changed. A single constant, compared by identity.
 */
public enum CategoryPayload {
    Count
}
