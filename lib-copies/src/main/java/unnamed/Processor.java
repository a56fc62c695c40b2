/*
 * Declares one operation that turns a ProcessInput into an untyped result.
 */
package unnamed;

public interface Processor {
    Object process(ProcessInput input);
}
