/*
 * Builds a per-view-model dependency component. Callers set a SavedStateHandle and a
 * ViewModelLifecycle through the two chaining setters, then call build, which checks that both
 * were set and creates a ViewModelComponentImpl. build fills the component's factory and provider
 * fields by wrapping the app component's providers in small objects keyed by an int, then passes
 * them by position to view-model factory constructors. Wrappers made once in a build go to several
 * factories; indexed8, for one, goes to seven of them.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final AppComponentImpl appComponent;
    public ViewModelLifecycle viewModelLifecycleOwner;

    /**
     * Every provider that build uses is read from the stored app component.
     */
    public ViewModelComponentBuilderImpl(AppComponentImpl appComponent, ActivityRetainedComponent token) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModelComponentImpl build() {
        // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing type,
        // so both setters must be called before build.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycleOwner, ViewModelLifecycle.class);
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        AppComponentImpl app = this.appComponent;
        Provider repository = app.videoRepositoryProvider;
        // Each wrapper pairs one app provider with an int selector. The same provider under
        // different ints, such as data with 27, 28, 18 and 17, gives distinct wrappers.
        DaoProviderFactory keyed15 = new DaoProviderFactory(repository, 15);
        Provider data = app.libraryRepositoryProvider;
        DaoProviderFactory keyed27 = new DaoProviderFactory(data, 27);
        // indexed8 and indexed10 are made once here and reused by later factories in this build,
        // so those factories share the same wrapper instances.
        SingleArgProviderFactory indexed10 = new SingleArgProviderFactory(10, data);
        SingleArgProviderFactory indexed8 = new SingleArgProviderFactory(8, data);
        DaoProviderFactory keyed23 = new DaoProviderFactory(repository, 23);
        Provider store = app.downloadRepositoryProvider;
        DaoProviderFactory keyed14 = new DaoProviderFactory(store, 14);
        // Factory constructors take their providers by position, and several share the Provider
        // type, so swapping two arguments still compiles but wires the wrong dependency.
        component.mainFactory = new ViewModelFactory(keyed15, keyed27, indexed10, data, repository, indexed8, keyed23, keyed14);
        Provider source = app.dataManagerRepositoryProvider;
        Provider target = app.importManagerProvider;
        component.pairedProvider = new DualArgProviderFactory(source, target, 2);
        Provider manager = app.searchRepositoryProvider;
        TripleProvider triple0 = new TripleProvider(manager, repository, data, 0);
        DaoProviderFactory keyed28 = new DaoProviderFactory(data, 28);
        DaoProviderFactory keyed22 = new DaoProviderFactory(repository, 22);
        component.secondaryFactory = new ViewModelFactory(data, indexed8, keyed23, keyed14, repository, triple0, keyed28, keyed22);
        DaoProviderFactory keyed16 = new DaoProviderFactory(store, 16);
        DaoProviderFactory keyed18 = new DaoProviderFactory(data, 18);
        DaoProviderFactory keyed17 = new DaoProviderFactory(data, 17);
        DaoProviderFactory keyed21 = new DaoProviderFactory(data, 21);
        DaoProviderFactory keyed13 = new DaoProviderFactory(store, 13);
        DaoProviderFactory keyed0 = new DaoProviderFactory(store, 0);
        SingleArgProviderFactory indexed1 = new SingleArgProviderFactory(1, store);
        SingleArgProviderFactory indexed4 = new SingleArgProviderFactory(4, store);
        SingleArgProviderFactory indexed5 = new SingleArgProviderFactory(5, store);
        DualArgProviderFactory paired4 = new DualArgProviderFactory(data, repository, 4);
        // app.libraryDaoProvider and app.pairedProvider are app-level instances reused as they are, not
        // wrappers built here.
        DaoProviderFactory sharedKeyed = app.libraryDaoProvider;
        component.compositeFactory = new CompositeViewModelFactory(keyed16, keyed18, keyed17, keyed21, keyed13, keyed0, indexed1, indexed4, indexed5, indexed8, indexed10, paired4, sharedKeyed, data);
        Provider config = app.preferencesManagerProvider;
        Provider registry = app.registryProvider;
        component.tripleProvider = new TripleProvider(config, registry, data, 1);
        DualArgProviderFactory sharedPaired = app.pairedProvider;
        component.linkedProvider = new DualArgProviderFactory(config, sharedPaired, 3);
        DaoProviderFactory keyed19 = new DaoProviderFactory(repository, 19);
        DualArgProviderFactory paired0 = new DualArgProviderFactory(data, config, 0);
        DaoProviderFactory keyed24 = new DaoProviderFactory(data, 24);
        DaoProviderFactory keyed26 = new DaoProviderFactory(data, 26);
        DualArgProviderFactory paired6 = new DualArgProviderFactory(data, config, 6);
        Provider worker = app.sponsorBlockRepositoryProvider;
        DaoProviderFactory keyed20 = new DaoProviderFactory(worker, 20);
        ApplicationContextModule_ProvideContextFactory contextFactory = app.contextProvider;
        Provider client = app.clientProvider;
        Provider cache = app.cacheProvider;
        Provider resolver = app.resolverProvider;
        Provider service = app.serviceProvider;
        Provider engine = app.engineProvider;
        // The player factory takes 23 providers, in this fixed order: local wrappers, raw app
        // providers and the app's shared paired provider.
        component.contextualFactory = new PlayerViewModelFactory(contextFactory, keyed23, keyed14, keyed19, store, data, repository, paired0, indexed8, keyed24, keyed26, indexed10, keyed27,
                paired6, sharedPaired, keyed20, config, registry, client, cache, resolver, service, engine);
        SingleArgProviderFactory indexed9 = new SingleArgProviderFactory(9, data);
        DaoProviderFactory keyed25 = new DaoProviderFactory(data, 25);
        component.sharedFactory = new SharedViewModelFactory(keyed19, keyed23, keyed14, indexed9, keyed25, indexed8, data, repository, store);
        SingleArgProviderFactory indexed6 = new SingleArgProviderFactory(6, manager);
        // The auxiliary factory reuses the SharedViewModelFactory type with a different argument
        // set, led by the search provider's wrapper indexed6.
        component.auxiliaryFactory = new SharedViewModelFactory(indexed6, manager, data, config, indexed8, indexed10, keyed23, keyed14, repository);
        component.appContextFactory = new AppContextFactory(contextFactory, config, store, data);
        component.repositoryFactory = new RepositoryViewModelFactory(data, repository, indexed8, keyed23, keyed14);
        Provider handler = app.updateRepositoryProvider;
        Provider storage = app.downloaderProvider;
        component.extraProvider = new TripleProvider(handler, config, storage, 3);
        // Each build call makes a new component and new wrappers, so wrappers are shared within
        // one component but not across components; only the app-level providers are common to all
        // of them.
        return component;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Null-checks at set time, so a null handle throws NullPointerException here rather than
        // at build; returns this for chaining.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // Uses the same null check and chaining as savedStateHandle.
        lifecycle.getClass();
        this.viewModelLifecycleOwner = lifecycle;
        return this;
    }
}
