package app.dranetra;

/**
 * One final class with no members, carrying no state or behavior.
 */
public final class ThreadResponseParserCompanionV3 {
}
