/*
 * Value object keyed by an owner and a composite key: instances are equal only when owners are
 * equal and keys match, and hashCode mixes the same two fields so equal instances hash alike.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends gx0 {
   public final Object owner;
   public final long compositeKey;

   public PredictiveBackHandlerInfo(Object owner, long compositeKey) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof PredictiveBackHandlerInfo) {
            PredictiveBackHandlerInfo info = (PredictiveBackHandlerInfo)other;
            // owner is dereferenced directly here and in hashCode, so it must be non-null.
            if(this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
   }

   public String toString() {
      return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
   }
}
