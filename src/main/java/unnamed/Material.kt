/*
 * Lets Java callers use Material3 and animation composables through positional parameter lists,
 * with nulls and zeros filled from the library's defaults before the real call. A defaults bit
 * mask marks parameters left at their default: isDefault(n) tests bit n, so a set bit 2 makes
 * enabled true whatever value was passed. Packed colors use 0 to mean no color given and fall back
 * to a theme or dialog default. Slot lambdas become composable content through the slot extension,
 * where null gives empty content or none.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

// Library composables the Java calls under R8's names and parameter lists. Default bits keep the
// library's parameter positions, also where R8 dropped a parameter.

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/**
 * A packed value of 0 is never passed through as a color; it always selects the given default.
 */
private fun Long.color(default: Color) = if (this == 0L) default else Color(toULong())

/** A Java slot lambda as composable content (null: none). */
val y50?.slot: (@Composable () -> Unit)? get() = this?.content

/** Scaffold (f). */
object fw0 {
    /** stringResource with format arguments (M). */
    @JvmStatic
    fun M(id: Int, args: Array<Any>, composer: z70) = composer.compose { stringResource(id, *args) }

    /**
     * Null bar, snackbar and button slots become empty content. The FAB position is
     * FabPositions[index] unless bit 5 is set, which forces End. For example, 1 gives Center, and
     * an index outside 0 to 3 throws.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        topBar: y50?,
        bottomBar: y50?,
        snackbarHost: y50?,
        floatingActionButton: y50?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: y50,
        composer: z70,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        // Resolved first because contentColorFor needs it. A custom container color with
        // contentColor 0 therefore gets the content color matching that container, not the
        // background's.
        val container = containerColor.color(MaterialTheme.colorScheme.background)
        Scaffold(
            modifier.real,
            topBar.slot ?: {},
            bottomBar.slot ?: {},
            snackbarHost.slot ?: {},
            floatingActionButton.slot ?: {},
            if (defaults.isDefault(5)) FabPosition.End else FabPositions[floatingActionButtonPosition],
            container,
            contentColor.color(contentColorFor(container)),
            contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        ) { padding -> content.lambda.invoke(padding, currentComposer, 0) }
    }

    /**
     * The list order fixes the meaning of each index: 0 Start, 1 Center, 2 End, 3 EndOverlay.
     */
    private val FabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    /** stringResource (N). */
    @JvmStatic
    fun N(composer: z70, id: Int) = composer.compose { stringResource(id) }
}

/** AlertDialog (a, without tonalElevation) and rememberComposableLambda (O). */
object ra4 {
    /** Modifier.graphicsLayer with a block (G). */
    @JvmStatic
    fun G(modifier: Modifier, block: l61) = modifier.real.graphicsLayer { block(this) }.ref()

    @JvmStatic
    fun O(key: Int, block: Any, composer: z70) = rememberJavaLambda(key, block, composer)

    /**
     * confirmButton is required, so its content is used directly, not through slot. tonalElevation
     * always takes the dialog default, and null properties become a default DialogProperties.
     */
    @JvmStatic
    fun a(
        onDismissRequest: j61,
        confirmButton: y50,
        modifier: Modifier?,
        dismissButton: y50?,
        icon: y50?,
        title: y50?,
        text: y50?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
        composer: z70,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        AlertDialog(
            { onDismissRequest() },
            confirmButton.content,
            modifier.real,
            dismissButton.slot,
            icon.slot,
            title.slot,
            text.slot,
            shape ?: AlertDialogDefaults.shape,
            containerColor.color(AlertDialogDefaults.containerColor),
            iconContentColor.color(AlertDialogDefaults.iconContentColor),
            titleContentColor.color(AlertDialogDefaults.titleContentColor),
            textContentColor.color(AlertDialogDefaults.textContentColor),
            AlertDialogDefaults.TonalElevation,
            properties ?: DialogProperties(),
        )
    }
}

/** activity-compose's BackHandler (a). */
object um1 {
    /**
     * While enabled is true, the system back gesture calls onBack instead of reaching earlier
     * handlers; false leaves back handling to them.
     */
    @JvmStatic
    fun a(enabled: Boolean, onBack: j61, composer: z70, changed: Int) =
        composer.compose { BackHandler(enabled) { onBack() } }

