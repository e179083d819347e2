/*
 * Looks up the seven child views of a post row once at construction and keeps them in fields.
 * applySetting later resizes the title, subtitle and body text from a ResDisplayConfig.
 */
package app.thread3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.postview.LinkTouchMovement;
import app.thread.ui.ResDisplayConfig;

import jp.quavomex.ui.widget.AutoResizeTextView;
import jp.quavomex.ui.widget.SSSPView;

public final class PostViewHolder extends BaseViewHolder {
    public final ConstraintLayout itemLayout;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final SSSPView thumbnailView;
    public final TextView bodyView;
    public final Flow flow;

    public PostViewHolder(View view) {
        super(view);
        // Every lookup is passed to b6.i.d with the same label before the cast; a view of the
        // wrong type fails with ClassCastException.
        View itemLayoutView = view.findViewById(2131362090);
        b6.i.d(itemLayoutView, "findViewById(...)");
        this.itemLayout = (ConstraintLayout) itemLayoutView;
        View dividerView = view.findViewById(2131362133);
        b6.i.d(dividerView, "findViewById(...)");
        this.divider = dividerView;
        View titleTextView = view.findViewById(2131362439);
        b6.i.d(titleTextView, "findViewById(...)");
        this.titleView = (TextView) titleTextView;
        View subtitleTextView = view.findViewById(2131362223);
        b6.i.d(subtitleTextView, "findViewById(...)");
        this.subtitleView = (TextView) subtitleTextView;
        View thumbnailSsspView = view.findViewById(2131362603);
        b6.i.d(thumbnailSsspView, "findViewById(...)");
        this.thumbnailView = (SSSPView) thumbnailSsspView;
        View bodyTextView = view.findViewById(2131362325);
        b6.i.d(bodyTextView, "findViewById(...)");
        this.bodyView = (TextView) bodyTextView;
        View flowView = view.findViewById(2131362686);
        b6.i.d(flowView, "findViewById(...)");
        this.flow = (Flow) flowView;
        // Setting a movement method makes a TextView clickable and long-clickable, so the two
        // flags are turned off after it; reversing the order would leave them on.
        bodyView.setMovementMethod(new LinkTouchMovement());
        bodyView.setClickable(false);
        bodyView.setLongClickable(false);
        subtitleView.setMovementMethod(new LinkTouchMovement());
        subtitleView.setClickable(false);
        subtitleView.setLongClickable(false);
    }

    /**
     * Title and subtitle both take titleTextSize, while the body also takes bodyTextSize and the
     * line spacing multiplier.
     */
    public final void applySetting(ResDisplayConfig setting) {
        b6.i.e(setting, "setting");
        float titleTextSize = setting.titleTextSize;
        titleView.setTextSize(titleTextSize);
        subtitleView.setTextSize(titleTextSize);
        TextView body = this.bodyView;
        // Auto-resizing bodies manage their own text size
        if (!(body instanceof AutoResizeTextView)) {
            body.setTextSize(setting.bodyTextSize);
            // Keeps the current extra spacing and only replaces the multiplier; with extra 0 and
            // multiplier 1.5, each line is 1.5 times its font height.
            body.setLineSpacing(body.getLineSpacingExtra(), setting.lineSpacingMultiplier);
        }
    }
}
