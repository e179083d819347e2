/*
 * Empty final class held as PartialBodyResponse.Companion; it has no members.
 */
package app.dranetra;

public final class PartialBodyCompanion {
}
