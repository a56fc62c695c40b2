/*
 * Single-method callback returning a float on each invoke call.
 */
package unnamed;

public interface FloatProvider {
    float invoke();
}
