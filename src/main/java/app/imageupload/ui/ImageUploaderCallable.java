/*
 * Returns one of three activity values picked by which; the chosen activity method runs anew on
 * each a() call, and nothing is cached.
 */
package app.imageupload.ui;

import jp.quavomex.ui.imageuploader.ImageUploaderActivity;

// Shared supplier; which selects the activity member that is returned.
public final class ImageUploaderCallable extends b6.j_2 implements a6.a_2 {
    public final int which;
    public final ImageUploaderActivity activity;

    public ImageUploaderCallable(ImageUploaderActivity imageUploaderActivity, int i) {
        super(0);
        this.which = i;
        this.activity = imageUploaderActivity;
    }

    @Override
    public final Object a() {
        switch (this.which) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.h();
            default:
                // Any which other than 0 and 1 falls through to f().
                return this.activity.f();
        }
    }
}
