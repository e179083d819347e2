package app.imageupload.ui;

import app.binding.flow.AppUtilKt;
import app.board.data.MappingFunction;
import app.board.mapping.SuspendFlowWrapper;
import app.ui.action.DirectionPanel;

import m6.H_2;

import app.flow.coroutines.a0_2;

import r0.h0_2;

public final class ImageUploadViewModel extends h0_2 {
    /**
     * Exposed to the UI; assigned once in the constructor and never replaced.
     */
    public final p6.i state;

    public ImageUploadViewModel(DirectionPanel directionPanel) {
        p6.i flow = AppUtilKt.createFlow(new MappingFunction(5));
        this.state = a0_2.r(new SuspendFlowWrapper(flow, 13), H_2.a);
    }
}
