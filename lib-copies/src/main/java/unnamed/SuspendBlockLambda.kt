/*
 * Runs one of three suspending pointer-handling routines chosen by caseIndex. Each routine gets
 * its collaborators by casting the untyped constructor arguments to the types that branch expects.
 * A caller must supply arguments of the matching types, or the casts throw. Only case 0 reads
 * fifthArg.
 */
package unnamed

internal class SuspendBlockLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any? = null,
) {
    suspend fun run(scope: az3) {
        // Any caseIndex other than 0 or 1, including negatives, runs the else branch.
        when (caseIndex) {
            0 -> {
                // Wait for the first down event in the initial pass, then hand it on
                val down = w04.a(scope, false, oz2.Initial)
                iq0.j(scope, down, firstArg as vl0, secondArg as yw, thirdArg as z61, fourthArg as j61, fifthArg as jh)
            }

            1 -> {
                val floatRef = r73()
                val down = w04.b(scope)
                val change = iq0.d(scope, down.a, down.i, ty(8, floatRef))
                // Returns early, skipping every callback, when iq0.d yields no change.
                if (change == null) return
                val state = firstArg as tc
                (state.h as r73).e = 0.0f
                // The upper 32 bits of the packed position hold the first coordinate
                (state.i as r73).e = Float.fromBits((change.c shr 32).toInt())
                if (state.f) (state.g as j61).invoke()
                (secondArg as kv2).invoke(change, floatRef.e)
                val completed = iq0.k(scope, change.a, y(18, secondArg))
                // Exactly one of the two closing callbacks runs, chosen by the Boolean from iq0.k.
                if (completed) (thirdArg as q83).invoke() else (fourthArg as oj3).invoke()
            }

            else -> {
                val launchScope = firstArg as kd0
                val pressHandler = fourthArg as i23
                // The job created here is passed to each later w04.f call in this branch.
                val job = kb4.Q(launchScope, null, nd0.UNDISPATCHED, q04(pressHandler, null, 0), 1)
                val down = w04.b(scope)
                down.a()
                val callback = secondArg as l34
                if (callback != w04.a) {
                    w04.f(launchScope, job, ey2(callback, pressHandler, down, null, 15))
                }
                val change = w04.i(scope, oz2.Main)
                // A null change selects p04 with 0. Otherwise p04 gets 1, and the change position
                // goes to thirdArg.
                if (change == null) {
                    w04.f(launchScope, job, p04(pressHandler, null, 0))
                } else {
                    change.a()
                    w04.f(launchScope, job, p04(pressHandler, null, 1))
                    (thirdArg as md).invoke(im2(change.c))
                }
            }
        }
    }
}
