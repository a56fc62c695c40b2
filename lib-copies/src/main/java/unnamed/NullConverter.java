/*
 * A ValueAdapter whose read ignores the source's contents and always yields null; INSTANCE is a
 * shared instance.
 */
package unnamed;

public final class NullConverter extends ValueAdapter {
    public static final NullConverter INSTANCE = new NullConverter();

    @Override
    public final Object read(ValueSource source) {
        // getClass throws NullPointerException when source is null.
        source.getClass();
        return null;
    }

    public NullConverter() {
    }
}
