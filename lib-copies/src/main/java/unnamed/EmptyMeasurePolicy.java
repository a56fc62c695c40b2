/*
 * A list measure policy that ignores its inputs and only sets the state's position to zero;
 * DEFAULT is one shared instance.
 */
package unnamed;

public final class EmptyMeasurePolicy extends ListMeasurePolicy {
	public static final EmptyMeasurePolicy DEFAULT = new EmptyMeasurePolicy(0, 0, 3);

	@Override
	public final void measure(MeasureContext context, MeasureScope scope, ListState state, MeasureRequest request, EntrySource source) {
		state.updatePosition(0);
	}

	public EmptyMeasurePolicy(int first, int second, int flags) {
		super(first, second, flags);
	}
}
