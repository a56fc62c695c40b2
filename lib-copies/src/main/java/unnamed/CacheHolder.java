package unnamed;

/**
 * sharedCache is static, so one SharedValue is shared across the whole process.
 */
public abstract class CacheHolder {
    // Shared value whose default comes from factory variant 24.
    public static final SharedValue sharedCache = new SharedValue(new ValueFactory(24));
}
