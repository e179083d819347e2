// Stand-in: helpers of Hilt (Contexts.getApplication) and of androidx.navigation's saved state (a Bundle list read
// by key), merged by the build under this name.
package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class A1_2 {
    private A1_2() {
    }

    public static Application q(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    public static ArrayList t(String key, Bundle state) {
        return state.getParcelableArrayList(key);
    }
}
