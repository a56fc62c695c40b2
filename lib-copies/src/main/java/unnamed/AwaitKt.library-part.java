/*
 * Holds static design tokens and helpers, all built once in the static initializer. The
 * colour-role fields form alias chains that end at a few base roles; alongside them sit fixed
 * opacities, sizes, shapes and eight composable-lambda singletons. playerSections starts the
 * hosting path. It collects entries and transitions from groupContent and keeps a remembered
 * snapshot list of visible entries. It calls renderSubscriptionRows to install a
 * lifecycle-observer effect per entry, and composeHost to run each visible entry's content in a
 * separately created composition. The remaining methods stand alone: awaiting a job list, modifier
 * builders, a saveability check, a cached close icon, key matching and packed corner-radius
 * arithmetic.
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

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class AwaitKt {
   public static final int zeroInt;
   /**
    * Filled by the first closeIcon call and returned by later ones; null until then.
    */
   public static ImageVector closeIconCache;
   /**
    * A shared zero-length array, so callers needing an empty continuation array need not allocate
    * one.
    */
   public static final Continuation[] emptyContinuations;
   public static final ColorRole surfaceRole;
   public static final ColorRole onSurfaceRole;
   public static final ColorRole surfaceContainerRole;
   public static final ColorRole onSurfaceVariantRole;
   /**
    * This alias and the next re-point to OnSurface and OnSurfaceVariant; the field, list and
    * control roles below chain from them.
    */
   public static final ColorRole onSurfaceAlias;
   public static final ColorRole onSurfaceVariantAlias;
   public static final ComposableLambda lambdaOne;
   public static final ComposableLambda lambdaTwo;
   public static final ComposableLambda lambdaThree;
   public static final ComposableLambda lambdaFour;
   public static final ComposableLambda lambdaFive;
   public static final ComposableLambda lambdaSix;
   public static final ComposableLambda lambdaSeven;
   public static final ComposableLambda lambdaEight;
   /**
    * Checked in order by isSerializableValue, whose loop bound of 7 equals this array's length, so
    * adding a type means changing that bound as well.
    */
   public static final Class[] serializableTypes;
   public static final ColorRole fieldOnSurfaceVariant;
   public static final ColorRole fieldPrimary;
   public static final ColorRole fieldContainerColor;
   public static final ShapeToken fieldShape;
   public static final ColorRole fieldDisabledColorOne;
   /**
    * Every disabled opacity in the field, list and control groups is set to 0.38 in the static
    * block.
    */
   public static final float fieldDisabledOpacityOne;
   public static final ColorRole fieldDisabledColorTwo;
   public static final float fieldDisabledOpacityTwo;
   public static final ColorRole fieldDisabledColorThree;
   public static final float fieldDisabledOpacityThree;
   public static final ColorRole fieldDisabledColorFour;
   public static final float fieldDisabledOpacityFour;
   public static final ColorRole fieldDisabledColorFive;
   public static final float fieldDisabledOpacityFive;
   public static final ColorRole fieldDisabledColorSix;
   public static final float fieldDisabledOpacitySix;
   public static final ColorRole fieldErrorColorOne;
   public static final ColorRole fieldErrorColorTwo;
   public static final ColorRole fieldOnSurfaceColorOne;
   public static final ColorRole fieldErrorColorThree;
   public static final ColorRole fieldOnSurfaceVariantOne;
   public static final ColorRole fieldErrorColorFour;
   public static final ColorRole fieldErrorColorFive;
   public static final ColorRole fieldPrimaryOne;
   public static final ColorRole fieldOnSurfaceColorTwo;
   public static final ColorRole fieldPrimaryTwo;
   public static final ColorRole fieldOnSurfaceVariantTwo;
   public static final ColorRole fieldOnSurfaceVariantThree;
   public static final ColorRole fieldOnSurfaceVariantFour;
   public static final ColorRole fieldOnSurfaceColorThree;
   public static final ColorRole fieldOnSurfaceVariantFive;
   public static final ColorRole fieldOnSurfaceVariantSix;
   public static final ColorRole fieldOnSurfaceVariantSeven;
   public static final ColorRole fieldOnSurfaceVariantEight;
   public static final ColorRole fieldOnSurfaceVariantNine;
   public static final ColorRole fieldOnSurfaceVariantTen;
   public static final ColorRole fieldOnSurfaceVariantEleven;
   public static final ElevationToken elevationFive;
   public static final ElevationToken elevationOne;
   public static final ElevationToken elevationThree;
   public static final ElevationToken elevationTwo;
   public static final ElevationToken elevationFour;
   public static final ElevationToken elevationSix;
   public static final ElevationToken elevationSeven;
   public static final SurfaceLevel levelTwo;
   public static final SurfaceLevel levelThree;
   public static final SurfaceLevel levelZero;
   public static final SurfaceLevel levelOne;
   public static final ColorRole listContainerColor;
   public static final ShapeToken listShape;
   public static final ColorRole listOnSurfaceOne;
   public static final float listDisabledOpacityOne;
   public static final ColorRole listOnSurfaceTwo;
   public static final float listDisabledOpacityTwo;
   public static final ColorRole listOnSurfaceThree;
   public static final float listDisabledOpacityThree;
   public static final ColorRole listOnSurfaceFour;
   public static final TypographyToken listBodyLargeStyle;
   public static final ColorRole listOnSurfaceVariantOne;
   /**
    * The list sizes set below are 24 for the icon and minimum heights of 56, 72 and 88 for the
    * short, medium and tall fields.
    */
   public static final float listIconSize;
   public static final float listMinHeightShort;
   public static final ColorRole listOnSurfaceVariantTwo;
   public static final ColorRole listOnSurfaceVariantThree;
   public static final TypographyToken listBodyMediumStyle;
   public static final float listMinHeightTall;
   public static final ColorRole listOnSurfaceVariantFour;
   public static final TypographyToken listLabelSmallStyle;
   public static final float listMinHeightMedium;
   public static final TaggedHolder taggedOne;
   public static final TaggedHolder taggedTwo;
   public static final TaggedHolder taggedThree;
   public static final TaggedHolder taggedFour;
   public static final TaggedHolder taggedFive;
   public static final ColorRole controlPrimaryOne;
   public static final ColorRole controlOnSurfaceOne;
   public static final float controlDisabledOpacityOne;
   public static final ColorRole controlOnSurfaceTwo;
   public static final float controlDisabledOpacityTwo;
   public static final ColorRole controlOnSurfaceThree;
   /**
    * Set to 0.12, the only opacity among these tokens that is not 0.38.
    */
   public static final float controlStateLayerOpacity;
   public static final ColorRole controlPrimaryTwo;
   public static final float controlTargetSize;
   public static final ShapeToken controlShape;
   public static final float controlInsetOne;
   public static final ColorRole controlSecondaryContainer;
   public static final float controlIconSize;
   public static final float controlInsetTwo;
   public static final LambdaHolder lambdaHolder;

   static {
      zeroInt = 0;
      emptyContinuations = new Continuation[0];
      surfaceRole = ColorRole.Surface;
      onSurfaceRole = ColorRole.OnSurface;
      surfaceContainerRole = ColorRole.SurfaceContainer;
      onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
      // Each colour-role line reads only fields already assigned above it or a ColorRole constant,
      // so the order must be kept. Every role resolves to one of Surface, OnSurface,
      // SurfaceContainer, OnSurfaceVariant, Primary, SurfaceContainerHighest, Error or
      // SecondaryContainer.
      onSurfaceAlias = onSurfaceRole;
      onSurfaceVariantAlias = onSurfaceVariantRole;
      // Each of the eight lambdas pairs a fixed key with a factory chosen by index: list 3 to 6,
      // param 20 and item 12 to 14. All are passed false as the third argument.
      ListLambdaFactory listFactory3 = new ListLambdaFactory(3);
      lambdaOne = new ComposableLambda(991945274, listFactory3, false);
      ListLambdaFactory listFactory4 = new ListLambdaFactory(4);
      lambdaTwo = new ComposableLambda(1643393598, listFactory4, false);
      ListLambdaFactory listFactory5 = new ListLambdaFactory(5);
      lambdaThree = new ComposableLambda(732513855, listFactory5, false);
      ListLambdaFactory listFactory6 = new ListLambdaFactory(6);
      lambdaFour = new ComposableLambda(1440609690, listFactory6, false);
      ParamLambdaFactory paramFactory20 = new ParamLambdaFactory(20);
      lambdaFive = new ComposableLambda(321271637, paramFactory20, false);
      ItemLambdaFactory itemFactory12 = new ItemLambdaFactory(12);
      lambdaSix = new ComposableLambda(-1816195974, itemFactory12, false);
      ItemLambdaFactory itemFactory13 = new ItemLambdaFactory(13);
      lambdaSeven = new ComposableLambda(129204350, itemFactory13, false);
      ItemLambdaFactory itemFactory14 = new ItemLambdaFactory(14);
      lambdaEight = new ComposableLambda(-458187393, itemFactory14, false);
      // The order only decides which type matches first, since any match makes isSerializableValue
      // return true.
      serializableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class,
            SizeF.class};
      fieldOnSurfaceVariant = onSurfaceVariantAlias;
      fieldPrimary = ColorRole.Primary;
      fieldContainerColor = ColorRole.SurfaceContainerHighest;
      fieldShape = ShapeToken.CornerExtraSmallTop;
      fieldDisabledColorOne = onSurfaceAlias;
      fieldDisabledOpacityOne = 0.38F;
      fieldDisabledColorTwo = fieldDisabledColorOne;
      fieldDisabledOpacityTwo = 0.38F;
      fieldDisabledColorThree = fieldDisabledColorTwo;
      fieldDisabledOpacityThree = 0.38F;
      fieldDisabledColorFour = fieldDisabledColorThree;
      fieldDisabledOpacityFour = 0.38F;
      fieldDisabledColorFive = fieldDisabledColorFour;
      fieldDisabledOpacityFive = 0.38F;
      fieldDisabledColorSix = fieldDisabledColorFive;
      fieldDisabledOpacitySix = 0.38F;
      fieldErrorColorOne = ColorRole.Error;
      fieldErrorColorTwo = fieldErrorColorOne;
      // This ends the disabled-colour chain, so it, like the list and control on-surface roles
      // that follow from it, resolves to OnSurface.
      fieldOnSurfaceColorOne = fieldDisabledColorSix;
      fieldErrorColorThree = fieldErrorColorTwo;
      fieldOnSurfaceVariantOne = fieldOnSurfaceVariant;
      fieldErrorColorFour = fieldErrorColorThree;
      fieldErrorColorFive = fieldErrorColorFour;
      fieldPrimaryOne = fieldPrimary;
      fieldOnSurfaceColorTwo = fieldOnSurfaceColorOne;
      fieldPrimaryTwo = fieldPrimaryOne;
      fieldOnSurfaceVariantTwo = fieldOnSurfaceVariantOne;
      fieldOnSurfaceVariantThree = fieldOnSurfaceVariantTwo;
      fieldOnSurfaceVariantFour = fieldOnSurfaceVariantThree;
      fieldOnSurfaceColorThree = fieldOnSurfaceColorTwo;
      fieldOnSurfaceVariantFive = fieldOnSurfaceVariantFour;
      fieldOnSurfaceVariantSix = fieldOnSurfaceVariantFive;
      fieldOnSurfaceVariantSeven = fieldOnSurfaceVariantSix;
      fieldOnSurfaceVariantEight = fieldOnSurfaceVariantSeven;
      fieldOnSurfaceVariantNine = fieldOnSurfaceVariantEight;
      fieldOnSurfaceVariantTen = fieldOnSurfaceVariantNine;
      fieldOnSurfaceVariantEleven = fieldOnSurfaceVariantTen;
      // Each elevation token takes a flag and a level from 1 to 7; only levels 3 and 7 are built
      // with false.
      elevationFive = new ElevationToken(true, 5);
      elevationOne = new ElevationToken(true, 1);
      elevationThree = new ElevationToken(false, 3);
      elevationTwo = new ElevationToken(true, 2);
      elevationFour = new ElevationToken(true, 4);
      elevationSix = new ElevationToken(true, 6);
      elevationSeven = new ElevationToken(false, 7);
      // Surface levels 0 to 3 are all built with true.
      levelTwo = new SurfaceLevel(true, 2);
      levelThree = new SurfaceLevel(true, 3);
      levelZero = new SurfaceLevel(true, 0);
      levelOne = new SurfaceLevel(true, 1);
      listContainerColor = surfaceRole;
      listShape = ShapeToken.CornerNone;
      listOnSurfaceOne = fieldOnSurfaceColorThree;
      listDisabledOpacityOne = 0.38F;
      listOnSurfaceTwo = listOnSurfaceOne;
      listDisabledOpacityTwo = 0.38F;
      listOnSurfaceThree = listOnSurfaceTwo;
      listDisabledOpacityThree = 0.38F;
      listOnSurfaceFour = listOnSurfaceThree;
      listBodyLargeStyle = TypographyToken.BodyLarge;
      // The list on-surface-variant roles continue the chain ending at
      // fieldOnSurfaceVariantEleven, so they resolve to OnSurfaceVariant.
      listOnSurfaceVariantOne = fieldOnSurfaceVariantEleven;
      listIconSize = 24.0F;
      listMinHeightShort = 56.0F;
      listOnSurfaceVariantTwo = listOnSurfaceVariantOne;
      listOnSurfaceVariantThree = listOnSurfaceVariantTwo;
      listBodyMediumStyle = TypographyToken.BodyMedium;
      listMinHeightTall = 88.0F;
      listOnSurfaceVariantFour = listOnSurfaceVariantThree;
      listLabelSmallStyle = TypographyToken.LabelSmall;
      listMinHeightMedium = 72.0F;
      // Five holders pair key lambdas 17 to 21 with value lambdas 6 to 10 in that order, each with
      // a third argument of 3.
      TaggedKeyLambda key17 = new TaggedKeyLambda(17);
      TaggedValueLambda value6 = new TaggedValueLambda(6);
      taggedOne = new TaggedHolder(key17, value6, 3);
      TaggedKeyLambda key18 = new TaggedKeyLambda(18);
      TaggedValueLambda value7 = new TaggedValueLambda(7);
      taggedTwo = new TaggedHolder(key18, value7, 3);
      TaggedKeyLambda key19 = new TaggedKeyLambda(19);
      TaggedValueLambda value8 = new TaggedValueLambda(8);
      taggedThree = new TaggedHolder(key19, value8, 3);
      TaggedKeyLambda key20 = new TaggedKeyLambda(20);
      TaggedValueLambda value9 = new TaggedValueLambda(9);
      taggedFour = new TaggedHolder(key20, value9, 3);
      TaggedKeyLambda key21 = new TaggedKeyLambda(21);
      TaggedValueLambda value10 = new TaggedValueLambda(10);
      taggedFive = new TaggedHolder(key21, value10, 3);
      // Control roles reuse the field and list chains, so primary resolves to Primary and
      // on-surface to OnSurface; only the secondary container role is new.
      controlPrimaryOne = fieldPrimaryTwo;
      controlOnSurfaceOne = listOnSurfaceFour;
      controlDisabledOpacityOne = 0.38F;
      controlOnSurfaceTwo = controlOnSurfaceOne;
      controlDisabledOpacityTwo = 0.38F;
      controlOnSurfaceThree = controlOnSurfaceTwo;
      controlStateLayerOpacity = 0.12F;
      controlPrimaryTwo = controlPrimaryOne;
      controlTargetSize = 44.0F;
      controlShape = ShapeToken.CornerFull;
      controlInsetOne = 4.0F;
      controlSecondaryContainer = ColorRole.SecondaryContainer;
      controlIconSize = 16.0F;
      controlInsetTwo = 4.0F;
      lambdaHolder = new LambdaHolder(0);
   }

   /**
    * Runs content inside its own composition, held by a remembered HostComposition whose parent is
    * this composition. Creating, disposing and updating that host are each keyed on values read in
    * the body below.
    */
   public static final void composeHost(Function0 onDispose, HostState hostState, ComposableLambda content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(826668973);
      // Each parameter slot takes two bits in dirty. onDispose gives 4 when changed and 2 when
      // not, and hostState gives 32 and 16. Content's slot comes only from the caller's changed
      // bits.
      int dirty = changed | (composerImpl.changedInstance(onDispose) ? 4 : 2) | (composerImpl.changed(hostState) ? 32 : 16);
      // The second argument is false only when dirty & 0x93 is 146, which is 2 + 16 + 128, each of
      // the three slots reading unchanged. The 384 passed by playerSections supplies the 128.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         View view = (View) composerImpl.consume(AndroidLocals.localView);
         Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
         LayoutDirectionHolder layoutDirection = (LayoutDirectionHolder) composerImpl.consume(CompositionLocals.localLayoutDirection);
         CompositionContext parentContext = NodeUtils.rememberCompositionContext(composerImpl);
         // Content is read through this updated state, and content is not among the host keys
         // below, so a new content lambda reaches the existing host without rebuilding it.
         MutableState currentContent = ComposeStateHelper.rememberUpdatedState(content, composerImpl);
         Object[] inputs = new Object[0];
         // The UUID factory is remembered once and handed to rememberSaveable, so the id stays
         // fixed across recompositions and is restored with saved state.
         Object uuidFactory = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (uuidFactory == empty) {
            uuidFactory = UuidHelper.randomUuidFactory;
            composerImpl.updateRememberedValue(uuidFactory);
         }

         UUID id = (UUID) MutableHelper.rememberSaveable(inputs, (Function0) uuidFactory, composerImpl, 48);
         int flags = hostState.flags;
         boolean viewChanged = composerImpl.changed(view) | composerImpl.changed(density);
         // A new host is created on first composition or when view, density, hostState.flags or
         // the null key change. Layout direction is not a key here; it reaches the host through
         // the side effect below.
         boolean hostChanged = composerImpl.changedInt(flags) | viewChanged | composerImpl.changed(null);
         Object host = composerImpl.rememberedValue();
         if (hostChanged || host == empty) {
            HostComposition created = new HostComposition(onDispose, hostState, view, layoutDirection, density, id);
            UpdatedContentLambda contentLambda = new UpdatedContentLambda(1, currentContent);
            // The wrapped lambda closes over currentContent rather than over content itself.
            ComposableLambda wrappedContent = new ComposableLambda(-1338939603, contentLambda, true);
            ComposeWrapper layout = created.layout;
            // The parent context and content are assigned before createComposition is called, so
            // the new composition starts with both in place.
            layout.setParentCompositionContext(parentContext);
            layout.content.setValue(wrappedContent);
            layout.contentSet = true;
            layout.createComposition();
            composerImpl.updateRememberedValue(created);
            host = created;
         }

         HostComposition composition = (HostComposition) host;
         boolean compositionChanged = composerImpl.changedInstance(composition);
         Object disposeAction = composerImpl.rememberedValue();
         // The dispose action is rebuilt only when the host instance differs, and that same
         // instance is the key of the disposable effect below.
         if (compositionChanged || disposeAction == empty) {
            disposeAction = new DisposeAction(composition, 0);
            composerImpl.updateRememberedValue(disposeAction);
         }

         CardLayouts.disposableEffect(composition, (Function1) disposeAction, composerImpl);
         // The side effect is rebuilt when the host, onDispose (dirty & 0xe == 4), hostState
         // (dirty & 0x70 == 32) or the layout direction's ordinal changes.
         boolean effectChanged = composerImpl.changedInstance(composition) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
               | composerImpl.changedInt(layoutDirection.ordinal());
         Object effect = composerImpl.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new HostEffect(composition, onDispose, hostState, layoutDirection);
            composerImpl.updateRememberedValue(effect);
         }

         CardLayouts.sideEffect((Function0) effect, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original arguments and the caller's changed flags, not
         // dirty, for re-running this group.
         scope.block = new HostScopeLambda(onDispose, hostState, content, changed, 0);
      }
   }

   /**
    * Reads entries and transitions from groupContent as collected state, so each new emission
    * recomposes this function.
    */
   public static final void playerSections(GroupContent groupContent, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(294589392);
      // The body runs unless groupContent reads unchanged (2 in the low two bits) and the composer
      // is skipping.
      if ((((composerImpl.changedInstance(groupContent) ? 4 : 2) | changed) & 3) != 2 || !composerImpl.getSkipping()) {
         ComposeHelpers stateHolder = SaveableStateHelpers.rememberStateHolder(composerImpl);
         State entriesState = ComposeStateHelper.collectAsState(groupContent.state().entries, composerImpl);
         Iterable entries = (List) entriesState.getValue();
         boolean inspectionMode = (Boolean) composerImpl.consume(ContextHelper.inspectionMode);
         boolean entriesChanged = composerImpl.changed(entries);
         Object visible = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         // The visible list is rebuilt only when the entries list differs from the previous one;
         // that same snapshot list object is then passed to renderSubscriptionRows and walked by
         // the hosting loop.
         if (entriesChanged || visible == empty) {
            SnapshotList visibleList = new SnapshotList();
            visible = visibleList;
            ArrayList started = new ArrayList<>();
            // In inspection mode every entry is shown; otherwise only entries that reached STARTED.
            for (Object entry : entries) {
               ItemState item = (ItemState) entry;
               if (inspectionMode || item.lifecycleHolder.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                  started.add(entry);
               }
            }

            visibleList.addAll(started);
            composerImpl.updateRememberedValue(visible);
         }

         SnapshotList visibleEntries = (SnapshotList) visible;
         // The full entries list is passed, not just the visible ones, so entries below STARTED
         // also get a lifecycle-observer effect.
         renderSubscriptionRows(visibleEntries, (List) entriesState.getValue(), composerImpl, 0);
         State transitionsState = ComposeStateHelper.collectAsState(groupContent.state().transitions, composerImpl);
         Object transitioning = composerImpl.rememberedValue();
         // Remembered once with no key, so the transitioning list survives entry changes; every
         // item lambda and the transition effect share it.
         if (transitioning == empty) {
            transitioning = new SnapshotList();
            composerImpl.updateRememberedValue(transitioning);
         }

         SnapshotList transitioningEntries = (SnapshotList) transitioning;
         // A replace group wraps the loop because the number of composeHost calls follows the
         // visible list and can change between compositions.
         composerImpl.startReplaceGroup(-367418626);
         ListIterator iterator = visibleEntries.listIterator();
         while (true) {
            StateListIterator listIterator = (StateListIterator) iterator;
            if (!listIterator.hasNext()) {
               break;
            }

            ItemState item = (ItemState) listIterator.next();
            KeyHolder destination = item.destination;
            // getClass() throws a NullPointerException if destination is null, before the cast is
            // reached.
            destination.getClass();
            GroupData groupData = (GroupData) destination;
            boolean dismissChanged = composerImpl.changedInstance(groupContent) | composerImpl.changedInstance(item);
            Object dismiss = composerImpl.rememberedValue();
            // The dismiss callback is cached per groupContent and item, so composeHost receives
            // the same onDispose instance until one of them changes.
            if (dismissChanged || dismiss == empty) {
               dismiss = new ClickActionLambda(groupContent, item, 15);
               composerImpl.updateRememberedValue(dismiss);
            }

            // Passes 384 as changed, which fills the content slot in composeHost's skip check;
            // hostState comes from the entry's destination data.
            composeHost((Function0) dismiss, groupData.hostState, UiHelpers.composableLambda(1129586364,
                  new GroupItemLambda(item, groupContent, stateHolder, transitioningEntries, groupData, 0), composerImpl), composerImpl, 384);
         }

         composerImpl.endGroup(false);
         Set transitions = (Set) transitionsState.getValue();
         // The effect lambda is rebuilt when the transitions state or groupContent changes, and
         // the effect is keyed on the transitions set and the transitioning list.
         boolean transitionChanged = composerImpl.changed(transitionsState) | composerImpl.changedInstance(groupContent);
         Object transitionEffect = composerImpl.rememberedValue();
         if (transitionChanged || transitionEffect == empty) {
            GroupSelectionLambda selection = new GroupSelectionLambda(transitionsState, groupContent, transitioningEntries, null, 0);
            composerImpl.updateRememberedValue(selection);
            transitionEffect = selection;
         }

         CardLayouts.launchedEffectTwoKeys(transitions, transitioningEntries, (Function2) transitionEffect, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block holds groupContent and the caller's flags.
         scope.block = new GroupScopeLambda(groupContent, changed, 7);
      }
   }


   /**
    * Installs one disposable effect per entry, keyed on that entry's lifecycle owner, with a
    * RowLambda that receives the item, the visible list and the inspection flag.
    */
   public static final void renderSubscriptionRows(List visibleEntries, Collection entries, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1537894851);
      // Skipped only when the masked flags equal 18, which is 2 + 16 (both lists unchanged), and
      // the composer is skipping.
      if ((((composerImpl.changedInstance(visibleEntries) ? 4 : 2) | changed | (composerImpl.changedInstance(entries) ? 32 : 16)) & 0x13) == 18
            && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         boolean inspectionMode = (Boolean) composerImpl.consume(ContextHelper.inspectionMode);
         for (ItemState item : (Collection<ItemState>) entries) {
            LifecycleOwner lifecycle = item.lifecycleHolder.lifecycle;
            // The observer is recreated when inspection mode, the visible list or the item
            // changes; otherwise the remembered one is reused.
            boolean observerChanged = composerImpl.changedBoolean(inspectionMode) | composerImpl.changedInstance(visibleEntries)
                  | composerImpl.changedInstance(item);
            Object observer = composerImpl.rememberedValue();
            if (observerChanged || observer == ComposerCompanion.empty) {
               observer = new RowLambda(item, visibleEntries, inspectionMode);
               composerImpl.updateRememberedValue(observer);
            }

            CardLayouts.disposableEffect(lifecycle, (Function1) observer, composerImpl);
         }
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block stores the caller's flags with tag 12 and both lists.
         scope.block = new ScreenScopeLambda(changed, 12, visibleEntries, entries);
      }
   }

   /**
    * Emits one layout node with the remembered empty box measure policy and the given modifier,
    * then runs content inside that node.
    */
   public static final void wrapSection(Modifier modifier, Function2 content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1090521195);
      int dirty;
      // Slot bits already set in changed are kept as they are; changed() is consulted only when
      // the modifier's bits (0x6) or the content's bits (0x30) are zero.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 32 : 16;
      }

      // The second argument is false only when dirty & 0x13 equals 18, both slots unchanged. For
      // example, changed 0 with neither argument changed gives 2 | 16 = 18.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object policy = composerImpl.rememberedValue();
         if (policy == ComposerCompanion.empty) {
            policy = MeasurePolicies.empty;
            composerImpl.updateRememberedValue(policy);
         }

         BoxMeasure measurePolicy = (BoxMeasure) policy;
         // The compound key hash of the current position is stored on the node as an int.
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = LayoutNodeHelper.materializeModifier(composerImpl, modifier);
         NodeCompanion.companion.getClass();
         NodeFactory factory = NodeOps.constructor;
         // Moves content's bits from dirty's second slot down to the first, as read by
         // contentFlags >> 6 & 0xe. Dirty 32 gives 4 | 0x180 = 388, then 388 << 6 & 0x380 = 256,
         // then 256 | 6 = 262, and 262 >> 6 & 0xe = 4, content's changed value. Dirty 16 yields 2
         // the same way.
         int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
         composerImpl.startReusableNode();
         // A node is created only while inserting; on recomposition the existing node is reused,
         // and the setters below update it.
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposerNodeOps.set(composerImpl, NodeOps.setMeasurePolicy, measurePolicy);
         ComposerNodeOps.set(composerImpl, NodeOps.setResolvedLocals, localMap);
         Integer keyHashValue = keyHash;
         ComposerNodeOps.set(composerImpl, NodeOps.setCompositeKeyHash, keyHashValue);
         ComposerNodeOps.init(composerImpl, NodeOps.applyOnAttach);
         ComposerNodeOps.set(composerImpl, NodeOps.setModifier, materialized);
         // Content receives the slot value derived above, 4 when it changed and 2 when it did not.
         NodeInlines.invokeContent(contentFlags >> 6 & 0xe, content, composerImpl, true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionLambda2(modifier, content, changed);
      }
   }

   /**
    * Suspends until the jobs complete, and returns EmptyList at once without suspending for an
    * empty list. A nonempty call returns whatever the cancellable continuation resolves to, as set
    * by the AwaitNode handlers that share the JobGroup.
    */
   public static final Object awaitAll(List jobs, SuspendLambda continuation) {
      if (jobs.isEmpty()) {
         return EmptyList.INSTANCE;
      }

      int index = 0;
      Job[] jobArray;
      JobGroup group = new JobGroup(jobArray = (Job[]) jobs.toArray(new Job[0]));
      CancellableContinuation cancellable = new CancellableContinuation(1, ComposeStateHelper.intercepted(continuation));
      cancellable.initCancellability();
      int length = jobArray.length;
      AwaitNode[] nodes = new AwaitNode[length];
      for (int i = 0; i < length; i++) {
         Job job = jobArray[i];
         ((ComposeJob) job).start();
         AwaitNode node = new AwaitNode(group, cancellable);
         node.handle = StateCollection.invokeOnCompletion(job, true, node);
         nodes[i] = node;
      }

      // The disposer is given to every node only after all handlers are registered, so it sees the
      // full node array.
      AwaitList disposer = new AwaitList(nodes);
      for (; index < length; index++) {
         nodes[index].setDisposer(disposer);
      }

      // If the continuation is no longer suspended once registration ends, every handle is
      // disposed at once; otherwise disposal is tied to cancellation of the continuation.
      if (!(cancellable.getState() instanceof SuspendedMarker)) {
         disposer.disposeAll();
      } else {
         cancellable.invokeOnCancellation(disposer);
      }

      return cancellable.getResult();
   }

   /**
    * Fills the border with one solid colour; width and shape pass through unchanged.
    */
   public static final Modifier paddedBorder(Modifier modifier, float width, long color, Shape shape) {
      SolidColor brush = new SolidColor(color);
      return modifier.then(new BorderModifier(width, brush, shape));
   }

   /**
    * A value that is not a SaveableSlot passes when it is an instance of one of the seven
    * serializableTypes, but an Observer that is also Serializable is rejected first.
    */
   public static final boolean isSerializableValue(Object value) {
      if (!(value instanceof SaveableSlot)) {
         if (value instanceof Observer && value instanceof Serializable) {
            return false;
         }

         for (int i = 0; i < 7; i++) {
            if (serializableTypes[i].isInstance(value)) {
               return true;
            }
         }

         return false;
      }

      // A slot passes only with a structural, neverEqual or referential policy, and then its inner
      // value is checked recursively; a null inner value passes. For example, a structural slot
      // holding "abc" passes through the String check.
      SaveableSlot slot = (SaveableSlot) value;
      if (slot.getPolicy() != SnapshotPolicies.structural && slot.getPolicy() != SnapshotPolicies.neverEqual
            && slot.getPolicy() != Alignments.referential) {
         return false;
      }

      Object inner = slot.getValue();
      if (inner != null) {
         return isSerializableValue(inner);
      }

      return true;
   }

   public static final Modifier withSwipeAction(Modifier modifier, ContentClip interactionSource, TransitionState indication,
         boolean enabled, PointerState role, Function0 onAction) {
      Modifier element;
      // indication is passed into the SwipeModifier when present and null otherwise. The click
      // flag is false either way, unlike withClickable, which passes true.
      if (indication != null) {
         element = new SwipeModifier(interactionSource, indication, false, enabled, null, role, onAction);
      } else if (indication == null) {
         element = new SwipeModifier(interactionSource, null, false, enabled, null, role, onAction);
      } else {
         ModifierCompanion companion = ModifierCompanion.instance;
         element = interactionSource != null
               ? SwipeHelper.indication(companion, interactionSource, indication)
                     .then(new SwipeModifier(interactionSource, null, false, enabled, null, role, onAction))
               : LayoutNodeHelper.composedModifier(companion, new SwipeRunner(indication, enabled, role, onAction));
      }

      return modifier.then(element);
   }

   /**
    * Mask bit 4 replaces enabled with true and bit 0x10 replaces role with null. For example, mask
    * 0x14 uses both defaults, while interactionSource, indication and onAction pass through.
    */
   public static Modifier withSwipeAction$default(Modifier modifier, ContentClip interactionSource, TransitionState indication,
         boolean enabled, PointerState role, Function0 onAction, int mask) {
      return withSwipeAction(modifier, interactionSource, indication, (mask & 4) != 0 ? true : enabled, (mask & 0x10) != 0 ? null : role,
            onAction);
   }

   /**
    * Mask bit 1 defaults enabled to true and bit 2 defaults label to null. The SwipeModifier gets
    * no interaction source, indication or role, and the click flag true.
    */
   public static Modifier withClickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
      boolean resolvedEnabled = (mask & 1) != 0 ? true : enabled;
      String resolvedLabel = (mask & 2) != 0 ? null : label;
      return modifier.then(new SwipeModifier(null, null, true, resolvedEnabled, resolvedLabel, null, onClick));
   }

   /**
    * The flow body starts undispatched in a scope on the caller's context. A suspension marker is
    * returned as it is so the caller suspends, and any other result becomes Unit.
    */
   public static final Object collectFlowWithCoroutine(Continuation continuation, FlowCollector collector, Function0 arrayFactory,
         Function3 transform, Flow[] flows) {
      FlowBody body = new FlowBody(null, collector, arrayFactory, transform, flows);
      FlowScope scope = new FlowScope(continuation, continuation.getContext());
      Object result = CoroutineStarter.startUndispatched(scope, true, scope, body);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   public static Modifier withAction(Modifier modifier, ContentClip interactionSource, Function0 onAction) {
      return modifier.then(new ActionModifier(onAction, interactionSource));
   }

   /**
    * The loop bound is the copy's size, so source must hold at least that many entries; each value
    * is set at the same index.
    */
   public static final PaddingList copyList(PaddingList source) {
      PaddingList copy = source.newInstance();
      int size = copy.getSize();
      for (int i = 0; i < size; i++) {
         copy.set(source.get(i), i);
      }

      return copy;
   }

   /**
    * The holder's node must be attached, or throwIllegalState is called; the local is then read
    * from the map of the layout node that requireLayoutNode returns.
    */
   public static final Object readCompositionLocal(CompositionLocalHolder holder, CompositionLocalKey local) {
      if (!((ModifierNode) holder).getNode().isAttached()) {
         Preconditions.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
      }

      CompositionLocalMap localMap = (CompositionLocalMap) NodeUtils.requireLayoutNode(holder).compositionLocalMap;
      localMap.getClass();
      return LocalMapReader.read(localMap, local);
   }

   /**
    * Compares packed colour values by their raw 64 bits.
    */
   public static final boolean sameColor(long first, long second) {
      return first == second;
   }

   /**
    * The path has twelve points on a 24 by 24 viewport and is filled black with the non-zero rule.
    * The built vector is stored so later calls skip the builder.
    */
   public static final ImageVector closeIcon() {
      ImageVector cached = AwaitKt.closeIconCache;
      if (cached != null) {
         return cached;
      }

      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = PathFillType.nonZero;
      SolidColor brush = new SolidColor(Colors.black);
      PathBuilder path = new PathBuilder();
      path.moveTo(19.0F, 6.41F);
      path.lineTo(17.59F, 5.0F);
      path.lineTo(12.0F, 10.59F);
      path.lineTo(6.41F, 5.0F);
      path.lineTo(5.0F, 6.41F);
      path.lineTo(10.59F, 12.0F);
      path.lineTo(5.0F, 17.59F);
      path.lineTo(6.41F, 19.0F);
      path.lineTo(12.0F, 13.41F);
      path.lineTo(17.59F, 19.0F);
      path.lineTo(19.0F, 17.59F);
      path.lineTo(13.41F, 12.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
      return AwaitKt.closeIconCache = builder.build();
   }

   /**
    * A failure in attach does not escape this method: the exception is stored on the dispatcher,
    * which is returned in every case. The tag defaults to the processor's class and is replaced by
    * attach's result when that is non-null.
    */
   public static Dispatcher processInput(Processor processor) {
      JobInput input = new JobInput();
      input.cancellationFuture = new TaskResult();
      Dispatcher dispatcher = new Dispatcher(input);
      // The input and the dispatcher refer to each other before attach runs, so the processor can
      // reach the future through input.
      input.future = dispatcher;
      input.tag = processor.getClass();
      try {
         Object tag = processor.attach(input);
         if (tag != null) {
            input.tag = tag;
            return dispatcher;
         }

         return dispatcher;
      } catch (Exception e) {
         dispatcher.setException(e);
         return dispatcher;
      }
   }

   /**
    * Detached nodes are ignored; otherwise the coordinator that requireCoordinator returns for
    * argument 1 has its layer invalidated.
    */
   public static final void invalidateNode(DelegateNode node) {
      if (node.getNode().isAttached()) {
         NodeUtils.requireCoordinator(node, 1).invalidateLayer();
      }
   }

   public static final boolean isNavigationKey(KeyEvent event) {
      long key = ComposeStateHelper.getKey(event);
      int keyCount = KeyTypes.keyCount;
      // Matches directional centre, Enter, numpad Enter and space; all other keys give false.
      return KeyTypes.equalsKey(key, KeyTypes.directionCenter) || KeyTypes.equalsKey(key, KeyTypes.enter)
            || KeyTypes.equalsKey(key, KeyTypes.numPadEnter) || KeyTypes.equalsKey(key, KeyTypes.spacebar);
   }

   /**
    * The same horizontal and vertical values go to both the modifier and its InsetValues.
    */
   public static final Modifier withInsets(Modifier modifier, float horizontal, float vertical) {
      return modifier.then(new InsetModifier(horizontal, vertical, new InsetValues(horizontal, vertical, 0)));
   }

   public static final Modifier createBoundsModifier(StateOwner owner) {
      return new BoundsModifier(owner);
   }

   /**
    * Both radii are packed as float bits, x in the high 32 and y in the low 32. Each shrinks by
    * amount and is clamped at 0, so x 8, y 3 and amount 4 give x 4, y 0.
    */
   public static final long shrinkCornerRadius(long radius, float amount) {
      float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - amount);
      float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - amount);
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Equal halves print the one-value circular form; otherwise the elliptical form prints x then
    * y. NaN halves never compare equal, so they print elliptical.
    */
   public static String cornerRadiusToString(long radius) {
      int xBits = (int) (radius >> 32);
      float x = Float.intBitsToFloat(xBits);
      int yBits = (int) (radius & 0xffffffffL);
      if (x == Float.intBitsToFloat(yBits)) {
         return "CornerRadius.circular(" + FloatFormat.format(Float.intBitsToFloat(xBits)) + ")";
      }

      return "CornerRadius.elliptical(" + FloatFormat.format(Float.intBitsToFloat(xBits)) + ", "
            + FloatFormat.format(Float.intBitsToFloat(yBits)) + ")";
   }
}
