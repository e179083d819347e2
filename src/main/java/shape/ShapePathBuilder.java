/*
 * Builds a rectangle outline with configurable corners and edges into a caller's Path, optionally
 * recording shadow operations. Each corner treatment draws into a reused ShapePath in local
 * coordinates, and a translate-plus-rotate matrix per corner places it at its rect corner. Edge
 * treatments draw between the end of one corner and the start of the next. Edges that overlap a
 * corner, or whose treatment requires it, are gathered in a separate path and unioned in at the
 * end. All path, matrix and point buffers are fields reused across calls, so one builder cannot
 * run two builds at once.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import shape.CornerTreatment;
import com.google.android.material.shape.CornerSize;
import app.ui2.ActionDispatcher;

public final class ShapePathBuilder {
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path unionPath = new Path();
    public final Path shapeBoundsPath = new Path();
    public final ShapePath edgePath = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempNextPoint = new float[2];
    public final Path cornerPath = new Path();
    public final Path intersectPath = new Path();
    public final boolean overlapCheckEnabled;

    public ShapePathBuilder() {
        overlapCheckEnabled = true;
        for (int index = 0; index < 4; index++) {
            this.cornerPaths[index] = new ShapePath();
            this.cornerTransforms[index] = new Matrix();
            this.edgeTransforms[index] = new Matrix();
        }
    }

    public final void appendPath(ShapeAppearanceConfig config, float percentInterpolation, RectF rectf, ActionDispatcher action, Path path) {
        path.rewind();
        Path unionPathInAppendShapePath = this.unionPath;
        unionPathInAppendShapePath.rewind();
        Path shapePath = this.shapeBoundsPath;
        shapePath.rewind();
        shapePath.addRect(rectf, Path.Direction.CW);
        // Corners are indexed clockwise starting at the top right
        for (int index = 0; index < 4; index++) {
            // Index 1 is bottom right, 2 bottom left, 3 top left and 0 top right, both for sizes
            // and for the treatments below.
            CornerSize cornerSize;
            if (index == 1) {
                cornerSize = config.bottomRightCornerSize;
            } else if (index != 2) {
                cornerSize = index != 3 ? config.topRightCornerSize : config.topLeftCornerSize;
            } else {
                cornerSize = config.bottomLeftCornerSize;
            }
            CornerTreatment treatment;
            if (index != 1) {
                if (index != 2) {
                    treatment = index != 3 ? config.topRightCorner : config.topLeftCorner;
                } else {
                    treatment = config.bottomLeftCorner;
                }
            } else {
                treatment = config.bottomRightCorner;
            }
            ShapePath cornerShape = this.cornerPaths[index];
            treatment.getCornerPath(cornerShape, percentInterpolation, cornerSize.getCornerSize(rectf));
            // Rotations are 90, 180, 270 and 360 degrees for indices 0 to 3.
            float angle = (index + 1) * 90;
            this.cornerTransforms[index].reset();
            PointF pf = this.tempPoint;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        pf.set(rectf.right, rectf.top);
                    } else {
                        pf.set(rectf.left, rectf.top);
                    }
                } else {
                    pf.set(rectf.left, rectf.bottom);
                }
            } else {
                pf.set(rectf.right, rectf.bottom);
            }
            // Translate followed by preRotate gives a matrix that rotates local points first and
            // then moves them to the rect corner.
            this.cornerTransforms[index].setTranslate(pf.x, pf.y);
            this.cornerTransforms[index].preRotate(angle);
            ShapePath cornerEnd = this.cornerPaths[index];
            // The edge after this corner starts at the corner's mapped end point, with the same
            // rotation.
            this.tempPoints[0] = cornerEnd.endX;
            this.tempPoints[1] = cornerEnd.endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            this.edgeTransforms[index].reset();
            this.edgeTransforms[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[index].preRotate(angle);
        }
        // In the second pass, corner starts are linked by moveTo for the first corner and lineTo
        // for the rest. Each corner's operations are replayed, then the edge to the next corner is
        // added. The first pass must finish first because each edge needs the next corner's
        // transform.
        for (int index = 0; index < 4; index++) {
            ShapePath cornerStart = this.cornerPaths[index];
            this.tempPoints[0] = cornerStart.startX;
            this.tempPoints[1] = cornerStart.startY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            if (index == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);
            // When shadows are requested, the host's flag for this corner is cleared and a
            // snapshot of its shadow operations is stored.
            if (action != null) {
                ShapePath cornerShape = this.cornerPaths[index];
                Matrix matrix = this.cornerTransforms[index];
                ShapeShadowState shadowState = (ShapeShadowState) action.host;
                shadowState.pathsSet.set(index, false);
                ShadowCompatOperation[] cornerOperations = shadowState.cornerPaths;
                // Closing the turn to endAngle adds the last arc shadow before the list is copied.
                cornerShape.updateAngle(cornerShape.endAngle);
                // The list and matrix are copied because the corner ShapePath and its matrix are
                // overwritten on the next build.
                ArrayList arrayList = new ArrayList(cornerShape.shadowOperations);
                cornerOperations[index] = new ShadowCompatOperationGroup(arrayList, new Matrix(matrix));
            }
            // Index 3 wraps to 0, so the top edge runs from the top-left corner back to the
            // top-right one.
            int nextIndex = (index + 1) % 4;
            ShapePath cornerPathItem = this.cornerPaths[index];
            this.tempPoints[0] = cornerPathItem.endX;
            this.tempPoints[1] = cornerPathItem.endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            ShapePath nextCornerPathItem = this.cornerPaths[nextIndex];
            this.tempNextPoint[0] = nextCornerPathItem.startX;
            this.tempNextPoint[1] = nextCornerPathItem.startY;
            this.cornerTransforms[nextIndex].mapPoints(this.tempNextPoint);
            // Edge length is the gap between this corner's end and the next corner's start, less
            // 0.001 and never below 0. For a rect 0,0,100,50 whose corners stay single points at
            // the origin, edge 0 runs from (100,0) to (100,50) and gets 49.999.
            float maxValue = Math.max(((float) Math.hypot((double) (this.tempPoints[0] - this.tempNextPoint[0]), (double) (this.tempPoints[1] - this.tempNextPoint[1]))) - 0.001f, 0.0f);
            ShapePath currentCornerPathItem = this.cornerPaths[index];
            this.tempPoints[0] = currentCornerPathItem.endX;
            this.tempPoints[1] = currentCornerPathItem.endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            // For indices 0 and 2 this is the vertical distance from the rect's center to the
            // corner end, and for 1 and 3 the horizontal one; in the example above, edge 0 gets
            // 25.
            float centerDistance = index != 1 && index != 3
                    ? Math.abs(rectf.centerY() - this.tempPoints[1])
                    : Math.abs(rectf.centerX() - this.tempPoints[0]);
            ShapePath edgeShape = this.edgePath;
            // One ShapePath serves all four edges, so it is reset before each treatment draws into
            // it.
            edgeShape.reset(0.0f, 0.0f, 270.0f, 0.0f);
            EdgeTreatment edgeTreatment;
            if (index == 1) {
                edgeTreatment = config.bottomEdge;
            } else if (index != 2) {
                edgeTreatment = index != 3 ? config.rightEdge : config.topEdge;
            } else {
                edgeTreatment = config.leftEdge;
            }
            // Edge treatments map 0 to the right edge, 1 bottom, 2 left and 3 top.
            edgeTreatment.getEdgePath(maxValue, centerDistance, percentInterpolation, edgeShape);
            Path edgeOnlyPath = this.cornerPath;
            edgeOnlyPath.reset();
            edgeShape.applyToPath(this.edgeTransforms[index], edgeOnlyPath);
            // The checks short-circuit, and isOverlapping narrows the path it is given, so the
            // second corner test sees the result of the first.
            if (this.overlapCheckEnabled && (edgeTreatment.isOverlapRequired() || isOverlapping(edgeOnlyPath, index) || isOverlapping(edgeOnlyPath, nextIndex))) {
                // Edges that overlap a corner are collected separately and merged at the end
                edgeOnlyPath.op(edgeOnlyPath, shapePath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = edgeShape.startX;
                this.tempPoints[1] = edgeShape.startY;
                this.edgeTransforms[index].mapPoints(this.tempPoints);
                // Each diverted edge becomes its own subpath, started at its mapped start point.
                unionPathInAppendShapePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                edgeShape.applyToPath(this.edgeTransforms[index], unionPathInAppendShapePath);
            } else {
                edgeShape.applyToPath(this.edgeTransforms[index], path);
            }
            if (action != null) {
                Matrix matrix2 = this.edgeTransforms[index];
                ShapeShadowState shadowState2 = (ShapeShadowState) action.host;
                // Edge shadow flags follow the four corner flags, at indices 4 to 7.
                shadowState2.pathsSet.set(index + 4, false);
                ShadowCompatOperation[] edgeOperations = shadowState2.edgePaths;
                edgeShape.updateAngle(edgeShape.endAngle);
                // Copies are needed because edgePath and the edge matrices are reused by the next
                // edge and the next build.
                ArrayList arrayList2 = new ArrayList(edgeShape.shadowOperations);
                edgeOperations[index] = new ShadowCompatOperationGroup(arrayList2, new Matrix(matrix2));
            }
        }
        path.close();
        unionPathInAppendShapePath.close();
        // The union runs only when some edge was diverted, merging those subpaths into the closed
        // outline.
        if (!unionPathInAppendShapePath.isEmpty()) {
            path.op(unionPathInAppendShapePath, Path.Op.UNION);
        }
    }

    /**
     * Replays the corner at index into intersectPath and intersects firstPath with it, overwriting
     * firstPath with the intersection. Returns true when the intersection's bounds are not empty.
     */
    public final boolean isOverlapping(Path firstPath, int index) {
        Path intersect = this.intersectPath;
        intersect.reset();
        this.cornerPaths[index].applyToPath(this.cornerTransforms[index], intersect);
        RectF bounds = new RectF();
        firstPath.computeBounds(bounds, true);
        intersect.computeBounds(bounds, true);
        firstPath.op(intersect, Path.Op.INTERSECT);
        firstPath.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
