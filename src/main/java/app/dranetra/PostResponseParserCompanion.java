/*
 * An empty final class with no fields, methods or declared constructors.
 */
package app.dranetra;

public final class PostResponseParserCompanion {
}
