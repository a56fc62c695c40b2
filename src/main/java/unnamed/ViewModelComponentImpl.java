/*
 * Gives Hilt's HiltViewModelFactory the map from each view model class to the provider that builds
 * it. The builder fills the public factory fields first, and getHiltViewModelMap then reads them.
 * Factories that expose a per-screen method are wrapped in a method reference, so each get() calls
 * that method and builds a new view model. No view model is registered for assisted creation.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.home.HomeViewModel;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The view-model component: ViewModelComponentBuilderImpl fills the factories, and Hilt's
 * HiltViewModelFactory creates a view model through the provider its class maps to.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Both ViewModelFactory fields share one class: mainFactory builds the channel view model and
     * secondaryFactory the home one, each from its own provider array.
     */
    public ViewModelFactory mainFactory;
    public DualArgProviderFactory pairedProvider;
    public ViewModelFactory secondaryFactory;
    public CompositeViewModelFactory compositeFactory;
    public TripleProvider tripleProvider;
    public DualArgProviderFactory linkedProvider;
    public PlayerViewModelFactory contextualFactory;
    public SharedViewModelFactory sharedFactory;
    public SharedViewModelFactory auxiliaryFactory;
    public AppContextFactory appContextFactory;
    public RepositoryViewModelFactory repositoryFactory;
    public TripleProvider extraProvider;

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The view models built so far; the others join at their steps.
        Map map = new HashMap();
        // A field put here directly is itself the provider, so a field that is still null stays
        // null in the map.
        map.put(UpdateViewModel.class, extraProvider);
        map.put(DataManagementViewModel.class, pairedProvider);
        map.put(SettingsViewModel.class, appContextFactory);
        // A bound method reference reads its factory field now, so a field still null when this
        // map is built throws a NullPointerException here rather than at get().
        map.put(SearchViewModel.class, (Provider) auxiliaryFactory::search);
        map.put(LibraryViewModel.class, (Provider) compositeFactory::library);
        map.put(MainViewModel.class, tripleProvider);
        map.put(PlaylistViewModel.class, (Provider) sharedFactory::playlist);
        map.put(OnboardingViewModel.class, linkedProvider);
        map.put(ChannelViewModel.class, (Provider) mainFactory::channel);
        map.put(HomeViewModel.class, (Provider) secondaryFactory::home);
        map.put(SubscriptionsFeedViewModel.class, (Provider) repositoryFactory::subscriptionsFeed);
        // The raw map accepts any value, so a provider's type is only checked when Hilt reads the
        // entry.
        map.put(PlayerViewModel.class, contextualFactory);
        return map;
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map, so no class here is looked up for assisted creation.
        return Collections.emptyMap();
    }
}
