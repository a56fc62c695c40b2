/*
 * Saves data for a played video through the PlayerViewModel's repository, with variant choosing
 * what is saved. Variant 0 reads whether history is on and, if it is, inserts a HistoryEntity for
 * the video built from the StreamBundle. Variant 1 inserts a SubscriptionEntity for the bundle's
 * uploader. invoke builds a fresh instance with state 0 through create and runs its invokeSuspend,
 * which returns Unit when done.
 */
package unnamed

import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.first

class PlayerSaveSuspend(
    val model: PlayerViewModel,
    val videoId: String,
    val bundle: StreamBundle,
    completion: Any?,
    val variant: Int,
) {
    var state = 0

    /**
     * Copies the model, video id and bundle into a new instance of the same variant; only the
     * completion comes from the call.
     */
    fun create(value: Any?, completion: Any?): PlayerSaveSuspend {
        when (variant) {
            0 -> return PlayerSaveSuspend(model, videoId, bundle, completion, 0)
            else -> return PlayerSaveSuspend(model, videoId, bundle, completion, 1)
        }
    }

    suspend fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first
        val completion = second
        when (variant) {
            0 -> return create(scope, completion).invokeSuspend(unit)
            else -> return create(scope, completion).invokeSuspend(unit)
        }
    }

    // Suspends directly, so each call runs from state 0 to the end.
    suspend fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // On resume, state 1 takes the setting from result and state 2 means the insert
                // has finished.
                val enabled: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            return outcome
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    enabled = result
                } else {
                    val historyEnabled = model.preferences.isHistoryEnabled
                    state = 1
                    // first takes one value from the setting's stream.
                    enabled = historyEnabled.first()
                    if (enabled === suspended) {
                        return suspended
                    }
                }
                // History is only written while the setting is on.
                if (!(enabled as Boolean)) return outcome
                val historyRepository = model.historyRepository
                val title = bundle.title
                // A missing thumbnail URL is stored as an empty string.
                val thumbnailUrl = bundle.thumbnailUrl ?: ""
                val uploaderName = bundle.uploaderName
                // The row holds the video id, the title, the thumbnail and the uploader name.
                val entity = HistoryEntity(videoId, title, thumbnailUrl, uploaderName)
                state = 2
                if (historyRepository.insert(entity) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // The library repository, which holds the subscriptions.
                    val subscriptionRepository = model.historyRepository
                    // Built from the video id given to the constructor and the uploader's name,
                    // thumbnail and subscriber count taken from the bundle.
                    val entity = SubscriptionEntity(
                        videoId,
                        bundle.uploaderName,
                        bundle.uploaderThumbnailUrl,
                        bundle.uploaderSubscriberCount,
                    )
                    state = 1
                    if (subscriptionRepository.insert(entity) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
