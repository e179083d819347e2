/*
 * Drawable that paints one Bitmap. draw stretches it into the bounds, or draws it at natural size
 * at the origin when the bounds are empty, and does nothing once the bitmap is recycled. The width
 * and height captured at construction serve as both intrinsic and minimum size. One shared Paint
 * carries alpha and color filter changes into every later draw.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BitmapPainter extends Drawable {

    public final Bitmap bitmap;

    public final int width;

    public final int height;

    public final Paint paint;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Size is read once here, so later changes to the bitmap's dimensions are not reported.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        Paint paint = new Paint();
        this.paint = paint;
        paint.setDither(true);
        // Filtering smooths the bitmap when it is scaled into bounds of a different size;
        // dithering eases banding when colors are reduced for the target.
        paint.setFilterBitmap(true);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Rect bounds = getBounds();
        Rect rect = null;
        boolean isEmpty = bounds.isEmpty();
        Paint paint = this.paint;
        if (!isEmpty) {
            rect = bounds;
        }
        if (rect != null) {
            // A null source rect takes the whole bitmap, scaled to fill rect.
            canvas.drawBitmap(bitmap, null, rect, paint);
        } else {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
