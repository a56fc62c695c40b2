/*
 * Declares no members of its own; it only extends jl0.
 */
package unnamed;

public interface EmptyMarker extends jl0 {
}
