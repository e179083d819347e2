package thread.index;

/**
 * Companion of DatThreadIndexParser. Its constants live on the parser itself.
 */
public final class DatThreadIndexParserCompanion {
}
