/*
 * Draws the shadow for one arc of a shape outline as a radial gradient; for a positive sweep, the
 * arc's own wedge is clipped out. The colors and positions arrays are shared static buffers in
 * ShadowRenderParams, overwritten on each draw before the gradient is built.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import shadow.ShadowRenderParams;

public final class ArcShadowOperation extends ShadowCompatOperation {
    public final ArcParams arc;

    public ArcShadowOperation(ArcParams arcParams) {
        this.arc = arcParams;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderParams shadowRenderParams, int i, Canvas canvas) {
        float startAngle = arc.startAngle;
        float sweepAngle = arc.sweepAngle;
        RectF rectF = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        Paint paint = shadowRenderParams.shadowPaint;
        boolean negative = sweepAngle < 0.0f;
        Path path = shadowRenderParams.shadowPath;
        int[] colors = ShadowRenderParams.colors;
        // A negative sweep reverses the color order and skips building the wedge path, the outward
        // inset and the clipping below.
        if (negative) {
            colors[0] = 0;
            colors[1] = shadowRenderParams.colorEnd;
            colors[2] = shadowRenderParams.colorMiddle;
            colors[3] = shadowRenderParams.colorStart;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            // Growing the oval by the shadow size on each side makes room for the shadow outside
            // the arc.
            rectF.inset((float) (-i), (float) (-i));
            colors[0] = 0;
            colors[1] = shadowRenderParams.colorStart;
            colors[2] = shadowRenderParams.colorMiddle;
            colors[3] = shadowRenderParams.colorEnd;
        }
        float width = rectF.width() / 2.0f;
        // An oval with no width cannot hold a gradient, so nothing is drawn.
        if (width <= 0.0f) {
            return;
        }
        // The gradient starts at the arc's original radius: an inset oval 100 wide with shadow
        // size 10 has radius 50, so f2 is 0.8 and the middle stop is 0.9.
        float f2 = 1.0f - (((float) i) / width);
        float[] positions = ShadowRenderParams.positions;
        positions[1] = f2;
        positions[2] = ((1.0f - f2) / 2.0f) + f2;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling the y axis by height over width stretches the circular gradient to fit the oval.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negative) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowRenderParams.borderPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
