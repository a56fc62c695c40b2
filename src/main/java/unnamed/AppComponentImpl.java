/*
 * Builds the application-wide Dagger/Hilt dependency graph once, in the constructor, as a web of
 * Providers. Each provider is created after the providers it takes. The ones wrapped in
 * DoubleCheck.provider hand out one instance for the component's lifetime, while bare factories
 * run again on every get. The database, preferences, downloader, repositories, player pieces and
 * coroutine scope all hang off the single application context provider. The activity-retained and
 * service components get builders that hold this component.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.data.local.PreferencesManager_Factory;
import com.pelsavan.playtube.data.network.NewPipeInitializer_Factory;
import com.pelsavan.playtube.data.network.PoTokenProvider_Factory;
import com.pelsavan.playtube.data.repository.DataManagerRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.DownloadRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.ImportManager_Factory;
import com.pelsavan.playtube.data.repository.LibraryRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.SearchRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.SponsorBlockRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.UpdateRepositoryImpl_Factory;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl_Factory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppComponentImpl extends ApplicationComponent {
    /**
     * Kept as a field so the child component builders receive this component.
     */
    public final AppComponentImpl appComponentImpl = this;
    public final ApplicationContextModule_ProvideContextFactory contextProvider;
    public final Provider databaseProvider;
    public final DaoProviderFactory downloadDaoProvider;
    public final Provider preferencesManagerProvider;
    public final Provider downloaderProvider;
    public final Provider newPipeInitializerProvider;
    public final Provider videoRepositoryProvider;
    public final SingleArgProviderFactory downloadWorkerFactoryProvider;
    public final DaoProviderFactory libraryDaoProvider;
    public final Provider libraryRepositoryProvider;
    public final DualArgProviderFactory libraryViewModelProvider;
    public final Provider dispatcherProvider;
    public final SingleArgProviderFactory libraryWorkerFactoryProvider;
    public final Provider playerProvider;
    public final Provider downloadRepositoryProvider;
    public final Provider fileHelperProvider;
    public final Provider errorHandlerProvider;
    public final Provider dataManagerRepositoryProvider;
    public final Provider importManagerProvider;
    public final Provider searchRepositoryProvider;
    public final Provider sponsorBlockProvider;
    public final Provider sponsorBlockRepositoryProvider;
    public final Provider httpClientProvider;
    public final Provider storageProvider;
    public final Provider dataSourceProvider;
    public final Provider playerFactoryProvider;
    public final Provider mediaProvider;
    public final Provider lifecycleProvider;
    public final Provider playerControllerProvider;
    public final Provider clockProvider;
    public final Provider updateRepositoryProvider;
    // What the view-model component reads for the player's and onboarding's view models: the
    // network monitor, watch-progress saving (pairedProvider), the playback session (client), the
    // app's scope (cache), the player sheet (resolver), the sleep timer (service) and the player
    // controller (engine).
    public Provider registryProvider;
    public DualArgProviderFactory pairedProvider;
    public Provider clientProvider;
    public Provider cacheProvider;
    public Provider resolverProvider;
    public Provider serviceProvider;
    public Provider engineProvider;

    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        // Every binding below that needs a Context goes through this one provider of the module's
        // application context.
        contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        // The database is a singleton. The DaoProviderFactory instances built on it are not
        // DoubleCheck-wrapped, so each get goes through the factory again while the database stays
        // shared.
        this.databaseProvider = DoubleCheck.provider(new DaoProviderFactory(contextProvider, 2));
        downloadDaoProvider = new DaoProviderFactory(this.databaseProvider, 3);
        preferencesManagerProvider = DoubleCheck.provider(PreferencesManager_Factory.create(contextProvider));
        // A local: the PoToken provider is reached only through the downloader that takes it.
        Provider poTokenProvider = DoubleCheck.provider(PoTokenProvider_Factory.create());
        // The downloader needs context, preferences and the PoToken provider. It is in turn handed
        // to NewPipe setup, downloads, the player, SponsorBlock, the HTTP client and the media
        // provider, so it must exist before all of them.
        downloaderProvider = DoubleCheck.provider(new ClientProviderFactory(contextProvider, preferencesManagerProvider, poTokenProvider, 2));
        newPipeInitializerProvider = DoubleCheck.provider(NewPipeInitializer_Factory.create(downloaderProvider));
        videoRepositoryProvider = DoubleCheck.provider(VideoRepositoryImpl_Factory.create(preferencesManagerProvider, newPipeInitializerProvider));
        // The download factory takes the download DAO, downloader and video repository, and is
        // then wrapped twice to become downloadWorkerFactoryProvider.
        DownloadProviderFactory downloadFactory = new DownloadProviderFactory(downloadDaoProvider, downloaderProvider, videoRepositoryProvider, 7);
        AssistedFactoryProvider downloadAssistedFactory = new AssistedFactoryProvider(0, downloadFactory);
        downloadWorkerFactoryProvider = new SingleArgProviderFactory(11, downloadAssistedFactory);
        Provider database = this.databaseProvider;
        // Nine DAO factories over the same database feed the library repository; only
        // libraryDaoProvider is also kept as a field.
        DaoProviderFactory primaryDaoProvider = new DaoProviderFactory(database, 6);
        DaoProviderFactory secondaryDaoProvider = new DaoProviderFactory(database, 4);
        libraryDaoProvider = new DaoProviderFactory(database, 9);
        libraryRepositoryProvider = DoubleCheck.provider(LibraryRepositoryImpl_Factory.create(primaryDaoProvider, secondaryDaoProvider, libraryDaoProvider,
                new DaoProviderFactory(database, 11), new DaoProviderFactory(database, 10), new DaoProviderFactory(database, 12),
                new DaoProviderFactory(database, 1), new DaoProviderFactory(database, 7), new DaoProviderFactory(database, 5)));
        // Not DoubleCheck-wrapped, unlike the repository and preferences it takes.
        libraryViewModelProvider = new DualArgProviderFactory(libraryRepositoryProvider, preferencesManagerProvider, 5);
        // The one two-argument factory the app component holds: the view-model component hands it to onboarding.
        pairedProvider = libraryViewModelProvider;
        dispatcherProvider = DoubleCheck.provider(SingletonFactories.DISPATCHER_FACTORY);
        // FlowHolder takes the database, video repository, libraryViewModelProvider and
        // dispatcher, so all four must already exist.
        FlowHolder flowHolder = new FlowHolder(this.databaseProvider, videoRepositoryProvider, libraryViewModelProvider, dispatcherProvider, 5);
        AssistedFactoryProvider libraryAssistedFactory = new AssistedFactoryProvider(1, flowHolder);
        libraryWorkerFactoryProvider = new SingleArgProviderFactory(11, libraryAssistedFactory);
        playerProvider = DoubleCheck.provider(new DualArgProviderFactory(contextProvider, downloaderProvider, 1));
        // The download repository gets its own DAO factory as well as downloadDaoProvider.
        downloadRepositoryProvider = DoubleCheck.provider(DownloadRepositoryImpl_Factory.create(contextProvider, downloadDaoProvider, new DaoProviderFactory(this.databaseProvider, 8)));
        fileHelperProvider = DoubleCheck.provider(new DaoProviderFactory(contextProvider, 29));
        errorHandlerProvider = DoubleCheck.provider(ComposableLambdas.ERROR_HANDLER_FACTORY);
        dataManagerRepositoryProvider = DoubleCheck.provider(DataManagerRepositoryImpl_Factory.create(contextProvider, this.databaseProvider, preferencesManagerProvider, dispatcherProvider));
        // The import manager takes the data manager repository, so it is built right after it.
        importManagerProvider = DoubleCheck.provider(ImportManager_Factory.create(dataManagerRepositoryProvider));
        searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryImpl_Factory.create(newPipeInitializerProvider));
        // A singleton built on the downloader. sponsorBlockRepositoryProvider and
        // updateRepositoryProvider both take this same provider.
        sponsorBlockProvider = DoubleCheck.provider(new SingleArgProviderFactory(0, downloaderProvider));
        sponsorBlockRepositoryProvider = DoubleCheck.provider(SponsorBlockRepositoryImpl_Factory.create(sponsorBlockProvider));
        httpClientProvider = DoubleCheck.provider(new HttpClientFactory(downloaderProvider));
        storageProvider = DoubleCheck.provider(new SingleArgProviderFactory(2, contextProvider));
        // This local is not the cacheProvider field. It goes only to DataSourceFactory, and the
        // field is set later to a MainScope provider.
        Provider cacheProvider = DoubleCheck.provider(new SingleArgProviderFactory(3, contextProvider));
        // The data source joins the HTTP client, storage and the local cache provider. The player
        // factory and the media provider are built on it, so this line must come first.
        dataSourceProvider = DoubleCheck.provider(new DataSourceFactory(contextProvider, httpClientProvider, storageProvider, cacheProvider));
        playerFactoryProvider = DoubleCheck.provider(new PlayerFactory(contextProvider, dataSourceProvider));
        mediaProvider = DoubleCheck.provider(new MediaProviderFactory(contextProvider, playerFactoryProvider, libraryRepositoryProvider, storageProvider, downloaderProvider,
                httpClientProvider, dataSourceProvider, videoRepositoryProvider));
        lifecycleProvider = DoubleCheck.provider(ComposeLambdaFactory.LIFECYCLE_FACTORY);
        // engineProvider is later set to this same provider, so both hand out one instance.
        playerControllerProvider = DoubleCheck.provider(new SingleArgProviderFactory(7, playerFactoryProvider));
        clockProvider = DoubleCheck.provider(ComposeLambdaFactory.CLOCK_FACTORY);
        updateRepositoryProvider = DoubleCheck.provider(UpdateRepositoryImpl_Factory.create(sponsorBlockProvider));
        // The network monitor reads the context on its first get, not here.
        registryProvider = DoubleCheck.provider((Provider<NetworkMonitor>) () -> new NetworkMonitor(contextProvider.get()));
        // An alias rather than a new binding: it hands out the same singleton as mediaProvider,
        // which must already be set.
        clientProvider = mediaProvider;
        // Outlives the view models: progress saved as the player screen closes still gets written.
        this.cacheProvider = DoubleCheck.provider((Provider<Object>) CoroutineScopeKt::MainScope);
        resolverProvider = DoubleCheck.provider((Provider<MiniPlayerController>) MiniPlayerController::new);
        // The sleep timer gets the singleton from playerFactoryProvider, so it works on the same
        // player every other user of that provider gets. The cast requires that provider to yield
        // an ExoPlayer.
        serviceProvider = DoubleCheck.provider((Provider<TimerController>) () -> new TimerController((ExoPlayer) playerFactoryProvider.get()));
        // Like clientProvider, an alias that must follow the assignment of
        // playerControllerProvider.
        engineProvider = playerControllerProvider;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new ComponentBuilderImpl holding this component; the retained and
        // service builders differ only in their integer argument.
        return new ComponentBuilderImpl(8, appComponentImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ComponentBuilderImpl(9, appComponentImpl);
    }
}
