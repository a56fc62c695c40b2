package unnamed;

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

/**
 * App-wide Hilt component. The constructor builds the whole provider graph once, and child
 * component builders receive this instance so they reach the same providers.
 */
public final class AppComponentImpl extends ApplicationComponent {
    public final AppComponentImpl appComponentImpl = this;
    public final ApplicationContextModule_ProvideContextFactory contextProvider;
    public final ValueProvider databaseProvider;
    public final DaoProviderFactory downloadDaoProvider;
    public final ValueProvider preferencesManagerProvider;
    public final ValueProvider downloaderProvider;
    public final ValueProvider newPipeInitializerProvider;
    public final ValueProvider videoRepositoryProvider;
    public final SingleArgProviderFactory downloadWorkerFactoryProvider;
    public final DaoProviderFactory libraryDaoProvider;
    public final ValueProvider libraryRepositoryProvider;
    public final DualArgProviderFactory libraryViewModelProvider;
    public final ValueProvider dispatcherProvider;
    public final SingleArgProviderFactory libraryWorkerFactoryProvider;
    public final ValueProvider playerProvider;
    public final ValueProvider downloadRepositoryProvider;
    public final ValueProvider fileHelperProvider;
    public final ValueProvider errorHandlerProvider;
    public final ValueProvider dataManagerRepositoryProvider;
    public final ValueProvider importManagerProvider;
    public final ValueProvider searchRepositoryProvider;
    public final ValueProvider sponsorBlockProvider;
    public final ValueProvider sponsorBlockRepositoryProvider;
    public final ValueProvider httpClientProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider dataSourceProvider;
    public final ValueProvider playerFactoryProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider lifecycleProvider;
    public final ValueProvider playerControllerProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider updateRepositoryProvider;

