/*
 * Renders video items with Jetpack Compose: a thumbnail that tries an ordered list of image URLs,
 * an animated watch-progress bar, a pressable card, and a grid or list whose column count depends
 * on screen width. VideoItemCard calls ThumbnailImage and WatchProgressBar inside its thumbnail
 * box. GridVideos passes the video list, flag sets and callbacks to remembered content lambdas for
 * its lazy layout. Each function follows Compose's restart-group protocol. It packs a 3-bit change
 * slot per parameter into flag words and skips its body when every slot reports unchanged. It then
 * fills in defaulted arguments and reads remembered values in a fixed positional order. Finally it
 * emits layout nodes with paired start and end calls and registers a restart lambda carrying the
 * same arguments and flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.pelsavan.playtube.domain.model.VideoItem;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Set;

/**
 * Being abstract and holding only static methods, it works as a namespace and keeps no state of
 * its own between calls.
 */
public abstract class VideoItemComposables {

    /**
     * Resolves a video id and builds an ordered list of candidate thumbnail URLs for the requested
     * quality. It hands that list, two remembered pieces of per-image state and the error callback
     * to a content lambda inside BoxWithConstraints. changedFlags has one slot per parameter:
     * videoId 0xE, thumbnailUrl 0x70, modifier 0x380, quality 0x1C00, onThumbnailError 0xE000 and
     * instanceKey 0x70000. Bits 8, 0x10 and 0x20 of defaultFlags request the default quality,
     * error callback and instance key.
     */
    public static final void ThumbnailImage(
            String videoId,
            String thumbnailUrl,
            Modifier2 modifier,
            ThumbnailQuality quality,
            ActionCallback onThumbnailError,
            int instanceKey,
            Composer composer,
            int changedFlags,
            int defaultFlags) {
        // getClass on each argument throws NullPointerException at once, so a null videoId or
        // thumbnailUrl fails before any composition group is opened.
        videoId.getClass();
        thumbnailUrl.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup near the end; the integer key
        // identifies this call site among its siblings in the slot table.
        composerImpl.startRestartGroup(1303200890);
        int changedSelector = changedFlags;
        // A zero slot means the caller could not tell whether the argument changed, so the
        // composer is asked and the slot gets 4 (changed) or 2 (same). A non-zero slot from the
        // caller is kept as is. Example: changedFlags 0 and a new videoId leave 4 in slot 0xE.
        if ((changedFlags & 6) == 0) {
            changedSelector |= composerImpl.changed(videoId) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            changedSelector |= composerImpl.changed(thumbnailUrl) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changedSelector |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // A defaulted parameter gets the static marker (both bits of 0xC00 set), so it never
        // counts as changed. Otherwise the quality is compared by ordinal, with -1 standing in for
        // null.
        if ((defaultFlags & 8) != 0) {
            changedSelector |= 0xC00;
        } else if ((changedFlags & 0xC00) == 0) {
            changedSelector |= composerImpl.changed(
                    quality == null ? -1 : quality.ordinal()) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            changedSelector |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changedSelector |= composerImpl.changed(onThumbnailError)
                    ? 16384 : 8192;
        }
        // The composer is only asked about instanceKey when the caller supplied it; with bit 0x20
        // set in defaultFlags the slot is marked same (65536).
        if ((changedFlags & 0x30000) == 0) {
            changedSelector |= ((defaultFlags & 0x20) == 0 && composerImpl.changed(instanceKey))
                    ? 131072 : 65536;
        }
        ThumbnailQuality activeQuality;

        // The body runs unless bit 0 is clear and every slot reports same or static. Mask 0x12493
        // picks bit 0 plus the low bit of each of the six slots, and 74898 (0x12492) is that
        // pattern with every slot bit set. Example: all six slots at "same" produce exactly
        // 0x12492, so the call skips to the group end.
        if (composerImpl.shouldExecute(changedSelector & 1,
                (changedSelector & 0x12493) != 74898)) {

            // Defaulted parameters are filled in between startDefaults and endDefaults. When bit 0
            // of changedFlags is set and the stored defaults are still valid, that group is
            // skipped and the previous values stand.
            composerImpl.startDefaults();
            if ((changedFlags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                activeQuality = quality;
                if ((defaultFlags & 8) != 0) {
                    activeQuality = ThumbnailQuality.Medium;
                }
                if ((defaultFlags & 0x10) != 0) {
                    onThumbnailError = NoOpCallback.INSTANCE;
                }
                if ((defaultFlags & 0x20) != 0) {
                    // The instanceKey slot is cleared to "uncertain" because the value no longer
                    // comes from the caller. Example: VideoItemCard passes 0 with bit 0x20 set,
                    // and the key becomes 3.
                    changedSelector &= ~0x70000;
                    instanceKey = 3;
                }
            } else {
                composerImpl.skipToGroupEnd();
                activeQuality = quality;
                if ((defaultFlags & 0x20) != 0) {
                    // Even when the defaults group is skipped, the instanceKey slot is cleared so
                    // the stale caller slot is not trusted further down.
                    changedSelector &= ~0x70000;
                }
            }
            composerImpl.endDefaults();

            // The Android Context is read from the composition local so the content lambda can use
            // it.
            Context context = (Context) composerImpl.consume(LocalCompositionKeys.LocalContext);

            // qualityBits is the 0xE slot, which belongs to videoId, and urlBits is the
            // thumbnailUrl slot. Their "changed" values are 4 and 32.
            int qualityBits = changedSelector & 0xE;
            int urlBits = changedSelector & 0x70;

            // Remember resolved video id
            boolean videoIdNeedsUpdate = (qualityBits == 4) | (urlBits == 32);
            // rememberedValue returns slots in call order, so the remember blocks below must keep
            // this sequence: resolved id, URL list, list state, boolean state. Reordering or
            // conditionally skipping one would hand each block another block's value.
            Object memoizedId = composerImpl.rememberedValue();
            if (videoIdNeedsUpdate || memoizedId == ComposerCompanion.Empty) {
                String videoIdFromUrl = null;
                // The URL is parsed for an id only when it contains one of the two YouTube host
                // names. Matching is case-sensitive because ignoreCase is false.
                boolean isYoutubeUrl =
                        StringsKt.contains(thumbnailUrl, "ytimg.com", false) ||
                                StringsKt.contains(thumbnailUrl, "youtube.com", false);
                if (isYoutubeUrl) {
                    videoIdFromUrl = MediaUtils.extractVideoId(thumbnailUrl);
                }

                // A non-blank videoId always wins. When videoId is blank, the id parsed from the
                // URL is used, or the empty string if none was found. Example: videoId " " with a
                // URL containing neither host name resolves to "".
                if (StringsKt.isBlank(videoId)) {
                    String extractedId = videoIdFromUrl == null ? "" : videoIdFromUrl;
                    memoizedId = extractedId;
                } else {
                    memoizedId = videoId;
                }
                composerImpl.updateRememberedValue(memoizedId);
            }
            String resolvedVideoId = (String) memoizedId;

            // Remember url strings list
            boolean urlListNeedsUpdate =
                    (qualityBits == 4) | (urlBits == 32) |
                    ((changedSelector & 0x1C00) == 2048) |
                    composerImpl.changed(resolvedVideoId);

            // The URL list is rebuilt when videoId, thumbnailUrl or quality reports changed
            // (quality slot equal to 2048), or when the resolved id differs from the last
            // composition. composerImpl.changed also stores the id for the next comparison, so it
            // occupies its own slot in the sequence.
            Object memoizedUrls = composerImpl.rememberedValue();
            if (urlListNeedsUpdate || memoizedUrls == ComposerCompanion.Empty) {
                // With no resolved id the caller's URL is the only candidate, so there is nothing
                // to fall back to.
                if (StringsKt.isBlank(resolvedVideoId)) {
                    memoizedUrls = BuildersKt2.singletonList(thumbnailUrl);
                } else {
                    // Each ordinal maps to a fixed list ordered from the preferred image to
                    // smaller fallbacks. Ordinal 0 yields two URLs, ordinal 1 three, and ordinals
                    // 2 and 3 four, built from a base path, the resolved id and a file name.
                    int qualityOrdinal = activeQuality.ordinal();
                    if (qualityOrdinal == 0) {
                        memoizedUrls = BuildersKt2.listOf(
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/mqdefault.jpg"),
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/default.jpg")
                        );
                    } else if (qualityOrdinal == 1) {
                        memoizedUrls = BuildersKt2.listOf(
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/sddefault.jpg"),
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/hqdefault.jpg"),
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/mqdefault.jpg")
                        );
                    } else if (qualityOrdinal == 2 || qualityOrdinal == 3) {
                        // For ordinals 2 and 3 the first and last entries come from MediaUtils
                        // helpers, with the hq720 and sddefault files between them.
                        memoizedUrls = BuildersKt2.listOf(
                                MediaUtils.getMaxResThumbnailUrl(resolvedVideoId),
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/hq720.jpg"),
                                ComposeHelpers.buildUrl("https://i.ytimg.com/vi/", resolvedVideoId, "/sddefault.jpg"),
                                MediaUtils.getHqThumbnailUrl(resolvedVideoId)
                        );
                    } else {
                        IllegalStateHelper2.throwUnreachable();
                        return;
                    }
                }
                composerImpl.updateRememberedValue(memoizedUrls);
            }
            List fallbackUrls = (List) memoizedUrls;

            boolean state0Invalidate = (qualityBits == 4) | (urlBits == 32) | ((changedSelector & 0x1C00) == 2048);
            Object state0 = composerImpl.rememberedValue();
            // Both pieces of per-image state are recreated when videoId, thumbnailUrl or quality
            // changes, so a new image starts from ItemListState(0) and false. Unlike the URL list,
            // a change in the resolved id alone does not reset them.
            if (state0Invalidate || state0 == ComposerCompanion.Empty) {
                state0 = new ItemListState(0);
                composerImpl.updateRememberedValue(state0);
            }

            boolean state1Invalidate = (qualityBits == 4) | (urlBits == 32) | ((changedSelector & 0x1C00) == 2048);
            Object state1 = composerImpl.rememberedValue();
            if (state1Invalidate || state1 == ComposerCompanion.Empty) {
                state1 = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(state1);
            }
            // isFallbackState starts false for each new image and is shared with the content
            // lambda together with the list state.
            BooleanState isFallbackState = (BooleanState) state1;

            // The flag expression shifts the modifier slot (0x380) down six bits into the callee's
            // first slot (0xE) and marks slot 0xC00 static for the lambda. Example: a changed
            // modifier (0x100) becomes 0x4 for BoxWithConstraints.
            ComposableLambdas.BoxWithConstraints(
                    modifier,
                    null,
                    false,
                    ComposeLambdaFactory.rememberLambda(
                            -1443047324,
                            new ThumbnailContentLambda(
                                    context,
                                    fallbackUrls,
                                    isFallbackState,
                                    (ItemListStateBase) state0,
                                    onThumbnailError,
                                    instanceKey
                            ),
                            composerImpl),
                    composerImpl,
                    ((changedSelector >> 6) & 0xE) | 0xC00,
                    6);

        } else {
            // On a skip, the incoming quality is forwarded unchanged so the restart lambda sees
            // the same arguments.
            composerImpl.skipToGroupEnd();
            activeQuality = quality;
        }

        // endRestartGroup returns null when nothing read in this call can trigger recomposition.
        // Otherwise the block re-invokes ThumbnailImage with the resolved quality and the original
        // flag words.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block =
                    new ThumbnailImageRecompose(
                            videoId, thumbnailUrl, modifier, activeQuality, onThumbnailError,
                            instanceKey, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a 3 dp track tinted onSurface at 10 percent alpha, with a bar in primary color on top.
     * The bar's width fraction animates toward the clamped progress. Slot 0xE is progress and slot
     * 0x70 is modifier.
     */
    public static final void WatchProgressBar(
            float progress,
            Modifier2 modifier,
            Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1325675691);
        // Both slots are always asked of the composer and ORed over changedFlags, without checking
        // whether the caller had already filled them.
        int changedSelector = (composerImpl.changed(progress) ? 4 : 2) |
                changedFlags |
                (composerImpl.changed(modifier) ? 32 : 16);

        // Skips only when bit 0 is clear and both slots report same or static. 0x13 masks bit 0
        // and each slot's low bit, and 18 (0x12) is both slot bits set.
        if (composerImpl.shouldExecute(changedSelector & 1, (changedSelector & 0x13) != 18)) {
            // Progress is clamped to 0..1 before animating, so 1.4 animates to 1.0 and -0.2
            // animates to 0. The animation follows the given spring spec under the label
            // "WatchProgressAnimation".
            AnimatedState animatedProgressState = AnimationUtils.animateFloat(
                    FloatMath.coerceIn(progress, 0.0f, 1.0f),
                    PaddingModifiers.spring(0.0f, 200.0f, null, 5),
                    "WatchProgressAnimation",
                    null,
                    composerImpl,
                    3120,
                    20);
            Modifier2 containerMod0 = SizeModifiers.height(modifier, 3.0f);

            CacheKey localColorsKey = ThemeHelpers.LocalColorScheme;
            long bgWatchProgressBar = ColorUtils.copy(
                    ((ColorScheme) composerImpl.consume(localColorsKey)).onSurface, 0.1f);

            BasicShape trackShape = BasicShapes.rectangle;

            // The background uses a rectangle shape and the 3 dp height applied just above, so the
            // track shows even when progress is 0.
            Modifier2 containerMod1 = BackgroundModifiers.background(containerMod0, bgWatchProgressBar, trackShape);
            BoxMeasurePolicy measurePolicy = BoxComposables.boxMeasurePolicy(Alignments.topStart, false);
            // The key hash, the local map and the materialized modifier are gathered before
            // startNode because the setters below write them onto the node.
            int compositeKeyHash0 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composerImpl, containerMod1);

            ComposeNodeFactory callable = ComposerNodeKeys.Constructor;

            // Standard emission: startNode, then createNode with the constructor on first
            // insertion, or useNode to reuse the existing node on recomposition. The setters run
            // in both cases, so a changed policy or modifier reaches the reused node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable);
            } else {
                composerImpl.useNode();
            }
            ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SetMeasurePolicy, measurePolicy);
            ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SetCompositionLocalMap, compositionLocalMap);

            Integer compositeHashWrapper = compositeKeyHash0;
            ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SetCompositeKeyHash, compositeHashWrapper);

