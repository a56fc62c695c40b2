/*
 * Abstract type that extends ModifierBase and adds no members of its own.
 */
package unnamed;

public abstract class BaseModifierNode extends ModifierBase {
}
