/*
 * Base for clickable text spans: onTap is an empty hook, and onClick only calls i.e on the view.
 */
package app.postview;

import android.text.style.ClickableSpan;
import android.view.View;

import b6.i;

public abstract class TappableSpan extends ClickableSpan {
    public boolean highlighted;

    public void onTap() {
    }

    @Override
    public void onClick(View v) {
        i.e(v, "widget");
    }
}
