/*
 * Stores one packed color as a foreground style with no brush: a() returns it, b() returns null,
 * and equality, alpha and text output go through w20 helpers.
 */
package unnamed;

/**
 * Text foreground style backed by a single color value.
 */
public final class ColorStyle implements m44 {
   public final long value;

   public ColorStyle(long value) {

      this.value = value;
      // The field is set first; only then is the constant 16L reported through ej1.a with the
      // message below.
      if(value == 16L) {
         ej1.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }

   }

   @Override
   public long a() {
      return this.value;
   }

   @Override
   public jt b() {
      return null;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ColorStyle)) {
         return false;
      } else {
         ColorStyle style = (ColorStyle)other;
         if(!w20.c(this.value, style.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public float getAlpha() {
      return w20.d(this.value);
   }

   public int hashCode() {
      int colorConstant = w20.j;
      return Long.hashCode(this.value);
   }

   public String toString() {
      return "ColorStyle(value=" + w20.i(this.value) + ')';
   }
}