    /** Kotlin's == (i). */
    @JvmStatic
    fun i(first: Any?, second: Any?) = first == second

    /** BorderStroke(width, color) (b). */
    @JvmStatic
    fun b(color: Long, width: Float) = qr(androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong())))

    /** Modifier.onSizeChanged (w). */
    @JvmStatic
    fun w(modifier: Modifier, onSizeChanged: l61) = modifier.real.onSizeChanged { onSizeChanged(it) }.ref()
}

/** animateFloatAsState (b); R8 dropped visibilityThreshold, whose default bit (2) stays. */
object we {
    /** animateDpAsState, its value read as gp0 (the seek bar's height). */
    @JvmStatic
    fun a(targetValue: Float, spec: Any?, label: String, composer: z70, changed: Int, defaults: Int): androidx.compose.runtime.State<Any?> =
        composer.compose { dpState(targetValue, label) }

    /**
     * A null spec becomes a default spring() and a null label becomes "FloatAnimation". The
     * listener is adapted to a Float callback so it receives each finished target value.
     */
    @JvmStatic
    fun b(
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        label: String?,
        finishedListener: l61?,
        composer: z70,
        changed: Int,
        defaults: Int,
    ) = composer.compose {
        animateFloatAsState(
            targetValue,
            animationSpec ?: spring(),
            label = label ?: "FloatAnimation",
            finishedListener = finishedListener?.let { listener -> { value: Float -> listener(value) } },
        )
    }.ref()
}

/** spring (E), Modifier.clip (k). */
object q9 {
    /** Button (a) and OutlinedButton (d); R8 dropped parameters whose default bits stay. */
    @JvmStatic
    fun a(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            // enabled is true when bit 2 is set, and otherwise the passed flag. Null shape and
            // colors fall back to ButtonDefaults, and colors are unwrapped through real before the
            // cast.
            androidx.compose.material3.Button({ onClick() }, modifier.real, defaults.isDefault(2) || enabled, shape ?: ButtonDefaults.shape, real(colors) as ButtonColors? ?: ButtonDefaults.buttonColors()) {
                content.lambda.invoke(this, currentComposer, 0)
            }
        }

    @JvmStatic
    fun d(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, padding: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            // Unlike a, this forwards border: it is unwrapped through real and cast to
            // BorderStroke, so a value of another type throws ClassCastException.
            androidx.compose.material3.OutlinedButton(
                { onClick() }, modifier.real, defaults.isDefault(2) || enabled, shape ?: ButtonDefaults.outlinedShape,
                real(colors) as ButtonColors? ?: ButtonDefaults.outlinedButtonColors(), border = real(border) as androidx.compose.foundation.BorderStroke?,
            ) { content.lambda.invoke(this, currentComposer, 0) }
        }

    @JvmStatic
    fun k(modifier: Modifier, shape: Shape) = modifier.real.clip(shape).ref()

    /**
     * Bit 0 selects DampingRatioNoBouncy and bit 1 selects StiffnessMedium over the passed values.
     * For example, E(0.5f, 200f, null, 1) gives spring(1f, 200f). A non-Float visibilityThreshold
     * throws.
     */
    @JvmStatic
    fun E(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        spring(
            if (defaults.isDefault(0)) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults.isDefault(1)) Spring.StiffnessMedium else stiffness,
            visibilityThreshold as Float?,
        )

    /**
     * TextButton (e); R8 dropped border, contentPadding and interactionSource, whose default bits
     * (6 to 8) stay.
     */
    @JvmStatic
    fun e(onClick: j61, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, content: y50, composer: z70, changed: Int, defaults: Int) =
        composer.compose {
            // Elevation is unwrapped and passed as given, so null leaves the button flat, as
            // TextButton is by default.
            TextButton(
                { onClick() },
                modifier.real,
                defaults.isDefault(2) || enabled,
                shape ?: ButtonDefaults.textShape,
                real(colors) as ButtonColors? ?: ButtonDefaults.textButtonColors(),
                real(elevation) as ButtonElevation?,
            ) { content.lambda.invoke(this, currentComposer, 0) }
        }
}
