/*
 * Shows a block of text as a zoomable picture. The text from contentLazy is put into an off-screen
 * TextView with padding and a bundled font, then coloured for day or night mode. It is drawn into
 * a bitmap of its measured size and handed to an ImageViewTouch inside an OverScrollView. The
 * scroll view's listener receives the binding that holds both views.
 */
package jp.quavomex.ui.aaview;

import androidx.core.content.res.ResourcesCompat;

import androidx.viewbinding.ViewBindings;

import N5.k_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.shared.ResponseWriteFormBinding;

import content.AAContent;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionDispatcher2;

import h.AppCompatActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import jp.quavomex.ui.image.OverScrollView;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

import app.wrapper.MultiTypeWrapper;

public final class AAViewActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final k_2 contentLazy = new k_2(new ActionDispatcher(17, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflatedView = getLayoutInflater().inflate(2131558428, null, false);
        int viewId = 2131362252;
        // The image view is the only child that must be present; without it onCreate throws,
        // naming the missing resource.
        ImageViewTouch imageView = (ImageViewTouch) ViewBindings.findChildViewById(inflatedView, viewId);
        if (imageView == null) {
            String missingId = inflatedView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated root is the OverScrollView itself, used both as the binding root and as the
        // scroll view.
        OverScrollView scrollView = (OverScrollView) inflatedView;
        MultiTypeWrapper binding = new MultiTypeWrapper(scrollView, imageView, scrollView);
        setContentView(scrollView);

        imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        int padding = getResources().getDimensionPixelSize(2131165605);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(((AAContent) contentLazy.getValue()).text);

        Typeface typeface = ResourcesCompat.getFont(this, 2131296256);
        textView.setTypeface(typeface);

        textView.measure(-2, -2);
        // Masking uiMode with 0x30 and comparing the result to 32 tests for
        // Configuration.UI_MODE_NIGHT_YES. Night mode gives white text (-1) on black (-16777216);
        // day mode gives the reverse.
        boolean isNightMode = (getResources().getConfiguration().uiMode & 0x30) == 32;
        if (isNightMode) {
            textView.setTextColor(-1);
            textView.setBackgroundColor(-16777216);
        } else {
            textView.setTextColor(-16777216);
            textView.setBackgroundColor(-1);
        }

        // The text is rendered into a bitmap so it can be zoomed like an image.
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // The TextView is never attached to a window, so it is laid out by hand to the bitmap's
        // size before draw. Otherwise it would have no bounds to draw into.
        textView.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        textView.draw(canvas);

        imageView.setImageBitmap(bitmap);
        scrollView.setListener(new ResponseWriteFormBinding(this, 19, binding));
        ActionDispatcher2 callback = new ActionDispatcher2(10, this);
        o_3.a(callback);
    }
}
