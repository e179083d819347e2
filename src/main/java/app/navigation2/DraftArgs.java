/*
 * Exposes a single shared DraftFactory instance as Companion.
 */
package app.navigation2;

public abstract class DraftArgs {
    public static final DraftFactory Companion = new DraftFactory();
}
