/*
 * Captures twenty values at construction. When invoked with a z70 composer, it passes all of them
 * to kb4.h, followed by the composer and two ints produced by gx0.d0. None of the captured values
 * is transformed before the call, and the call returns pc4.a.
 */
package unnamed;

import java.util.Set;

public final class PlaybackScaffoldLambda implements z61 {
    /**
     * All of these fields are final and are handed to kb4.h unchanged on every invoke.
     */
    public final HomeState homeState;
    public final boolean enabled;
    public final do0 options;
    public final Set selectedItems;
    public final Set expandedItems;
    public final Set pendingItems;
    public final vn3 colors;
    public final j61 headerSlot;
    public final j61 emptySlot;
    public final l61 onVideoClick;
    public final l61 onChannelClick;
    public final l61 onRefresh;
    public final d71 pagerState;
    public final j61 sidebarSlot;
    public final l61 onPlayAll;
    public final j61 trailingSlot;
    public final l61 onDismiss;
    public final l61 onSelect;
    public final l61 onAction;
    public final j61 contentSlot;
    public final int flags;

    public PlaybackScaffoldLambda(HomeState homeState, boolean enabled, do0 options, Set selectedItems,
            Set expandedItems, Set pendingItems, vn3 colors, j61 headerSlot, j61 emptySlot, l61 onVideoClick,
            l61 onChannelClick, l61 onRefresh, d71 pagerState, j61 sidebarSlot, l61 onPlayAll, j61 trailingSlot,
            l61 onDismiss, l61 onSelect, l61 onAction, j61 contentSlot, int changed, int flags) {
        this.homeState = homeState;
        this.enabled = enabled;
        this.options = options;
        this.selectedItems = selectedItems;
        this.expandedItems = expandedItems;
        this.pendingItems = pendingItems;
        this.colors = colors;
        this.headerSlot = headerSlot;
        this.emptySlot = emptySlot;
        this.onVideoClick = onVideoClick;
        this.onChannelClick = onChannelClick;
        this.onRefresh = onRefresh;
        this.pagerState = pagerState;
        this.sidebarSlot = sidebarSlot;
        this.onPlayAll = onPlayAll;
        this.trailingSlot = trailingSlot;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.contentSlot = contentSlot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        z70 composer = (z70) first;
        ((Integer) second).getClass();
        // The first int is built from the constant 521 on every call, while the second comes from
        // the stored flags.
        int changed = gx0.d0(521);
        int changedDefaults = gx0.d0(flags);
        // The captured values reach kb4.h in the same order as the constructor takes them,
        // followed by the composer and then the two ints.
        kb4.h(homeState, enabled, options, selectedItems, expandedItems, pendingItems, colors, headerSlot, emptySlot,
                onVideoClick, onChannelClick, onRefresh, pagerState, sidebarSlot, onPlayAll, trailingSlot, onDismiss,
                onSelect, onAction, contentSlot, composer, changed, changedDefaults);
        return pc4.a;
    }
}
