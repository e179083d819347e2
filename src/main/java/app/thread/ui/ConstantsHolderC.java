/*
 * Publishes a single ConstantsCompanionC instance, created at class load, as Companion.
 */
package app.thread.ui;

public abstract class ConstantsHolderC {
    public static final ConstantsCompanionC Companion = new ConstantsCompanionC();
}
