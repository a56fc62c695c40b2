/*
 * Saved-state provider that merges a bundle from the registry with the state of lazily created
 * handles. restoreState runs once until the next save: it consumes the registry's bundle under a
 * fixed key and layers it over any bundle already held. saveState starts from that held bundle,
 * then adds a nested bundle for each handle with something to save, keyed by its map key. It then
 * clears the restored flag, so the next restoreState consumes the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesHolder implements SavedStateProvider {
    /**
     * Guards restoreState; restoreState sets it and saveState clears it.
     */
    public boolean restored;
    public Bundle restoredBundle;
    public final TaggedHolder registry;
    public final LazyHolder handlesProvider;

    public SavedStateHandlesHolder(TaggedHolder taggedHolder, HandlesOwner handlesOwner) {
        taggedHolder.getClass();
        this.registry = taggedHolder;
        HandlesInitializer initializer = new HandlesInitializer(22, handlesOwner);
        // The handles map is built on the first getValue, not in this constructor.
        this.handlesProvider = new LazyHolder(initializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = DropdownMenus.bundleOf(Arrays.copyOf(new ScoredItem[0], 0));
        Bundle bundle = this.restoredBundle;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesMap) this.handlesProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle saveState = ((BundleProvider) ((HandleEntry) entry.getValue()).provider.delegate).saveState();
            // Empty bundles are skipped, so a handle with nothing to save adds no key. A key taken
            // from the restored bundle is replaced by a handle's non-empty bundle with the same
            // key.
            if (!saveState.isEmpty()) {
                str.getClass();
                bundleOf.putBundle(str, saveState);
            }
        }
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.restored) {
            // Consumed values overwrite held ones with the same key, because they are added after
            // the held bundle.
            Bundle consumeRestoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundleOf = DropdownMenus.bundleOf(Arrays.copyOf(new ScoredItem[0], 0));
            Bundle bundle = this.restoredBundle;
            if (bundle != null) {
                bundleOf.putAll(bundle);
            }
            if (consumeRestoredState != null) {
                bundleOf.putAll(consumeRestoredState);
            }
            this.restoredBundle = bundleOf;
            this.restored = true;
            HandlesMap handles = (HandlesMap) this.handlesProvider.getValue();
        }
    }
}