            ComposerNodeOps.setFromDefaults(composerImpl, ComposerNodeKeys.SetLayoutDirection);

            ComposerNodeOps.set(composerImpl, ComposerNodeKeys.SetModifier, materialized);

            // Filled part of the track
            Modifier2 fillHeightModifier = SizeModifiers.fillHeight(ModifierCompanion.instance, 1.0f);
            // The fill keeps full height and takes the animated value as its width fraction.
            // Reading the state here makes each animation frame recompose this function. Example:
            // a value of 0.25 fills a quarter of the track.
            Modifier2 fillWidthModifier = SizeModifiers.fillWidth(
                    fillHeightModifier,
                    ((Number) animatedProgressState.getValue()).floatValue());
            Modifier2 fillProgressModifier = BackgroundModifiers.background(
                    fillWidthModifier,
                    ((ColorScheme) composerImpl.consume(localColorsKey)).primary,
                    trackShape);

            // The filled box is the track node's only child, aligned top-start by the box policy.
            BoxComposables.emptyBox(
                    fillProgressModifier,
                    composerImpl,
                    0);

            // end(true) closes the node opened by startNode. Every startNode needs a matching
            // end(true), or later groups land under the wrong parent.
            composerImpl.end(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block =
                    new WatchProgressRecompose(progress, modifier, changedFlags);
        }
    }

    /**
     * Builds a card that shrinks slightly while pressed. It has a rounded thumbnail box with
     * duration, download and watch-progress overlays, then a row with an uploader avatar, the
     * title, an overflow menu and uploader details. changedFlags has ten slots, from video (0xE)
     * to onUploaderClick (0x70000000), and onClick uses a second word. defaultFlags bit 8 defaults
     * isInPlaylist to false. Bits 0x20, 0x80, 0x100 and 0x200 default onDelete, onShare,
     * onLongPress and onUploaderClick to null.
     */
    public static final void VideoItemCard(
            VideoItem video,
            boolean isDownloaded,
            boolean isInHistory,
            boolean isInPlaylist,
            Function0 onMore,
            Function0 onDelete,
            Function0 onAddToPlaylist,
            Function0 onShare,
            Function0 onLongPress,
            Function0 onUploaderClick,
            Function0 onClick,
            Composer composer,
            int changedFlags,
            int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2002321651);
        // Every slot is asked of the composer here and ORed into changedFlags. Callbacks go
        // through changedInstance, which compares by instance rather than by equals.
        int changedSelector = changedFlags |
                (composerImpl.changed(video) ? 4 : 2) |
                (composerImpl.changed(isDownloaded) ? 32 : 16) |
                (composerImpl.changed(isInHistory) ? 256 : 128);
        if ((defaultFlags & 8) != 0) {
            changedSelector |= 0xC00;
        } else {
            changedSelector |= composerImpl.changed(isInPlaylist) ? 2048 : 1024;
        }
        changedSelector |= composerImpl.changedInstance(onMore) ? 16384 : 8192;
        Function0 onDeleteResolved = onDelete;
        if ((defaultFlags & 0x20) != 0) {
            changedSelector |= 0x30000;
        } else {
            changedSelector |= composerImpl.changedInstance(onDelete) ? 131072 : 65536;
        }
        changedSelector |= composerImpl.changedInstance(onAddToPlaylist) ? 1048576 : 524288;
        Function0 onShareResolved = onShare;
        if ((defaultFlags & 0x80) != 0) {
            changedSelector |= 0xC00000;
        } else {
            changedSelector |= composerImpl.changedInstance(onShare) ? 8388608 : 4194304;
        }
        Function0 onLongPressResolved = onLongPress;
        if ((defaultFlags & 0x100) != 0) {
            changedSelector |= 0x6000000;
        } else {
            changedSelector |= composerImpl.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        if ((defaultFlags & 0x200) != 0) {
            changedSelector |= 0x30000000;
        } else {
            changedSelector |= composerImpl.changedInstance(onUploaderClick) ? 536870912 : 268435456;
        }
        // onClick, the eleventh parameter, does not fit in the first word and gets slot 0xE of its
        // own word.
        int changedSelector1 = composerImpl.changedInstance(onClick) ? 4 : 2;
        Function0 uploaderClickForRestart;
        // Skips only when all ten first-word slots read same or static with bit 0 clear
        // (0x12492492 is that pattern under mask 0x12492493), and the onClick slot reads 2.
        if (composerImpl.shouldExecute(changedSelector & 1,
                (changedSelector & 0x12492493) != 306783378 || (changedSelector1 & 3) != 2)) {

            // Defaults are applied only on the executing path. A defaulted callback becomes null,
            // which the code below treats as absent.
            if ((defaultFlags & 8) != 0) {
                isInPlaylist = false;
            }
            if ((defaultFlags & 0x20) != 0) {
                onDeleteResolved = null;
            }
            if ((defaultFlags & 0x80) != 0) {
                onShareResolved = null;
            }
            if ((defaultFlags & 0x100) != 0) {
                onLongPressResolved = null;
            }
            Function0 onUploaderClickResolved = (defaultFlags & 0x200) != 0 ? null : onUploaderClick;

            // Four values are remembered once per card and never reset by argument changes:
            // dropdown visibility, the press interaction source, the pressed flag and the effect
            // handler. Their creation order fixes their slots.
            Object memoizedDropdownShown = composerImpl.rememberedValue();
            EmptyValue emptyWrapper = ComposerCompanion.Empty;
            if (memoizedDropdownShown == emptyWrapper) {
                memoizedDropdownShown = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(memoizedDropdownShown);
            }
            BooleanState isDropdownShownState = (BooleanState) memoizedDropdownShown;

            Object interactionSourceObj = composerImpl.rememberedValue();
            if (interactionSourceObj == emptyWrapper) {
                interactionSourceObj = new PressInteractionSource();
                composerImpl.updateRememberedValue(interactionSourceObj);
            }
            PressInteractionSource interactionSource = (PressInteractionSource) interactionSourceObj;

            Object isPressedObj = composerImpl.rememberedValue();
            if (isPressedObj == emptyWrapper) {
                isPressedObj = SnapshotStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(isPressedObj);
            }
            BooleanState isPressedState = (BooleanState) isPressedObj;

            // Tracks press interactions to drive the scale animation
            Object effectHandler = composerImpl.rememberedValue();
            if (effectHandler == emptyWrapper) {
                effectHandler = new ItemStateHolder(interactionSource, isPressedState, null, 1);
                composerImpl.updateRememberedValue(effectHandler);
            }
            // The handler holds both the interaction source and isPressedState, linking presses on
            // the card to the flag read by the scale animation below.
            CardLayouts.effect(composerImpl, (SuspendFunction2) effectHandler, interactionSource);

            // Pressed targets 0.98 and released targets 1.0, so a press shrinks the card by 2
            // percent and it animates back on release.
            AnimatedState containerScaleTransition = AnimationUtils.animateFloat(
                    ((Boolean) isPressedState.getValue()).booleanValue() ? 0.98f : 1.0f,
                    null, "VideoScale", null, composerImpl, 3072, 22);

            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 containerMod0 = CardLayouts.padding(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 16.0f, 8.0f);

            // ScaleLambda wraps the animated state and is rebuilt only when a different state
            // object arrives, not on each animation frame.
            boolean memoizedScaleTransitionChanged = composerImpl.changed(containerScaleTransition);
            Object memoizedScaleTransition = composerImpl.rememberedValue();
            if (memoizedScaleTransitionChanged || memoizedScaleTransition == emptyWrapper) {
                memoizedScaleTransition = new ScaleLambda(containerScaleTransition, 4);
                composerImpl.updateRememberedValue(memoizedScaleTransition);
            }
            Modifier2 containerMod1 = ComposeLambdaFactory.graphicsLayer(containerMod0, (Function1) memoizedScaleTransition);

            // The card's click uses the same remembered interactionSource, so presses from this
            // clickable are the ones the press handler observes.
            Modifier2 containerMod2 = ModifierExtensions.clickable(
                    containerMod1, interactionSource,
                    (IndicationType) composerImpl.consume(IndicationLocals.LocalIndication),
                    false, null, onClick, 28);

            // Outer column
            HorizontalAlignment startAlignment = Alignments.start;
            VerticalArrangement topArrangement = Arrangements.top;
            // The outer column stacks the thumbnail box above the info row, top-aligned and
            // start-aligned.
            ColumnMeasurePolicy columnMeasurePolicy0 = RowColumnHelper.columnMeasurePolicy(
                    topArrangement, startAlignment, composerImpl, 0);
            int compositeKeyHash0 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap0 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized0 = ComposedModifiers.materialize(composerImpl, containerMod2);
            ComposeNodeFactory callable0 = ComposerNodeKeys.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable0);
            } else {
                composerImpl.useNode();
            }
            // The setter keys are kept in locals and reused for every node emitted in this method.
            ComposeNodeKey measurePolicySetter = ComposerNodeKeys.SetMeasurePolicy;
            ComposerNodeOps.set(composerImpl, measurePolicySetter, columnMeasurePolicy0);
            ComposeNodeKey compositionLocalMapSetter0 = ComposerNodeKeys.SetCompositionLocalMap;
            ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap0);
            Integer compositeHashWrapper0 = compositeKeyHash0;
            ComposeNodeKey compositeKeyHashSetter0 = ComposerNodeKeys.SetCompositeKeyHash;
            ComposerNodeOps.set(composerImpl, compositeKeyHashSetter0, compositeHashWrapper0);
            ComposeNodeRef layoutDirectionSetter0 = ComposerNodeKeys.SetLayoutDirection;
            ComposerNodeOps.setFromDefaults(composerImpl, layoutDirectionSetter0);
            ComposeNodeKey modifierSetter0 = ComposerNodeKeys.SetModifier;
            ComposerNodeOps.set(composerImpl, modifierSetter0, materialized0);

            // Thumbnail box
            Modifier2 thumbnailBoxMod0 = PaddingModifiers.clipShape(
                    SizeModifiers.fillWidth(modifierCompanion, 1.0f), CornerShapes.rounded(16.0f));

            CacheKey colorSchemeKey = ThemeHelpers.LocalColorScheme;
            // The border is a faint outlineVariant at 15 percent alpha, drawn with the same 16 dp
            // rounded shape used for the clip.
            long outlineVariantWithAlpha = ColorUtils.copy(
                    ((ColorScheme) composerImpl.consume(colorSchemeKey)).outlineVariant, 0.15f);
            Modifier2 thumbnailBoxMod1 = ModifierExtensions.border(
                    thumbnailBoxMod0, 0.5f, outlineVariantWithAlpha, CornerShapes.rounded(16.0f));

            BoxAlignment boxAlignment0 = Alignments.topStart;
            BoxMeasurePolicy measurePolicy0 = BoxComposables.boxMeasurePolicy(boxAlignment0, false);
            int compositeKeyHash1 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap1 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized1 = ComposedModifiers.materialize(composerImpl, thumbnailBoxMod1);

            // The thumbnail box node stays open until the end(true) after the overlays. The image
            // and overlays are its children, drawn in call order, so the badges sit above the
            // image.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable0);
            } else {
                composerImpl.useNode();
            }
            ComposerNodeOps.set(composerImpl, measurePolicySetter, measurePolicy0);
            ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap1);
            ComposeHelpers.applyCompositeKeyHash(
                    compositeKeyHash1, composerImpl, compositeKeyHashSetter0, composerImpl, layoutDirectionSetter0);
            ComposerNodeOps.set(composerImpl, modifierSetter0, materialized1);

            // Flags 3456 (0xD80) mark the modifier and quality slots static. defaultFlags 48
            // (0x30) sets bits 0x10 and 0x20, so ThumbnailImage replaces the null callback with
            // NoOpCallback and the 0 key with 3.
            ThumbnailImage(
                    video.getId(),
                    video.getThumbnailUrl(),
                    CardLayouts.clip(SizeModifiers.fillWidth(modifierCompanion, 1.0f)),
                    ThumbnailQuality.High,
                    null,
                    0,
                    composerImpl,
                    3456,
                    48);

            long duration = video.getDuration();
            BoxScopeHelper boxScopeInstance0 = BoxScopeHelper.instance;

            // Duration badge
            if (duration > 0L) {
                // Each branch of every condition opens its own replace group with a distinct key,
                // even when empty. This lets the slot table tell the branches apart when a
                // condition flips between compositions.
                composerImpl.startReplaceGroup(-1677713207);

                // The duration badge is black at 75 percent alpha with 6 dp corners, aligned
                // bottom-end with 8 dp padding. It appears only when duration is above zero.
                long durationBgColor = ColorUtils.copy(ColorUtils.black, 0.75f);
                CornerShape durationShape = CornerShapes.rounded(6.0f);
                Modifier2 durationMod0 = boxScopeInstance0.align(modifierCompanion, Alignments.bottomEnd);
                Modifier2 durationMod1 = CardLayouts.paddingAll(durationMod0, 8.0f);

                Surfaces.Surface(
                        durationMod1,
                        durationShape,
                        durationBgColor,
                        0L, 0.0f, 0.0f, null,
                        ComposeLambdaFactory.rememberLambda(-297628481, new ItemClickLambda(video, 1), composerImpl),
                        composerImpl,
                        12583296,
                        120);

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1676976647);
                composerImpl.end(false);
            }

            // Downloaded badge
            if (isDownloaded) {
                composerImpl.startReplaceGroup(-1676880361);

                // The downloaded badge uses the primary color and sits at the top-end corner with
                // a fixed icon lambda as content.
                long badgeColor = ((ColorScheme) composerImpl.consume(colorSchemeKey)).primary;
                CornerShape badgeShape = CornerShapes.roundedBadge(12.0f);

                Surfaces.Surface(
                        boxScopeInstance0.align(modifierCompanion, Alignments.topEnd),
                        badgeShape,
                        badgeColor,
                        0L, 0.0f, 0.0f, null,
                        ComposableLambdas.iconLambda,
                        composerImpl,
                        12582912,
                        120);

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1676341767);
                composerImpl.end(false);
            }

            // A null watch progress emits only an empty group. Otherwise a nested group decides
            // whether the bar is drawn.
            Number historyItem = video.getWatchProgress();
            if (historyItem == null) {
                composerImpl.startReplaceGroup(-1676262718);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1676262717);
                float historyProgress = historyItem.floatValue();
                // Values at or below 0.001 draw nothing. Example: 0.0005 shows no bar, while 0.3
                // draws a full-width bar aligned bottom-center.
                if (historyProgress > 0.001f) {
                    composerImpl.startReplaceGroup(-322364621);

                    Modifier2 watchProgressBarMod0 = boxScopeInstance0.align(modifierCompanion, Alignments.bottomCenter);
                    Modifier2 watchProgressBarMod1 = SizeModifiers.fillWidth(watchProgressBarMod0, 1.0f);

                    WatchProgressBar(historyProgress, watchProgressBarMod1, composerImpl, 0);

                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-322104190);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // Closes the thumbnail box node; the nodes emitted next belong to the outer column
            // again.
            composerImpl.end(true);

            // Info row: uploader avatar, title, menu and uploader details
            Modifier2 infoGroupMod0 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            Modifier2 infoGroupMod0Padding = CardLayouts.paddingEdges(infoGroupMod0, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The info row lays out children from the start and centers them vertically.
            RowMeasurePolicy rowMeasurePolicy0 = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangements.start, centerVertically, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized2 = ComposedModifiers.materialize(composerImpl, infoGroupMod0Padding);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable0);
            } else {
                composerImpl.useNode();
            }

            ComposerNodeOps.set(composerImpl, measurePolicySetter, rowMeasurePolicy0);
            ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap2);
            ComposeHelpers.applyCompositeKeyHash(
                    compositeKeyHash2, composerImpl, compositeKeyHashSetter0, composerImpl, layoutDirectionSetter0);
            ComposerNodeOps.set(composerImpl, modifierSetter0, materialized2);

            Modifier2 avatarMod0 = SizeModifiers.size(modifierCompanion, 40.0f);
            // The avatar is clickable only when an uploader callback exists. Its CancelAction is
            // rebuilt only when the uploader slot reads 536870912 (changed); a defaulted
            // callback's slot is static, so it is never rebuilt.
            boolean onClickEnabled = onUploaderClickResolved != null;
            int uploaderClickBits = changedSelector & 0x70000000;

            boolean memoizedUploaderClickChanged = uploaderClickBits == 536870912;
            Object memoizedUploaderClick = composerImpl.rememberedValue();
            if (memoizedUploaderClickChanged || memoizedUploaderClick == emptyWrapper) {
                memoizedUploaderClick = new CancelAction(4, onUploaderClickResolved);
                composerImpl.updateRememberedValue(memoizedUploaderClick);
            }

            Modifier2 avatarMod1 = ModifierExtensions.clickableIf(
                    avatarMod0, onClickEnabled, null, (Function0) memoizedUploaderClick, 14);
            // The avatar is a 40 dp circle in surfaceVariant at 50 percent alpha, with a 0.5 dp
            // outlineVariant border at 20 percent, and its content lambda captures the video.
            Surfaces.Surface(
                    avatarMod1,
                    CornerShapes.circle,
                    ColorUtils.copy(((ColorScheme) composerImpl.consume(colorSchemeKey)).surfaceVariant, 0.5f),
                    0L, 0.0f, 0.0f,
                    BorderStrokes.borderStroke(
                            ColorUtils.copy(((ColorScheme) composerImpl.consume(colorSchemeKey)).outlineVariant, 0.2f),
                            0.5f),
                    ComposeLambdaFactory.rememberLambda(1534367490, new ItemClickLambda(video, 0), composerImpl),
                    composerImpl,
                    12582912,
                    56);

            LazyLayouts.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 14.0f));

            // Weight 1 with fill makes the text column take all width left after the avatar and
            // the 14 dp spacer.
            WeightModifier rowWeightMod = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy2 = RowColumnHelper.columnMeasurePolicy(
                    topArrangement, startAlignment, composerImpl, 0);
            int compositeKeyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized3 = ComposedModifiers.materialize(composerImpl, rowWeightMod);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable0);
            } else {
                composerImpl.useNode();
            }

            ComposerNodeOps.set(composerImpl, measurePolicySetter, columnMeasurePolicy2);
            ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap3);
            ComposeHelpers.applyCompositeKeyHash(
                    compositeKeyHash3, composerImpl, compositeKeyHashSetter0, composerImpl, layoutDirectionSetter0);
            ComposerNodeOps.set(composerImpl, modifierSetter0, materialized3);

            Modifier2 titleRowMod0 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            // spaceBetween pushes the menu button to the end of the title row.
            RowMeasurePolicy rowMeasurePolicy1 = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangements.spaceBetween, centerVertically, composerImpl, 54);

            int compositeKeyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap4 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized4 = ComposedModifiers.materialize(composerImpl, titleRowMod0);

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(callable0);
            } else {
                composerImpl.useNode();
            }

            ComposerNodeOps.set(composerImpl, measurePolicySetter, rowMeasurePolicy1);
            ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap4);
            ComposeHelpers.applyCompositeKeyHash(
                    compositeKeyHash4, composerImpl, compositeKeyHashSetter0, composerImpl, layoutDirectionSetter0);
            ComposerNodeOps.set(composerImpl, modifierSetter0, materialized4);

            String videoTitle = video.getTitle();

            TextStyle titleMedium = ((Typography) composerImpl.consume(TypographyLocals.LocalTypography)).titleMedium;

            FontWeights fontWeight = FontWeights.medium;
            long lineHeight = TextUnits.sp(22);
            // The title style derives from titleMedium with a medium font weight, a -0.2 em value
            // and a 22 sp line height; the copy's last argument is its own default mask.
            TextStyle titleStyle = TextStyle.copy(
                    titleMedium, 0L, 0L, fontWeight, null, TextUnits.em(-0.2), null, lineHeight, null, 16646011);

            // The title also carries weight 1, so it shrinks first and the menu button keeps its
            // size.
            TextComposables.Text(
                    videoTitle,
                    new WeightModifier(1.0f, true),
                    ((ColorScheme) composerImpl.consume(colorSchemeKey)).onSurface,
                    0L, null, 0L, null, 0L,
                    2,
                    false,
                    2,
                    0,
                    titleStyle,
                    composerImpl,
                    0,
                    24960,
                    110584);

            // The menu appears when any of the five menu callbacks is non-null. onUploaderClick
            // and onClick do not affect it.
            if (onMore == null
                    && onAddToPlaylist == null
                    && onDeleteResolved == null
                    && onShareResolved == null
                    && onLongPressResolved == null) {
                composerImpl.startReplaceGroup(1476502881);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1470668650);

                BoxMeasurePolicy menuPolicy0 = BoxComposables.boxMeasurePolicy(boxAlignment0, false);

                int compositeKeyHashMenu = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap compositionLocalMap5 = composerImpl.currentCompositionLocalMap();

                Modifier2 menuMod0 = ComposedModifiers.materialize(composerImpl, modifierCompanion);

                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(callable0);
                } else {
                    composerImpl.useNode();
                }

                ComposerNodeOps.set(composerImpl, measurePolicySetter, menuPolicy0);
                ComposerNodeOps.set(composerImpl, compositionLocalMapSetter0, compositionLocalMap5);
                ComposeHelpers.applyCompositeKeyHash(
                        compositeKeyHashMenu, composerImpl, compositeKeyHashSetter0, composerImpl, layoutDirectionSetter0);
                ComposerNodeOps.set(composerImpl, modifierSetter0, menuMod0);

                // Both menu callbacks act on isDropdownShownState and are remembered once, since
                // the state object they capture never changes.
                Object memoizedOnMenuOpen = composerImpl.rememberedValue();
                if (memoizedOnMenuOpen == emptyWrapper) {
                    memoizedOnMenuOpen = new ValueResetProvider(isDropdownShownState, 3);
                    composerImpl.updateRememberedValue(memoizedOnMenuOpen);
                }

                Modifier2 menuButtonMod0 = SizeModifiers.size(modifierCompanion, 24.0f);
                // The 24 dp button is shifted 8 dp along x and -4 dp along y.
                Modifier2 menuButtonMod1 = ModifierExtensions.offset(menuButtonMod0, 8.0f, -4.0f);

                IconButtons.IconButton(
                        (Function0) memoizedOnMenuOpen,
                        menuButtonMod1,
                        false,
                        null,
                        null,
                        ComposableLambdas.menuLambda,
                        composerImpl,
                        1572918,
                        60);

                // Reading the visibility state here subscribes the card, so opening or dismissing
                // the menu recomposes it.
                boolean showDropdownMenuState = ((Boolean) isDropdownShownState.getValue()).booleanValue();

                Object menuOnDismissRequestObj = composerImpl.rememberedValue();
                if (menuOnDismissRequestObj == emptyWrapper) {
                    menuOnDismissRequestObj = new ValueResetProvider(isDropdownShownState, 4);
                    composerImpl.updateRememberedValue(menuOnDismissRequestObj);
                }
                Function0 menuOnDismissRequest = (Function0) menuOnDismissRequestObj;

                // The menu content captures the resolved callbacks, the three flags and the
                // visibility state, so entries can use them and close the menu.
                ReactionsLambda dropdownMenuContentLambdaWrapper = new ReactionsLambda(onAddToPlaylist, isDownloaded,
                        onMore, onShareResolved, onLongPressResolved, onDeleteResolved, isDropdownShownState,
                        isInHistory, isInPlaylist);

                DropdownMenus.DropdownMenu(
                        showDropdownMenuState,
                        menuOnDismissRequest,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        ComposeLambdaFactory.rememberLambda(1863916871, dropdownMenuContentLambdaWrapper, composerImpl),
                        composerImpl,
                        48);

                // end(true) closes the menu box node, then end(false) closes the replace group
                // around it.
                composerImpl.end(true);
                composerImpl.end(false);
            }

            // Closes the title row node, so the spacer and uploader details stack under it in the
            // text column.
            composerImpl.end(true);
            LazyLayouts.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 2.0f));

            String parentChannelName = video.getUploaderName();
            long viewCount = video.getViewCount();
            String uploadDate = video.getUploadDate();

            Function0 uploaderAction0;
            // The uploader-name action uses its own CancelAction variant (5), separate from the
            // avatar's (4), each in its own slot. The else branch emits an empty group to keep the
            // branches apart.
            if (onUploaderClickResolved != null) {
                composerImpl.startReplaceGroup(61835885);

                boolean uploaderNameChanged = uploaderClickBits == 536870912;
                Object uploaderNameObj = composerImpl.rememberedValue();
                if (uploaderNameChanged || uploaderNameObj == emptyWrapper) {
                    uploaderNameObj = new CancelAction(5, onUploaderClickResolved);
                    composerImpl.updateRememberedValue(uploaderNameObj);
                }

                uploaderAction0 = (Function0) uploaderNameObj;

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(61865024);
                composerImpl.end(false);
                uploaderAction0 = null;
            }

            // The uploader line gets the name, view count, upload date and an optional click
            // action.
            UploaderInfo.show(
                    parentChannelName,
                    viewCount,
                    uploadDate,
                    uploaderAction0,
                    null,
                    composerImpl,
                    0);

            // These three calls close the text column, the info row and the outer column, matching
            // the startNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);

            // The restart lambda receives the resolved uploader callback when the body ran and the
            // raw argument when it skipped.
            uploaderClickForRestart = onUploaderClickResolved;
        } else {
            composerImpl.skipToGroupEnd();
            uploaderClickForRestart = onUploaderClick;
        }

        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda reuses the original flag words, so defaults are applied again on
            // recomposition.
            VideoItemCardRecompose videoInfoSectionRaw =
                    new VideoItemCardRecompose(
                            video,
                            isDownloaded,
                            isInHistory,
                            isInPlaylist,
                            onMore,
                            onDeleteResolved,
                            onAddToPlaylist,
                            onShareResolved,
                            onLongPressResolved,
                            uploaderClickForRestart,
                            onClick,
                            changedFlags,
                            defaultFlags);

            recomposeScope.block = videoInfoSectionRaw;
        }
    }

    /**
     * Lays out the videos in a lazy grid, or in a lazy list for a single column, with a load-more
     * hook driven by onLoadMore and isLoadingMore.
     */
    public static final void GridVideos(
            List videos,
            Set watchFgProgressTrack,
            Set progressPlayIcon,
            Set watchBgProgressTrack,
            Function1 videoToModify,
            Function1 toDelete,
            Function1 isModifying,
            Function1 isVideoIdDownloaded,
            Function1 isDeletingVideoId,
            Function1 onDeleteFromPlaylist,
            Function0 onLoadMore,
            boolean isLoadingMore,
            SuspendFunction2 content,
            Modifier2 modifier,
            DpUtils2 dpUtils2,
            Composer composer,
            int changedFlags,
            int defaultFlags) {

        // getClass throws NullPointerException for a null videos list or videoToModify before any
        // group opens.
        videos.getClass();
        videoToModify.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1426012202);

        // The first word holds ten slots, from videos (0xE) to onDeleteFromPlaylist (0x70000000).
        // Callbacks are compared by instance and the sets by change.
        int changedSelector = changedFlags |
                (composerImpl.changed(videos) ? 4 : 2) |
                (composerImpl.changed(watchFgProgressTrack) ? 32 : 16) |
                (composerImpl.changed(progressPlayIcon) ? 256 : 128) |
                (composerImpl.changed(watchBgProgressTrack) ? 2048 : 1024) |
                (composerImpl.changedInstance(videoToModify) ? 16384 : 8192) |
                (composerImpl.changedInstance(toDelete) ? 131072 : 65536) |
                (composerImpl.changedInstance(isModifying) ? 1048576 : 524288);
        // isVideoIdDownloaded is checked only when the caller left its slot empty; the other slots
        // are always asked.
        if ((changedFlags & 0xC00000) == 0) {
            changedSelector |= composerImpl.changedInstance(isVideoIdDownloaded) ? 8388608 : 4194304;
        }
        changedSelector |= (composerImpl.changedInstance(isDeletingVideoId) ? 67108864 : 33554432) |
                (composerImpl.changedInstance(onDeleteFromPlaylist) ? 536870912 : 268435456);

        // Second flag word for the parameters after the first ten. onLoadMore uses slot mask 0x70,
        // isLoadingMore 0x380 and dpUtils2 0x70000.
        int defaultFlagSelector = defaultFlags |
                6 |
                (composerImpl.changedInstance(onLoadMore) ? 32 : 16) |
                (composerImpl.changed(isLoadingMore) ? 256 : 128) |
                0x6000;

        // The dpUtils2 slot is asked of the composer only when the caller left it zero.
        if ((defaultFlags & 0x30000) == 0) {
            defaultFlagSelector |= composerImpl.changed(dpUtils2) ? 131072 : 65536;
        }

        // The body runs when bit 0 is set or either word has a slot that is not same or static.
        // The second word is tested with the same six-slot mask used in ThumbnailImage.
        if (!composerImpl.shouldExecute(changedSelector & 1,
                (changedSelector & 0x12492493) != 306783378 ||
                        (0x12493 & defaultFlagSelector) != 74898)) {

            composerImpl.skipToGroupEnd();

        } else {
            // Column count by screen width
            int screenWidthDp = ((Configuration) composerImpl.consume(LocalCompositionKeys.LocalConfiguration)).screenWidthDp;
            int columnCount;

            // Example: 1300 dp gives 4 columns, 950 gives 3, 700 gives 2 and 599 gives 1; each
            // threshold is inclusive.
            if (screenWidthDp >= 1200) {
                columnCount = 4;
            } else if (screenWidthDp >= 900) {
                columnCount = 3;
            } else if (screenWidthDp >= 600) {
                columnCount = 2;
            } else {
                columnCount = 1;
            }

            EmptyValue emptyCompanion = ComposerCompanion.Empty;

            // More than one column uses a lazy grid; a single column uses a lazy list. Each branch
            // has its own replace group, so crossing 600 dp swaps the whole subtree.
            if (columnCount > 1) {
                composerImpl.startReplaceGroup(809042086);

                // The grid state is remembered in this branch only, so switching to the list
                // branch and back starts a fresh scroll position.
                LazyGridState lazyGridState0 = LazyGridStateHolder.rememberLazyGridState(composerImpl);
                // True only when onLoadMore is set, the list is non-empty and isLoadingMore is false.
                boolean loadMoreEnabled = (onLoadMore != null) && !videos.isEmpty() && !isLoadingMore;

                Object onLoadMoreObj = composerImpl.rememberedValue();
                // The load-more wrapper is rebuilt only when onLoadMore reports changed (32 in slot
                // 0x70).
                if ((defaultFlagSelector & 0x70) == 32 || onLoadMoreObj == emptyCompanion) {
                    CancelAction cancelActionObj = new CancelAction(3, onLoadMore);
                    composerImpl.updateRememberedValue(cancelActionObj);
                    onLoadMoreObj = cancelActionObj;
                }

                // gridLoadMore watches the grid state and calls the wrapper only while
                // loadMoreEnabled is true.
                LoadingIndicators.gridLoadMore(lazyGridState0, 0, loadMoreEnabled, (Function0) onLoadMoreObj, composerImpl, 0);

                // Columns are fixed at the computed count, and the layout fills the available
                // size. The two spacings are 16 dp and 0 dp.
                FixedGridCells columns = new FixedGridCells(columnCount);
                FillSizeModifier fillMaxSizeModifier = SizeModifiers.fillMaxSize;
                ItemSpacing mainAxisSpacing = new ItemSpacing(16.0f, new SpacingDefaults());
                ItemSpacing crossAxisSpacing = new ItemSpacing(0.0f, new SpacingDefaults());

                // The grid content lambda is rebuilt when the column count changes or any captured
                // parameter slot reports code "changed". That includes isLoadingMore from the second
                // word.
                boolean needsGridModifierRebuild = composerImpl.changed(columnCount) |
                        (changedSelector & 0xe) == 4 |
                        (changedSelector & 0x380000) == 1048576 |
                        (changedSelector & 0x1c00000) == 8388608 |
                        (changedSelector & 0xe000000) == 67108864 |
                        (changedSelector & 0x70000000) == 536870912 |
                        (changedSelector & 0x70000) == 131072 |
                        (changedSelector & 0xe000) == 16384 |
                        (changedSelector & 0x70) == 32 |
                        (changedSelector & 0x380) == 256 |
                        (changedSelector & 0x1c00) == 2048 |
                        (defaultFlagSelector & 0x380) == 256;

                Object capturedGridContent = composerImpl.rememberedValue();
                if (needsGridModifierRebuild || capturedGridContent == emptyCompanion) {

                    GridContentLambda lazyListContentLambdaObj = new GridContentLambda(
                            content,
                            videos,
                            isLoadingMore,
                            columnCount,
                            isModifying,
                            isVideoIdDownloaded,
                            isDeletingVideoId,
                            onDeleteFromPlaylist,
                            toDelete,
                            videoToModify,
                            watchFgProgressTrack,
                            progressPlayIcon,
                            watchBgProgressTrack);

                    composerImpl.updateRememberedValue(lazyListContentLambdaObj);

                    capturedGridContent = lazyListContentLambdaObj;
                }

                // The flag word moves the dpUtils2 slot (0x70000) six bits down into
                // LazyVerticalGrid's fourth slot (0x1C00) and ORs in static markers. Example: a
                // changed dpUtils2 (0x20000) becomes 0x800.
                LazyGrids.LazyVerticalGrid(
                        columns,
                        fillMaxSizeModifier,
                        lazyGridState0,
                        dpUtils2,
                        crossAxisSpacing,
                        mainAxisSpacing,
                        null,
                        false,
                        null,
                        (Function1) capturedGridContent,
                        composerImpl,
                        ((defaultFlagSelector >> 6) & 0x1c00) | 0x1b0000,
                        0x390);
                composerImpl.end(false);
            } else {
                // The single-column branch has the same load-more logic over a LazyListState.
                composerImpl.startReplaceGroup(812549457);

                LazyListState lazyListState0 = LazyListStateHolder.rememberLazyListState(composerImpl);
                boolean loadMoreEnabled = (onLoadMore != null) && !videos.isEmpty() && !isLoadingMore;

                Object onLoadMoreObj = composerImpl.rememberedValue();
                // The list branch builds its wrapper with variant 6 instead of 3, in its own slot
                // inside this replace group.
                if ((defaultFlagSelector & 0x70) == 32 || onLoadMoreObj == emptyCompanion) {
                    CancelAction cancelAction = new CancelAction(6, onLoadMore);
                    composerImpl.updateRememberedValue(cancelAction);
                    onLoadMoreObj = cancelAction;
                }

                LoadingIndicators.listLoadMore(lazyListState0, 0, loadMoreEnabled, (Function0) onLoadMoreObj, composerImpl, 0, 2);

                FillSizeModifier fillMaxSizeModifier = SizeModifiers.fillMaxSize;
                ItemSpacing crossAxisSpacing = new ItemSpacing(0.0f, new SpacingDefaults());

                // Unlike the grid check, this check omits the column count and the
                // watchBgProgressTrack slot (0x1C00), because RowContentLambda does not capture
                // either.
                boolean needsRowContentRebuild = (changedSelector & 0x380000) == 1048576 |
                        (changedSelector & 0xe) == 4 |
                        (changedSelector & 0x1c00000) == 8388608 |
                        (changedSelector & 0xe000000) == 67108864 |
                        (changedSelector & 0x70000000) == 536870912 |
                        (changedSelector & 0x70000) == 131072 |
                        (changedSelector & 0xe000) == 16384 |
                        (changedSelector & 0x70) == 32 |
                        (changedSelector & 0x380) == 256 |
                        (defaultFlagSelector & 0x380) == 256;

                Object capturedRowContent = composerImpl.rememberedValue();
                if (needsRowContentRebuild || capturedRowContent == emptyCompanion) {

                    RowContentLambda lgsRowScopeRowContentLambdaObj = new RowContentLambda(
                            content,
                            videos,
                            isLoadingMore,
                            isModifying,
                            isVideoIdDownloaded,
                            isDeletingVideoId,
                            onDeleteFromPlaylist,
                            toDelete,
                            videoToModify,
                            watchFgProgressTrack,
                            progressPlayIcon);

                    composerImpl.updateRememberedValue(lgsRowScopeRowContentLambdaObj);

                    capturedRowContent = lgsRowScopeRowContentLambdaObj;
                }

                // The dpUtils2 slot is shifted nine bits down into LazyColumn's third slot
                // (0x380). Example: 0x20000 becomes 0x100.
                LazyLayouts.LazyColumn(
                        fillMaxSizeModifier,
                        lazyListState0,
                        dpUtils2,
                        crossAxisSpacing,
                        null,
                        null,
                        false,
                        null,
                        (Function1) capturedRowContent,
                        composerImpl,
                        ((defaultFlagSelector >> 9) & 0x380) | 0x6000,
                        0x1e8);
                composerImpl.end(false);
            }

            // After the body runs, the restart lambda receives the plain Modifier companion. A
            // skipped call passes the incoming modifier through.
            modifier = ModifierCompanion.instance;
        }

        // The restart lambda re-invokes GridVideos with the same arguments and original flag words
        // when a state read here changes.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            GridVideosRecompose screenForDownloadedVideosObj =
                    new GridVideosRecompose(
                            videos,
                            watchFgProgressTrack,
                            progressPlayIcon,
                            watchBgProgressTrack,
                            videoToModify,
                            toDelete,
                            isModifying,
                            isVideoIdDownloaded,
                            isDeletingVideoId,
                            onDeleteFromPlaylist,
                            onLoadMore,
                            isLoadingMore,
                            content,
                            modifier,
                            dpUtils2,
                            changedFlags,
                            defaultFlags);
            recomposeScope.block = screenForDownloadedVideosObj;
        }
    }
}
