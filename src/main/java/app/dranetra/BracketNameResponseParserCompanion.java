/*
 * Declares one empty final class, with no fields, methods or constructors.
 */
package app.dranetra;

public final class BracketNameResponseParserCompanion {
}
