/*
 * Looks up the row's thumbnail container and its title and date text views once, when the holder
 * is built, so every later bind reuses them. Each lookup result is passed to b6.i.d with a label
 * before the cast.
 */
package app.imageupload.ui;

import I0.t0_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class UploadedImageViewHolder extends t0_2 {
    public final ViewGroup container;
    public final TextView dateView;
    public final TextView titleView;

    public UploadedImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362683);
        b6.i.d(findViewById, "findViewById(...)");
        this.container = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(2131362719);
        b6.i.d(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362121);
        b6.i.d(findViewById3, "findViewById(...)");
        this.dateView = (TextView) findViewById3;
    }
}
