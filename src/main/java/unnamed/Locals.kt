package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A CompositionLocal as the Java holds it; the composer's consume (j) hands the Java the value
 * under its own name for the type ([view]).
 */
open class zu3(@JvmField val local: CompositionLocal<*>, private val view: (Any?) -> Any? = { it }) : LibraryValue {
    override val unwrapped get() = local

    fun javaValue(value: Any?) = view(value)
}

/** The platform's locals (b: LocalContext). */
object s9 {
    @JvmField val b = zu3(LocalContext)
}

/** lifecycle-runtime-compose's LocalLifecycleOwner (a). */
object r02 {
    @JvmField val a = zu3(LocalLifecycleOwner) { px1(it as LifecycleOwner) }
}

/** compose-ui's locals: i LocalFocusManager, q LocalSoftwareKeyboardController. */
object p80 {
    @JvmField val l = hapticLocal
    @JvmField val i = zu3(LocalFocusManager) { l21(it as FocusManager) }
    @JvmField val q = zu3(LocalSoftwareKeyboardController) { (it as SoftwareKeyboardController?)?.let(::ps3) }
}

/** A LifecycleOwner as the Java holds it. */
class px1(@JvmField val owner: LifecycleOwner) : LifecycleOwner by owner, LibraryValue {
    override val unwrapped get() = owner

    override fun equals(other: Any?) = other is px1 && other.owner === owner

    override fun hashCode() = System.identityHashCode(owner)
}

/** A FocusManager as the Java holds it. */
class l21(@JvmField val manager: FocusManager) : FocusManager by manager, LibraryValue {
    override val unwrapped get() = manager

    override fun equals(other: Any?) = other is l21 && other.manager === manager

    override fun hashCode() = System.identityHashCode(manager)
}

/** A SoftwareKeyboardController as the Java holds it. */
class ps3(@JvmField val controller: SoftwareKeyboardController) : SoftwareKeyboardController by controller, LibraryValue {
    override val unwrapped get() = controller

    override fun equals(other: Any?) = other is ps3 && other.controller === controller

    override fun hashCode() = System.identityHashCode(controller)
}
