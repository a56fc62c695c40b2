package unnamed

import com.pelsavan.playtube.data.repository.DownloadRepository
import com.pelsavan.playtube.data.repository.LibraryRepository
import dagger.internal.Factory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Provides instances built from one dependency, chosen by the selector (AppComponentImpl builds
 * cases 0, 2, 3, 7 and 11; 2, 3 and 7 join with the player, a later step; the view-model component
 * builds 1, 4, 5, 6, 8, 9 and 10). Kotlin rather than Java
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
        // The search view model's page loader over the search repository.
        6 -> ObjectHolder((dependency as Provider<*>).get())
        // Library use cases, as the view models that take them type them (the search view model
        // leaves both unused; which use case each is, the code does not show).
        8, 10 -> FavoriteDao2((dependency as Provider<*>).get() as LibraryRepository, selector)
        // Download use cases, as the library view model types them.
        1, 4, 5 -> RemoteRepository((dependency as Provider<*>).get() as DownloadRepository, selector)
        // The playlist view model's: it saves and unsaves the online playlist.
        9 -> FavoriteDao2((dependency as Provider<*>).get() as LibraryRepository, selector)
        // A worker's assisted factory, handed out as it is.
        11 -> dependency
        else -> throw AssertionError(selector)
    }
}
