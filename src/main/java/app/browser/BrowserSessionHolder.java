/*
 * Combines six unrelated roles in one object: each constructor decides what target, owner, extra
 * and flag hold, and each method casts those fields for a single role, throwing ClassCastException
 * if used on another. For reader counting, incrementReaders and decrementReaders set flag when a
 * count crosses zero, and collectChangedStates turns that into a per-slot change array. For a
 * DiskLruEntry edit, openSink may be called repeatedly before one commitEdit or abortEdit, after
 * which further calls throw; release handles an editor that is dropped. The other roles are a
 * lazily read string preference, a tab strip kept in step with a pager, and a Custom Tabs view
 * intent.
 */
package app.browser;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.PostStrategy;

import okio.Okio;
import okio.Sink;
import okio.Timeout;

import app.prefs.PrefsProvider;

import app.buffer.ResponseBuffer;

import app.dialog.QualatorDialogBinding;

import app.cache.DiskLruCache;
import app.cache.DiskLruEntry;
import okhttp3.internal.cache.FaultHidingSink;

import tabs.TabIntent;
import app.shared.TabPageListener;

import app.callback.EditorCloseAction;


import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.realm.A_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class BrowserSessionHolder {
    public final Object target;
    /**
     * Its meaning depends on the role: counts changed since the last collection, edit finished,
     * preference already loaded, or instant apps enabled.
     */
    public boolean flag;
    public Object owner;
    public Object extra;

    /**
     * Slots are indexed by table id: target holds reader counts, extra holds whether each slot was
     * active at the last collection, and owner is the output array reused on every call.
     */
    public BrowserSessionHolder(int size) {
        target = new long[size];
        extra = new boolean[size];
        owner = new int[size];
    }

    /**
     * extra holds one written-flag per file index only for an entry that is not yet readable;
     * openSink touches it only in that case.
     */
    public BrowserSessionHolder(DiskLruCache editor, DiskLruEntry lru) {
        this.owner = editor;
        this.target = lru;
        this.extra = lru.readable ? null : new boolean[2];
    }

    public BrowserSessionHolder(QualatorDialogBinding wrapped, boolean autoFlush) {
        this.owner = wrapped;
        this.extra = new AtomicReference(null);
        this.flag = autoFlush;
        ResponseBuffer buffer = new ResponseBuffer(autoFlush ? 8192 : 1024);
        this.target = new AtomicMarkableReference(buffer, false);
    }

    /**
     * extra stays null and flag false until loadString first reads the preference.
     */
    public BrowserSessionHolder(PrefsProvider prefs, String key) {
        this.owner = prefs;
        PostStrategy.requireValue(key);
        this.target = key;
    }

    public BrowserSessionHolder() {
        this.target = new Intent("android.intent.action.VIEW");
        this.extra = new A_2();
        this.flag = true;
    }

    public BrowserSessionHolder(TabLayout root, ViewPager2 layoutMode, TabPageListener listener) {
        this.target = root;
        this.extra = layoutMode;
    }

    /**
     * Example: counts [2,0,0] with last-seen [false,true,false] give [1,2,0], and last-seen
     * becomes [true,false,false].
     */
    public int[] collectChangedStates() {
        synchronized (this) {
            if (!flag) return null;
            long[] targetReadCounts = (long[])target;

            for (int i = 0, count = ((long[])target).length; i < count; ++i) {
                int index = i;
                boolean active = targetReadCounts[i] > 0;
                boolean[] extraAsBool = (boolean[])extra;
                if (active != extraAsBool[index]) {
                    // 1 when the count became positive, 2 when it dropped to zero
                    ((int[])owner)[index] = active ? 1 : 2;
                } else {
                    ((int[])owner)[index] = 0;
                }

                extraAsBool[index] = active;
            }

            // Clearing flag makes the next call return null until some count crosses zero again;
            // the clone keeps callers from seeing owner, which is rewritten in place on each call.
            flag = false;
            return (int[])((int[])owner).clone();
        }
    }

    public Sink openSink(int index) {
        DiskLruCache editor = (DiskLruCache)this.owner;
        synchronized(editor) {
            // flag is set by commitEdit or abortEdit, so opening a sink after either throws.
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            } else if (!Intrinsics.areEqual(((DiskLruEntry)this.target).currentEditor, this)) {
                // An editor that is no longer the entry's current editor gets a sink that discards
                // all bytes, so its writes never reach the entry's files.
                return Okio.blackhole();
            } else {
                // index must be below the length of extra (2), or ArrayIndexOutOfBoundsException
                // is thrown while the cache lock is held.
                if (!((DiskLruEntry)this.target).readable) {
                    boolean[] written = (boolean[])this.extra;
                    Intrinsics.checkNotNull(written);
                    written[index] = true;
                }

                File file = (File)((DiskLruEntry)this.target).dirtyFiles.get(index);

                Sink fileSink;
                try {
                    Intrinsics.checkNotNullParameter(file, "file");

                    try {
                        Logger logger = Logger.getLogger("okio.Okio");
                        FileOutputStream stream = new FileOutputStream(file, false);
                        fileSink = Okio.sink(stream);
                    } catch (FileNotFoundException notFound) {
                        // The first failure is treated as a missing directory: parent directories
                        // are created and the open is tried once more, and a second failure goes
                        // to the outer catch, which returns a discarding sink.
                        file.getParentFile().mkdirs();
                        Logger logger = Logger.getLogger("okio.Okio");
                        FileOutputStream stream = new FileOutputStream(file, false);
                        fileSink = Okio.sink(stream);
                    }
                } catch (FileNotFoundException notFound) {
                    return Okio.blackhole();
                }

                // OkHttp's FaultHidingSink catches I/O errors from the file sink instead of
                // passing them to the caller, and hands them to the EditorCloseAction built from
                // this editor.
                return new FaultHidingSink(fileSink, new EditorCloseAction(editor, 1, this));
            }
        }
    }

    /**
     * Example: counts [0,1] with ids (0,1) become [1,2] and the call returns true, because slot 0
     * went from 0 to 1. A repeated id is counted once for each occurrence, and an out-of-range id
     * throws after the earlier ids in the same call have already been counted.
     */
    public boolean incrementReaders(int... tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        synchronized(this) {
            boolean needsCreate = false;
            int i = 0;

            for (int count = tableIds.length; i < count; ++i) {
                int tableId = tableIds[i];
                if (((long[])target)[tableId]++ == 0L) {
                    needsCreate = true;
                    this.flag = true;
                }
            }

            return needsCreate;
        }
    }

    /**
     * Mirrors incrementReaders: it returns true and sets flag when some slot's count drops from 1
     * to 0.
     */
    public boolean decrementReaders(int... tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        synchronized(this) {
            boolean needsCreate = false;
            int i = 0;

            for (int count = tableIds.length; i < count; ++i) {
                int tableId = tableIds[i];
                if (((long[])target)[tableId]-- == 1L) {
                    needsCreate = true;
                    this.flag = true;
                }
            }

            return needsCreate;
        }
    }

    /**
     * Rebuilds the strip from scratch with one unselected tab per adapter item, then points the
     * selection at the pager's current page.
     */
    public void syncTabs() {
        TabLayout layoutMode = (TabLayout)this.target;
        layoutMode.removeAllTabs();
        if (this.owner == null) return;

        RecyclerView.Adapter adapter = (RecyclerView.Adapter)this.owner;

        int num = adapter != null ? adapter.getItemCount() : 0;
        for (int i = 0; i < num; ++i) {
            TabLayout tabs = (TabLayout)this.target;
            tabs.addTab(tabs.newTab(), false);
        }

        if (num > 0) {
            int selectedIndex = ((ViewPager2)this.extra).getCurrentItem();
            // The page index is clamped to the last tab; for example, 3 items with current item 5
            // give position 2.
            int position = Math.min(selectedIndex, ((TabLayout)this.target).getTabCount() - 1);
            if (position != ((TabLayout)this.target).getSelectedTabPosition()) {
                TabLayout modeObj = (TabLayout)this.target;
                modeObj.selectTab(modeObj.getTabAt(position), true);
            }
        }
    }

    /**
     * If this is still the entry's editor, the edit is completed as unsuccessful; flag is set
     * either way, so a later abortEdit or commitEdit throws.
     */
    public void abortEdit() {
        DiskLruCache lock = (DiskLruCache)this.owner;
        DiskLruCache newEditor = lock;
        synchronized(lock) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            } else {
                if (Intrinsics.areEqual(((DiskLruEntry)this.target).currentEditor, this)) {
                    newEditor.complete(this, false);
                }

                this.flag = true;
            }
        }
    }

    /**
     * Same steps as abortEdit, except that the edit is completed with success true.
     */
    public void commitEdit() {
        DiskLruCache lock = (DiskLruCache)this.owner;
        DiskLruCache newEditor = lock;
        synchronized(lock) {
            if (this.flag) {
                throw new IllegalStateException("Check failed.");
            } else {
                if (Intrinsics.areEqual(((DiskLruEntry)this.target).currentEditor, this)) {
                    newEditor.complete(this, true);
                }

                this.flag = true;
            }
        }
    }

    /**
     * Acts only while this is the entry's current editor: if the cache's detached field is true
     * the edit is completed as unsuccessful, otherwise the entry's zombie field is set.
     */
    public void release() {
        DiskLruEntry releaseObject = (DiskLruEntry)this.target;
        if (Intrinsics.areEqual(((DiskLruEntry)this.target).currentEditor, this)) {
            DiskLruCache diskLruEditor = (DiskLruCache)this.owner;

            if (diskLruEditor.detached) {
                diskLruEditor.complete(this, false);
            } else {
                releaseObject.zombie = true;
            }
        }
    }

    /**
     * flag records that the read has happened, so an absent key caches null and later calls return
     * it without reading SharedPreferences again.
     */
    public String loadString() {
        if (!flag) {
            flag = true;
            PrefsProvider prefsProvider = (PrefsProvider)this.owner;
            String keyName = (String)this.target;
            SharedPreferences preferences = prefsProvider.getPreferences();
            extra = preferences.getString(keyName, null);
        }
        return (String)extra;
    }

    /**
     * flag is not set here, so a later first loadString still reads the preferences; apply updates
     * SharedPreferences in memory at once, so that read sees this value.
     */
    public void saveString(String value) {
        PrefsProvider prefsProvider = (PrefsProvider)this.owner;
        SharedPreferences preferences = prefsProvider.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString((String)this.target, value);
        editor.apply();

        this.extra = value;
    }

    /**
     * Extras already on the intent from an earlier call, such as the session or Accept-Language,
     * are kept rather than replaced.
     */
    public TabIntent buildIntent() {
        Intent intent = (Intent)this.target;
        Bundle extras;

        // Custom Tabs recognizes the intent by the presence of the session key, so a null binder
        // is stored when no session was set.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }

        boolean hasFlags = this.flag;
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", hasFlags);
        ((A_2)this.extra).getClass();

        extras = new Bundle();
        intent.putExtras(extras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        Bundle headers;
        if (Build.VERSION.SDK_INT >= 24) {
            android.os.LocaleList locales = android.os.LocaleList.getAdjustedDefault();
            // Only the first locale in the adjusted default list is used; an empty list leaves the
            // headers untouched.
            String acceptLanguage = locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
            if (!TextUtils.isEmpty(acceptLanguage)) {

                if (intent.hasExtra("com.android.browser.headers")) {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }

                // An Accept-Language value the caller already set wins, and the bundle is written
                // back only when this code adds the header.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", acceptLanguage);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
        }

        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and up, options are created if missing and share identity is turned off;
            // below 34, owner keeps whatever it holds, and null gives a null options bundle.
            if ((ActivityOptions) this.owner == null) this.owner = ActivityOptions.makeBasic();
            ((ActivityOptions) this.owner).setShareIdentityEnabled(false);
        }

        headers = ((ActivityOptions) this.owner != null) ? ((ActivityOptions) this.owner).toBundle() : null;
        return new TabIntent(intent, headers);
    }
}
