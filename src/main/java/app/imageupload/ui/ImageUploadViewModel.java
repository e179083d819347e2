/*
 * Keeps the upload screen's flows: state is built once in the constructor from a created flow, and
 * uploadState starts from O5.s_2.l.
 */
package app.imageupload.ui;

import app.binding.flow.AppUtilKt;
import app.board.data.MappingFunction;
import app.board.mapping.SuspendFlowWrapper;
import app.ui.action.DirectionPanel;

import m6.H_2;

import app.flow.coroutines.a0_2;

import r0.h0_2;

public final class ImageUploadViewModel extends h0_2 {
    public final p6.i state;
    // Upload errors appended by LambdaDispatcher 24; boardState is its read-only view.
    public final p6.k0_2 uploadState = p6.a0_2.c(O5.s_2.l);
    public final app.flow.coroutines.V_2 boardState = new app.flow.coroutines.V_2(uploadState);

    public ImageUploadViewModel(DirectionPanel directionPanel) {
        p6.i flow = AppUtilKt.createFlow(new MappingFunction(5));
        // The created flow is wrapped in SuspendFlowWrapper with 13, then passed with H_2.a to
        // a0_2.r to produce state.
        this.state = a0_2.r(new SuspendFlowWrapper(flow, 13), H_2.a);
    }
}
