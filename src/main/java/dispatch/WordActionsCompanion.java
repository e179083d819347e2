package dispatch;

/**
 * Companion of jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity. It has no members;
 * callers only read it.
 */
public final class WordActionsCompanion {
}
