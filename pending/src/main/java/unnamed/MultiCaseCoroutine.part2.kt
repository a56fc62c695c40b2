package unnamed

import android.content.Context
import android.os.Build
import androidx.media3.common.Player
import com.pelsavan.playtube.data.local.DownloadEntity
import com.pelsavan.playtube.data.local.DownloadStatus
import com.pelsavan.playtube.data.local.FeedCacheEntity
import com.pelsavan.playtube.data.local.LocalPlaylistEntity
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity
import com.pelsavan.playtube.data.local.SubscriptionEntity
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.PlaylistDetails
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.StreamBundle
import com.pelsavan.playtube.domain.model.UploadDateFilter
import com.pelsavan.playtube.domain.model.VideoItem
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import org.schabi.newpipe.extractor.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspend blocks selected by caseIndex; each case reads its captured values from arg0..arg2.
@Suppress("UNCHECKED_CAST")
class MultiCaseCoroutine(
    private val caseIndex: Int,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val playlistId: Int = 0
) {

    suspend fun run(input: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                // Case 1: plays a completed download if its file exists, otherwise loads the stream
                val model = arg0 as PlayerViewModel
                val item = arg1 as VideoItem

                val download: DownloadEntity? = model.downloadRepository.getDownloadByVideoId(item.id)

                // Only a COMPLETED download is played locally. Any other status falls through to
                // streaming.
                if (download != null && download.status == DownloadStatus.COMPLETED) {
                    val file = File(download.filePath)

                    // If a completed record's file is gone, playback falls back to the stream.
                    if (file.exists()) {
                        withContext(Dispatchers.Main) { model.playDownloadedVideo(item, file) }

                        // This returns early, so neither preload nor stream load runs for local
                        // playback.
                        return Unit
                    }
                }
                model.streamRepository.preloadStreamBundle(item.id)

                // loadVideo runs on Main only on success. A failed load changes no player state
                // here.
                model.streamUseCase.load(item.id, false).onSuccess { bundle: StreamBundle ->
                    withContext(Dispatchers.Main) { model.loadVideo(item, bundle) }
                }
                Unit
            }
        }
    }
}
