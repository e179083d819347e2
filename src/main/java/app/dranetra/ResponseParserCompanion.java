/*
 * Declares an empty final class with no fields or methods.
 */
package app.dranetra;

public final class ResponseParserCompanion {
}
