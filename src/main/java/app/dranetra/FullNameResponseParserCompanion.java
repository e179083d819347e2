/*
 * Holds only an empty final class that declares no members at all.
 */
package app.dranetra;

public final class FullNameResponseParserCompanion {
}
