package app.imageupload.ui;

import app.ui.action.DirectionPanel;
import r0.h0_2;

/**
 * Guess: a view model of the image upload screens that the DI graph builds (SwitchingProvider) but
 * no screen in the tree asks for; it keeps the upload dependencies and the saved state it gets.
 */
public final class ImageUploadWorkerViewModel extends h0_2 {
    public final DirectionPanel uploadDependencies;
    public final r0.Z_2 savedStateHandle;

    public ImageUploadWorkerViewModel(DirectionPanel uploadDependencies, r0.Z_2 savedStateHandle) {
        this.uploadDependencies = uploadDependencies;
        this.savedStateHandle = savedStateHandle;
    }
}
