/*
 * Three screen phases, Initial, Main and Final, in declaration order.
 */
package unnamed;

public enum ScreenPhase {
    Initial, Main, Final
}
