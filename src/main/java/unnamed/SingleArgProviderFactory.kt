package unnamed

import com.pelsavan.playtube.data.repository.DownloadRepository
import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import com.pelsavan.playtube.data.repository.LibraryRepository
import dagger.internal.Factory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.io.File

/**
 * Provides instances built from one dependency, chosen by the selector (AppComponentImpl builds
 * cases 0, 2, 3, 7 and 11; the view-model component builds 1, 4, 5, 6, 8, 9 and 10). Kotlin rather than Java
 * like its siblings, for ktor's builder.
 */
class SingleArgProviderFactory(private val selector: Int, private val dependency: Any) : Factory<Any> {
    override fun get(): Any = when (selector) {
        // The ktor client of the update check and SponsorBlock, over the app's OkHttp client. Their
        // answers carry more keys than the app reads.
        0 -> HttpClient(OkHttp) {
            engine { preconfigured = (dependency as Provider<*>).get() as OkHttpClient }
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
        // The player's: the media cache's index database, the media cache (up to 256 MB of what was
        // streamed, least recently used out first) and the player controller.
        2 -> StandaloneDatabaseProvider((dependency as Provider<*>).get() as Context)
        3 -> ((dependency as Provider<*>).get() as Context).let {
            SimpleCache(File(it.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024), StandaloneDatabaseProvider(it))
        }
        7 -> PlayerController((dependency as Provider<*>).get() as ExoPlayer)
        // The search view model's page loader over the search repository.
        6 -> ObjectHolder((dependency as Provider<*>).get())
        // Library use cases, as the view models that take them type them (the search view model
        // leaves both unused; which use case each is, the code does not show).
        8, 10 -> LibraryUseCases((dependency as Provider<*>).get() as LibraryRepository, selector)
        // Download use cases, as the library view model types them.
        1, 4, 5 -> RemoteRepository((dependency as Provider<*>).get() as DownloadRepository, selector)
        // The playlist view model's: it saves and unsaves the online playlist.
        9 -> LibraryUseCases((dependency as Provider<*>).get() as LibraryRepository, selector)
        // A worker's assisted factory, handed out as it is.
        11 -> dependency
        else -> throw AssertionError(selector)
    }
}
