/*
 * Builds two Compose screens by driving the runtime's composer directly. playerOverlay shows the
 * video player in one of two forms: a full-screen expanded view, or a draggable mini player of 200
 * by 112.5 dp near the bottom corner. It reads the mini player controller state, the rotation flag
 * and the current navigation entry, keeps the last non-null item, and animates position, scale and
 * alpha toward targets derived from screen size, insets and drag offsets. DataManagementContent
 * collects import progress and processing flags, starts two jobs that share a remembered gate, and
 * hands four result launchers to a scaffold. Both functions open a restart group, compute
 * per-parameter change bits, skip when nothing changed, read remembered slots in a fixed order,
 * and finally register a block that re-invokes them on recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Being abstract with only static members, it holds no state of its own; each call keeps its state
 * in the composer's slot table.
 */
public abstract class AwaitKt {
   /**
    * item and navState may be null and are checked below; changed carries the caller's
    * per-parameter change bits, merged into dirty and passed on unchanged when the scope is
    * re-armed.
    */
   public static final void playerOverlay(boolean isExpanded, VideoItem item, float bottomPadding, boolean showControls,
         PlayerViewModel viewModel, CommentItemState navState, Function0 onSingleTap, Function0 onDoubleTap, Function0 onLongPress,
         Function1 onSwipeUp, Function1 onSwipeDown, Function1 onSwipeLeft, Composer composer, int changed) {
      VideoItem currentItem = item;
      // Calling getClass on a null reference throws NullPointerException, so viewModel and the six
      // callbacks are required to be non-null before anything is composed.
      viewModel.getClass();
      onSingleTap.getClass();
      onDoubleTap.getClass();
      onLongPress.getClass();
      onSwipeUp.getClass();
      onSwipeDown.getClass();
      onSwipeLeft.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Everything up to endRestartGroup forms one restart group; every exit path, including the
      // early returns below, closes it and then attaches a re-invoking block to the scope.
      composerImpl.startRestartGroup(-452594706);
      // Each parameter owns a three-bit slot starting at bit 1 (isExpanded bits 1-3, item 4-6,
      // viewModel 13-15, onLongPress 25-27, onSwipeUp 28-30); the low bit of a slot means
      // unchanged and the next bit means changed, so isExpanded adds 4 when it differs and 2 when
      // equal.
      int dirty = changed | (composerImpl.changedBoolean(isExpanded) ? 4 : 2) | (composerImpl.changed(item) ? 32 : 16)
            | (composerImpl.changedFloat(bottomPadding) ? 256 : 128) | (composerImpl.changedBoolean(showControls) ? 2048 : 1024)
            | (composerImpl.changedInstance(viewModel) ? 16384 : 8192) | (composerImpl.changedInstance(navState) ? 131072 : 65536)
            | (composerImpl.changedInstance(onSingleTap) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onDoubleTap) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(onLongPress) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(onSwipeUp) ? 536870912 : 268435456);
      // The first word holds ten slots, so onSwipeDown and onSwipeLeft go into a second word at
      // bits 1-3 and 4-6.
      int dirty1 = 0x180 | (composerImpl.changedInstance(onSwipeDown) ? 4 : 2) | (composerImpl.changedInstance(onSwipeLeft) ? 32 : 16);
      RecomposeScope scope;
      ScopeHolder scopeLambda;
      // 0x12492492 is the pattern where every slot reports unchanged and bit 0 is clear; the body
      // may be skipped only when the first word matches it and both second-word slots read
      // unchanged (18).
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
         // Reading these states subscribes this composition, so a new controller state, rotation
         // flag or back-stack entry causes recomposition.
         State hiddenState = StateCollection.collectAsStateWithLifecycle(viewModel.miniPlayerController.state, composerImpl);
         State rotatedState = StateCollection.collectAsStateWithLifecycle(viewModel.isRotated, composerImpl);
         State entryState = null;
         if (navState == null) {
            // Separate replace groups for the null and non-null navState branches keep one branch
            // from reading slots written by the other when navState toggles.
            composerImpl.startReplaceGroup(-1345770603);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1151790612);
            MutableFlow entryFlow = navState.backStack.currentEntry;
            entryState = ComposeStateHelper.collectAsStateWithDefaults(new ReadOnlyFlow(entryFlow), null, null, composerImpl, 48, 2);
            composerImpl.endGroup(false);
         }

         EmptyMarker empty = ComposerCompanion.empty;
         // Without a navigation state a remembered state that always holds null is used, so entry
         // and route end up null.
         if (entryState == null) {
            composerImpl.startReplaceGroup(-1345736781);
            Object fallback = composerImpl.rememberedValue();
            if (fallback == empty) {
               fallback = ComposeStateHelper.mutableStateOf(null);
               composerImpl.updateRememberedValue(fallback);
            }

            entryState = (MutableState) fallback;
         } else {
            composerImpl.startReplaceGroup(-1151791040);
         }

         composerImpl.endGroup(false);
         ItemState entry = (ItemState) entryState.getValue();
         KeyHolder destination;
         String route;
         // route is null when there is no entry or the entry has no destination; it later becomes
         // part of the movable group key.
         if (entry != null && (destination = entry.destination) != null) {
            route = (String) destination.info.route;
         } else {
            route = null;
         }

         // When the controller reports Hidden nothing is emitted: the restart group is closed at
         // once and the scope re-armed, so a later state change recomposes this function.
         if ((HiddenState) hiddenState.getValue() == HiddenState.Hidden) {
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scopeLambda = new ScopeHolder(isExpanded, item, bottomPadding, showControls, viewModel, navState, onSingleTap, onDoubleTap,
                     onLongPress, onSwipeUp, onSwipeDown, onSwipeLeft, changed, 0);
               scope.block = scopeLambda;
               return;
            }

            return;
         }

         // Remembers the most recent item passed in; written through the effect below and read
         // when item is null.
         Object lastItem = composerImpl.rememberedValue();
         if (lastItem == empty) {
            lastItem = ComposeStateHelper.mutableStateOf(null);
            composerImpl.updateRememberedValue(lastItem);
         }

         State lastItemState = (MutableState) lastItem;
         // Bits 4-6 equal to 32 mean the caller marked item as changed, which rebuilds the effect
         // lambda so it captures the new item.
         int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object itemEffect = composerImpl.rememberedValue();
         if (itemChanged != 0 || itemEffect == empty) {
            itemEffect = new ItemHolderLambda(item, lastItemState, null, 6);
            composerImpl.updateRememberedValue(itemEffect);
         }

         Function2 rememberItem = (Function2) itemEffect;
         // Shifting by three moves each slot down one position; combined with masks it remaps
         // caller slots onto callee positions, e.g. viewModel's bits 13-15 land on bits 10-12, the
         // fourth slot of expandedPlayer.
         int shiftedDirty = dirty >> 3;
         // The effect is keyed by item, so it is launched again each time the item changes.
         CardLayouts.launchedEffect(composerImpl, rememberItem, item);
         // Falls back to the last shown item while no new one is given.
         if (item == null) {
            currentItem = (VideoItem) lastItemState.getValue();
         }

         // With neither a new nor a remembered item there is nothing to show, so the group closes
         // and the scope is re-armed as in the hidden case.
         if (currentItem == null) {
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scopeLambda = new ScopeHolder(isExpanded, item, bottomPadding, showControls, viewModel, navState, onSingleTap, onDoubleTap,
                     onLongPress, onSwipeUp, onSwipeDown, onSwipeLeft, changed, 1);
               scope.block = scopeLambda;
               return;
            }

            return;
         }

         // This flag is passed to the close action and to the Y animation's finish callback, and
         // is read to enable back handling and to key the movable group.
         Object dragging = composerImpl.rememberedValue();
         if (dragging == empty) {
            dragging = ComposeStateHelper.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(dragging);
         }

         MutableState draggingState = (MutableState) dragging;
         Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
         // The close action is rebuilt when the context changes or bits 25-27 mark onLongPress as
         // changed; it captures onLongPress and the dragging state.
         boolean closeChanged = composerImpl.changedInstance(context) | (dirty & 0xe000000) == 67108864;
         Object close = composerImpl.rememberedValue();
         if (closeChanged || close == empty) {
            close = new ContextAction(context, onLongPress, draggingState, 16);
            composerImpl.updateRememberedValue(close);
         }

         Function0 closeAction = (Function0) close;
         Configuration configuration = (Configuration) composerImpl.consume(AndroidLocals.localConfiguration);
         Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
         TextStyleHolder feedback = (TextStyleHolder) composerImpl.consume(CompositionLocals.localTextStyleHolder);
         // The configuration gives screen size in dp; converting here means every offset and
         // target below is in pixels.
         float screenHeight = density.dpToPx(configuration.screenHeightDp);
         float screenWidth = density.dpToPx(configuration.screenWidthDp);
         WeakHashMap insetsRegistry = InsetsRegistry.registry;
         // The navigation bar inset arrives in pixels and is turned into dp because it is added to
         // other dp values before a single conversion back.
         float bottomInset = density.pxToDp(InsetsHolder.current(composerImpl).navigationBars.getInsets().bottom);
         Object offsetY = composerImpl.rememberedValue();
         if (offsetY == empty) {
            offsetY = new FloatState(0.0F);
            composerImpl.updateRememberedValue(offsetY);
         }

         // Live drag offsets in pixels, captured by the pointer handlers and the layer lambdas
         // below.
         FloatState dragOffsetY = (FloatState) offsetY;
         Object offsetX = composerImpl.rememberedValue();
         if (offsetX == empty) {
            offsetX = new FloatState(0.0F);
            composerImpl.updateRememberedValue(offsetX);
         }

         FloatState dragOffsetX = (FloatState) offsetX;
         // restingX puts the mini player flush right with a 16 dp margin; at density 2 on a 1080
         // px wide screen that is 1080 - 400 - 32 = 648 px.
         float miniWidth = density.dpToPx(200.0F);
         float edgePadding = density.dpToPx(16.0F);
         float restingX = screenWidth - miniWidth - edgePadding;
         Object[] inputs = new Object[0];
         boolean restingChanged = composerImpl.changedFloat(restingX);
         Object restingFactory = composerImpl.rememberedValue();
         if (restingChanged || restingFactory == empty) {
            restingFactory = new FloatLambda(restingX, 1);
            composerImpl.updateRememberedValue(restingFactory);
         }

         // Saveable, so the horizontal rest position survives recreation; the factory only
         // supplies the first value and is rebuilt when restingX changes.
         FloatState baseX = (FloatState) MutableHelper.rememberSaveable(inputs, (Function0) restingFactory, composerImpl, 0);
         float dismissThreshold = density.dpToPx(60.0F);
         float dragY = dragOffsetY.getFloatValue();
         float baseValue = baseX.getFloatValue();
         float dragX = dragOffsetX.getFloatValue();
         // Reading the three offsets here subscribes to them and decides whether the remembered
         // zone result must be recomputed.
         boolean dismissChanged = composerImpl.changedFloat(dragY) | composerImpl.changedFloat(baseValue) | composerImpl.changedFloat(dragX);
         Object dismissing = composerImpl.rememberedValue();
         if (dismissChanged || dismissing == empty) {
            // The mini player counts as dismissable when dragged down far enough while its center stays in the middle half.
            boolean zone;
            if (!isExpanded) {
               float base = baseX.getFloatValue();
               float centerX = miniWidth / 2.0F + (dragOffsetX.getFloatValue() + base);
               // Example at density 2, width 1080 px, restingX 648: centerX = 200 + 648 + dragX
               // and the middle half spans 270 to 810 px, so the zone needs a downward drag beyond
               // 120 px and dragX of at most -38 px.
               if (dragOffsetY.getFloatValue() > dismissThreshold && (centerX <= screenWidth * 0.75F && 0.25F * screenWidth <= centerX)) {
                  zone = true;
               } else {
                  zone = false;
               }
            } else {
               zone = false;
            }

            dismissing = zone;
            composerImpl.updateRememberedValue(dismissing);
         }

         boolean inDismissZone = (Boolean) dismissing;
         Boolean expandedKey = isExpanded;
         int expandedBits = dirty & 0xe;
         // Rebuilt when isExpanded is marked changed (bits 1-3 equal 4) or baseX or restingX
         // changes; keyed by isExpanded, the effect runs again on each expand or collapse.
         boolean baseChanged = expandedBits == 4 | composerImpl.changed(baseX) | composerImpl.changedFloat(restingX);
         Object baseEffect = composerImpl.rememberedValue();
         if (baseChanged || baseEffect == empty) {
            baseEffect = new OffsetLambda(isExpanded, restingX, baseX, null);
            composerImpl.updateRememberedValue(baseEffect);
         }

         CardLayouts.launchedEffect(composerImpl, (Function2) baseEffect, expandedKey);
         // With a positive bottom padding the mini player keeps 28 dp above it, otherwise 16 dp
         // above the inset.
         float bottomOffset = DpComparison.compare(bottomPadding, 0.0F) > 0 ? 28.0F + bottomPadding : 16.0F;
         float targetY;
         if (isExpanded) {
            targetY = 0.0F;
         } else {
            // Collapsed target for the top edge: screen height minus inset, bottom offset and the
            // 112.5 dp player height; at density 2, height 2000 px, inset 24 dp, padding 0 this
            // gives 2000 - 2 * 152.5 = 1695 px.
            targetY = screenHeight - density.dpToPx(bottomInset + bottomOffset + 112.5F);
         }

         float targetX = isExpanded ? 0.0F : baseX.getFloatValue();
         // Damping ratio 1 lets the vertical spring settle without overshoot at stiffness 400.
         AnimationSpec ySpec = SpringHelper.spring(1.0F, 400.0F, null, 4);
         boolean targetYChanged = composerImpl.changedFloat(targetY);
         Object yFinished = composerImpl.rememberedValue();
         if (targetYChanged || yFinished == empty) {
            // The finish callback captures the target and the dragging state and is rebuilt
            // whenever targetY changes.
            yFinished = new OffsetYLambda(targetY, draggingState, 1);
            composerImpl.updateRememberedValue(yFinished);
         }

         Function1 onYFinished = (Function1) yFinished;
         State draggingValue = draggingState;
         State animatedY = AnimationHelper.animateFloatAsState(targetY, ySpec, "PlayerY", onYFinished, composerImpl, 3072, 4);
         State animatedX = AnimationHelper.animateFloatAsState(targetX, SpringHelper.spring(0.0F, 400.0F, null, 5), "PlayerX", null,
               composerImpl, 3120, 20);
         // Dismiss-zone feedback: scale drops to 0.88 and alpha to 0.75 through a 150 ms tween,
         // and both animate back to 1 once the zone is left.
         float targetScale = isExpanded || !inDismissZone ? 1.0F : 0.88F;
         State animatedScale = AnimationHelper.animateFloatAsState(targetScale, SpringHelper.spring(0.0F, 400.0F, null, 5), "PlayerScale",
               null, composerImpl, 3120, 20);
         State animatedAlpha = AnimationHelper.animateFloatAsState(inDismissZone ? 0.75F : 1.0F, SpringHelper.tween(150, 6, null),
               "PlayerAlpha", null, composerImpl, 3120, 20);
         Modifier fillMax = SizeModifiers.fillMaxSize;
         // The root box fills the screen and aligns its single child top-start.
         Modifier rootModifier = fillMax.then(new InsetsModifier(100.0F));
         AlignmentValue topStart = Alignments.topStart;
         BoxMeasure rootMeasure = BoxHelper.rememberBoxMeasurePolicy(topStart, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = LayoutNodeHelper.materializeModifier(composerImpl, rootModifier);
         NodeCompanion.companion.getClass();
         NodeFactory factory = NodeOps.constructor;
         // Node emission follows one fixed order: create the node while inserting or reuse it
         // otherwise, then set measure policy, locals, key hash, attach hook and modifier.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         ComposerNodeOps.set(composerImpl, setMeasurePolicy, rootMeasure);
         NodeSetter setLocals = NodeOps.setResolvedLocals;
         ComposerNodeOps.set(composerImpl, setLocals, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
         ComposerNodeOps.set(composerImpl, setKeyHash, keyHashValue);
         NodeHook onAttach = NodeOps.applyOnAttach;
         ComposerNodeOps.init(composerImpl, onAttach);
         NodeSetter setModifier = NodeOps.setModifier;
         ComposerNodeOps.set(composerImpl, setModifier, materialized);
         Boolean expandedValue = isExpanded;
         Boolean draggingFlag = (Boolean) draggingValue.getValue();
         draggingFlag.getClass();
         // joinKey combines the key already stored at the current slot with isExpanded and the
         // dragging flag; when it returns null a pair of the two is used instead.
         SlotCursor reader = composerImpl.reader;
         int group = reader.currentGroup;
         Object joined = KeyJoiner.joinKey(group < reader.currentEnd ? reader.objectKey(reader.groups, group) : null, expandedValue,
               draggingFlag);
         if (joined == null) {
            joined = new BooleanPair(expandedValue, draggingFlag);
         }

         SlotCursor routeReader = composerImpl.reader;
         int routeGroup = routeReader.currentGroup;
         Object movableKey = KeyJoiner.joinKey(routeGroup < routeReader.currentEnd ? routeReader.objectKey(routeReader.groups, routeGroup)
               : null, joined, route);
         // Because the key includes expanded state, dragging flag and route, changing any of them
         // gives the back handler a new group rather than reusing its old slots.
         composerImpl.startMovableGroup(1819409368, movableKey == null ? new BooleanPair(joined, route) : movableKey);
         // Back handling is active while expanded or while the dragging flag is set; a back press
         // runs a wrapper built around closeAction.
         boolean backEnabled = isExpanded || (Boolean) draggingValue.getValue();
         boolean closeActionChanged = composerImpl.changed(closeAction);
         Object backAction = composerImpl.rememberedValue();
         if (closeActionChanged || backAction == empty) {
            backAction = new ControlsLambda(20, closeAction);
            composerImpl.updateRememberedValue(backAction);
         }

         ToggleContent.handleBack(backEnabled, (Function0) backAction, composerImpl, 0);
         composerImpl.endGroup(false);
         // Expanded form: a full-size box transformed by the animated Y plus vertical drag, scale
         // and alpha.
         if (isExpanded) {
            composerImpl.startReplaceGroup(567352650);
            boolean layerChanged = composerImpl.changed(animatedY) | composerImpl.changed(animatedScale) | composerImpl.changed(animatedAlpha);
            Object layer = composerImpl.rememberedValue();
            if (layerChanged || layer == empty) {
               layer = new PlayerLambda(animatedY, dragOffsetY, animatedScale, animatedAlpha, 9);
               composerImpl.updateRememberedValue(layer);
            }

            Modifier layered = UiHelpers.layerModifier(fillMax, (Function1) layer);
            Boolean pointerKey = isExpanded;
            // The handler captures screen height, closeAction, the vertical drag offset and
            // isExpanded, is rebuilt when any of them change, and pointerInput is keyed by
            // isExpanded.
            boolean pointerChanged = composerImpl.changedFloat(screenHeight) | composerImpl.changed(closeAction) | expandedBits == 4;
            Object pointer = composerImpl.rememberedValue();
            if (pointerChanged || pointer == empty) {
               pointer = new PointerLambda(screenHeight, closeAction, dragOffsetY, isExpanded);
               composerImpl.updateRememberedValue(pointer);
            }

            Modifier pointerModifier = PointerHelper.pointerInput(layered, pointerKey, (PointerInputEventHandler) pointer);
            BoxMeasure contentMeasure = BoxHelper.rememberBoxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier contentModifier = LayoutNodeHelper.materializeModifier(composerImpl, pointerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposerNodeOps.set(composerImpl, setMeasurePolicy, contentMeasure);
            ComposerNodeOps.set(composerImpl, setLocals, contentLocals);
            NodeInlines.applyKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposerNodeOps.set(composerImpl, setModifier, contentModifier);
            // The current item may be the remembered one; the flags word remaps viewModel,
            // onSwipeDown, onSwipeUp and onSwipeLeft slots to positions 3, 5, 6 and 7 of this
            // call.
            PlayerScreenKt.expandedPlayer(currentItem.getId(), currentItem.getTitle(), currentItem.getThumbnailUrl(), viewModel, closeAction,
                  onSwipeDown, onSwipeUp, onSwipeLeft, composerImpl,
                  0x1000 | shiftedDirty & 0x1c00 | dirty1 << 15 & 0x70000 | 0x380000 & dirty >> 9 | 0x1c00000 & dirty1 << 18);
            // The first endGroup closes the content node, the second the replace group.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(569128175);
            // Collapsed form: a fixed 200 by 112.5 dp box whose layer combines animated X and Y
            // with both drag offsets plus scale and alpha.
            Modifier miniSize = SizeModifiers.height(SizeModifiers.width(ModifierCompanion.instance, 200.0F), 112.5F);
            boolean layerChanged = composerImpl.changed(animatedX) | composerImpl.changed(animatedY) | composerImpl.changed(animatedScale)
                  | composerImpl.changed(animatedAlpha);
            Object layer = composerImpl.rememberedValue();
            if (layerChanged || layer == empty) {
               layer = new PlayerDragLambda(animatedX, dragOffsetX, animatedY, dragOffsetY, animatedScale, animatedAlpha, 2);
               composerImpl.updateRememberedValue(layer);
            }

            Modifier layered = UiHelpers.layerModifier(miniSize, (Function1) layer);
            // Rebuilt when any captured value changes, including onDoubleTap (bits 22-24) or
            // onSingleTap (bits 19-21) marked changed by the caller; the pointerInput key itself
            // is Unit.
            boolean dragChanged = composerImpl.changedFloat(targetX) | composerImpl.changedFloat(miniWidth) | composerImpl.changedFloat(screenWidth)
                  | composerImpl.changed(density) | composerImpl.changedInstance(feedback) | (dirty & 0x1c00000) == 8388608
                  | (dirty & 0x380000) == 1048576 | composerImpl.changed(baseX) | composerImpl.changedFloat(edgePadding);
            Object drag = composerImpl.rememberedValue();
            if (dragChanged || drag == empty) {
               drag = new MiniPlayerDragHandler(targetX, miniWidth, screenWidth, density, feedback, onDoubleTap, onSingleTap, edgePadding,
                     dragOffsetX, dragOffsetY, baseX);
               composerImpl.updateRememberedValue(drag);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) drag;
            Modifier pointerModifier = PointerHelper.pointerInput(layered, Unit.INSTANCE, handler);
            BoxMeasure contentMeasure = BoxHelper.rememberBoxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier contentModifier = LayoutNodeHelper.materializeModifier(composerImpl, pointerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposerNodeOps.set(composerImpl, setMeasurePolicy, contentMeasure);
            ComposerNodeOps.set(composerImpl, setLocals, contentLocals);
            NodeInlines.applyKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposerNodeOps.set(composerImpl, setModifier, contentModifier);
            ExoPlayer player = viewModel.player;
            boolean rotated = (Boolean) rotatedState.getValue();
            // The togglePlayPause reference is rebuilt only when bits 13-15 mark viewModel as
            // changed or the instance compares different.
            int viewModelChanged = (dirty & 0xe000) != 16384 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object toggle = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || toggle == empty) {
               toggle = new MethodReference(0, viewModel, PlayerViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, 12);
               composerImpl.updateRememberedValue(toggle);
            }

            // The flags word remaps showControls, onDoubleTap and onSingleTap slots to their
            // positions in this call.
            ExoPlayerHelper.miniPlayer(player, rotated, showControls, onDoubleTap, (Function0) (FunctionRef) toggle, onSingleTap, null,
                  composerImpl, shiftedDirty & 0x380 | dirty >> 12 & 0x1c00 | shiftedDirty & 0x70000);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         }

         // Closes the root box node opened before the movable group.
         composerImpl.endGroup(true);
      } else {
         // Nothing relevant changed and skipping is allowed, so the previous output stays as it
         // is.
         composerImpl.skipToGroupEnd();
      }

      // A null scope means there is nothing to re-arm; otherwise the block re-invokes this
      // function with the same arguments when the scope is invalidated.
      scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scopeLambda = new ScopeHolder(isExpanded, item, bottomPadding, showControls, viewModel, navState, onSingleTap, onDoubleTap,
            onLongPress, onSwipeUp, onSwipeDown, onSwipeLeft, changed, 2);
      scope.block = scopeLambda;
   }

   /**
    * onBack is required to be non-null by the getClass check below; viewModel's states and actions
    * are wired into the scaffold content.
    */
   public static final void DataManagementContent(DataManagementViewModel viewModel, Function0 onBack, Composer composer, int changed) {
      onBack.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(938336362);
      int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
      // viewModel sits at bits 1-3 and onBack at 4-6; mask 0x13 equal to 18 means both unchanged
      // and bit 0 clear, the only case in which the body is skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableState importProgressState = StateCollection.collectAsStateWithLifecycle(viewModel.importProgress, composerImpl);
         MutableState processingState = StateCollection.collectAsStateWithLifecycle(viewModel.processing, composerImpl);
         // Each rememberedValue reads the next slot and updateRememberedValue writes it, so the
         // order of remember blocks must stay identical on every pass; this gate is created once
         // and shared.
         Object gate = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (gate == empty) {
            gate = new KeyedMutexGate();
            composerImpl.updateRememberedValue(gate);
         }

         KeyedMutexGate mutexGate = (KeyedMutexGate) gate;
         // Both jobs are keyed by this source from a composition local, so providing a different
         // source launches them again.
         StateSource source = (StateSource) composerImpl.consume(StateSourceLocals.current);
         boolean sourceChanged = composerImpl.changedInstance(source);
         int viewModelBits = dirty & 0xe;
         // A caller-marked change (bits equal 4) short-circuits the instance comparison; otherwise
         // the composer compares the view model itself.
         boolean firstJobChanged = sourceChanged | (viewModelBits == 4 || composerImpl.changedInstance(viewModel));
         Object firstJob = composerImpl.rememberedValue();
         if (firstJobChanged || firstJob == empty) {
            // The two jobs share source, view model and gate and differ only in their last
            // argument, 0 and 1.
            DataManagementJob job = new DataManagementJob(source, viewModel, mutexGate, null, 0);
            composerImpl.updateRememberedValue(job);
            firstJob = job;
         }

         CardLayouts.launchedEffect(composerImpl, (Function2) firstJob, source);
         boolean secondJobChanged = composerImpl.changedInstance(source) | (viewModelBits == 4 || composerImpl.changedInstance(viewModel));
         Object secondJob = composerImpl.rememberedValue();
         if (secondJobChanged || secondJob == empty) {
            DataManagementJob job = new DataManagementJob(source, viewModel, mutexGate, null, 1);
            composerImpl.updateRememberedValue(job);
            secondJob = job;
         }

         CardLayouts.launchedEffect(composerImpl, (Function2) secondJob, source);
         // Four launchers are registered in a fixed order, each with its own contract (the third
         // with variant 0, the rest with 1) and a ModelAction numbered 0 to 3 that is rebuilt when
         // the view model changes.
         SegmentLambdaHolder firstContract = new SegmentLambdaHolder(1);
         int firstActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object firstAction = composerImpl.rememberedValue();
         if (firstActionChanged != 0 || firstAction == empty) {
            firstAction = new ModelAction(viewModel, 0);
            composerImpl.updateRememberedValue(firstAction);
         }

         ResultLauncher firstLauncher = EmptyStateContent.rememberLauncher(firstContract, (Function1) firstAction, composerImpl);
         SegmentLambdaHolder secondContract = new SegmentLambdaHolder(1);
         int secondActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object secondAction = composerImpl.rememberedValue();
         if (secondActionChanged != 0 || secondAction == empty) {
            secondAction = new ModelAction(viewModel, 1);
            composerImpl.updateRememberedValue(secondAction);
         }

         ResultLauncher secondLauncher = EmptyStateContent.rememberLauncher(secondContract, (Function1) secondAction, composerImpl);
         SegmentLambdaHolder thirdContract = new SegmentLambdaHolder(0);
         int thirdActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object thirdAction = composerImpl.rememberedValue();
         if (thirdActionChanged != 0 || thirdAction == empty) {
            thirdAction = new ModelAction(viewModel, 2);
            composerImpl.updateRememberedValue(thirdAction);
         }

         ResultLauncher thirdLauncher = EmptyStateContent.rememberLauncher(thirdContract, (Function1) thirdAction, composerImpl);
         SegmentLambdaHolder fourthContract = new SegmentLambdaHolder(1);
         int fourthActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object fourthAction = composerImpl.rememberedValue();
         if (fourthActionChanged != 0 || fourthAction == empty) {
            fourthAction = new ModelAction(viewModel, 3);
            composerImpl.updateRememberedValue(fourthAction);
         }

         ResultLauncher fourthLauncher = EmptyStateContent.rememberLauncher(fourthContract, (Function1) fourthAction, composerImpl);
         // Three composable slots are passed: one built from onBack, one from the gate, and the
         // content, which receives the four launchers, both collected states and the view model.
         MapUtilsKt.scaffold(null, UiHelpers.composableLambda(684304678, new SectionLambda(2, onBack), composerImpl), null,
               UiHelpers.composableLambda(1665259492, new ReorderLambda(mutexGate, 1), composerImpl), null, 0, 0L, 0L, null,
               UiHelpers.composableLambda(-247059077, new HeaderLambda(firstLauncher, secondLauncher, thirdLauncher, fourthLauncher,
                     processingState, importProgressState, viewModel), composerImpl), composerImpl, 805309488, 501);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // As in playerOverlay, the block re-runs this function with the original change bits when
      // the scope is invalidated.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenScopeLambda(changed, 5, viewModel, onBack);
      }
   }
}
