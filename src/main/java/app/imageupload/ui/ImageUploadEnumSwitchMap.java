/*
 * Builds a lookup table with one slot per ImagePickerResult constant; only slot 0 is set to 1, and
 * every other slot stays 0.
 */
package app.imageupload.ui;

import app.imagepicker.ImagePickerResult;

public abstract class ImageUploadEnumSwitchMap {
    public static final int[] $SwitchMap$app$imagepicker$ImagePickerResult;

    static {
        int[] is = new int[ImagePickerResult.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$imagepicker$ImagePickerResult = is;
    }
}
