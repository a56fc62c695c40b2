package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowRenderer extends ShadowPainter {
    public final ArcShadowState state;

    public ArcShadowRenderer(ArcShadowState arcShadowState) {
        this.state = arcShadowState;
    }

    @Override
    public final void draw(Matrix matrix, ShadowDrawParams shadowDrawParams, int i, Canvas canvas) {
        float f = this.state.startAngle;
        float f2 = this.state.sweepAngle;
        RectF rectF = new RectF(this.state.left, this.state.top, this.state.right, this.state.bottom);
        Paint paint = shadowDrawParams.shadowPaint;
        boolean z = f2 < 0.0f;
        Path path = shadowDrawParams.path;
        int[] iArr = ShadowDrawParams.colors;
        // With a negative sweep the shadow lies inside the arc, so the gradient runs from end to
        // start colour outward, darkest at the edge; no wedge is clipped.
        if (z) {
            iArr[0] = 0;
            iArr[1] = shadowDrawParams.colorEnd;
            iArr[2] = shadowDrawParams.colorMid;
            iArr[3] = shadowDrawParams.colorStart;
        } else {
            // With a positive sweep, the wedge is built as a path, the bounds grow by i on every
            // side, and the shadow fades outward from the start colour at the edge.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            float f3 = -i;
            rectF.inset(f3, f3);
            iArr[0] = 0;
            iArr[1] = shadowDrawParams.colorStart;
            iArr[2] = shadowDrawParams.colorMid;
            iArr[3] = shadowDrawParams.colorEnd;
        }
        float fWidth = rectF.width() / 2.0f;
        // An empty or inverted width would divide by zero in the stop below, so nothing is drawn.
        if (fWidth <= 0.0f) {
            return;
        }
        // For example, a radius of 50 and i of 10 put the stops at 0.8 and 0.9.
        float fMax = 1.0f - (i / fWidth);
        float[] fArr = ShadowDrawParams.stops;
        fArr[1] = fMax;
        fArr[2] = fMax + ((1.0f - fMax) / 2.0f);
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), fWidth, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient to the oval.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!z) {
            // Clipping the wedge out keeps the shadow outside the arc itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowDrawParams.clipPaint);
        }
        canvas.drawArc(rectF, f, f2, true, paint);
        canvas.restore();
    }
}
