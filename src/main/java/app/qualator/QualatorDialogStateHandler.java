package app.qualator;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.thread2.Qualator;
import app.thread2.QualatorControl;

import jp.quavomex.ui.qualator.QualatorDialogFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class QualatorDialogStateHandler implements FlowCollector {
    public final int mode;
    public final QualatorDialogFragment qualatorDialogFragment;

    public QualatorDialogStateHandler(QualatorDialogFragment fragment, int mode) {
        this.mode = mode;
        this.qualatorDialogFragment = fragment;
    }

    // Mode 0 shows the qualator state, any other mode shows the account text and enables the buttons.
    @Override public Object emit(Object value, Continuation continuation) {
        QualatorDialogFragment fragment = this.qualatorDialogFragment;
        switch (mode) {
            case 0: {
                // value is cast to QualatorUiState in mode 0 and to String in any other mode. Each
                // instance must collect only the flow that matches its mode.
                Qualator qualator = ((QualatorUiState) value).qualator;
                var binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView statusText = (TextView) binding.statusText;
                TextView controlText = (TextView) binding.controlText;
                TextView levelText = (TextView) binding.levelText;
                // A null qualator means there is no data, so all three fields show "---".
                if (qualator != null) {
                    QualatorControl control = qualator.control;
                    levelText.setText(fragment.getString(2131951854, Integer.valueOf(qualator.level)));

                    String controlLabel;
                    // Ordinals 0 and 2 share one label, and 1 and 3 share another. Reordering the
                    // QualatorControl constants changes which label is shown.
                    switch (control.ordinal()) {
                        case 0:
                        case 2:
                            controlLabel = fragment.getString(2131951857);
                            break;
                        case 1:
                        case 3:
                            controlLabel = fragment.getString(2131951858);
                            break;
                        default:
                            // Reached only if QualatorControl gains a constant that no case covers.
                            throw new NoWhenBranchMatchedException();
                    }
                    controlText.setText(controlLabel);

                    String statusLabel;
                    // The pairing here is 0 with 1 and 2 with 3, which differs from the control
                    // label split above.
                    switch (control.ordinal()) {
                        case 0:
                        case 1:
                            statusLabel = fragment.getString(2131951694);
                            break;
                        case 2:
                        case 3:
                            statusLabel = fragment.getString(2131951695);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    statusText.setText(statusLabel);
                } else {
                    levelText.setText("---");
                    controlText.setText("---");
                    statusText.setText("---");
                }
                return Unit.INSTANCE;
            }
            default: {
                String accountName = (String) value;
                var binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView accountText = (TextView) binding.accountText;
                String label;
                // A null account name shows the fallback text on two lines and disables both
                // buttons.
                if (accountName != null) {
                    label = accountName;
                } else {
                    label = fragment.getString(2131951776);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                }
                accountText.setText(label);
                accountText.setLines(accountName != null ? 1 : 2);
                ((MaterialButton) binding.primaryButton).setEnabled(accountName != null);
                ((MaterialButton) binding.secondaryButton).setEnabled(accountName != null);
                return Unit.INSTANCE;
            }
        }
    }
}
