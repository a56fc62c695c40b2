/*
 * Renders one row of a list in a composable UI: local playlists for selector 0, and search history
 * entries for any other selector. invoke receives the list scope, the row index, the composer and
 * the caller's change flags. It adds its own change checks to those flags, then either emits the
 * row or skips the group. Each branch stores two click callbacks in the composer's remembered
 * slots and rebuilds each one only when its action or the row's entity changes, so rows reuse
 * callback objects across recompositions.
 */
package unnamed;

import com.pelsavan.playtube.data.local.LocalPlaylistEntity;
import com.pelsavan.playtube.data.local.SearchHistoryEntity;

import java.util.List;

public final class PlaylistRowLambda implements FourArgFunction {
    public final int selector;
    /**
     * Indexed by p1. The list must hold LocalPlaylistEntity items for selector 0 and
     * SearchHistoryEntity items otherwise, or the cast in invoke fails.
     */
    public final List items;
    public final SingleArgFunction primaryAction;
    public final SingleArgFunction secondaryAction;

    public PlaylistRowLambda(List list, SingleArgFunction primaryAction, SingleArgFunction secondaryAction, int selector) {
        this.selector = selector;
        this.items = list;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int selector = this.selector;
        UnitValue obj = UnitValue.INSTANCE;
        List list = this.items;
        int sameFlag = 2;
        SingleArgFunction primary = this.primaryAction;
        EmptySentinel composerEmptyValue = ComposerConstants.EMPTY;
        SingleArgFunction secondary = this.secondaryAction;
        switch (selector) {
            case 0:
                ArticleListState scope = (ArticleListState) p0;
                int index = ((Number) p1).intValue();
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                // The 6 bits track the scope argument: when the caller left them clear, 4 marks it
                // changed and 2 marks it unchanged. The 48 bits do the same for the index, using
                // 32 and 16.
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(scope) ? 4 : sameFlag;
                }
                if ((flags & 48) == 0) {
                    flags |= ((UiComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The second argument is false only when the masked flags equal 146. For example,
                // unchanged scope and index (2 | 16) plus the caller's bit 128 give 146, while a
                // changed index sets 32 instead of 16 and keeps the result true.
                if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // list.get throws for an index outside the list, so the caller's item count
                    // must match items.
                    LocalPlaylistEntity localPlaylistEntity = (LocalPlaylistEntity) list.get(index);
                    composerImpl.startReplaceGroup(1457684998);
                    // Using the non-short-circuit | means both checks always run, so the composer
                    // records the current action and entity on every pass.
                    boolean changed = composerImpl.changed(primary) | composerImpl.changedInstance(localPlaylistEntity);
                    Object onPrimary = composerImpl.rememberedValue();
                    // The empty sentinel means nothing is stored in this slot yet, as on first
                    // composition.
                    if (changed || onPrimary == composerEmptyValue) {
                        onPrimary = new PlaylistActionLambda(primary, localPlaylistEntity, 0);
                        composerImpl.updateRememberedValue(onPrimary);
                    }
                    NoArgFunction primaryCallback = (NoArgFunction) onPrimary;
                    boolean changed2 = composerImpl.changed(secondary) | composerImpl.changedInstance(localPlaylistEntity);
                    // Each rememberedValue call reads the next slot, so the second callback lives
                    // in the slot after the first, and reordering these blocks would swap them.
                    Object onSecondary = composerImpl.rememberedValue();
                    if (changed2 || onSecondary == composerEmptyValue) {
                        onSecondary = new PlaylistActionLambda(secondary, localPlaylistEntity, 1);
                        composerImpl.updateRememberedValue(onSecondary);
                    }
                    PlaylistComposablesKt.PlaylistRow(localPlaylistEntity, primaryCallback, (NoArgFunction) onSecondary, composerImpl, LocalPlaylistEntity.$stable);
                    composerImpl.endGroup(false);
                } else {
                    // Skipping keeps what was emitted last time, so the row and its callbacks stay
                    // as they were.
                    composerImpl.skipToGroupEnd();
                }
                return obj;
            default:
                ArticleListState scope2 = (ArticleListState) p0;
                int index2 = ((Number) p1).intValue();
                UiComposer composer2 = (UiComposer) p2;
                int flags2 = ((Number) p3).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= ((UiComposerImpl) composer2).changed(scope2) ? 4 : sameFlag;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= ((UiComposerImpl) composer2).changedInt(index2) ? 32 : 16;
                }
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) list.get(index2);
                    composerImpl2.startReplaceGroup(1494812535);
                    String query = searchHistoryEntity.getQuery();
                    IconVector icon = AppIcons.searchHistoryIcon();
                    boolean changed3 = composerImpl2.changed(primary) | composerImpl2.changedInstance(searchHistoryEntity);
                    Object onPrimary2 = composerImpl2.rememberedValue();
                    if (changed3 || onPrimary2 == composerEmptyValue) {
                        onPrimary2 = new SearchHistoryActionLambda(primary, searchHistoryEntity, 0);
                        composerImpl2.updateRememberedValue(onPrimary2);
                    }
                    NoArgFunction primaryCallback2 = (NoArgFunction) onPrimary2;
                    boolean changed4 = composerImpl2.changed(secondary) | composerImpl2.changedInstance(searchHistoryEntity);
                    Object onSecondary2 = composerImpl2.rememberedValue();
                    if (changed4 || onSecondary2 == composerEmptyValue) {
                        onSecondary2 = new SearchHistoryActionLambda(secondary, searchHistoryEntity, 1);
                        composerImpl2.updateRememberedValue(onSecondary2);
                    }
                    SearchComposablesKt.SearchHeaderBar(query, icon, primaryCallback2, (NoArgFunction) onSecondary2, composerImpl2, 0, 0);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return obj;
        }
    }
}
