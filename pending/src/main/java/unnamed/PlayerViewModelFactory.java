package unnamed;

import android.content.Context;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds a new PlayerViewModel on every get() call from 23 providers. contextProvider is Hilt's
 * application-context factory, so the view model receives the application Context.
 */
public final class PlayerViewModelFactory implements DependencyFactory {
  public final DependencyProvider contextProvider;

  public final ScopedProvider primarySourceProvider;

  public final ScopedProvider contentCacheProvider;

  public final ScopedProvider secondarySourceProvider;

  public final DependencyProvider fileStoreProvider;

  public final DependencyProvider historyStoreProvider;

  public final DependencyProvider settingsStoreProvider;

  public final InstanceProvider databaseProvider;

  public final SingleCheckProvider videoAccessorProvider;

  public final ScopedProvider channelAccessorProvider;

  public final ScopedProvider playlistAccessorProvider;

  public final SingleCheckProvider historyAccessorProvider;

  public final ScopedProvider downloadAccessorProvider;

  public final InstanceProvider workSchedulerProvider;

  public final DependencyProvider mediaExtractorProvider;

  public final ScopedProvider formatResolverProvider;

  public final DependencyProvider preferencesManagerProvider;

  public final DependencyProvider networkMonitorProvider;

  public final DependencyProvider playlistStoreProvider;

  public final DependencyProvider scopeProvider;

  public final DependencyProvider notificationHelperProvider;

  public final DependencyProvider sessionManagerProvider;

  public final DependencyProvider streamResolverProvider;

  /**
   * Each parameter is stored in the field of the same name. Some fields are declared with a wider
   * provider type than their parameter, for example mediaExtractorProvider.
   */
  public PlayerViewModelFactory(ApplicationContextModule_ProvideContextFactory contextProvider,
      ScopedProvider primarySourceProvider, ScopedProvider contentCacheProvider,
      ScopedProvider secondarySourceProvider, DependencyProvider fileStoreProvider,
      DependencyProvider historyStoreProvider, DependencyProvider settingsStoreProvider,
      InstanceProvider databaseProvider, SingleCheckProvider videoAccessorProvider,
      ScopedProvider channelAccessorProvider, ScopedProvider playlistAccessorProvider,
      SingleCheckProvider historyAccessorProvider, ScopedProvider downloadAccessorProvider,
      InstanceProvider workSchedulerProvider, InstanceProvider mediaExtractorProvider,
      ScopedProvider formatResolverProvider, DependencyProvider preferencesManagerProvider,
      DependencyProvider networkMonitorProvider, DependencyProvider playlistStoreProvider,
      DependencyProvider scopeProvider, DependencyProvider notificationHelperProvider,
      DependencyProvider sessionManagerProvider, DependencyProvider streamResolverProvider) {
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

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a provider yields an object of another type.
    Context context = (Context) contextProvider.get();
    ContentSource primarySource = (ContentSource) primarySourceProvider.get();
    ContentCache contentCache = (ContentCache) contentCacheProvider.get();
    ContentSource secondarySource = (ContentSource) secondarySourceProvider.get();
    FileStore fileStore = (FileStore) fileStoreProvider.get();
    HistoryStore historyStore = (HistoryStore) historyStoreProvider.get();
    SettingsStore settingsStore = (SettingsStore) settingsStoreProvider.get();
    AppDatabase database = (AppDatabase) databaseProvider.get();
    DataAccessor videoAccessor = (DataAccessor) videoAccessorProvider.get();
    DataAccessor channelAccessor = (DataAccessor) channelAccessorProvider.get();
    DataAccessor playlistAccessor = (DataAccessor) playlistAccessorProvider.get();
    DataAccessor historyAccessor = (DataAccessor) historyAccessorProvider.get();
    DataAccessor downloadAccessor = (DataAccessor) downloadAccessorProvider.get();
    WorkScheduler workScheduler = (WorkScheduler) workSchedulerProvider.get();
    MediaExtractor mediaExtractor = (MediaExtractor) mediaExtractorProvider.get();
    FormatResolver formatResolver = (FormatResolver) formatResolverProvider.get();
    PreferencesManager manager = (PreferencesManager) preferencesManagerProvider.get();
    NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();
    PlaylistStore playlistStore = (PlaylistStore) playlistStoreProvider.get();
    LaunchScope scope = (LaunchScope) scopeProvider.get();
    NotificationHelper notificationHelper = (NotificationHelper) notificationHelperProvider.get();
    SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
    StreamResolver streamResolver = (StreamResolver) streamResolverProvider.get();
    // Arguments must follow the PlayerViewModel constructor order. primarySource and
    // secondarySource share a type, as do the five DataAccessor values. Swapping any of them still
    // compiles but wires the wrong dependency.
    return new PlayerViewModel(context, primarySource, contentCache, secondarySource, fileStore,
        historyStore, settingsStore, database, videoAccessor, channelAccessor, playlistAccessor,
        historyAccessor, downloadAccessor, workScheduler, mediaExtractor, formatResolver, manager,
        networkMonitor, playlistStore, scope, notificationHelper, sessionManager, streamResolver);
  }
}
