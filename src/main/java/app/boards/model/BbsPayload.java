package app.boards.model;

/**
 * DiffUtil payload for a bbs row whose count changed. A single constant, compared by identity.
 */
public enum BbsPayload {
    Count
}
