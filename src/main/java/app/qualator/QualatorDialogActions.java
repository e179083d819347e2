/*
 * Abstract holder whose only member is the shared static Companion.
 */
package app.qualator;

public abstract class QualatorDialogActions {

    public static final QualatorDialogActionsCompanion Companion = new QualatorDialogActionsCompanion();
}
