/*
 * Dispatches on mode: zero calls the owner's handler, any other value calls execute.
 */
package unnamed

class ActionRunner(
    private val owner: ActionOwner,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> owner.handler.handle()
            else -> owner.execute()
        }
    }
}
