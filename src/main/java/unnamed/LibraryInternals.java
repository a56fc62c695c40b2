package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the libraries publish only to their own inline functions or keep internal, which Kotlin
 * can't call and the Java's adapters need: Box, Column and Row's measure policies, the layout
 * node's factory and setters, the modifier's materialization (the Java spells the inline Layout
 * out), and material3's theme locals.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class LibraryInternals {
    private LibraryInternals() {
    }

    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static MeasurePolicy columnPolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
    }

    static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, composer, 0);
    }

    static Modifier boxAlign(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    static Function0<Object> nodeFactory() {
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    /** The node's setter: 'm' modifier, 'l' resolved locals, 'p' measure policy, 'k' key hash. */
    static Function2<Object, Object, kotlin.Unit> nodeSetter(char which) {
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        switch (which) {
            case 'm':
                return (Function2) node.getSetModifier();
            case 'l':
                return (Function2) node.getSetResolvedCompositionLocals();
            case 'p':
                return (Function2) node.getSetMeasurePolicy();
            default:
                return (Function2) node.getSetCompositeKeyHash();
        }
    }

    static Function1<Object, kotlin.Unit> deactivatedNodeAssertion() {
        return (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }

    static CompositionLocal<?> colorSchemeLocal() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    static CompositionLocal<?> typographyLocal() {
        return TypographyKt.getLocalTypography();
    }
}
