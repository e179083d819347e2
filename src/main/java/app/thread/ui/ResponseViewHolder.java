/*
 * View holder for one response row. The constructor looks up the row's container, separator,
 * header, number, SSSPView, body and Flow views once for binding, and gives the body and number
 * text a LinkTouchMovement with click and long-click off. applySetting later pushes text sizes and
 * line spacing from a ResDisplayConfig onto the text views.
 */
package app.thread.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.quavomex.ui.widget.AutoResizeTextView;
import jp.quavomex.ui.widget.SSSPView;
import kotlin.jvm.internal.Intrinsics;
import app.postview.LinkTouchMovement;

public final class ResponseViewHolder extends BaseViewHolder {
    public final ConstraintLayout container;
    public final TextView headerView;
    public final TextView numberView;
    public final SSSPView ssspView;
    public final TextView bodyView;
    public final Flow flowView;
    public final View separator;
    public boolean selected;

    public ResponseViewHolder(View view) {
        super(view);
        // Every lookup fails fast with a null check if the inflated layout lacks the id, so a
        // wrong layout breaks at construction rather than at bind time.
        View findViewById = view.findViewById(2131362090);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(2131362133);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.separator = findViewById2;
        View findViewById3 = view.findViewById(2131362439);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.headerView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362223);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.numberView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362603);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.ssspView = (SSSPView) findViewById5;
        View findViewById6 = view.findViewById(2131362325);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.bodyView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131362686);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        // Below, click and long-click are cleared after the movement method is set, because
        // setMovementMethod turns them back on; the reverse order would leave the text views
        // clickable.
        this.flowView = (Flow) findViewById7;
        ((TextView) findViewById6).setMovementMethod(new LinkTouchMovement());
        ((TextView) findViewById6).setClickable(false);
        ((TextView) findViewById6).setLongClickable(false);
        ((TextView) findViewById4).setMovementMethod(new LinkTouchMovement());
        ((TextView) findViewById4).setClickable(false);
        ((TextView) findViewById4).setLongClickable(false);
    }

    public final void applySetting(ResDisplayConfig resDisplayConfig) {
        Intrinsics.checkNotNullParameter(resDisplayConfig, "setting");
        // The header and the number share the single header text size.
        float f = resDisplayConfig.headerTextSize;
        this.headerView.setTextSize(f);
        this.numberView.setTextSize(f);
        TextView textView = this.bodyView;
        // AutoResizeTextView bodies are skipped, so neither the body size nor the line spacing
        // from the setting touches them.
        if (!(textView instanceof AutoResizeTextView)) {
            textView.setTextSize(resDisplayConfig.bodyTextSize);
            // Keeps the view's current extra spacing and replaces only the multiplier; with extra
            // 2 and multiplier 1.5, each line is 1.5 times the font height plus 2 pixels.
            textView.setLineSpacing(textView.getLineSpacingExtra(), resDisplayConfig.lineSpacingMultiplier);
        }
    }
}
