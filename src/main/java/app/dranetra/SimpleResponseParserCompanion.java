package app.dranetra;

/**
 * One final class with no members; only the type itself exists.
 */
public final class SimpleResponseParserCompanion {
}
