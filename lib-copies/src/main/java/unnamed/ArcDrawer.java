/*
 * Draws progress as an arc from 270 degrees, then draws a track over the rest of the circle,
 * trimmed at both ends by a gap turned from a length offset into degrees.
 */
package unnamed;

/**
 * Draws a circular progress arc together with the remaining track.
 */
public final class ArcDrawer implements l61 {

   public final j61 progressProvider;
   public final int direction;
   public final float startAngle;
   public final float gapAngle;
   public final long progressColor;
   public final tv3 stroke;
   public final long trackColor;

   public ArcDrawer(j61 progressProvider, int direction, 
                    float startAngle, float gapAngle,
                    long progressColor, tv3 stroke, long trackColor) {
      this.progressProvider = progressProvider;
      this.direction = direction;
      this.startAngle = startAngle;
      this.gapAngle = gapAngle;
      this.progressColor = progressColor;
      this.stroke = stroke;
      this.trackColor = trackColor;
   }

   @Override
   public final Object invoke(Object drawScope) {
      gr0 scope = (gr0)drawScope;
        float sweep = ((Number)this.progressProvider.invoke()).floatValue() * 360.0F;

        float newOffset = this.startAngle;

        // Converts the gap length into degrees along the circle's circumference.
        float gapDegrees = (this.direction != 0 && !(Float.intBitsToFloat((int)(scope.e() & 4294967295L)) > Float.intBitsToFloat((int)(scope.e() >> 32)))
               ? newOffset + this.gapAngle
               : newOffset)
                                / (float)(scope.J(Float.intBitsToFloat((int)(scope.e() >> 32))) * 3.141592653589793) * 360.0F;
        // Both track ends lose min(sweep, gap), so zero progress leaves a full 360 track. Example:
        // sweep 90, gap 10 gives start 370 and sweep 250; r33.e gets the track values first, then
        // progress.
        float trackStart = Math.min(sweep, gapDegrees) + (270.0F + sweep);
        float trackSweep = 360.0F - sweep - Math.min(sweep, gapDegrees) * 2.0F;
        long color = this.trackColor;
        tv3 strokeStyle = this.stroke;
        r33.e(scope, trackStart, trackSweep, color, strokeStyle);
        r33.e(scope, 270.0F, sweep, this.progressColor, strokeStyle);
        return pc4.a;
   }
}
