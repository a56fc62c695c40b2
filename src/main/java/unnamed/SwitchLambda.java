/*
 * Runs one of several two-argument lambda bodies, selected by id, on a captured target. Each body
 * here treats p1 as the composer and p2 as an int of change flags, draws its UI only when the
 * composer says rendering is needed, and otherwise skips the group. Layout bodies open nodes with
 * startNode, create or reuse them, set policy, locals, key hash and modifier, then close them with
 * endGroup(true) in reverse order. Every body here returns Unit, as do ids that match no case.
 */
package unnamed;

import android.graphics.RectF;
import android.view.textclassifier.TextClassification;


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
    /**
     * Picks the body in invoke; it is fixed at construction and never changes.
     */
    public final int id;
    /**
     * The captured value, cast by each body to the type it expects, so an id paired with the wrong
     * target fails with a ClassCastException.
     */
    public final Object target;

    public SwitchLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Takes the captured value first and the id last, the reverse order of the other constructor.
     */
    public SwitchLambda(Object obj, int fixup, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                // Draws the channel avatar as a circle filling all the space it is given, with
                // crop scaling and no content description.
                ChannelDetails channelDetails = (ChannelDetails) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                // The low bit of changed and whether its two low bits equal 2 decide rendering;
                // changed = 2 passes (0, false).
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(channelDetails.getAvatarUrl(), null,
                            ClipOps.clip(SizeOps.fillMaxSize, ShapeOps.circle), null, null, null,
                            ScaleModes.crop, 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                // Lays out a playlist row: a thumbnail box, a 16-wide spacer and a weighted column
                // of text, each opened as a node before its children.
                PlaylistItem playlistItem = (PlaylistItem) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    UiModifier rowModifier = ModifierOps.padding(modifierRoot, 12.0F);
                    VerticalAlign centerVertically = AlignmentValues.centerVertically;
                    // The row centres its children vertically and starts them at the row's start
                    // edge.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementValues.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.localMap();
                    UiModifier rowMaterialized = NodeOps.materialize(composer, rowModifier);
                    NodeFactory factory = UiNodeCompanion.factory;
                    composer.startNode();
                    // Nodes are created on the first pass and reused on later passes, so the
                    // setters below must run on both paths.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = UiNodeCompanion.setPolicy;
                    // Policy, locals and key hash are set before the deferred action and the
                    // modifier, and the box and column below follow the same order.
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
                    // The thumbnail is 140 wide with its height set by aspectRatio, clipped to
                    // corners of radius 12.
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
                    ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred);
                    NodeUpdates.set(composer, setModifier, boxMaterialized);
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    String thumbnailUrl = playlistItem.getThumbnailUrl();
                    ThumbnailQuality quality = ThumbnailQuality.High;
                    ThumbnailImages.thumbnail("", thumbnailUrl, SizeOps.fillMaxSize, quality, null, 0, composer, 3462, 48);
                    // The overlay spans the full width and 35% of the box's height, is pinned to
                    // the bottom centre, and is filled black at 70% opacity.
                    Surfaces.surface(
                            boxScope.align(SizeOps.fillMaxHeight(SizeOps.fillMaxWidth(modifierRoot, 1.0F), 0.35F),
                                    AlignmentValues.bottomCenter),
                            null, ColorValues.withAlpha(ColorValues.black, 0.7F), 0L, 0.0F, 0.0F,
                            null, ModifierOps.emptyContent, composer, 12583296, 122);
                    // Closes the thumbnail box, so the spacer and column that follow become
                    // children of the row, not of the box.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeOps.width(modifierRoot, 16.0F));
                    // A weight of 1 with fill gives the column the width left after the thumbnail
                    // and the spacer.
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
                    // For a stream count of 12 the text reads "12 videos"; the plural is used for
                    // every count, including 1.
                    String videoCount = playlistItem.getStreamCount() + " videos";
                    TextStyling countStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                    Texts.text(videoCount, null, ((Palette) composer.consume(PaletteLocal.key)).secondaryText, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                    // Closes the column, and the next end closes the row; swapping the order of
                    // these ends would break the node nesting.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                LocalPlaylistEntity playlist = (LocalPlaylistEntity) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // For a playlist named Mix the question reads: Are you sure you want to delete
                    // 'Mix'?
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
                    // Unlike the channel avatar, this one is inset by 3 before the circular clip
                    // and passes the subscription's name as its content description.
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
                    // Same inset circular avatar, but with no content description.
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(channel.getThumbnailUrl(), null,
                            ClipOps.clip(ModifierOps.padding(ModifierRoot.INSTANCE, 3.0F), ShapeOps.circle), null, null, null,
                            ScaleModes.crop, 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                VectorIcon icon = (VectorIcon) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Draws the captured icon at size 22 with no content description.
                    Icons.icon(icon, null, SizeOps.size(ModifierRoot.INSTANCE, 22.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                // A null minutes value means the timer is off, -1 means it stops at the end of the
                // video, and any other value is shown as minutes remaining.
                Integer minutesRemaining = (Integer) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String text;
                    if (minutesRemaining == null) {
                        // Each branch reads its string under its own group key, so switching
                        // branches replaces the group instead of reusing it.
                        text = StringGroups.groupedString(composer, 1384960049, R.string.timer_off, composer, false);
                    } else if (minutesRemaining.intValue() != -1) {
                        composer.startGroup(1384965336);
                        // For 15 the timer_minutes_remaining string is formatted with 15 as its
                        // only argument.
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
                // A padded column holds a header row, a divider and five stat rows; the header row
                // is closed before the divider so that they stay siblings.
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
                    // The header icon is 16 wide and tinted white, and the same white tints the
                    // header text.
                    VectorIcon statsIcon = StatsIcons.stats();
                    long white = ColorValues.white;
                    Icons.icon(statsIcon, null, SizeOps.size(modifierRoot, 16.0F), white, composer, 3504, 0);
                    Spacers.spacer(composer, SizeOps.width(modifierRoot, 8.0F));
                    TextStyling headerStyle = ((TypeScale) composer.consume(TypographyLocal.key)).titleSmall;
                    Texts.text("Stats for Nerds", null, white, 0L, FontWeights.headerWeight, 0L, null, 0L, 0, false, 0, 0,
                            headerStyle, composer, 1573254, 0, 131002);
                    composer.endGroup(true);
                    // The divider has 10 of vertical padding and a 0.5 thickness, and is drawn in
                    // white at 20% opacity.
                    ModifierOps.divider(ModifierOps.paddingSymmetric(modifierRoot, 0.0F, 10.0F, 1), 0.5F,
                            ColorValues.withAlpha(white, 0.2F), composer, 438, 0);
                    StatRows.row("Resolution", playbackStats.resolution, composer, 6);
                    String format = playbackStats.format;
                    // A missing format is shown as Unknown instead of null.
                    StatRows.row("Format", format == null ? "Unknown" : format, composer, 6);
                    // Integer division drops the remainder: a bitrate of 2,500,999 shows as 2500
                    // kbps.
                    StatRows.row("Bitrate", playbackStats.bitrate / 1000 + " kbps", composer, 6);
                    StatRows.row("Dropped Frames", String.valueOf(playbackStats.droppedFrames), composer, 6);
                    // The bandwidth is shown in whole Mbps, so 12,900,000 shows as 12 Mbps.
                    StatRows.row("Bandwidth", playbackStats.bandwidth / 1000000L + " Mbps", composer, 6);
                    // Closes the column that the header row and stat rows belong to.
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
                    // Only REPEAT_ONE gets its own icon, and every other mode shares the plain
                    // repeat icon.
                    VectorIcon icon = repeatMode == RepeatMode.REPEAT_ONE ? RepeatIcons.repeatOne() : UiResources.repeatIcon();
                    String description = UiResources.string(composer, R.string.repeat_mode);
                    long tint;
                    // The tint follows the mode's ordinal: 0 is white at 38% opacity, 1 is the
                    // palette's primary colour and 2 is plain white.
                    switch (repeatMode.ordinal()) {
                        case 0:
                            composer.startGroup(-432210586);
                            composer.endGroup(false);
                            tint = ColorValues.withAlpha(ColorValues.white, 0.38F);
                            break;
                        case 1:
                            // Only this branch reads a composition local, and it does so inside
                            // its own group, before that group ends.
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
                            // An ordinal outside 0 to 2 ends here, and the null return follows the
                            // unreachable call.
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
            case 25: {
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The downloaded version is placed between the fixed prefix and the install
                    // question, and the text uses the theme's medium body style.
                    Texts.text(ComposeSupport.concat("Vidora v", updateInfo.version,
                                    " has been downloaded.\n\nDo you agree to install the latest update? The app will close to apply the update and automatically reopen once complete."),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocal.key)).bodyMedium, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return UnitResult.INSTANCE;
            }
        }
        // Reached only by ids with no case above; such ids do nothing and return Unit.
        return UnitResult.INSTANCE;
    }
}
