package action;

/** Companion of jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity; it has no members. */
public final class SearchCompanion {
}
