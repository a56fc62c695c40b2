/*
 * Runs one timed step on the owner's controller, chosen by mode: 0 runs an exclusive PollStep as
 * user input, 1 and 2 settle with the flag false or true, and any other mode returns the result of
 * PollSupport.finish.
 */
package unnamed

class TimedPollTask(
    private val owner: PollOwner,
    private val mode: Int,
    private val timeout: Long
) {
    suspend fun run(): Any? {
        return when (mode) {
            0 -> {
                owner.controller.runExclusive(MutationRequest.UserInput, PollStep(timeout, null))
                Unit
            }

            1 -> {
                owner.controller.settle(timeout, false)
                Unit
            }

            2 -> {
                owner.controller.settle(timeout, true)
                Unit
            }

            else -> {
                PollSupport.finish(owner.controller, timeout)
            }
        }
    }
}
