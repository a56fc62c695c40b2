/*
 * Dependency-injection provider that builds a new PlayerViewModel on every get call. It keeps
 * twenty-three providers from its constructor and asks each one for a value in turn. It casts each
 * value to the matching constructor parameter type and passes them all in a fixed order.
 */
package unnamed;

import android.content.Context;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.repository.DownloadRepository;
import com.pelsavan.playtube.data.repository.LibraryRepository;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerViewModelFactory implements Provider {
  /**
   * Held as a plain Provider, although the constructor accepts only the context-module factory
   * type.
   */
  public final Provider contextProvider;

  public final Provider primarySourceProvider;

  public final Provider contentCacheProvider;

  public final Provider secondarySourceProvider;

  public final Provider fileStoreProvider;

  public final Provider historyStoreProvider;

  /**
   * Field names do not always match the type get casts their value to: this one yields a
   * VideoRepositoryImpl, and databaseProvider yields a WatchProgressUpdater.
   */
  public final Provider settingsStoreProvider;

  public final Provider databaseProvider;

  public final Provider videoAccessorProvider;

  public final Provider channelAccessorProvider;

  public final Provider playlistAccessorProvider;

  public final Provider historyAccessorProvider;

  public final Provider downloadAccessorProvider;

  public final Provider workSchedulerProvider;

  public final Provider mediaExtractorProvider;

  public final Provider formatResolverProvider;

  public final Provider preferencesManagerProvider;

  public final Provider networkMonitorProvider;

  public final Provider playlistStoreProvider;

  public final Provider scopeProvider;

  public final Provider notificationHelperProvider;

  public final Provider sessionManagerProvider;

  public final Provider streamResolverProvider;

  /**
   * Parameters come in the same order as the view model's constructor arguments, so get maps them
   * across in a straight line.
   */
  public PlayerViewModelFactory(ApplicationContextModule_ProvideContextFactory contextProvider,
      Provider primarySourceProvider, Provider contentCacheProvider,
      Provider secondarySourceProvider, Provider fileStoreProvider,
      Provider historyStoreProvider, Provider settingsStoreProvider,
      Provider databaseProvider, Provider videoAccessorProvider,
      Provider channelAccessorProvider, Provider playlistAccessorProvider,
      Provider historyAccessorProvider, Provider downloadAccessorProvider,
      Provider workSchedulerProvider, Provider mediaExtractorProvider,
      Provider formatResolverProvider, Provider preferencesManagerProvider,
      Provider networkMonitorProvider, Provider playlistStoreProvider,
      Provider scopeProvider, Provider notificationHelperProvider,
      Provider sessionManagerProvider, Provider streamResolverProvider) {
    // The providers are only stored here; nothing is requested until get runs.
    this.contextProvider = contextProvider;
    this.primarySourceProvider = primarySourceProvider;
    this.contentCacheProvider = contentCacheProvider;
    this.secondarySourceProvider = secondarySourceProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.databaseProvider = databaseProvider;
    this.videoAccessorProvider = videoAccessorProvider;
    this.channelAccessorProvider = channelAccessorProvider;
    this.playlistAccessorProvider = playlistAccessorProvider;
    this.historyAccessorProvider = historyAccessorProvider;
    this.downloadAccessorProvider = downloadAccessorProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.mediaExtractorProvider = mediaExtractorProvider;
    this.formatResolverProvider = formatResolverProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.playlistStoreProvider = playlistStoreProvider;
    this.scopeProvider = scopeProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.streamResolverProvider = streamResolverProvider;
  }

  /**
   * Each call requests every dependency again and returns a new view model; whether the
   * dependencies themselves are shared is up to the providers.
   */
  @Override
  public final Object get() {
    // Values are fetched in field order, and each cast throws ClassCastException if a provider
    // returns a different type.
    Context context = (Context) contextProvider.get();
    VideoUseCases primarySource = (VideoUseCases) primarySourceProvider.get();
    // contentCache is the only RemoteRepository, so its slot cannot be mixed up with another at
    // compile time.
    RemoteRepository contentCache = (RemoteRepository) contentCacheProvider.get();
    VideoUseCases secondarySource = (VideoUseCases) secondarySourceProvider.get();
    // fileStore and historyStore are the download and library repositories.
    DownloadRepository fileStore = (DownloadRepository) fileStoreProvider.get();
    LibraryRepository historyStore = (LibraryRepository) historyStoreProvider.get();
    VideoRepositoryImpl settingsStore = (VideoRepositoryImpl) settingsStoreProvider.get();
    // database, workScheduler and mediaExtractor are all WatchProgressUpdater values, so their
    // positions can also be swapped without a compile error.
    WatchProgressUpdater database = (WatchProgressUpdater) databaseProvider.get();
    LibraryUseCases videoAccessor = (LibraryUseCases) videoAccessorProvider.get();
    LibraryUseCases channelAccessor = (LibraryUseCases) channelAccessorProvider.get();
    LibraryUseCases playlistAccessor = (LibraryUseCases) playlistAccessorProvider.get();
    LibraryUseCases historyAccessor = (LibraryUseCases) historyAccessorProvider.get();
    LibraryUseCases downloadAccessor = (LibraryUseCases) downloadAccessorProvider.get();
    WatchProgressUpdater workScheduler = (WatchProgressUpdater) workSchedulerProvider.get();
    WatchProgressUpdater mediaExtractor = (WatchProgressUpdater) mediaExtractorProvider.get();
    // formatResolver is the only ObjectHolder and goes in the sixteenth slot, right after the
    // other two WatchProgressUpdater values.
    ObjectHolder formatResolver = (ObjectHolder) formatResolverProvider.get();
    PreferencesManager manager = (PreferencesManager) preferencesManagerProvider.get();
    NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
    // Whatever their names say, notificationHelper, sessionManager and streamResolver hold a
    // MiniPlayerController, a TimerController and a PlayerController.
    PlaybackSession playlistStore = (PlaybackSession) playlistStoreProvider.get();
    // The coroutine scope is injected like every other dependency and passed in the twentieth
    // position.
    CoroutineScope scope = (CoroutineScope) scopeProvider.get();
    MiniPlayerController notificationHelper = (MiniPlayerController) notificationHelperProvider.get();
    TimerController sessionManager = (TimerController) sessionManagerProvider.get();
    PlayerController streamResolver = (PlayerController) streamResolverProvider.get();
    // Arguments must follow the PlayerViewModel constructor order. primarySource and
    // secondarySource share a type, as do the five LibraryUseCases values. Swapping any of them still
    // compiles but wires the wrong dependency.
    return new PlayerViewModel(context, primarySource, contentCache, secondarySource, fileStore,
        historyStore, settingsStore, database, videoAccessor, channelAccessor, playlistAccessor,
        historyAccessor, downloadAccessor, workScheduler, mediaExtractor, formatResolver, manager,
        networkMonitor, playlistStore, scope, notificationHelper, sessionManager, streamResolver);
  }
}
