package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds the view-model component. savedStateHandle and viewModelLifecycle must both be called
 * before build.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateStore savedStateHandle;
    public final AppComponentImpl appComponent;
    public LifecycleHandle viewModelLifecycleOwner;

    public ViewModelComponentBuilderImpl(AppComponentImpl appComponent, BuilderToken token) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModelScopedComponent build() {
        // Both fields are checked here, so build cannot proceed with either setter skipped.
        MapUtilsKt.checkRequirement(SavedStateStore.class, this.savedStateHandle);
        MapUtilsKt.checkRequirement(LifecycleHandle.class, this.viewModelLifecycleOwner);
        // Every provider comes from appComponent. Wrappers created once in this method, such as
        // keyed23, keyed14, indexed8 and indexed10, are handed to several factories, so those
        // factories share the same wrapper instances.
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        AppComponentImpl app = this.appComponent;
        DependencyProvider repository = app.videoRepositoryProvider;
        KeyedProvider keyed15 = new KeyedProvider(repository, 15);
        DependencyProvider data = app.libraryRepositoryProvider;
        KeyedProvider keyed27 = new KeyedProvider(data, 27);
        IndexedProvider indexed10 = new IndexedProvider(10, data);
        IndexedProvider indexed8 = new IndexedProvider(8, data);
        KeyedProvider keyed23 = new KeyedProvider(repository, 23);
        DependencyProvider store = app.downloadRepositoryProvider;
        KeyedProvider keyed14 = new KeyedProvider(store, 14);
        // Arguments are positional and must match ViewModelFactory's constructor order.
        // mainFactory and secondaryFactory share a type but receive different provider sets.
        component.mainFactory = new ViewModelFactory(keyed15, keyed27, indexed10, data, repository, indexed8, keyed23, keyed14);
        DependencyProvider source = app.dataManagerRepositoryProvider;
        DependencyProvider target = app.importManagerProvider;
        component.pairedProvider = new PairedProvider(source, target, 2);
        DependencyProvider manager = app.searchRepositoryProvider;
        TripleProvider triple0 = new TripleProvider(manager, repository, data, 0);
        KeyedProvider keyed28 = new KeyedProvider(data, 28);
        KeyedProvider keyed22 = new KeyedProvider(repository, 22);
        component.secondaryFactory = new ViewModelFactory(data, indexed8, keyed23, keyed14, repository, triple0, keyed28, keyed22);
        KeyedProvider keyed16 = new KeyedProvider(store, 16);
        KeyedProvider keyed18 = new KeyedProvider(data, 18);
        KeyedProvider keyed17 = new KeyedProvider(data, 17);
        KeyedProvider keyed21 = new KeyedProvider(data, 21);
        KeyedProvider keyed13 = new KeyedProvider(store, 13);
        KeyedProvider keyed0 = new KeyedProvider(store, 0);
        IndexedProvider indexed1 = new IndexedProvider(1, store);
        IndexedProvider indexed4 = new IndexedProvider(4, store);
        IndexedProvider indexed5 = new IndexedProvider(5, store);
        PairedProvider paired4 = new PairedProvider(data, repository, 4);
        // app.keyedProvider and app.pairedProvider are app-level instances reused as they are, not
        // wrappers built here.
        KeyedProvider sharedKeyed = app.keyedProvider;
        component.compositeFactory = new CompositeViewModelFactory(keyed16, keyed18, keyed17, keyed21, keyed13, keyed0, indexed1, indexed4, indexed5, indexed8, indexed10, paired4, sharedKeyed, data);
        DependencyProvider config = app.preferencesManagerProvider;
        DependencyProvider registry = app.registryProvider;
        component.tripleProvider = new TripleProvider(config, registry, data, 1);
        PairedProvider sharedPaired = app.pairedProvider;
        component.linkedProvider = new PairedProvider(config, sharedPaired, 3);
        KeyedProvider keyed19 = new KeyedProvider(repository, 19);
        PairedProvider paired0 = new PairedProvider(data, config, 0);
        KeyedProvider keyed24 = new KeyedProvider(data, 24);
        KeyedProvider keyed26 = new KeyedProvider(data, 26);
        PairedProvider paired6 = new PairedProvider(data, config, 6);
        DependencyProvider worker = app.sponsorBlockRepositoryProvider;
        KeyedProvider keyed20 = new KeyedProvider(worker, 20);
        ApplicationContextModule_ProvideContextFactory contextFactory = app.contextProvider;
        DependencyProvider client = app.clientProvider;
        DependencyProvider cache = app.cacheProvider;
        DependencyProvider resolver = app.resolverProvider;
        DependencyProvider service = app.serviceProvider;
        DependencyProvider engine = app.engineProvider;
        // Only this factory, auxiliary aside, also receives the client, cache, resolver, service
        // and engine providers together with the application context factory.
        component.contextualFactory = new ContextViewModelFactory(contextFactory, keyed23, keyed14, keyed19, store, data, repository, paired0, indexed8, keyed24, keyed26, indexed10, keyed27,
                paired6, sharedPaired, keyed20, config, registry, client, cache, resolver, service, engine);
        IndexedProvider indexed9 = new IndexedProvider(9, data);
        KeyedProvider keyed25 = new KeyedProvider(data, 25);
        component.sharedFactory = new SharedViewModelFactory(keyed19, keyed23, keyed14, indexed9, keyed25, indexed8, data, repository, store);
        IndexedProvider indexed6 = new IndexedProvider(6, manager);
        component.auxiliaryFactory = new SharedViewModelFactory(indexed6, manager, data, config, indexed8, indexed10, keyed23, keyed14, repository);
        component.appContextFactory = new AppContextFactory(contextFactory, config, store, data);
        component.repositoryFactory = new RepositoryViewModelFactory(data, repository, indexed8, keyed23, keyed14);
        DependencyProvider handler = app.updateRepositoryProvider;
        DependencyProvider storage = app.downloaderProvider;
        component.extraProvider = new TripleProvider(handler, config, storage, 3);
        // The returned component holds only the wrappers assigned above.
        return component;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateStore savedStateHandle) {
        // Rejects null when the value is set, not later at build.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(LifecycleHandle lifecycle) {
        // Rejects null when the value is set, not later at build.
        lifecycle.getClass();
        this.viewModelLifecycleOwner = lifecycle;
        return this;
    }
}
