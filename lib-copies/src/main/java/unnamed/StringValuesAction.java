/*
 * Adapts a name and its list of values to one of two StringValuesBuilderImpl calls chosen by mode,
 * so that a builder operation can be passed as a two-argument lambda.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

public final class StringValuesAction implements TwoArgLambda {
    public final int mode;
    public final StringValuesBuilderImpl builder;

    public StringValuesAction(StringValuesBuilderImpl builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        // Mode 0 calls b, and every other mode calls a, both on the builder captured at
        // construction.
        switch (this.mode) {
            case 0:
                return StringValuesBuilderImpl.b(this.builder, str, list);
            default:
                return StringValuesBuilderImpl.a(this.builder, str, list);
        }
    }
}
