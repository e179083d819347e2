/*
 * An empty final class; it carries no state and no behavior.
 */
package app.dranetra;

public final class FontResponseParserCompanion {
}
