/*
 * Builds the outline of a rectangle with shaped corners into a caller's Path, reusing preallocated
 * matrices, paths and point buffers on every call. buildPath works in two passes over the corners,
 * taken clockwise from top right. The first pass makes each corner curve and two transforms: one
 * that places the curve at its bounds corner, and one that places the following edge at the
 * curve's end. The second pass joins each corner to the next with a straight edge, and may report
 * shadow operations to a listener. Because each call overwrites the shared buffers, getInstance
 * gives the shared instance only to the main thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathProvider {
    /**
     * Per corner, maps curve coordinates into bounds space: a rotation by 90 × (index + 1)
     * degrees, then a translation to that bounds corner.
     */
    public final Matrix[] cornerTransforms;
    /**
     * Per corner, places the following edge: the same rotation as the corner, translated to the
     * mapped end of that corner's curve.
     */
    public final Matrix[] edgeTransforms;
    /**
     * Rectangle of the current bounds, rebuilt at the start of each buildPath call.
     */
    public final Path boundsPath;
    /**
     * Collects edges that overlap a corner curve; its contours are merged into the output path by
     * union at the end.
     */
    public final Path cornerPath;
    public final Path edgePath;
    /**
     * Scratch path that edgeIntersects rebuilds from one corner curve on each call.
     */
    public final Path intersectPath;
    public final ShapePath[] cornerCurves;
    /**
     * One ShapePath reused for every edge: it is reset and given a single straight line of the
     * edge's length.
     */
    public final ShapePath edgeCurve;
    /**
     * Scratch two-float buffers for Matrix.mapPoints; each use overwrites them, so no value
     * survives between steps.
     */
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final PointF tempPoint;
    /**
     * Set to true in the constructor and final, so the overlap check in buildPath always runs.
     */
    public final boolean intersectionCheckEnabled;

    public ShapePathProvider() {
        this.cornerCurves = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.cornerPath = new Path();
        this.boundsPath = new Path();
        this.edgeCurve = new ShapePath();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.edgePath = new Path();
        this.intersectPath = new Path();
        this.intersectionCheckEnabled = true;

        for (int i = 0; i < 4; ++i) {
            this.cornerCurves[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * The main thread shares one holder instance, and any other thread gets a new provider. Two
     * threads sharing the instance could overwrite each other's scratch buffers.
     */
    public static ShapePathProvider getInstance() {
        ShapePathProvider provider;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            provider = ShapePathProviderHolder.INSTANCE;
        } else {
            provider = new ShapePathProvider();
        }

        return provider;
    }

    /**
     * Rewinds path and writes the outline into it. When cornerSizes is given, it replaces the
     * appearance's sizes with absolute ones by index: 0 top right, 1 bottom right, 2 bottom left,
     * 3 top left. A non-null listener receives copies of each corner's and edge's shadow
     * operations.
     */
    public final void buildPath(ShapeAppearance appearance, float[] cornerSizes, float interpolation, RectF bounds, PathListener listener, Path path) {
        path.rewind();
        this.cornerPath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);

        int index;
        int nextIndex;
        CornerSize cornerSize;
        CornerTreatment cornerTreatment;
        float angle;
        for (index = 0; index < 4; ++index) {
            if (cornerSizes == null) {
                switch (index) {
                    case 1:
                        cornerSize = appearance.bottomRightCornerSize;
                        break;
                    case 2:
                        cornerSize = appearance.bottomLeftCornerSize;
                        break;
                    case 3:
                        cornerSize = appearance.topLeftCornerSize;
                        break;
                    default:
                        cornerSize = appearance.topRightCornerSize;
                }
            } else {
                // When an array is given, it must hold entries for indices 0 to 3.
                cornerSize = new AbsoluteCornerSize(cornerSizes[index]);
            }

            switch (index) {
                case 1:
                    cornerTreatment = appearance.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = appearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = appearance.topLeftCorner;
                    break;
                default:
                    cornerTreatment = appearance.topRightCorner;
            }

            ShapePath cornerCurve = this.cornerCurves[index];
            cornerTreatment.getClass();
            float size = cornerSize.getSize(bounds);
            cornerTreatment.getCornerPath(cornerCurve, interpolation, size);
            nextIndex = index + 1;
            // Example: corner 0 (top right) turns 90 degrees, 1 turns 180, 2 turns 270, and 3 (top
            // left) turns 0, because 4 % 4 = 0.
            angle = (float) 90 * (float) (nextIndex % 4);
            this.cornerTransforms[index].reset();
            PointF corner = this.tempPoint;
            switch (index) {
                case 1:
                    corner.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    corner.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    corner.set(bounds.left, bounds.top);
                    break;
                default:
                    corner.set(bounds.right, bounds.top);
            }

            this.cornerTransforms[index].setTranslate(corner.x, corner.y);
            // preRotate after setTranslate makes mapped points rotate first and then move to the
            // corner.
            this.cornerTransforms[index].preRotate(angle);
            ShapePath cornerEnd = this.cornerCurves[index];
            this.tempPoints[0] = cornerEnd.endX;
            this.tempPoints[1] = cornerEnd.endY;
            // Maps the curve's end into bounds space, so the edge transform starts exactly where
            // this corner ends.
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            this.edgeTransforms[index].reset();
            this.edgeTransforms[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[index].preRotate(angle);
        }

        // nextIndex is reassigned inside the body, so the loop steps by one; nextCorner wraps the
        // last corner's edge back to corner 0.
        for (index = 0; index < 4; index = nextIndex) {
            ShapePath cornerStart = this.cornerCurves[index];
            cornerStart.getClass();
            this.tempPoints[0] = 0.0F;
            this.tempPoints[1] = cornerStart.startY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            if (index == 0) {
                // Only the first corner starts a contour; each later corner is joined by a line
                // from where the previous step ended.
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }

            this.cornerCurves[index].applyToPath(this.cornerTransforms[index], path);
            if (listener != null) {
                ShapePath cornerShape = this.cornerCurves[index];
                Matrix cornerTransform = this.cornerTransforms[index];
                PathDrawable drawable = listener.drawable;
                BitSet incompatibleOps = drawable.incompatibleShadowOps;
                cornerShape.getClass();
                // Clears this corner's bit in the drawable's set; edges use bits 4 to 7 below.
                incompatibleOps.set(index, false);
                ShadowOperation[] cornerOperations = drawable.cornerShadowOperations;
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);
                // Copies the matrix and the operation list, so later reuse of the shared curves
                // and transforms does not change what the drawable keeps.
                Matrix transformCopy = new Matrix(cornerTransform);
                ArrayList operationsCopy = new ArrayList<>(cornerShape.shadowOperations);
                cornerOperations[index] = new TransformedShadowOperation(operationsCopy, transformCopy);
            }

            nextIndex = index + 1;
            int nextCorner = nextIndex % 4;
            ShapePath cornerEnd = this.cornerCurves[index];
            this.tempPoints[0] = cornerEnd.endX;
            this.tempPoints[1] = cornerEnd.endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            ShapePath nextCornerStart = this.cornerCurves[nextCorner];
            nextCornerStart.getClass();
            this.tempPoints2[0] = 0.0F;
            this.tempPoints2[1] = nextCornerStart.startY;
            this.cornerTransforms[nextCorner].mapPoints(this.tempPoints2);
            // Distance from this corner's mapped end to the next corner's mapped start, less 0.001
            // and never below zero. Example: ends 100 apart give 99.999, and touching ends give 0.
            float edgeLength = Math.max((float) Math.hypot((double) (this.tempPoints[0] - this.tempPoints2[0]), (double) (this.tempPoints[1] - this.tempPoints2[1])) - 0.001F, 0.0F);
            ShapePath edgeStart = this.cornerCurves[index];
            this.tempPoints[0] = edgeStart.endX;
            this.tempPoints[1] = edgeStart.endY;
            this.cornerTransforms[index].mapPoints(this.tempPoints);
            // The distance to the center is computed but not used.
            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - this.tempPoints[1]);
            } else {
                Math.abs(bounds.centerX() - this.tempPoints[0]);
            }
            ShapePath edge = this.edgeCurve;
            edge.reset(0.0F, 270.0F, 0.0F);

            Object edgeTreatment;
            switch (index) {
                case 1:
                    edgeTreatment = appearance.bottomEdge;
                    break;
                case 2:
                    edgeTreatment = appearance.leftEdge;
                    break;
                case 3:
                    edgeTreatment = appearance.topEdge;
                    break;
                default:
                    edgeTreatment = appearance.rightEdge;
            }

            // Acts only as a null check on the treatment; the edge drawn is always the straight
            // line added next.
            edgeTreatment.getClass();
            edge.lineTo(edgeLength, 0.0F);
            this.edgePath.reset();
            this.edgeCurve.applyToPath(this.edgeTransforms[index], this.edgePath);
            // edgeIntersects replaces edgePath with its intersection, so the second check tests
            // what the first left. An overlapping edge becomes its own contour in cornerPath, and
            // the main contour runs straight on to the next corner.
            if (this.intersectionCheckEnabled && (this.edgeIntersects(this.edgePath, index) || this.edgeIntersects(this.edgePath, nextCorner))) {
                this.edgePath.op(this.edgePath, this.boundsPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = 0.0F;
                this.tempPoints[1] = this.edgeCurve.startY;
                this.edgeTransforms[index].mapPoints(this.tempPoints);
                this.cornerPath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.edgeCurve.applyToPath(this.edgeTransforms[index], this.cornerPath);
            } else {
                this.edgeCurve.applyToPath(this.edgeTransforms[index], path);
            }

            if (listener != null) {
                Matrix edgeTransform = this.edgeTransforms[index];
                PathDrawable drawable = listener.drawable;
                drawable.incompatibleShadowOps.set(index + 4, false);
                ShadowOperation[] edgeOperations = drawable.edgeShadowOperations;
                edge.addConnectingShadow(edge.endShadowAngle);
                Matrix transformCopy = new Matrix(edgeTransform);
                ArrayList operationsCopy = new ArrayList<>(edge.shadowOperations);
                edgeOperations[index] = new TransformedShadowOperation(operationsCopy, transformCopy);
            }
        }

        // Closing joins the last edge back to corner 0's start. cornerPath is merged only if some
        // edge was moved into it.
        path.close();
        this.cornerPath.close();
        if (!this.cornerPath.isEmpty()) {
            path.op(this.cornerPath, Path.Op.UNION);
        }

    }

    /**
     * Draws the given corner's curve into intersectPath and intersects the edge argument with it
     * in place, overwriting the caller's path. Overlap is then judged from the bounds of the
     * result.
     */
    public final boolean edgeIntersects(Path edge, int cornerIndex) {
        this.intersectPath.reset();
        this.cornerCurves[cornerIndex].applyToPath(this.cornerTransforms[cornerIndex], this.intersectPath);
        RectF intersectBounds = new RectF();
        edge.computeBounds(intersectBounds, true);
        this.intersectPath.computeBounds(intersectBounds, true);
        edge.op(this.intersectPath, Path.Op.INTERSECT);
        edge.computeBounds(intersectBounds, true);
        return !intersectBounds.isEmpty() || (double) intersectBounds.width() > (double) 1.0F && (double) intersectBounds.height() > (double) 1.0F;
    }
}
