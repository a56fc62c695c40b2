package unnamed

import android.content.Context
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.Flow

/**
 * The app's NavHostController as the Java holds it. `new cg2(context)` makes one with Compose's
 * navigators, as navigation-compose's rememberNavController does; b.z is its current back-stack
 * entry flow.
 */
class cg2(@JvmField val controller: NavHostController) : AppNavigator, LibraryValue, NavigationController {
    constructor(context: Context) : this(
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        },
    )

    @JvmField
    val b = BackStackFlows(yn3(controller.currentBackStackEntryFlow))

    override val unwrapped get() = controller

    override fun navigate(options: NavOptionsBlock, destination: Any) = controller.navigate(destination, options)

    override fun equals(other: Any?) = other is cg2 && other.controller === controller

    override fun hashCode() = System.identityHashCode(controller)

    override fun navigate(options: l61, route: Any) = controller.navigate(route) { options(this) }
}

/** A NavHostController's flows, as the Java reads them (z: the current back-stack entry). */
class BackStackFlows(@JvmField val z: yn3)

/** A flow as the Java holds it. */
@Suppress("UNCHECKED_CAST")
open class yn3(flow: Flow<*>) : Flow<Any?> by flow

/** A flow's read-only view, as the Java builds it (new s53(flow)). */
class s53(@JvmField val source: Flow<*>) : yn3(source), vn3

/** A navigator type, for the Java's (empty) list of navigators. */
abstract class nh2

/** A NavBackStackEntry as the Java holds it: f its destination. */
class te2(@JvmField val entry: NavBackStackEntry) : LibraryValue {
    @JvmField
    val f = kf2(entry.destination)

    override val unwrapped get() = entry

    override fun equals(other: Any?) = other is te2 && other.entry === entry

    override fun hashCode() = System.identityHashCode(entry)
}

/** A NavDestination as the Java holds it: f.e its route. */
class kf2(@JvmField val destination: NavDestination) : LibraryValue {
    @JvmField
    val f = DestinationRoute(destination.route)

    override val unwrapped get() = destination
}

class DestinationRoute(@JvmField val e: String?)

/** A Saver from the Java's save (scope, value) and restore (saved) lambdas. */
class fd3(save: z61, restore: l61, flags: Int) {
    @JvmField
    val saver = Saver<Any, Any>({ value -> save(this, value) }, { saved -> restore(saved) })
}

/** rememberSaveable with a saver (d0) or the auto saver (b0). */
object ew0 {
    /** The search history row's NorthWest arrow, built once (g). */
    @JvmField var g: vf1? = null

    @JvmStatic
    fun d0(inputs: Array<Any?>, saver: fd3, init: j61, composer: z70, changed: Int, defaults: Int): Any? =
        composer.compose { rememberSaveable(*inputs, saver = saver.saver) { init()!! } }

    // A state the Java makes is saved as the library's own.
    @JvmStatic
    fun b0(inputs: Array<Any?>, init: j61, composer: z70, changed: Int): Any? =
        javaView(composer.compose { rememberSaveable(*inputs) { real(init())!! } })
}

/** The nav controller as the Java's callbacks hold it: navigate(options, route). */
interface AppNavigator {
    fun navigate(options: NavOptionsBlock, destination: Any)
}

/** Navigation options as a callback sets them (7: a single copy of the destination on top). */
class NavOptionsBlock(case: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
