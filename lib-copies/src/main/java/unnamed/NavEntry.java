/*
 * Holds the live state of one navigation back-stack entry. It copies the destination, arguments,
 * route, host state and default arguments from a BackStackEntry, and keeps its own lifecycle
 * registry and saved-state controller. updateCurrentState attaches and restores saved state on its
 * first call, then moves the lifecycle registry to the lower of hostState and maxState. Both of
 * those fields are public and mutable, so callers set them and then call updateCurrentState again.
 * saveState hands out the arguments in a separate bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class NavEntry {
    public final Bundle arguments;
    public final TaggedHolder savedStateController;
    public LifecycleState hostState;
    public final BackStackEntry entryInfo;
    public final NavDestinationNode destination;
    public final DefaultViewModelFactory viewModel;
    public final String route;
    public final SavedStateOwnerRef savedStateOwner;
    public final Bundle defaultArgs;
    public final LifecycleStateRegistry lifecycleRegistry;
    public LifecycleState maxState;
    public boolean savedStateAttached;
    public final LazyValue viewModelProvider;

    public NavEntry(BackStackEntry entry) {
        this.entryInfo = entry;
        this.destination = entry.destination;
        this.arguments = entry.arguments;
        this.hostState = entry.hostState;
        this.savedStateOwner = entry.savedStateOwner;
        this.route = entry.route;
        this.defaultArgs = entry.defaultArgs;
        // Pairs the StateRegistryController with the tag 2. updateCurrentState reads the
        // controller from the holder's first slot to attach it, but calls performRestore on the
        // holder itself.
        this.savedStateController = new TaggedHolder(new StateRegistryController(entry, new IndexedCallback(23, entry)), 2);
        this.lifecycleRegistry = new LifecycleStateRegistry(entry, true);
        // Because maxState starts at INITIALIZED, updateCurrentState caps the lifecycle there
        // until a caller raises maxState, unless hostState has a lower ordinal.
        this.maxState = LifecycleState.INITIALIZED;
        // Resolved right away by calling getValue, unlike viewModelProvider, which stays lazy.
        this.viewModel = (DefaultViewModelFactory) new LazyValue(new LazyInitializer(2)).getValue();
        this.viewModelProvider = new LazyValue(new LazyInitializer(3));
    }

    public final Bundle saveState() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        // A null arguments bundle yields null rather than an empty bundle. Otherwise the entries
        // of arguments are added with putAll to the bundle that bundleOf makes from no pairs.
        Bundle copy = KtxUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        copy.putAll(bundle);
        return copy;
    }

    public final void updateCurrentState() {
        // Runs only once per entry: the flag is set right after attaching, so later calls go
        // straight to the state update. Attaching comes before the restore from defaultArgs.
        if (!this.savedStateAttached) {
            TaggedHolder taggedHolder = this.savedStateController;
            ((StateRegistryController) taggedHolder.first).performAttach();
            this.savedStateAttached = true;
            if (this.savedStateOwner != null) {
                SavedStateHandles.enable(this.entryInfo);
            }
            taggedHolder.performRestore(this.defaultArgs);
        }
        // Moves the registry to whichever of hostState and maxState has the lower ordinal. With
        // hostState at ordinal 2 and maxState at ordinal 3 it moves to hostState; on a tie it
        // moves to maxState, which is then the same value.
        int hostOrdinal = this.hostState.ordinal();
        int maxOrdinal = this.maxState.ordinal();
        LifecycleStateRegistry registry = this.lifecycleRegistry;
        if (hostOrdinal < maxOrdinal) {
            LifecycleState state = this.hostState;
            // The getClass calls throw NullPointerException if the registry or the state is null,
            // and enforceMainThread runs before every move, here and below.
            registry.getClass();
            state.getClass();
            registry.enforceMainThread("setCurrentState");
            registry.moveTo(state);
            return;
        }
        LifecycleState state2 = this.maxState;
        registry.getClass();
        state2.getClass();
        registry.enforceMainThread("setCurrentState");
        registry.moveTo(state2);
    }

    /**
     * Prints the simple name of BackStackEntry, not of this class, followed by the route and the
     * destination.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(KClassLookup.classOf(BackStackEntry.class).simpleName());
        sb.append("(" + this.route + ")");
        sb.append(" destination=");
        sb.append(this.destination);
        return sb.toString();
    }
}
