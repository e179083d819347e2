package app.board.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.EnumSet;

import app.binding.flow.AppUtilKt;
import app.binding.flow.BooleanPreferenceFlow;
import app.binding.flow.FloatPreferenceFlow;
import app.binding.flow.Theme;
import app.binding.flow.WriteNetwork;
import app.binding.flow.WriteNetworkCompanion;
import app.thread2.ThreadID;
import app.store.ShortcutHelper;
import app.support.BundleStringFormatter;
import app.threadsearch.CombinedThreadFlow;
import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class AppPreferences {
    public final Context context;
    public final SharedPreferences prefs;
    /** The same preferences, under the names other callers read them by. */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        this.preferences = prefs;
        this.sharedPreferences = prefs;
    }

    public final boolean isShitarabaEnabled() {
        return BundleStringFormatter.getBooleanPref(this.context, 2131034147, this.prefs, "use_shitaraba");
    }

    /**
     * Starts empty and adds one BBS per enabled preference, so with every switch off the result is
     * an empty set, not null.
     */
    public final EnumSet<BBS> getEnabledBoards() {
        EnumSet<BBS> noneOf = EnumSet.noneOf(BBS.class);
        if (BundleStringFormatter.getBooleanPref(this.context, 2131034144, this.prefs, "use_5ch")) {
            noneOf.add(BBS.Net5ch);
        }
        if (BundleStringFormatter.getBooleanPref(this.context, 2131034143, this.prefs, "use_2ch")) {
            noneOf.add(BBS.SC);
        }
        if (BundleStringFormatter.getBooleanPref(this.context, 2131034145, this.prefs, "use_machi")) {
            noneOf.add(BBS.Machi);
        }
        if (BundleStringFormatter.getBooleanPref(this.context, 2131034146, this.prefs, "use_open2ch")) {
            noneOf.add(BBS.Open);
        }
        // Reuses isShitarabaEnabled so that both callers read the same key and default.
        if (isShitarabaEnabled()) {
            noneOf.add(BBS.Shitraba);
        }
        b6.i.b(noneOf);
        return noneOf;
    }

    public final void updateShortcuts(ThreadID threadID) {
        // Below API level 24 nothing is updated and the call returns silently.
        if (Build.VERSION.SDK_INT >= 24) {
            ShortcutHelper.update(this.context, java.util.Collections.singletonList(threadID.asKey()));
        }
    }

    /** The enabled BBSs, under the name the board screen calls them by. */
    public final EnumSet<BBS> supportedBbs() {
        return getEnabledBoards();
    }

    /** The gesture settings, under the name the thread navigation calls them by. */
    public final CombinedThreadFlow getGestureFlow() {
        return getGestureSettings();
    }

    public final CombinedThreadFlow getGestureSettings() {
        // The on/off flag defaults to true and the sensitivity to "very_high".
        // CombineSettingsSuspend pairs the latest of each into a GestureSetting.
        return new CombinedThreadFlow(p6.a0_2.g(new BooleanPreferenceFlow(this.prefs, "use_gesture", true, null)), new TransformFlow(AppUtilKt.observePreference(this.prefs, "gesture_sensitivity", "very_high"), 0), new CombineSettingsSuspend(3, null));
    }

    /** The gesture settings, under the name the board screen's view model calls them by (BoardActivityBinder hands them to the gesture overlay). */
    public final CombinedThreadFlow observeThreadListState() {
        return getGestureSettings();
    }

    /**
     * The stored theme, whose initialize() sets the app's night mode at start.
     */
    public final Theme getInitializer() {
        return getTheme();
    }

    public final Theme getTheme() {
        // A missing, null or unrecognized stored value falls back to Theme.Light.
        String string = this.prefs.getString("theme", "light");
        for (Theme theme : Theme.values()) {
            if (b6.i.a(theme.value, string)) {
                return theme;
            }
        }
        return Theme.Light;
    }

    public final p6.c_2 getFooterTextSize() {
        // The integer resource is widened to float and passed as the default for footer_text_size.
        float integer = this.context.getResources().getInteger(2131427364);
        return p6.a0_2.g(new FloatPreferenceFlow(this.prefs, "footer_text_size", integer, null));
    }

    public final p6.c_2 getTitleTextSize() {
        // Same pattern as the footer size, with its own resource and the key title_text_size.
        float integer = this.context.getResources().getInteger(2131427365);
        return p6.a0_2.g(new FloatPreferenceFlow(this.prefs, "title_text_size", integer, null));
    }

    public final WriteNetwork getWriteNetwork() {
        // A null or unrecognized stored value maps to WriteNetwork.Default.
        String string = this.prefs.getString("write_network", "default");
        if (string != null) {
            WriteNetworkCompanion writeNetworkCompanion = WriteNetwork.Companion;
            writeNetworkCompanion.getClass();
            WriteNetwork fromValue = WriteNetworkCompanion.fromValue(string);
            if (fromValue != null) {
                return fromValue;
            }
        }
        return WriteNetwork.Default;
    }

    /** The uploader screen's gesture setting: UploadedImagesViewModel's flow goes to that activity's gesture overlay (the list comes from ImageUploadViewModel). */
    public final kotlinx.coroutines.flow.Flow getUploadedImages() {
        return getGestureSettings();
    }

    /** Guess: whether a board's thread list shows its stored list on opening without fetching it (default: it fetches). */
    public final boolean getSkipInitialRefresh() {
        return this.prefs.getBoolean("skip_initial_refresh", false);
    }

    public final boolean isExpandPostForm() {
        return this.prefs.getBoolean("expand_post_form", true);
    }

    /** The post form's expanded layout (with the image upload button), under the names the two forms read it by. */
    public final boolean isUploadEnabled() {
        return isExpandPostForm();
    }

    public final boolean isEnabled() {
        return isExpandPostForm();
    }
}