    /**
     * Statements follow dependency order: each provider is built only from providers assigned
     * above it. Moving one before its dependencies either fails to compile or passes null through
     * a this.field read.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        // The application context provider is the root that most other providers depend on.
        contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        this.databaseProvider = CachingProviders.wrap(new DaoProviderFactory(contextProvider, 2));
        downloadDaoProvider = new DaoProviderFactory(this.databaseProvider, 3);
        preferencesManagerProvider = CachingProviders.wrap(PreferencesManager_Factory.create(contextProvider));
        // Needed only to build downloaderProvider, so it stays a local.
        ValueProvider poTokenProvider = CachingProviders.wrap(PoTokenProvider_Factory.create());
        // downloaderProvider feeds the initializer, player, sponsorBlock, HTTP client and media
        // providers, so it must be assigned before all of them.
        downloaderProvider = CachingProviders.wrap(new ClientProviderFactory(contextProvider, preferencesManagerProvider, poTokenProvider, 2));
        newPipeInitializerProvider = CachingProviders.wrap(NewPipeInitializer_Factory.create(downloaderProvider));
        videoRepositoryProvider = CachingProviders.wrap(VideoRepositoryImpl_Factory.create(preferencesManagerProvider, newPipeInitializerProvider));
        // downloadFactory and its assisted wrapper exist only to create
        // downloadWorkerFactoryProvider.
        DownloadProviderFactory downloadFactory = new DownloadProviderFactory(downloadDaoProvider, downloaderProvider, videoRepositoryProvider, 7);
        AssistedFactoryProvider downloadAssistedFactory = new AssistedFactoryProvider(0, downloadFactory);
        downloadWorkerFactoryProvider = new SingleArgProviderFactory(11, downloadAssistedFactory);
        ValueProvider database = this.databaseProvider;
        // All DAO providers in this block are built from the same database provider held in
        // database.
        DaoProviderFactory primaryDaoProvider = new DaoProviderFactory(database, 6);
        DaoProviderFactory secondaryDaoProvider = new DaoProviderFactory(database, 4);
        libraryDaoProvider = new DaoProviderFactory(database, 9);
        libraryRepositoryProvider = CachingProviders.wrap(LibraryRepositoryImpl_Factory.create(primaryDaoProvider, secondaryDaoProvider, libraryDaoProvider,
                new DaoProviderFactory(database, 11), new DaoProviderFactory(database, 10), new DaoProviderFactory(database, 12),
                new DaoProviderFactory(database, 1), new DaoProviderFactory(database, 7), new DaoProviderFactory(database, 5)));
        // Assigned before flowHolder, which takes it as a dependency.
        libraryViewModelProvider = new DualArgProviderFactory(libraryRepositoryProvider, preferencesManagerProvider, 5);
        dispatcherProvider = CachingProviders.wrap(SingletonFactories.DISPATCHER_FACTORY);
        // Needs the database, video repository, library view model and dispatcher providers, all
        // assigned above.
        FlowHolder flowHolder = new FlowHolder(this.databaseProvider, videoRepositoryProvider, libraryViewModelProvider, dispatcherProvider, 5);
        AssistedFactoryProvider libraryAssistedFactory = new AssistedFactoryProvider(1, flowHolder);
        libraryWorkerFactoryProvider = new SingleArgProviderFactory(11, libraryAssistedFactory);
        playerProvider = CachingProviders.wrap(new DualArgProviderFactory(contextProvider, downloaderProvider, 1));
        downloadRepositoryProvider = CachingProviders.wrap(DownloadRepositoryImpl_Factory.create(contextProvider, downloadDaoProvider, new DaoProviderFactory(this.databaseProvider, 8)));
        fileHelperProvider = CachingProviders.wrap(new DaoProviderFactory(contextProvider, 29));
        errorHandlerProvider = CachingProviders.wrap(ComposableLambdas.ERROR_HANDLER_FACTORY);
        dataManagerRepositoryProvider = CachingProviders.wrap(DataManagerRepositoryImpl_Factory.create(contextProvider, this.databaseProvider, preferencesManagerProvider, dispatcherProvider));
        importManagerProvider = CachingProviders.wrap(ImportManager_Factory.create(dataManagerRepositoryProvider));
        searchRepositoryProvider = CachingProviders.wrap(SearchRepositoryImpl_Factory.create(newPipeInitializerProvider));
        // Shared by sponsorBlockRepositoryProvider and updateRepositoryProvider, so it comes
        // before both.
        sponsorBlockProvider = CachingProviders.wrap(new SingleArgProviderFactory(0, downloaderProvider));
        sponsorBlockRepositoryProvider = CachingProviders.wrap(SponsorBlockRepositoryImpl_Factory.create(sponsorBlockProvider));
        httpClientProvider = CachingProviders.wrap(new HttpClientFactory(downloaderProvider));
        storageProvider = CachingProviders.wrap(new SingleArgProviderFactory(2, contextProvider));
        // Only dataSourceProvider uses it, so it stays a local.
        ValueProvider cacheProvider = CachingProviders.wrap(new SingleArgProviderFactory(3, contextProvider));
        dataSourceProvider = CachingProviders.wrap(new DataSourceFactory(contextProvider, httpClientProvider, storageProvider, cacheProvider));
        playerFactoryProvider = CachingProviders.wrap(new PlayerFactory(contextProvider, dataSourceProvider));
        // Depends on seven providers from above, including libraryRepositoryProvider and
        // dataSourceProvider, so it must stay after them.
        mediaProvider = CachingProviders.wrap(new MediaProviderFactory(contextProvider, playerFactoryProvider, libraryRepositoryProvider, storageProvider, downloaderProvider,
                httpClientProvider, dataSourceProvider));
        lifecycleProvider = CachingProviders.wrap(ComposeLambdaFactory.LIFECYCLE_FACTORY);
        playerControllerProvider = CachingProviders.wrap(new SingleArgProviderFactory(7, playerFactoryProvider));
        clockProvider = CachingProviders.wrap(ComposeLambdaFactory.CLOCK_FACTORY);
        // Built from sponsorBlockProvider, not from downloaderProvider directly.
        updateRepositoryProvider = CachingProviders.wrap(UpdateRepositoryImpl_Factory.create(sponsorBlockProvider));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Passes the component itself so the retained builder can reach its providers.
        return new ComponentBuilderImpl(8, appComponentImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Service components get the same parent reference.
        return new ComponentBuilderImpl(9, appComponentImpl);
    }
}
