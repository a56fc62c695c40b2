package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

// The names these merged lambdas call: the fades of TypeConverterFunction 21 and
// KtorMiscFunction 11, SwitchComposeLambda 5's headline, RoomQueryFunction's grid spans and DeferredAction's swipe.

/** An animated content's transition scope as the Java casts it. */
class ContentTransitionScope(@JvmField val scope: AnimatedContentTransitionScope<*>) : LibraryValue {
    override val unwrapped get() = scope
}

/** tween(duration) as R8 calls it (the delay and easing defaulted). */
object AnimationSpecs {
    @JvmStatic fun tween(duration: Int, defaults: Int, easing: Any?): FiniteAnimationSpec<Float> = tween(duration)
}

/** fadeIn and fadeOut over a spec (the alpha defaulted). */
object TransitionFactory {
    @JvmStatic fun enter(spec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(spec)
    @JvmStatic fun exit(spec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)
}

/** Dimensions.enterTransition and exitTransition: TransitionFactory under KtorMiscFunction's names. */
object Dimensions {
    @JvmStatic fun enterTransition(spec: FiniteAnimationSpec<Float>, defaults: Int) = TransitionFactory.enter(spec, defaults)
    @JvmStatic fun exitTransition(spec: FiniteAnimationSpec<Float>, defaults: Int) = TransitionFactory.exit(spec, defaults)
}

/** enter togetherWith exit. */
object ContentTransforms {
    @JvmStatic fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

/** ContentTransforms under KtorMiscFunction's name. */
object ControlSizes {
    @JvmStatic fun combine(enter: EnterTransition, exit: ExitTransition) = ContentTransforms.combine(enter, exit)
}

/** A list item's headline: the title over its subtitle (SwitchComposeLambda 5). */
class TitleSubtitleLambda(private val title: String, private val subtitle: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        Column {
            Text(title)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }.let { pc4.a }
}

/** A lazy grid item's span as RoomQueryFunction returns it: GridItemSpan of the packed count. */
class LongHolder(@JvmField val value: Long) : LibraryValue {
    override val unwrapped get() = GridItemSpan(value.toInt())
}

/** A pointer-input scope as DeferredAction's swipe casts it. */
interface FlowCollector2

/** A pointer-input scope's size, packed as IntSize packs it (the width in the upper 32 bits). */
class DensityDelegate(@JvmField val packedSize: Long) : FlowCollector2

/** A float a gesture's callbacks share (its position or its summed delta). */
class FloatHolder(@JvmField var value: Float)

/** kotlin's error(message) as SwitchableSupplier calls it. */
object InlineFilesKt {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** What the compiler throws after a call that returns Nothing. */
object ErrorHelper {
    @JvmStatic fun unreachable(): Nothing = throw AssertionError("unreachable")
}

/** GridItemSpan(count)'s packed value (it checks the count is above 0). */
fun spanCount(count: Int): Long = count.toLong().also { GridItemSpan(count) }
