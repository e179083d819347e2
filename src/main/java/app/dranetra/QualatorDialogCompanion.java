/*
 * Declares one final class with no members, so it holds nothing.
 */
package app.dranetra;

public final class QualatorDialogCompanion {
}
