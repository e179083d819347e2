package app.dranetra;

/**
 * An empty final class, declaring no fields, methods or constructors.
 */
public final class ThreadResponseParserCompanionV4 {
}
