/*
 * Interface giving a fixed height and width, plus versions that depend on an sq1 direction.
 */
package unnamed;

public interface SpacingProvider {
    float getHeight();

    float getWidth();

    float measureHeight(sq1 direction);

    float measureWidth(sq1 direction);
}
