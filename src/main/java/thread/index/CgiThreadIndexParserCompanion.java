package thread.index;

/**
 * Companion of CgiThreadIndexParser. Its constants live on the parser itself.
 */
public final class CgiThreadIndexParserCompanion {
}
