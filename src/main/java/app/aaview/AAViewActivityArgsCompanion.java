package app.aaview;

import android.os.Bundle;
import content.AAContent;

/**
 * Companion of AAViewActivityArgs: reads the activity's arguments from its intent extras.
 */
public final class AAViewActivityArgsCompanion {

    public static Object fromBundle(Bundle bundle) {
        return AAContent.fromBundle(bundle);
    }
}
