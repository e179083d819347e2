package thread.index;

/**
 * Companion of CgiUniqueThreadIndexParser. Its constants live on the parser itself.
 */
public final class CgiUniqueThreadIndexParserCompanion {
}
