package unnamed.stdlib

/**
 * kotlin.Unit under R8's member name, as LambdaDispatcher returns it (Unit.a). In its own package,
 * so that the Kotlin files of `unnamed` keep kotlin.Unit for `Unit`.
 */
object Unit {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}
