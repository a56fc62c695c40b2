package unnamed

// The library screens' names for the function types and composer helpers (ScreenContentLambda).

/** A value a ScreenContentLambda holds in its callbacks field. */
interface LambdaValue

/** Function0 / Function1 / Function2 under the library screens' names. */
interface NoArgLambda : j61, LambdaValue

interface OneArgLambda : l61, LambdaValue

interface TwoArgLambda : z61

/** Composer.Empty under the name ScreenContentLambda reads. */
object ComposerDefaults {
    @JvmField val EMPTY: EmptyMarker = ComposerEmptyValue.INSTANCE
}

object ComposeSupport {
    /** The changed flags a restart hands on; the adapters read only their defaults. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic fun concat(first: String?, second: String?, third: String?) = c72.C(first, second, third)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: z70, key: NodeSetter, composer2: z70, action: NodeAction) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key as ComposeNodeKey, composer2, action as ComposeNodeRef)

    /** The playlist picker (gx0.a) under the name mode 5 calls. */
    @JvmStatic
    fun blockList(items: List<*>, selected: Set<*>, onDismiss: NoArgLambda, onToggle: OneArgLambda, onCreate: NoArgLambda, composer: z70, changed: Int) =
        gx0.a(items, selected, onDismiss, onToggle, onCreate, composer, changed)
}

fun noArg(block: () -> Unit): NoArgLambda = object : NoArgLambda {
    override fun invoke(): Any? = block()
}

fun oneArg(block: (Any?) -> Unit): OneArgLambda = object : OneArgLambda {
    override fun invoke(p1: Any?): Any? = block(p1)
}
