/*
 * Interface that extends ScopeOwner and declares no members of its own.
 */
package unnamed;

public interface ScopeProvider extends ScopeOwner {
}
