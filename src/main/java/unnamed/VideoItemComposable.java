/*
 * Emits one row of a lazy list of videos: invoke receives a scope, the row index, the composer and
 * change flags, and renders a VideoItemCard for items.get(index) with flags from the id sets. The
 * constructor used sets caseIndex, which picks the layout: case 0 wraps the card in a padded box
 * and also marks ids found in the extra Set, while case 1 draws the card alone and adds two
 * actions wrapping BoundHandlers. Both cases first derive dirty bits to decide whether to run, and
 * cache each item's callback wrappers in the composer so they are rebuilt only on change.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.VideoItem;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

public final class VideoItemComposable implements ComposeLambda4 {
    /**
     * 0 selects the padded-box row made by the Set constructor, 1 the handler row made by the
     * BoundHandler constructor.
     */
    public final int caseIndex;
    public final List items;
    public final Set watchedIds;
    public final Set savedIds;
    /**
     * Holds a Set of ids in case 0 and a BoundHandler in case 1; each case casts it to the type it
     * expects.
     */
    public final Object extra;
    public final Function1 onItemClick;
    public final Function1 onItemLongPress;
    public final Function1 onItemRemove;
    /**
     * Typed Function1 here, but case 1 relies on it holding the BoundHandler given to its
     * constructor.
     */
    public final Function1 onItemMenu;

    /**
     * Used for case 1, where extra and onItemMenu are cast to BoundHandler; passing other types
     * would fail there.
     */
    public VideoItemComposable(List items, Set watchedIds, Set savedIds, BoundHandler extra, BoundHandler onItemMenu, Function1 onItemClick, Function1 onItemLongPress, Function1 onItemRemove) {
        caseIndex = 1;
        this.items = items;
        this.watchedIds = watchedIds;
        this.savedIds = savedIds;
        this.extra = extra;
        this.onItemMenu = onItemMenu;
        this.onItemClick = onItemClick;
        this.onItemLongPress = onItemLongPress;
        this.onItemRemove = onItemRemove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Set savedIds = this.savedIds;
        Set watchedIds = this.watchedIds;
        List items = this.items;
        ComposerEmptyValue emptyValue = ComposerCompanion.Empty;
        Object extra = this.extra;
        Function1 onItemMenu = this.onItemMenu;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongPress = this.onItemLongPress;
        Function1 onItemRemove = this.onItemRemove;
        switch (caseIndex) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    int dirty;
                    // If the caller left the two bits under mask 6 at 0, the composer is asked
                    // about the scope and records 4 when it reports a change, 2 when not.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // The index uses the bits under mask 0x30 the same way, with 32 for changed
                    // and 16 for unchanged.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    // shouldRun is false only when dirty masked by 0x93 equals 146, meaning bits
                    // 2, 16 and 128 set and bit 1 clear. Example: unchanged scope 2, unchanged
                    // index 16 and caller bit 128 give 146, so shouldRun is false; bit 1 is passed
                    // separately to shouldExecute.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        // index must be a valid position in items.
                        VideoItem videoItem = (VideoItem) items.get(index);
                        // This replace group is closed by end(false) after the card, once the node
                        // opened by startReusableNode has been closed by end(true).
                        composerImpl.startReplaceGroup(-1511047668);
                        // Only the fourth padding value is non-zero, 4.0, the rest 0.
                        Modifier padding = CardLayouts.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        MeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(Alignments.defaultAlignment, false);
                        int hashCodeForCompositeHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier materializeModifier = LayoutNodeHelper.materializeModifier(composerImpl, padding);
                        LayoutNodeDefaults.companion.getClass();
                        ComposeFactory composeFactory = ComposerNodeKeys.constructorKey;
                        composerImpl.startReusableNode();
                        // A new layout node is created only while the composer is inserting;
                        // otherwise the existing one is reused, and the setters below refresh its
                        // measure policy, composition locals, hash and modifier.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(composeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.measurePolicyKey, measurePolicy);
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.compositionLocalMapKey, currentCompositionLocalMap);
                        Integer num = hashCodeForCompositeHash;
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.hashKey, num);
                        ComposerNodeOps.initApplier(composerImpl, ComposerNodeKeys.applierKey);
                        ComposerNodeOps.set(composerImpl, ComposerNodeKeys.modifierKey, materializeModifier);
                        // The item's id is looked up in the three sets to give the card's three
                        // flags; case 1 passes false for the third.
                        boolean contains = watchedIds.contains(videoItem.getId());
                        boolean contains2 = savedIds.contains(videoItem.getId());
                        boolean contains3 = ((Set) extra).contains(videoItem.getId());
                        // Each callback wrapper is remembered in its own slot and rebuilt only
                        // when its callback or the item changes or the slot is still empty, so
                        // recomposing an unchanged row reuses the same objects; the remembered
                        // reads are positional, so their order must not change.
                        boolean changed = composerImpl.changed(onItemClick) | composerImpl.changed(videoItem);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == emptyValue) {
                            // The last ItemAction argument tags the wrapper; here 0 to 3 go with
                            // click, long press, remove and menu.
                            rememberedValue = new ItemAction(onItemClick, videoItem, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 clickAction = (Function0) rememberedValue;
                        boolean changed2 = composerImpl.changed(onItemLongPress) | composerImpl.changed(videoItem);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ItemAction(onItemLongPress, videoItem, 1);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        Function0 longPressAction = (Function0) rememberedValue2;
                        boolean changed3 = composerImpl.changed(onItemRemove) | composerImpl.changed(videoItem);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue3 == emptyValue) {
                            rememberedValue3 = new ItemAction(onItemRemove, videoItem, 2);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        Function0 removeAction = (Function0) rememberedValue3;
                        boolean changed4 = composerImpl.changed(onItemMenu) | composerImpl.changed(videoItem);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changed4 || rememberedValue4 == emptyValue) {
                            rememberedValue4 = new ItemAction(onItemMenu, videoItem, 3);
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        // The wrappers go in the 5th, 7th, 8th and 11th parameter positions with
                        // nulls in the 6th, 9th and 10th; 0 and 800 are passed through as given.
                        VideoItemComposables.VideoItemCard(videoItem, contains, contains2, contains3, clickAction, null, longPressAction, removeAction, null, null, (Function0) rememberedValue4, composerImpl, 0, 800);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        // With nothing to rerun, the composer skips past the group, leaving what
                        // it emitted before.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyListScope lazyListScope = (LazyListScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) flagsArg).intValue();
                    // Case 1 stored BoundHandlers in onItemMenu and extra, so both are cast back
                    // before being wrapped.
                    BoundHandler menuHandler = (BoundHandler) onItemMenu;
                    BoundHandler extraHandler = (BoundHandler) extra;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((ComposerImpl) composer).changed(lazyListScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forced, shouldRun)) {
                        VideoItem videoItem = (VideoItem) items.get(index);
                        composerImpl.startReplaceGroup(1754674151);
                        // Only two sets are consulted here; the third card flag is passed as
                        // false.
                        boolean contains = watchedIds.contains(videoItem.getId());
                        boolean contains2 = savedIds.contains(videoItem.getId());
                        boolean changed = composerImpl.changed(extraHandler) | composerImpl.changed(videoItem);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == emptyValue) {
                            // Tags 4 and 5 go to the two ItemHandlerActions, and 5 to 7 to the
                            // ItemActions below.
                            rememberedValue = new ItemHandlerAction(extraHandler, videoItem, 4);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 extraAction = (Function0) rememberedValue;
                        boolean changed2 = composerImpl.changed(menuHandler) | composerImpl.changed(videoItem);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ItemHandlerAction(menuHandler, videoItem, 5);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        Function0 menuAction = (Function0) rememberedValue2;
                        boolean changed3 = composerImpl.changed(onItemClick) | composerImpl.changed(videoItem);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue3 == emptyValue) {
                            rememberedValue3 = new ItemAction(onItemClick, videoItem, 5);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        Function0 clickAction = (Function0) rememberedValue3;
                        boolean changed4 = composerImpl.changed(onItemLongPress) | composerImpl.changed(videoItem);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (changed4 || rememberedValue4 == emptyValue) {
                            rememberedValue4 = new ItemAction(onItemLongPress, videoItem, 6);
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        Function0 longPressAction = (Function0) rememberedValue4;
                        boolean changed5 = composerImpl.changed(onItemRemove) | composerImpl.changed(videoItem);
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (changed5 || rememberedValue5 == emptyValue) {
                            rememberedValue5 = new ItemAction(onItemRemove, videoItem, 7);
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        // Unlike case 0 there is no padded box: the extra, menu, click, long-press
                        // and remove wrappers go in the 5th, 7th, 8th, 10th and 11th positions,
                        // and only end(false) is needed.
                        VideoItemComposables.VideoItemCard(videoItem, contains, contains2, false, extraAction, null, menuAction, clickAction, null, longPressAction, (Function0) rememberedValue5, composerImpl, 0, 296);
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Used for case 0, where extra is read as a Set of ids with contains.
     */
    public VideoItemComposable(List items, Set watchedIds, Set savedIds, Set extra, Function1 onItemClick, Function1 onItemLongPress, Function1 onItemRemove, Function1 onItemMenu) {
        caseIndex = 0;
        this.items = items;
        this.watchedIds = watchedIds;
        this.savedIds = savedIds;
        this.extra = extra;
        this.onItemClick = onItemClick;
        this.onItemLongPress = onItemLongPress;
        this.onItemRemove = onItemRemove;
        this.onItemMenu = onItemMenu;
    }
}
