/*
 * Handles two results for HistoryFragment. A fragment result toggles thread-selection mode and is
 * forwarded, and an activity result may carry a thread URL to open. In selection mode swiping
 * between pages is disabled and the tabs are hidden. An OK activity result with a ThreadURL extra
 * makes the fragment's view model open that thread.
 */
package app.thread3;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;

import app.shared.FragmentResults;
import app.shared.HistoryBinding;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.home.HistoryFragment;

import app.common.ColorRes;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class HistoryResultListener implements FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final HistoryFragment fragment;

    public HistoryResultListener(HistoryFragment historyFragment) {
        fragment = historyFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        // A missing key reads as false, which re-enables swiping and shows the tabs.
        boolean selectedMode = bundle.getBoolean("result_thread_selected_mode");
        HistoryFragment historyFragment = this.fragment;
        HistoryBinding responseWriteFormBinding = historyFragment.binding;
        // The binding is null when the fragment has no view; this check throws then rather than
        // touching absent views.
        Intrinsics.checkNotNull(responseWriteFormBinding);
        ((ViewPager2) responseWriteFormBinding.viewPager).setUserInputEnabled(!selectedMode);
        ((TabLayout) responseWriteFormBinding.tabLayout).setVisibility(!selectedMode ? 0 : 8);
        // The same bundle is passed on unchanged under a different key, so listeners of the
        // fragment see the same selection flag.
        FragmentResults.setResult(historyFragment, "request_thread_selected_mode", bundle);
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; cancelled and other result codes are ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Serializable serializable;
                // API 34 and up use the typed lookup; older versions read the untyped extra and
                // drop any value that is not a ThreadURL, so the cast below cannot fail.
                if (Build.VERSION.SDK_INT >= 34) {
                    serializable = intent.getSerializableExtra("RESULT_THREAD_URL", ThreadURL.class);
                } else {
                    Class<ThreadURL> cls = ThreadURL.class;
                    serializable = intent.getSerializableExtra("RESULT_THREAD_URL");
                    if (!cls.isInstance(serializable)) {
                        serializable = null;
                    }
                }
                ThreadURL threadUrl = (ThreadURL) serializable;
                if (threadUrl != null) {
                    HistoryFragment historyFragment = this.fragment;
                    historyFragment.getViewModel().openThread(historyFragment.requireActivity(), ColorRes.from(historyFragment), threadUrl, null);
                }
            }
        }
    }
}
