/*
 * Supplies a yc0 from getCoroutineContext; kc0 passes its kd0 to kb4.Q.
 */
package unnamed;

public interface kd0 {
    yc0 getCoroutineContext();
}
