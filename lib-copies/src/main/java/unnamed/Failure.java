/*
 * Holds a Throwable; the constructor calls getClass() on it, so a null cause throws
 * NullPointerException.
 */
package unnamed;

public final class Failure {
   public final Throwable cause;

   static {
      new Failure(new j0("Failure occurred while trying to finish a future.", 1));
   }

   public Failure(Throwable cause) {
      boolean staticFlag = p2.h;
      cause.getClass();
      this.cause = cause;
   }
}
