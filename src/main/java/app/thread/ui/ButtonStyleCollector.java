/*
 * Flow collector that restyles one of the three MaterialButtons in the fragment's DirectionPanel
 * each time a UiState arrives. clickType picks the button: 0 the thirdView, 1 the secondView, and
 * any other value the firstView. ResponseListFragment2 attaches index 0 to threadMasterFlow, 1 to
 * selfFlow and 2 to replayFlow. The same index therefore pairs a button with the flow that styles
 * it and with that button's ThreadMenuClickListener.
 */
package app.thread.ui;

import android.graphics.Typeface;

import com.google.android.material.button.MaterialButton;

import app.ui.action.DirectionPanel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonStyleCollector implements FlowCollector {
    public final int clickType;
    public final ResponseListFragment2 fragment;

    public ButtonStyleCollector(ResponseListFragment2 responseListFragment2, int i) {
        this.clickType = i;
        this.fragment = responseListFragment2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int i = this.clickType;
        ResponseListFragment2 responseListFragment2 = this.fragment;
        switch (i) {
            case 0:
                UiState uiState = (UiState) value;
                DirectionPanel directionPanel = responseListFragment2.binding;
                Intrinsics.checkNotNull(directionPanel);
                MaterialButton materialButton = (MaterialButton) directionPanel.thirdView;
                materialButton.setTextColor(uiState.textColor);
                // uiState.typeface is passed as the style argument, applied to Typeface.DEFAULT
                // rather than to the button's current typeface.
                materialButton.setTypeface(Typeface.DEFAULT, uiState.typeface);
                materialButton.setStrokeColor(uiState.indicatorColor);
                return Unit.INSTANCE;
            case 1:
                UiState uiState2 = (UiState) value;
                DirectionPanel directionPanel2 = responseListFragment2.binding;
                Intrinsics.checkNotNull(directionPanel2);
                MaterialButton materialButton2 = (MaterialButton) directionPanel2.secondView;
                materialButton2.setTextColor(uiState2.textColor);
                materialButton2.setTypeface(Typeface.DEFAULT, uiState2.typeface);
                materialButton2.setStrokeColor(uiState2.indicatorColor);
                return Unit.INSTANCE;
            default:
                UiState uiState3 = (UiState) value;
                DirectionPanel directionPanel3 = responseListFragment2.binding;
                Intrinsics.checkNotNull(directionPanel3);
                MaterialButton materialButton3 = (MaterialButton) directionPanel3.firstView;
                materialButton3.setTextColor(uiState3.textColor);
                materialButton3.setTypeface(Typeface.DEFAULT, uiState3.typeface);
                materialButton3.setStrokeColor(uiState3.indicatorColor);
                return Unit.INSTANCE;
        }
    }
}
