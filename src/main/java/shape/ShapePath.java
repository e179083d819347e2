/*
 * Records an outline as path operations plus matching shadow operations, tracking the current end
 * point and heading angle. lineTo adds a segment and its edge shadow, inserting an arc shadow for
 * the turn from the previous heading. applyToPath replays the operations into an android Path, and
 * reset clears both lists for reuse.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float endAngle;
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();

    public ShapePath() {
        // The default state starts at the origin, heading 270 with a zero sweep, so endAngle is
        // also 270.
        reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public final void updateAngle(float angle) {
        // Turns over 180 degrees, or no turn at all, add no arc. From 270, a heading of 0 gives a
        // 90 degree arc, while 200 gives 290 and adds nothing. Float % keeps the dividend's sign,
        // so the sum stays positive only while both angles lie within 0 to 360.
        float tempAngle = (angle - startAngle + 360.0F) % 360.0F;
        if (tempAngle > 180.0F || startAngle == angle) {
            return;
        }
        ArcParams arcParams = new ArcParams(endX, endY, endX, endY);
        arcParams.startAngle = startAngle;
        arcParams.sweepAngle = tempAngle;
        ArcShadowOperation path = new ArcShadowOperation(arcParams);
        shadowOperations.add(path);
        startAngle = angle;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList arrayList = operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PathPoint pathLine = new PathPoint();
        pathLine.x = x;
        pathLine.y = y;
        operations.add(pathLine);
        EdgeParams edgePathOperation = new EdgeParams(pathLine, endX, endY);
        // The new heading is the edge's angle plus 270.
        float angle = edgePathOperation.getAngle() + 270.0F;
        float angle2 = edgePathOperation.getAngle() + 270.0F;
        updateAngle(angle);
        shadowOperations.add(edgePathOperation);
        startAngle = angle2;
        endX = x;
        endY = y;
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.startAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360.0F;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
