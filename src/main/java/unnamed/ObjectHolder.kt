/*
 * Adapts a single holder object to several callers: repository calls returned as Result, creation
 * of the app component, and a Grouping over history entries. Each method casts holder to its own
 * type, so an instance serves only the use that matches what was passed to the constructor. The
 * no-argument constructor leaves holder null.
 */
package unnamed

import com.pelsavan.playtube.data.local.HistoryEntity
import com.pelsavan.playtube.data.repository.SearchRepository
import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.concurrent.CancellationException
import org.schabi.newpipe.extractor.Page

class ObjectHolder : ComponentSupplier, Grouping<Any?, Any?> {

    @JvmField
    var holder: Any? = null

    constructor(any: Any?) {
        holder = any
    }

    constructor()

    suspend fun fetchNextPage(
        s: String,
        sortOrder: SearchSort,
        uploadDate: UploadDateFilter,
        duration: DurationFilter,
        page: Page
    ): Result<Any?> {
        return try {
            Result.success((holder as SearchRepository).fetchNextPage(s, sortOrder, uploadDate, duration, page))
        } catch (e: Exception) {
            // CancellationException is rethrown rather than wrapped, so cancelling the calling
            // coroutine is not turned into a failure Result; search below follows the same rule.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override fun get(): Any {
        val module = ApplicationContextModule(holder as PlayApp)
        return AppComponentImpl(module)
    }

    suspend fun fetchSponsorSegments(videoId: String): Result<Any?> {
        val repository = holder as SponsorBlockRepository
        // There is no catch here: exceptions from getSponsorSegments propagate, and its Result is
        // returned as is.
        return repository.getSponsorSegments(videoId)
    }

    suspend fun search(
        s: String,
        sortOrder: SearchSort,
        uploadDate: UploadDateFilter = UploadDateFilter.ALL,
        duration: DurationFilter = DurationFilter.ALL
    ): Result<Any?> {
        return try {
            Result.success((holder as SearchRepository).search(s, sortOrder, uploadDate, duration))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Elements must be HistoryEntity, so entries with the same uploaderName fall into one group;
     * the source is holder as an Iterable.
     */
    override fun keyOf(element: Any?): Any? {
        return (element as HistoryEntity).uploaderName
    }

    override fun sourceIterator(): Iterator<*> {
        return (holder as Iterable<*>).iterator()
    }
}
