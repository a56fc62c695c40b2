package unnamed

import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel

/**
 * Variant 0 records a history entry for videoId when the history setting is on. Variant 1 stores a
 * subscription built from the bundle's uploader fields.
 */
class PlayerSaveSuspend(
    val model: PlayerViewModel,
    val videoId: String,
    val bundle: StreamBundle,
    completion: CoroutineContinuation?,
    val variant: Int,
) : SuspendLambda(2, completion), BinaryFunction {
    var state = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> return PlayerSaveSuspend(model, videoId, bundle, completion, 0)
            else -> return PlayerSaveSuspend(model, videoId, bundle, completion, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val scope = first as TaskScope?
        val completion = second as CoroutineContinuation
        when (variant) {
            0 -> return (create(scope, completion) as PlayerSaveSuspend).invokeSuspend(unit)
            else -> return (create(scope, completion) as PlayerSaveSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val enabled: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return outcome
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    enabled = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val historyEnabled = model.preferences.isHistoryEnabled()
                    state = 1
                    // firstValue takes one value from the setting's stream. If it suspends, the
                    // value arrives later as result in state 1.
                    enabled = CommonUtils.firstValue(historyEnabled, this)
                    if (enabled === suspended) {
                        return suspended
                    }
                }
                // History is only written while the setting is on.
                if (!(enabled as Boolean)) return outcome
                val historyRepository = model.historyRepository
                val title = bundle.title
                // A missing thumbnail is stored as an empty string rather than null.
                val thumbnailUrl = bundle.thumbnailUrl ?: ""
                val uploaderName = bundle.uploaderName
                val entity = HistoryEntity(videoId, title, thumbnailUrl, uploaderName)
                // Set before insert so that a resume after suspension returns Unit from the state
                // 2 branch.
                state = 2
                if (historyRepository.insert(entity, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val subscriptionRepository = model.subscriptionRepository
                    val entity = SubscriptionEntity(
                        videoId,
                        bundle.uploaderName,
                        bundle.uploaderThumbnailUrl,
                        bundle.uploaderSubscriberCount,
                    )
                    state = 1
                    if (subscriptionRepository.insert(entity, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
