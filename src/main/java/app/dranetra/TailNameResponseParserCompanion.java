package app.dranetra;

/**
 * An empty final class that carries no fields, methods or state.
 */
public final class TailNameResponseParserCompanion {
}
