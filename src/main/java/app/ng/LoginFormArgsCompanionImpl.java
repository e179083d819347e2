package app.ng;

/** Companion of NgListConstants; it has no members. */
public final class LoginFormArgsCompanionImpl {
}
