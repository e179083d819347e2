// Stand-in: static helpers of several libraries merged by the build under this name: androidx.browser custom tabs
// (open a URI), kotlin collections (listOf, buildList), Hilt EntryPoints, java.util.regex, okhttp3 Call.execute,
// gms Tasks.forResult, and the NG word checks of this app.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class d2_2 {
    private d2_2() {
    }

    /** Pattern.compile of an NG word that is a regular expression. */
    public static Pattern a(String regex) {
        return Pattern.compile(regex);
    }

    /** okhttp3.Call.execute(). */
    public static okhttp3.Response e(okhttp3.Call call) throws IOException {
        return call.execute();
    }

    /**
     * The app's fetch of a call: runs it to the end and reads the body whole (the original
     * suspends; here the call runs on the caller's thread).
     */
    public static app.http.HttpResponseResult b(okhttp3.Call call) throws IOException {
        return app.http.HttpResponseResult.execute(call);
    }

    /** ListBuilder.build(): the list that j() made, now complete (build() hands back the same list). */
    public static P5.c_2 f(P5.c_2 builder) {
        builder.build();
        return builder;
    }

    /** createListBuilder(). */
    public static P5.c_2 j() {
        return new P5.c_2();
    }

    /** Tasks.forResult(value). */
    public static <T> Z1.n_2<T> l(T value) {
        return Z1.n_2.forResult(value);
    }

    /** Hilt EntryPoints.get(component, entryPoint). */
    public static <T> T m(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    /** Whether an NG word can be saved: not blank, and a valid pattern when it is a regular expression. */
    public static boolean n(String word, boolean regex) {
        return !word.trim().isEmpty() && t(word, regex) == null;
    }

    /** listOf(element). */
    public static <T> List<T> o(T element) {
        return Collections.singletonList(element);
    }

    /** Opens the URI in a custom tab (the browser when none can be had). */
    public static void q(Context context, Uri uri) {
        new CustomTabsIntent.Builder().build().launchUrl(context, uri);
    }

    /** The syntax error of an NG word that is a regular expression, or null. */
    public static String t(String word, boolean regex) {
        if (!regex) {
            return null;
        }
        try {
            Pattern.compile(word);
            return null;
        } catch (PatternSyntaxException e) {
            return e.getDescription();
        }
    }

    /** toString of the NGWord value class. */
    public static String v(String word) {
        return "NGWord(value=" + word + ")";
    }
}
