package unnamed;

import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import coil3.compose.SingletonAsyncImageKt;

import com.pelsavan.playtube.data.local.LocalPlaylistEntity;
import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.domain.model.ChannelDetails;
import com.pelsavan.playtube.domain.model.PlaylistItem;
import com.pelsavan.playtube.domain.model.SearchItem;
import com.harshguruji.play.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Several two-argument lambda bodies merged into one class; {@link #id} selects the body
 * and {@link #target} holds the captured value.
 */
public final class SwitchLambda implements TwoArgFunction {
    public final int id;
    public final Object target;

    public SwitchLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * The third argument is stored as id and the middle one is ignored, so this builds the same
     * object as the two-argument constructor.
     */
    public SwitchLambda(Object obj, int fixup, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts target, p1 and p2 to the types its body expects. An instance whose
        // target does not match its id fails with ClassCastException on its first call.
        switch (this.id) {
            case 0: {
                ChannelDetails channelDetails = (ChannelDetails) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                // The low two bits of changed decide whether this pass may be skipped. When they
                // equal 2 and shouldRender declines, skipGroup keeps the earlier output. For
                // example, changed = 6 gives 6 & 3 = 2, so the body may be skipped, while changed
                // = 3 always renders.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(channelDetails.getAvatarUrl(), null,
                            ClipOps.clip(SizeOps.fillMaxSize, ShapeOps.circle), null, null, null,
                            ScaleModes.crop, 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                } else {
                    // Skipping still has to advance past this group so that the composer's
                    // position stays aligned with the slots written by the last render.
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                PlaylistItem playlistItem = (PlaylistItem) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    UiModifier rowModifier = ModifierOps.padding(modifierRoot, 12.0F);
                    VerticalAlign centerVertically = AlignmentValues.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementValues.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.localMap();
                    UiModifier rowMaterialized = NodeOps.materialize(composer, rowModifier);
                    NodeFactory factory = UiNodeCompanion.factory;
                    // Every startNode must be closed by a later endGroup(true). This body opens
                    // three nodes: a row, a box and a column. Each must close in reverse order.
                    composer.startNode();
                    // A new node is created only on the first composition at this position. Later
                    // passes reuse the existing node and update only its properties.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    // The node setters run in this order: policy, locals, key hash, deferred
                    // apply, modifier. The same order is repeated for each node below.
                    NodeSetter setPolicy = UiNodeCompanion.setPolicy;
                    NodeUpdates.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = UiNodeCompanion.setLocals;
                    NodeUpdates.set(composer, setLocals, rowLocals);
                    Integer keyHash = rowKeyHash;
                    NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    NodeUpdates.set(composer, setKeyHash, keyHash);
                    NodeAction applyDeferred = UiNodeCompanion.applyDeferred;
                    NodeUpdates.apply(composer, applyDeferred);
                    NodeSetter setModifier = UiNodeCompanion.setModifier;
                    NodeUpdates.set(composer, setModifier, rowMaterialized);
                    // The thumbnail is 140 wide, its height comes from the aspect ratio, and its
                    // corners are clipped to a radius of 12.
                    UiModifier thumbnailModifier = ClipOps.clip(
                            ModifierOps.aspectRatio(SizeOps.width(modifierRoot, 140.0F)), ShapeOps.rounded(12.0F));
                    LayoutPolicy boxPolicy = BoxOps.boxPolicy(AlignmentValues.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.localMap();
                    UiModifier boxMaterialized = NodeOps.materialize(composer, thumbnailModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, setPolicy, boxPolicy);
                    NodeUpdates.set(composer, setLocals, boxLocals);
                    // This does the same work as the explicit key-hash set and applyDeferred calls
                    // above, for the inner box node.
                    ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred);
                    NodeUpdates.set(composer, setModifier, boxMaterialized);
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    String thumbnailUrl = playlistItem.getThumbnailUrl();
                    ThumbnailQuality quality = ThumbnailQuality.High;
                    ThumbnailImages.thumbnail("", thumbnailUrl, SizeOps.fillMaxSize, quality, null, 0, composer, 3462, 48);
                    // This is a black overlay at 0.7 alpha, full width and 35% of the thumbnail's
                    // height, pinned to the bottom centre.
                    Surfaces.surface(
                            boxScope.align(SizeOps.fillMaxHeight(SizeOps.fillMaxWidth(modifierRoot, 1.0F), 0.35F),
                                    AlignmentValues.bottomCenter),
                            null, ColorValues.withAlpha(ColorValues.black, 0.7F), 0L, 0.0F, 0.0F,
                            null, ModifierOps.emptyContent, composer, 12583296, 122);
                    // This closes the box node opened for the thumbnail. The spacer and column
                    // that follow are children of the row.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeOps.width(modifierRoot, 16.0F));
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementValues.top, AlignmentValues.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.localMap();
                    UiModifier columnMaterialized = NodeOps.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, setPolicy, columnPolicy);
                    NodeUpdates.set(composer, setLocals, columnLocals);
                    ComposeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
                    NodeUpdates.set(composer, setModifier, columnMaterialized);
                    String title = playlistItem.getTitle();
                    LocalKey typographyKey = TypographyLocal.key;
                    TextStyling titleStyle = ((TypeScale) composer.consume(typographyKey)).titleMedium;
                    Texts.text(title, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 2, false, 2, 0,
                            titleStyle, composer, 1572864, 24960, 110526);
                    Spacers.spacer(composer, SizeOps.height(modifierRoot, 4.0F));
                    // The count is joined as is. For example, a stream count of 42 gives "42
                    // videos".
                    String videoCount = playlistItem.getStreamCount() + " videos";
                    TextStyling countStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                    Texts.text(videoCount, null, ((Palette) composer.consume(PaletteLocal.key)).secondaryText, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    // This closes the text column.
                    composer.endGroup(true);
                    // This closes the outer row. After this, every node opened in this body has
                    // been ended.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                IndexedLambda predicate = (IndexedLambda) this.target;
                RectF first = (RectF) p1;
                RectF second = (RectF) p2;
                Bounds firstBounds = RectConversions.toBounds(first);
                Bounds secondBounds = RectConversions.toBounds(second);
                boolean matches;
                // Only predicate id 22 tests for overlap. Every other id tests whether the first
                // rectangle's centre lies inside the second.
                switch (predicate.id) {
                    case 22:
                        matches = firstBounds.overlaps(secondBounds);
                        break;
                    default:
                        matches = secondBounds.contains(firstBounds.center());
                        break;
                }
                return matches;
            }
            case 3: {
                UiModifier modifier = (UiModifier) this.target;
                UiComposer composer = (UiComposer) p1;
                BoxOps.box(modifier, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 4: {
                RememberDispatcher dispatcher = (RememberDispatcher) this.target;
                // One value can match several of these type checks. Each check that matches runs,
                // and none of them excludes the others.
                if (p2 instanceof RememberedObject) {
                    RememberedObject remembered = (RememberedObject) p2;
                    ObjectHashSet abandoning = dispatcher.abandoning;
                    // The abandoning set is created on first use and stored back, so later calls
                    // add to the same set.
                    if (abandoning == null) {
                        ObjectHashSet empty = ObjectSets.EMPTY;
                        abandoning = new ObjectHashSet();
                        dispatcher.abandoning = abandoning;
                    }
                    // A remembered object goes into both abandoning and forgetting.
                    abandoning.plusAssign(remembered);
                    dispatcher.forgetting.add(remembered);
                }
                if (p2 instanceof NodeCallback) {
                    dispatcher.releasing((NodeCallback) p2);
                }
                if (p2 instanceof ScopeHandle) {
                    ((ScopeHandle) p2).release();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                ContentModel contentModel = (ContentModel) this.target;
                UiComposer composer = (UiComposer) p1;
                NodeOps.content(contentModel, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 6: {
                LabelSource labelSource = (LabelSource) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                // The read of label is wrapped in its own group so the group structure is the same
                // on every pass.
                composer.startGroup(666084174);
                String label = labelSource.label;
                composer.endGroup(false);
                return label;
            }
            case 7: {
                ScreenModel screenModel = (ScreenModel) this.target;
                UiComposer composer = (UiComposer) p1;
                ScreenViews.screen(screenModel, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 8: {
                FloatBox floatBox = (FloatBox) this.target;
                PointerInput input = (PointerInput) p1;
                float delta = (Float) p2;
                // The pointer input is consumed before the delta is stored.
                input.consume();
                floatBox.value = delta;
                return UnitResult.INSTANCE;
            }
            case 9: {
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipGroup();
                return UnitResult.INSTANCE;
            }
            case 10: {
                LocalPlaylistEntity playlist = (LocalPlaylistEntity) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Texts.text(ComposeSupport.concat("Are you sure you want to delete '", playlist.getName(), "'?"), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                SubscriptionEntity subscriptionEntity = (SubscriptionEntity) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(subscriptionEntity.getThumbnailUrl(), subscriptionEntity.getName(),
                            ClipOps.clip(ModifierOps.padding(ModifierRoot.INSTANCE, 3.0F), ShapeOps.circle), null, null, null,
                            ScaleModes.crop, 0.0F, null, 0, false, composer, 1572864, 0, 1976);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                SearchItem.Channel channel = (SearchItem.Channel) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(channel.getThumbnailUrl(), null,
                            ClipOps.clip(ModifierOps.padding(ModifierRoot.INSTANCE, 3.0F), ShapeOps.circle), null, null, null,
                            ScaleModes.crop, 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                OffsetTarget offsetTarget = (OffsetTarget) this.target;
                PointerInput input = (PointerInput) p1;
                // The offset is passed on in its packed long form, not unpacked.
                offsetTarget.update(((OffsetValue) p2).packed);
                return UnitResult.INSTANCE;
            }
            case 14: {
                VectorIcon icon = (VectorIcon) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Icons.icon(icon, null, SizeOps.size(ModifierRoot.INSTANCE, 22.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                ComposableBlock block = (ComposableBlock) this.target;
                UiComposer composer = (UiComposer) p1;
                block.render(composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 16: {
                SheetPosition partial = SheetPosition.PartiallyExpanded;
                SheetPosition expanded = SheetPosition.Expanded;
                SheetModel sheet = (SheetModel) this.target;
                PackedSize size = (PackedSize) p1;
                float fullHeight = SizeConstraints.maxHeight(((SizeConstraints) p2).value);
                // LinkedHashMap keeps insertion order: Hidden, then PartiallyExpanded if added,
                // then Expanded if added.
                Map<SheetPosition, Float> anchors = new LinkedHashMap<>();
                SheetPosition hidden = SheetPosition.Hidden;
                // Hidden is placed at the full container height, so the sheet's top edge sits at
                // the bottom of the container.
                anchors.put(hidden, fullHeight);
                // The measured height sits in the low 32 bits of the packed size
                float sheetHeight = (int) (size.packed & 0xffffffffL);
                // Example: with fullHeight 2000, halfHeight is 1000. A sheet 1500 tall gets a
                // partial anchor at 1000 and an expanded anchor at 500.
                float halfHeight = fullHeight / 2.0F;
                // The partial anchor is added only when the sheet is taller than half the
                // container and partial expansion is not skipped. A sheet of 800 in a 2000
                // container gets none.
                if (sheetHeight > halfHeight && !sheet.skipPartiallyExpanded) {
                    anchors.put(partial, halfHeight);
                }
                // This reads the same low 32 bits as sheetHeight, cast to int and then used as a
                // signed height.
                int contentHeight = (int) (size.packed & 0xffffffffL);
                // A sheet of height 0 gets no Expanded anchor, which leaves Hidden as the only
                // anchor.
                if (contentHeight != 0) {
                    // Content taller than the container would give a negative offset, so it is
                    // clamped to 0. For example, content of 2400 in a 2000 container puts Expanded
                    // at 0.
                    anchors.put(expanded, Math.max(0.0F, fullHeight - contentHeight));
                }
                AnchorMap anchorMap = new AnchorMap(anchors);
                SheetPosition initial;
                // The current position's ordinal chooses the starting anchor. When that anchor was
                // not added, it falls back toward Hidden, which is always present.
                switch (((SheetPosition) sheet.anchors.current.getValue()).ordinal()) {
                    case 0:
                        initial = hidden;
                        break;
                    case 1:
                        initial = anchors.containsKey(expanded) ? expanded : hidden;
                        break;
                    case 2:
                        // Ordinal 2 tries partial first, then expanded, then hidden.
                        if (anchors.containsKey(partial)) {
                            initial = partial;
                        } else if (anchors.containsKey(expanded)) {
                            initial = expanded;
                        } else {
                            initial = hidden;
                        }
                        break;
                    default:
                        // Any ordinal other than 0, 1 or 2 is treated as unreachable, and nothing
                        // is returned.
                        IndexedLambda.unreachable();
                        return null;
                }
                return new ValuePair(anchorMap, initial);
            }
            case 17: {
                ObserverRegistry registry = (ObserverRegistry) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                // Observer callbacks run, and pending signals are sent and cleared, while holding
                // registry.lock. A signal added by another thread cannot be cleared without having
                // been sent.
                synchronized (registry.lock) {
                    ObjectHashMap observers = registry.observers;
                    IndexedCallback callback = new IndexedCallback(changedSet, registry, 10);
                    Arity.check(1, callback);
                    Object[] keys = observers.keys;
                    long[] metadata = observers.metadata;
                    // The metadata is read eight one-byte slots per long. The final long is not
                    // scanned as its own group, so lastGroup is length - 2. For example, 4 longs
                    // give groups 0 to 2.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups that hold no full slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // This evaluates to 8 for every group before the last and to 7 for
                                // the last. With lastGroup 5, group 3 gives ~(-2) >>> 31 = 0, so 8
                                // slots, and group 5 gives ~0 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot byte below 128 has its high bit clear, which marks
                                    // the slot as holding a key.
                                    if ((slots & 0xffL) < 128L) {
                                        // The key index is group * 8 + slot. For example, group 2,
                                        // slot 3 is key 19.
                                        callback.invoke(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so a short group
                                // means the scan is complete.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // This exit is reached when the last group was skipped as holding no
                            // full slot.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Pending signals are scanned with the same group and slot layout as the
                    // observers map above.
                    ObjectHashSet pendingSignals = registry.pendingSignals;
                    Object[] elements = pendingSignals.elements;
                    long[] pendingMetadata = pendingSignals.metadata;
                    int lastPendingGroup = pendingMetadata.length - 2;
                    if (lastPendingGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = pendingMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                int slotCount = 8 - (~(group - lastPendingGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((SignalChannel) elements[(group << 3) + slot]).trySend_JP2dKIU(UnitResult.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPendingGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The set is emptied after all of its channels have been signalled, so each
                    // pending signal is sent once per call.
                    registry.pendingSignals.clear();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                Integer minutesRemaining = (Integer) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String text;
                    // A null minutes value means no timer is set. -1 means the timer ends with the
                    // current video. Any other value is shown as minutes remaining.
                    if (minutesRemaining == null) {
                        text = StringGroups.groupedString(composer, 1384960049, R.string.timer_off, composer, false);
                    } else if (minutesRemaining.intValue() != -1) {
                        composer.startGroup(1384965336);
                        text = UiResources.formattedString(R.string.timer_minutes_remaining, new Object[]{minutesRemaining}, composer);
                        composer.endGroup(false);
                    } else {
                        text = StringGroups.groupedString(composer, 1384962401, R.string.timer_end_of_video_active, composer, false);
                    }
                    Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 19: {
                PlaybackStats playbackStats = (PlaybackStats) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    UiModifier columnModifier = ModifierOps.padding(modifierRoot, 16.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementValues.top, AlignmentValues.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.localMap();
                    UiModifier columnMaterialized = NodeOps.materialize(composer, columnModifier);
                    NodeFactory factory = UiNodeCompanion.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = UiNodeCompanion.setPolicy;
                    NodeUpdates.set(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = UiNodeCompanion.setLocals;
                    NodeUpdates.set(composer, setLocals, columnLocals);
                    Integer keyHash = columnKeyHash;
                    NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    NodeUpdates.set(composer, setKeyHash, keyHash);
                    NodeAction applyDeferred = UiNodeCompanion.applyDeferred;
                    NodeUpdates.apply(composer, applyDeferred);
                    NodeSetter setModifier = UiNodeCompanion.setModifier;
                    NodeUpdates.set(composer, setModifier, columnMaterialized);
                    VerticalAlign centerVertically = AlignmentValues.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementValues.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.localMap();
                    UiModifier rowMaterialized = NodeOps.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(composer, setPolicy, rowPolicy);
                    NodeUpdates.set(composer, setLocals, rowLocals);
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
                    NodeUpdates.set(composer, setModifier, rowMaterialized);
                    VectorIcon statsIcon = StatsIcons.stats();
                    long white = ColorValues.white;
                    Icons.icon(statsIcon, null, SizeOps.size(modifierRoot, 16.0F), white, composer, 3504, 0);
                    Spacers.spacer(composer, SizeOps.width(modifierRoot, 8.0F));
                    TextStyling headerStyle = ((TypeScale) composer.consume(TypographyLocal.key)).titleSmall;
                    Texts.text("Stats for Nerds", null, white, 0L, FontWeights.headerWeight, 0L, null, 0L, 0, false, 0, 0,
                            headerStyle, composer, 1573254, 0, 131002);
                    // This closes the header row. The divider and stat rows that follow belong to
                    // the outer column.
                    composer.endGroup(true);
                    ModifierOps.divider(ModifierOps.paddingSymmetric(modifierRoot, 0.0F, 10.0F, 1), 0.5F,
                            ColorValues.withAlpha(white, 0.2F), composer, 438, 0);
                    StatRows.row("Resolution", playbackStats.resolution, composer, 6);
                    String format = playbackStats.format;
                    // A null format is shown as "Unknown".
                    StatRows.row("Format", format == null ? "Unknown" : format, composer, 6);
                    // Integer division truncates the value. A bitrate of 2,500,999 shows as "2500
                    // kbps".
                    StatRows.row("Bitrate", playbackStats.bitrate / 1000 + " kbps", composer, 6);
                    StatRows.row("Dropped Frames", String.valueOf(playbackStats.droppedFrames), composer, 6);
                    // The long division truncates as well. A bandwidth of 8,900,000 shows as "8
                    // Mbps".
                    StatRows.row("Bandwidth", playbackStats.bandwidth / 1000000L + " Mbps", composer, 6);
                    // This closes the outer column opened at the top of this body.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                RepeatMode repeatMode = (RepeatMode) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // REPEAT_ONE gets its own icon, and every other mode shares the general repeat
                    // icon. repeatMode must be non-null because of the ordinal switch below.
                    VectorIcon icon = repeatMode == RepeatMode.REPEAT_ONE ? RepeatIcons.repeatOne() : UiResources.repeatIcon();
                    String description = UiResources.string(composer, R.string.repeat_mode);
                    long tint;
                    // The tint is chosen by ordinal. Ordinal 0 is dimmed white at 0.38 alpha, 1 is
                    // the palette's primary colour, and 2 is plain white.
                    switch (repeatMode.ordinal()) {
                        case 0:
                            // Each branch opens and closes its own keyed group, so the group count
                            // is the same whichever branch runs.
                            composer.startGroup(-432210586);
                            composer.endGroup(false);
                            tint = ColorValues.withAlpha(ColorValues.white, 0.38F);
                            break;
                        case 1:
                            composer.startGroup(-432207302);
                            tint = ((Palette) composer.consume(PaletteLocal.key)).primary;
                            composer.endGroup(false);
                            break;
                        case 2:
                            composer.startGroup(-432205064);
                            composer.endGroup(false);
                            tint = ColorValues.white;
                            break;
                        default:
                            composer.startGroup(-432212939);
                            composer.endGroup(false);
                            IndexedLambda.unreachable();
                            return null;
                    }
                    Icons.icon(icon, description, SizeOps.size(ModifierRoot.INSTANCE, 22.0F), tint, composer, 384, 0);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                RecomposeController controller = (RecomposeController) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                Object continuation = null;
                synchronized (controller.stateLock) {
                    // Changes are recorded only while the state is Idle or later in
                    // ControllerState order. Otherwise the changed set is ignored and nothing is
                    // resumed.
                    if (((ControllerState) controller.state.getValue()).compareTo(ControllerState.Idle) >= 0) {
                        ObjectHashSet invalidations = controller.invalidations;
                        // A SetWrapper is scanned through its backing hash set's slots. Any other
                        // Set is iterated normally. Both paths apply the same filter.
                        if (changedSet instanceof SetWrapper) {
                            ObjectHashSet backing = ((SetWrapper) changedSet).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A TrackedState is added only when isReadBy(1)
                                                // holds. Elements of any other type are always
                                                // added.
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadBy(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changedSet) {
                                if (element instanceof TrackedState && !((TrackedState) element).isReadBy(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        // The continuation is taken under the lock, so only one caller can take
                        // it.
                        continuation = controller.takeContinuation();
                    }
                }
                // It is resumed after stateLock is released, so the resumed work never runs while
                // this thread holds the lock.
                if (continuation != null) {
                    ((Resumable) continuation).resumeWith(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 22: {
                CollectorContext collector = (CollectorContext) this.target;
                int count = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.context.get(key);
                // This is one step of a fold over the emitting context. count grows by one for
                // each element that matches the collector's context.
                if (key == JobKeys.JOB) {
                    JobRef collectJob = (JobRef) collectElement;
                    JobRef emissionJob = (JobRef) element;
                    Object emissionParent = null;
                    // Walk up from the emitting job until the collector's job or a non-scoped job is reached
                    while (emissionJob != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedJob. If parent links run out, it ends at null.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ParentLink link = ((ScopedJob) emissionJob).parentLink();
                        if (link != null) {
                            emissionJob = link.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // The emitting job must resolve to exactly the collector's job. Two null jobs
                    // also pass this check.
                    if (emissionParent != collectJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // A job element adds to the count only when the collector has a job of its
                    // own.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A mismatch sets the count to Integer.MIN_VALUE. Later increments from the
                    // remaining elements cannot bring it back up to a real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 23: {
                ScrollHost scrollHost = (ScrollHost) this.target;
                float first = (Float) p1;
                float second = (Float) p2;
                // The scroll is launched and this returns TRUE at once. The result does not wait
                // for, or reflect, the scroll's outcome.
                StdlibOps.launch(scrollHost.getCoroutineScope(), null, null, new ScrollTask(scrollHost, first, second, null), 3);
                return Boolean.TRUE;
            }
            case 24: {
                OffsetBox offsetBox = (OffsetBox) this.target;
                PointerInput input = (PointerInput) p1;
                OffsetValue offset = (OffsetValue) p2;
                input.consume();
                offsetBox.value = offset.packed;
                return UnitResult.INSTANCE;
            }
            case 25: {
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Texts.text(ComposeSupport.concat("Vidora v", updateInfo.version,
                                    " has been downloaded.\n\nDo you agree to install the latest update? The app will close to apply the update and automatically reopen once complete."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocal.key)).bodyMedium, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                ChangeWatcher watcher = (ChangeWatcher) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                SignalChannel signal = null;
                synchronized (watcher.lock) {
                    ObjectHashSet watchedSet = watcher.watchedSet;
                    // With no watched hash set, the plain watched collection is checked instead.
                    if (watchedSet == null) {
                        if (CollectionOps.containsAny((Iterable) changedSet, watcher.watched)) {
                            signal = watcher.signal;
                        }
                    } else {
                        Object[] elements = watchedSet.elements;
                        long[] metadata = watchedSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // The labelled break stops the whole scan at the first watched element
                            // found in changedSet.
                            search:
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Slot bytes below 128 hold elements, as in the other
                                        // scans in this class.
                                        if ((slots & 0xffL) < 128L && changedSet.contains(elements[(group << 3) + slot])) {
                                            signal = watcher.signal;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The signal is sent after the lock is released. At most one signal is sent per
                // call.
                if (signal != null) {
                    signal.trySend_JP2dKIU(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                StateObserver observer = (StateObserver) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                AtomicReference pending = observer.pending;
                retry:
                while (true) {
                    // pending holds null, a single Set, or a List of Sets. Each pass builds the
                    // next value from the one just read.
                    Object current = pending.get();
                    Collection updated;
                    // The first change is stored as is, with no list created.
                    if (current == null) {
                        updated = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        // A second change turns the single set into a two-element list.
                        updated = StdlibOps.listOfAll(new Set[]{(Set) current, changedSet});
                    } else {
                        // Any other stored type is reported and then fails, and no value is
                        // returned.
                        if (!(current instanceof List)) {
                            ErrorReports.report("Unexpected notification");
                            Failures.fail();
                            return null;
                        }
                        Collection previous = (Collection) current;
                        updated = CollectionOps.plus(StdlibOps.singletonListOf(changedSet), previous);
                    }
                    // The inner loop retries only while pending still holds the value that was
                    // read. Once another thread changes it, the outer loop rebuilds updated from
                    // the new value.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The scheduled task is queued only after the new changes have been published
                    // to pending.
                    if (observer.hasChanges()) {
                        observer.scheduler.invoke(new ObserverTask(3, observer));
                    }
                    return UnitResult.INSTANCE;
                }
            }
            case 28: {
                char[] chars = (char[]) this.target;
                CharSequence text = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // The search starts at startIndex and looks for any one of the target characters.
                int index = TextSearch.indexOfAny(text, chars, startIndex, false);
                if (index >= 0) {
                    // A match has length 1 because a single character was found. For example,
                    // index 7 gives the pair (7, 1).
                    return new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                // null means no character was found at or after startIndex.
                return null;
            }
            // Every id outside 0 to 28 lands here and is treated as a TextClassification body.
            default: {
                TextClassification classification = (TextClassification) this.target;
                UiComposer composer = (UiComposer) p1;
                return ClassificationViews.render(classification, composer);
            }
        }
    }
}
