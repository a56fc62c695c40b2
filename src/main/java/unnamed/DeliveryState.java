/*
 * Four delivery states; declaration order fixes each ordinal.
 */
package unnamed;

public enum DeliveryState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    DeliveryState() {
    }
}
