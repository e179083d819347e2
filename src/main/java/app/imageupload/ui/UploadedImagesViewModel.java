/*
 * Exposes the stored uploaded images as uploadedImages, made once by a0_2.u from the preferences
 * value, b0.f(this) and a new p6.h0_2.
 */
package app.imageupload.ui;

import app.board.data.AppPreferences;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;

import r0.b0;
import r0.h0_2;

public final class UploadedImagesViewModel extends h0_2 {
    public final V_2 uploadedImages;

    public UploadedImagesViewModel(AppPreferences appPreferences) {
        this.uploadedImages = a0_2.u(appPreferences.getUploadedImages(), b0.f(this), new p6.h0_2(), (Object) null);
    }
}
