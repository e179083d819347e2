package imageuploader;

import jp.quavomex.ui.imageuploader.ImageUploaderActivity;

/**
 * The three producers of ImageUploaderActivity's view-model lazy: kind 0 gives the default
 * factory, kind 1 the view-model store, kind 2 and above the default creation extras. Each call
 * asks the activity again.
 */
public final class ActivityViewModelProducer extends b6.j_2 implements a6.a_2 {
    public final ImageUploaderActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ImageUploaderActivity imageUploaderActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = imageUploaderActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.h();
            default:
                return this.activity.f();
        }
    }
}
