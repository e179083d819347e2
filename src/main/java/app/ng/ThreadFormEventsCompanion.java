package app.ng;

/** Companion of NgDialogArgsHolder; it has no members. */
public final class ThreadFormEventsCompanion {
}
