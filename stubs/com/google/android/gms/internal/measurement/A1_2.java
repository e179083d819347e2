// Stand-in: helpers of Hilt (Contexts.getApplication), of androidx.navigation's saved state (a Bundle list read
// by key), of kotlin.io (BufferedReader.lineSequence) and of okhttp (MediaType.get), merged by the build under this
// name.
package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.io.BufferedReader;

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

    /** BufferedReader.lineSequence(): the reader's lines, to be gone through once. */
    public static sequence.LineList z(BufferedReader reader) {
        return new sequence.LineList(reader);
    }

    /** MediaType.get(string) */
    public static F6.B_2 p(String mediaType) {
        return new F6.B_2(okhttp3.MediaType.get(mediaType));
    }
}
