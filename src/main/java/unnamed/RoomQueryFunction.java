package unnamed;

import kotlin.jvm.functions.Function1;

// Single-argument lambdas that capture an int; kind selects the body. The app's cases: 0 to 3, 12, 14
// and 15, a lazy grid item's span of the captured column count (no built grid takes them: the built
// grids span their full-width rows with GridItemSpan(maxLineSpan)). The library's cases are in
// lib-copies/src/main/java/unnamed/RoomQueryFunction.library-part.java.
public final class RoomQueryFunction implements Function1 {
    public final int kind;

    public final int argument;

    /**
     * Argument comes first and kind second, the reverse of the field order.
     */
    public RoomQueryFunction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
            int k = kind;
            int arg = argument;
            switch (k) {
                // Kinds 0 to 3, 12, 14 and 15 share this body. It ignores the receiver and wraps
                // spanCount(argument) in a LongHolder.
                case 0: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 1: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 2: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 3: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 12: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 14: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 15: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                default:
                    throw new IllegalArgumentException("a library case: " + k);
            }
    }
}
