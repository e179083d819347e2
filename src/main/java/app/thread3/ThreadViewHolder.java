/*
 * Holds one thread row's binding and offers separate update methods for its background, status
 * label and read count. ThreadAdapter calls them from full binds and again, one by one, from
 * payload binds when only that part has changed.
 */
package app.thread3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recycler.RecyclerViewHolder;
import app.storage.ThreadEntity;
import app.ui.views.ActivityBinding;
import app.wrapper.MultiTypeWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadViewHolder extends RecyclerViewHolder {
    public final ActivityBinding binding;

    public ThreadViewHolder(ActivityBinding viewBinding) {
        super((ConstraintLayout) viewBinding.rootView);
        this.binding = viewBinding;
    }

    /**
     * Looks up the color for the thread's new-post count in the setting's color table, which must
     * be a SparseIntArray. A count with no entry falls back to the adapter's accentColor; e.g. if
     * only 5 has an entry, a thread with 5 new posts gets that color and one with 4 gets the
     * accent color.
     */
    public final void bindBackground(ThreadEntity item, ThreadAdapter parent) {
        Intrinsics.checkNotNullParameter(item, "thread");
        View backgroundView = (View) binding.backgroundView;
        MultiTypeWrapper multiTypeWrapper = parent.setting.colorList;
        int c = item.getNewPostCount();
        SparseIntArray sparseIntArray = (SparseIntArray) multiTypeWrapper.value;
        backgroundView.setBackgroundColor(sparseIntArray.get(c, parent.accentColor));
    }

    public final void bindStatus(ThreadEntity item) {
        Intrinsics.checkNotNullParameter(item, "thread");
        int status = item.getStatus();
        ActivityBinding binding2 = binding;
        // Status 1 and status 2 each show their own label as VISIBLE (0); every other status hides
        // the label as GONE (8).
        if (status == 1) {
            ((TextView) binding2.statusView).setText(2131951753);
            ((TextView) binding2.statusView).setVisibility(0);
        } else if (status != 2) {
            ((TextView) binding2.statusView).setVisibility(8);
        } else {
            ((TextView) binding2.statusView).setText(2131951762);
            ((TextView) binding2.statusView).setVisibility(0);
        }
    }

    public final void bindResCount(ThreadEntity item) {
        Intrinsics.checkNotNullParameter(item, "thread");
        int p2 = item.getReadCount();
        ActivityBinding binding2 = binding;
        // The read count is shown only when positive; zero or a negative count hides the view.
        if (p2 > 0) {
            ((TextView) binding2.readCountView).setText(String.valueOf(item.getReadCount()));
            ((TextView) binding2.readCountView).setVisibility(0);
        } else {
            ((TextView) binding2.readCountView).setVisibility(8);
        }
    }
}
