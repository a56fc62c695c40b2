/*
 * Holds a single static CacheKey, built once at class load with ExpirationPolicy(25).
 */
package unnamed;

public abstract class SharedInstances {
   public static final CacheKey cacheInstance;

   static {
      ExpirationPolicy policy = new ExpirationPolicy(25);
      cacheInstance = new CacheKey(policy);
   }
}
