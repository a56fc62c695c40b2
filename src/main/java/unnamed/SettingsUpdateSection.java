/*
 * Draws two Compose screens from one class, chosen by the branch field: an update-settings section
 * (branches 0 and 1) and a watch-history screen (any other branch; the list constructor sets 2).
 * Branch 0 builds a branch-1 instance with the same captured values and hands it to a settings
 * group as its content, so branch 1 only runs inside that group. Branch 1 draws an auto-update
 * switch, a divider and one status card, chosen from UpdateInfo and UpdateStatus in a fixed
 * priority order. The history branch draws a pause toggle row, a divider, and then either an empty
 * state or a lazy list. Every branch calls shouldExecute first and calls skipToGroupEnd instead
 * when it returns false.
 */
package unnamed;

import unnamed.library2.Alignment;
import unnamed.library2.AlignmentHorizontal;
import unnamed.library2.Alignments;
import unnamed.library2.ColorOps;
import unnamed.library2.CoroutineKeys;
import unnamed.library2.HorizontalArrangement;
import unnamed.library2.IconHelper;
import unnamed.library2.LocalColorScheme;
import unnamed.library2.LocalTypography;
import unnamed.library2.PaddingValues;
import unnamed.library2.RowArrangement;
import unnamed.library2.ShapeHolder;
import unnamed.library2.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import com.harshguruji.play.R;

import java.util.List;
import java.util.Set;

/**
 * Composable content shared by the update settings section and the watch history screen;
 * {@code branch} selects which content is drawn.
 */
public final class SettingsUpdateSection implements SuspendFunction3 {
   /**
    * Chooses the code path in invoke: 0 wraps the section in a group, 1 draws the section body,
    * and any other value draws the history screen. It is final, so an instance never changes path.
    */
   public final int branch;
   /**
    * Holds an UpdateInfo in branches 0 and 1 and the List of history entries otherwise. invoke
    * casts it without checking, so it must match the branch.
    */
   public final Object data;
   /**
    * In branch 1 this becomes onCheckClick, which goes to the switch's trailing content and to the
    * retry and check-again buttons. In the history branch it is the action of the empty state's
    * button.
    */
   public final SuspendFunction onAction;
   /**
    * The switch's change handler in branch 1, and the item click handler given to the history list
    * content.
    */
   public final SuspendAction onItemClick;
   /**
    * Holds the cancel callback for the download card in the update branches, and the Set handed to
    * the history list content otherwise.
    */
   public final Object items;
   /**
    * Holds the install callback in the update branches and one of the list callbacks in the
    * history branch.
    */
   public final AnyFunction onUpdate;
   /**
    * Holds the download callback in the update branches and the other list callback in the history
    * branch.
    */
   public final AnyFunction onRetry;
   /**
    * Drives the auto-update switch in branch 1. The history branch inverts it, so true shows the
    * pause toggle as off.
    */
   public final boolean enabled;
   /**
    * Holds the UpdateStatus that picks the download or downloaded card in the update branches, and
    * the pause toggle's callback in the history branch.
    */
   public final Object state;

   /**
    * Used for the history screen and always sets branch 2, so this instance always takes the
    * default case of invoke.
    */
   public SettingsUpdateSection(List data, SuspendFunction onAction, SuspendAction onItemClick, Set items, SuspendAction onUpdate, SuspendAction onRetry, boolean enabled, SuspendAction state) {
      this.branch = 2;
      this.data = data;
      this.onAction = onAction;
      this.onItemClick = onItemClick;
      this.items = items;
      this.onUpdate = onUpdate;
      this.onRetry = onRetry;
      this.enabled = enabled;
      this.state = state;
   }

   /**
    * invoke is called with a scope, a composer and changed flags, all untyped. Each case casts
    * them to the types it needs, and every path returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      int branch = this.branch;
      // These layout constants are fetched once and shared by every branch. coroutineKeys holds
      // spaceBetween and is used for rows that push children to both ends, and
      // horizontalArrangement holds top for columns.
      CoroutineKeys coroutineKeys = AlignmentVerticalHorizontal.spaceBetween;
      HorizontalArrangement horizontalArrangement = AlignmentVerticalHorizontal.top;
      ModifierCompanion companion = ModifierCompanion.instance;
      // Sentinel compared against rememberedValue to tell an empty remember slot from a stored
      // one.
      ComposerEmptyValue emptyValue = ComposerCompanion.empty;
      Unit unit = Unit.instance;
      // Plain false, used only by the ternary in branch 0.
      boolean no = false;
      // Fields are copied to locals here. Each case then casts them to its own types, because the
      // same field holds different kinds of value per branch.
      Object state = this.state;
      AnyFunction onRetry = this.onRetry;
      AnyFunction onUpdate = this.onUpdate;
      Object items = this.items;
      Object data = this.data;
      switch (branch) {
         case 0:
                  {
                     // Settings group that wraps the update section content (branch 1)
                     UpdateInfo updateInfo = (UpdateInfo)data;
                     // The update branches read the generic fields under their real roles: state
                     // is the status, items is cancel, onUpdate is install and onRetry is
                     // download.
                     UpdateStatus updateStatus = (UpdateStatus)state;
                     SuspendFunction onCancelClick = (SuspendFunction) items;
                     SuspendFunction onInstallClick = (SuspendFunction) onUpdate;
                     SuspendFunction onDownloadClick = (SuspendFunction) onRetry;
                     Composer composerParam = (Composer)composer;
                     int flags = (Integer)changed;
                     // notSkipping is false only when the flags masked with 0x11 equal 16. For
                     // example, flags 0x10 or 0x12 give 16 and so false, while 0x01 gives 1 and so
                     // true.
                     boolean notSkipping = (flags & 0x11) != 16 ? true : no;
                     int bit = flags & 1;
                     ComposerImpl impl = (ComposerImpl)composerParam;
                     if (impl.shouldExecute(bit, notSkipping)) {
                        // Builds the branch-1 instance through the nine-argument constructor,
                        // passing every captured value on. The group's content therefore sees the
                        // same data and callbacks as this wrapper.
                        SettingsUpdateSection section = new SettingsUpdateSection(this.enabled, this.onItemClick, updateInfo, this.onAction, updateStatus, onCancelClick, onInstallClick, onDownloadClick, 1);
                        // The group title comes from the settings_group_update resource. The
                        // content is the branch-1 instance wrapped by composableLambda under a
                        // fixed key, so it keeps its identity across recompositions.
                        SettingsItems.group(MapUtilsKt.stringResource(impl, R.string.settings_group_update),
                              ComposableLambdaHelper.composableLambda(-246025496, section, impl), impl, 48);
                     } else {
                        // When shouldExecute refuses, the whole group is skipped and its previous
                        // output stays.
                        impl.skipToGroupEnd();
                     }

                     return unit;
                  }
         case 1:
                  {
                     UpdateInfo updateInfo = (UpdateInfo)data;
                     UpdateStatus updateStatus = (UpdateStatus)state;
                     SuspendFunction onCancelClick = (SuspendFunction) items;
                     SuspendFunction onInstallClick = (SuspendFunction) onUpdate;
                     SuspendFunction onDownloadClick = (SuspendFunction) onRetry;
                     Composer composerParam = (Composer)composer;
                     int flags = (Integer)changed;
                     // centerVertically is the vertical alignment used by every row in this
                     // branch.
                     Alignment centerVertically = Alignments.centerVertically;
                     boolean notSkipping = (flags & 0x11) != 16;
                     ComposerImpl impl = (ComposerImpl)composerParam;
                     if (impl.shouldExecute(flags & 1, notSkipping)) {
                        String title = MapUtilsKt.stringResource(impl, R.string.settings_auto_update);
                        String desc = MapUtilsKt.stringResource(impl, R.string.settings_auto_update_desc);
                        // The switch row uses enabled as its checked state and onItemClick as its
                        // change handler. Its trailing content is an UpdateItemContent built from
                        // enabled, updateInfo and onAction.
                        IconPainter icon = Colors.updateIcon();
                        boolean enabledLocal;
                        SuspendFunction onCheckClick;
                        // onCheckClick and enabledLocal are assigned inside the argument list.
                        // onCheckClick is read again later by the error and up-to-date cards.
                        ComposableLambda trailing = ComposableLambdaHelper.composableLambda(-99166996, new UpdateItemContent(enabledLocal = this.enabled, updateInfo, onCheckClick = this.onAction), impl);
                        SettingsItems.switchItem(title, desc, icon, enabledLocal, this.onItemClick, trailing, impl, 0x30000, 0);
                        // A thin divider inset horizontally by 16 separates the switch from the
                        // status area below.
                        CardLayouts.divider(CardLayouts.paddingSymmetric(companion, 16.0F, 0.0F, 2), 0.5F, ScoreCalculator.colorScheme(impl).outlineVariant, impl, 0x36, 0);
                        // The status area is a full-width column padded by 16 and aligned to the
                        // start. Every card below is drawn as a child of this column.
                        Modifier2 padded = CardLayouts.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F);
                        AlignmentHorizontal vAlign = Alignments.start;
                        MeasurePolicy policy = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                        // Each layout node is built the same way. First the key hash, local map
                        // and materialized modifier are read, then a reusable node is started, and
                        // the node is created on first insertion or reused otherwise.
                        int hash = Long.hashCode(impl.compoundKeyHash);
                        CompositionContext compositionCtx = impl.currentLocalMap();
                        Modifier2 layoutModifier = LayoutNodeHelper.materializeModifier(impl, padded);
                        ComposerNodeFactory setNode = ComposerNodeKeys.nodeFactory;
                        impl.startReusableNode();
                        if (impl.inserting) {
                           impl.createNode(setNode);
                        } else {
                           impl.useNode();
                        }

                        // On this node, the measure policy, local map, key hash and modifier are
                        // set in that order, and the key-hash handler runs before the modifier is
                        // set. Later nodes do the same steps, with updateKeyHash combining the
                        // hash steps.
                        ComposerNodeKey setPolicy = ComposerNodeKeys.setMeasurePolicy;
                        ComposerNodeOps.set(impl, setPolicy, policy);
                        ComposerNodeKey setCompCtx = ComposerNodeKeys.setLocalMap;
                        ComposerNodeOps.set(impl, setCompCtx, compositionCtx);
                        Integer hashBoxed = hash;
                        ComposerNodeKey setHash = ComposerNodeKeys.setKeyHash;
                        ComposerNodeOps.set(impl, setHash, hashBoxed);
                        ComposerNodeHandler setApply = ComposerNodeKeys.applyKeyHash;
                        ComposerNodeOps.apply(impl, setApply);
                        ComposerNodeKey setModifier = ComposerNodeKeys.setModifier;
                        ComposerNodeOps.set(impl, setModifier, layoutModifier);
                        // checking and latestVersion are read once here and used by the cards
                        // below.
                        boolean checking = updateInfo.checking;
                        String version = updateInfo.latestVersion;
                        RowArrangement vArr = AlignmentVerticalHorizontal.start;
                        // The cards are tested in this order: checking, then downloading status,
                        // then downloaded status, then update available, then fetch error, and
                        // otherwise up to date. A check in progress therefore hides any download
                        // card, and a download status wins over updateAvailable.
                        if (checking) {
                           // Update check in progress
                           impl.startReplaceGroup(-922262010);
                           Modifier2 rowMod = SizeModifiers.fillMaxWidth(companion, 1.0F);
                           RowMeasurePolicy policy2 = ColumnPlacement.rowMeasurePolicy(vArr, centerVertically, impl, 48);
                           int hash1 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx1 = impl.currentLocalMap();
                           Modifier2 layoutMod1 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx1);
                           ComposeHelpers.updateKeyHash(hash1, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod1);
                           // An 18-unit circular indicator with a stroke of 2 in the primary color
                           // sits before the message text.
                           ProgressIndicators.circular(SizeModifiers.size(companion, 18.0F), ScoreCalculator.colorScheme(impl).primary, 2.0F, 0L, 0, 0.0F, impl, 390, 56);
                           FlowKt.spacer(impl, SizeModifiers.width(companion, 12.0F));
                           TextStyle bodyMedium = ScoreCalculator.typography(impl).bodyMedium;
                           TextComposables.text("Checking GitHub repository for updates...", null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, impl, 6, 0, 131066);
                           // end(true) closes the row node and end(false) closes the replace
                           // group. This pairing must match each start, or the group structure
                           // goes out of balance.
                           impl.end(true);
                           impl.end(false);
                        } else if (updateStatus instanceof UpdateDownloading) {
                           // Download progress card
                           impl.startReplaceGroup(-921056606);
                           // The card is a full-width column with a primaryContainer background at
                           // 0.15 alpha, 12-unit rounded corners and 14 units of padding.
                           Modifier2 rowMod = CardLayouts.padding(ModifierExtensions.background(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorOps.withAlpha(ScoreCalculator.colorScheme(impl).primaryContainer, 0.15F), DpUtils.roundedShape(12.0F)), 14.0F);
                           MeasurePolicy policy2 = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                           int hash1 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx1 = impl.currentLocalMap();
                           Modifier2 layoutMod1 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx1);
                           ComposeHelpers.updateKeyHash(hash1, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod1);
                           Modifier2 mod5 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                           // The heading row uses spaceBetween, which puts the title at the start
                           // and the percentage at the end.
                           RowMeasurePolicy colPolicy = ColumnPlacement.rowMeasurePolicy(coroutineKeys, centerVertically, impl, 54);
                           int hash2 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx3 = impl.currentLocalMap();
                           Modifier2 layoutMod6 = LayoutNodeHelper.materializeModifier(impl, mod5);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy);
                           ComposerNodeOps.set(impl, setCompCtx, ctx3);
                           ComposeHelpers.updateKeyHash(hash2, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod6);
                           // Java string concatenation is used here, so a null version would print
                           // as the text null.
                           String s3 = "Downloading Update v" + version;
                           TextStyle titleSmall = ScoreCalculator.typography(impl).titleSmall;
                           FontWeights bold = FontWeights.bold;
                           TextComposables.text(s3, null, ScoreCalculator.colorScheme(impl).primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleSmall, impl, 1572864, 0, 131002);
                           UpdateDownloading downloading = (UpdateDownloading)updateStatus;
                           long totalBytes = downloading.totalBytes;
                           // The percentage is truncated, not rounded. For example, progress 0.457
                           // gives 45.7, cast to 45, shown as "45%"; progress above 1.0 would show
                           // more than 100%.
                           String percentText = (int)(downloading.progress * 100.0F) + "%";
                           TextStyle labelLarge = ScoreCalculator.typography(impl).labelLarge;
                           TextComposables.text(percentText, null, ScoreCalculator.colorScheme(impl).primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, labelLarge, impl, 1572864, 0, 131002);
                           impl.end(true);
                           FlowKt.spacer(impl, SizeModifiers.height(companion, 8.0F));
                           // The provider is kept in a remember slot and rebuilt only when
                           // updateStatus is a different instance, or on the first pass when the
                           // slot holds emptyValue.
                           boolean statusChanged = impl.changedInstance(updateStatus);
                           Object progressProvider = impl.rememberedValue();
                           if (statusChanged || progressProvider == emptyValue) {
                              // The provider wraps the current status, so the linear bar reads its
                              // progress through this object rather than from a value copied at
                              // composition.
                              progressProvider = new UpdateDownloadLambda(28, updateStatus);
                              impl.updateRememberedValue(progressProvider);
                           }

                           // The bar is full width and 8 high, clipped to a 4-unit rounded shape,
                           // with primary as the track fill and surfaceVariant as the background.
                           ProgressIndicators.linear((SuspendFunction)progressProvider, PaddingModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 8.0F), DpUtils.roundedShape(4.0F)), ScoreCalculator.colorScheme(impl).primary, ScoreCalculator.colorScheme(impl).surfaceVariant, 0, 0.0F, null, impl, 0);
                           FlowKt.spacer(impl, SizeModifiers.height(companion, 8.0F));
                           Modifier2 infoRowMod = SizeModifiers.fillMaxWidth(companion, 1.0F);
                           // The info row uses spaceBetween: an inner row with an icon and the
                           // status text sits at the start, and the byte counts sit at the end.
                           RowMeasurePolicy colPolicy3 = ColumnPlacement.rowMeasurePolicy(coroutineKeys, centerVertically, impl, 54);
                           int hash3 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx4 = impl.currentLocalMap();
                           Modifier2 layoutMod7 = LayoutNodeHelper.materializeModifier(impl, infoRowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy3);
                           ComposerNodeOps.set(impl, setCompCtx, ctx4);
                           ComposeHelpers.updateKeyHash(hash3, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod7);
                           RowMeasurePolicy colPolicy4 = ColumnPlacement.rowMeasurePolicy(vArr, centerVertically, impl, 48);
                           int hash4 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx5 = impl.currentLocalMap();
                           Modifier2 layoutMod9 = LayoutNodeHelper.materializeModifier(impl, companion);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy4);
                           ComposerNodeOps.set(impl, setCompCtx, ctx5);
                           ComposeHelpers.updateKeyHash(hash4, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod9);
                           IconHelper.icon(StatusIcons.statusIcon(), null, SizeModifiers.size(companion, 14.0F), ScoreCalculator.colorScheme(impl).primary, impl, 432, 0);
                           FlowKt.spacer(impl, SizeModifiers.width(companion, 4.0F));
                           String statusText = downloading.statusText;
                           TextStyle labelMedium = ScoreCalculator.typography(impl).labelMedium;
                           FontWeights semiBold = FontWeights.semiBold;
                           TextComposables.text(statusText, null, ScoreCalculator.colorScheme(impl).primary, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, labelMedium, impl, 1572864, 0, 131002);
                           // Closes the inner icon-and-status row. The byte-count text that
                           // follows is the info row's second child.
                           impl.end(true);
                           // Byte counts are only shown once the total size is known
                           if (totalBytes > 0L) {
                              impl.startReplaceGroup(1180346728);
                              // Builds text such as "1.2 MB / 5.0 MB" from formatBytes applied to
                              // the downloaded and total counts.
                              String sizeText = ComposeHelpers.joinThree(
                                 MediaUtils.formatBytes(downloading.downloadedBytes), " / ", MediaUtils.formatBytes(totalBytes)
                              );
                              TextStyle labelSmall = ScoreCalculator.typography(impl).labelSmall;
                              TextComposables.text(
                                 sizeText, null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, impl, 0, 0, 131066
                              );
                              impl.end(false);
                           } else {
                              // The empty replace group keeps the group structure the same shape
                              // when the size is unknown and the text is left out.
                              impl.startReplaceGroup(1180782402);
                              impl.end(false);
                           }

                           // Closes the info row. The spacer and button that follow belong to the
                           // card column.
                           impl.end(true);
                           FlowKt.spacer(impl, SizeModifiers.height(companion, 10.0F));
                           AlignmentHorizontal endAlignment = Alignments.end;
                           // The end alignment is wrapped in a ShapeHolder and passed as the
                           // button's modifier, so the cancel button sits at the column's end. Its
                           // padding is 12 horizontal and 4 vertical.
                           ShapeHolder alignEnd = new ShapeHolder(endAlignment);
                           PaddingValues buttonPadding = new PaddingValues(12.0F, 4.0F, 12.0F, 4.0F);
                           PaddingModifiers.outlinedButton(
                              onCancelClick, alignEnd, false, DpUtils.roundedShape(8.0F), null, null, buttonPadding, LayoutNodeHelper.cancelLabel, impl, 817889280, 372
                           );
                           // Closes the card column, then the replace group.
                           impl.end(true);
                           impl.end(false);
                        } else if (updateStatus instanceof UpdateDownloaded) {
                           // Downloaded update ready to install
                           impl.startReplaceGroup(-915826193);
                           // Same card layout as the download card, with the background at 0.2
                           // alpha instead of 0.15.
                           Modifier2 rowMod = CardLayouts.padding(ModifierExtensions.background(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorOps.withAlpha(ScoreCalculator.colorScheme(impl).primaryContainer, 0.2F), DpUtils.roundedShape(12.0F)), 14.0F);
                           MeasurePolicy policy2 = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                           int hash1 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx1 = impl.currentLocalMap();
                           Modifier2 layoutMod1 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx1);
                           ComposeHelpers.updateKeyHash(hash1, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod1);
                           // A start-arranged row holds the check icon and the bold confirmation
                           // title.
                           RowMeasurePolicy colPolicy2 = ColumnPlacement.rowMeasurePolicy(vArr, centerVertically, impl, 48);
                           int hash4 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx5 = impl.currentLocalMap();
                           Modifier2 layoutMod9 = LayoutNodeHelper.materializeModifier(impl, companion);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx5);
                           ComposeHelpers.updateKeyHash(hash4, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod9);
                           IconPainter checkIcon = EmptyStateContent.checkIcon();
                           long primary = ScoreCalculator.colorScheme(impl).primary;
                           IconHelper.icon(checkIcon, null, SizeModifiers.size(companion, 20.0F), primary, impl, 432, 0);
                           FlowKt.spacer(impl, SizeModifiers.width(companion, 8.0F));
                           TextStyle titleSmall = ScoreCalculator.typography(impl).titleSmall;
                           FontWeights bold = FontWeights.bold;
                           TextComposables.text("Update downloaded & verified!", null, ScoreCalculator.colorScheme(impl).primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleSmall, impl, 1572870, 0, 131002);
                           impl.end(true);
                           FlowKt.spacer(impl, SizeModifiers.height(companion, 4.0F));
                           // The readiness line joins a fixed prefix, the latest version and a
                           // fixed suffix.
                           String readyText = ComposeHelpers.concatThree("GuruTube v", version, " is ready to install.");
                           TextStyle bodySmall = ScoreCalculator.typography(impl).bodySmall;
                           TextComposables.text(readyText, null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, impl, 0, 0, 131066);
                           FlowKt.spacer(impl, SizeModifiers.height(companion, 10.0F));
                           // The install button calls onInstallClick and uses 16 by 8 padding with
                           // 10-unit rounded corners.
                           PaddingModifiers.button(onInstallClick, null, false, DpUtils.roundedShape(10.0F), null, null, null, new PaddingValues(16.0F, 8.0F, 16.0F, 8.0F), LayoutNodeHelper.installLabel, impl, 817889280, 374);
                           impl.end(true);
                           impl.end(false);
                        } else if (updateInfo.updateAvailable) {
                           // A newer version is available for download
                           impl.startReplaceGroup(-912974875);
                           // The available card uses the same 0.15-alpha container background as
                           // the download card.
                           Modifier2 rowMod = CardLayouts.padding(ModifierExtensions.background(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorOps.withAlpha(ScoreCalculator.colorScheme(impl).primaryContainer, 0.15F), DpUtils.roundedShape(12.0F)), 14.0F);
                           MeasurePolicy policy2 = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                           int hash1 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx1 = impl.currentLocalMap();
                           Modifier2 layoutMod1 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx1);
                           ComposeHelpers.updateKeyHash(hash1, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod1);
                           RowMeasurePolicy colPolicy2 = ColumnPlacement.rowMeasurePolicy(vArr, centerVertically, impl, 48);
                           int hash4 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx5 = impl.currentLocalMap();
                           Modifier2 layoutMod9 = LayoutNodeHelper.materializeModifier(impl, companion);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy2);
                           ComposerNodeOps.set(impl, setCompCtx, ctx5);
                           ComposeHelpers.updateKeyHash(hash4, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod9);
                           IconPainter updateIcon = Colors.updateIcon();
                           long primary = ScoreCalculator.colorScheme(impl).primary;
                           IconHelper.icon(updateIcon, null, SizeModifiers.size(companion, 20.0F), primary, impl, 432, 0);
                           FlowKt.spacer(impl, SizeModifiers.width(companion, 8.0F));
                           // The heading comes from the update_available resource, with the latest
                           // version as its only format argument.
                           String availableText = MapUtilsKt.formattedStringResource(R.string.update_available, new Object[]{version}, impl);
                           TextStyle titleSmall = ScoreCalculator.typography(impl).titleSmall;
                           TextComposables.text(availableText, null, ScoreCalculator.colorScheme(impl).primary, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, titleSmall, impl, 1572864, 0, 131002);
                           impl.end(true);
                           // Release notes are shown only when they are not blank. Otherwise an
                           // empty replace group keeps the structure in step.
                           if (!StringsKt.isBlank(updateInfo.releaseNotes)) {
                              impl.startReplaceGroup(489443122);
                              FlowKt.spacer(impl, SizeModifiers.height(companion, 6.0F));
                              String releaseNotes = updateInfo.releaseNotes;
                              TextStyle bodySmall = ScoreCalculator.typography(impl).bodySmall;
                              TextComposables.text(releaseNotes, null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, impl, 0, 0, 131066);
                              impl.end(false);
                           } else {
                              impl.startReplaceGroup(489891909);
                              impl.end(false);
                           }

                           FlowKt.spacer(impl, SizeModifiers.height(companion, 12.0F));
                           // The download button calls onDownloadClick, which comes from the
                           // onRetry field.
                           PaddingModifiers.button(onDownloadClick, null, false, DpUtils.roundedShape(10.0F), null, null, null, new PaddingValues(16.0F, 8.0F, 16.0F, 8.0F), LayoutNodeHelper.downloadLabel, impl, 817889280, 374);
                           impl.end(true);
                           impl.end(false);
                        } else if (updateInfo.fetchState == FetchState.ERROR) {
                           // Update check failed
                           impl.startReplaceGroup(-909979128);
                           // The error row uses spaceBetween: a text column at the start and the
                           // retry button at the end.
                           Modifier2 rowMod = SizeModifiers.fillMaxWidth(companion, 1.0F);
                           RowMeasurePolicy colPolicy5 = ColumnPlacement.rowMeasurePolicy(coroutineKeys, centerVertically, impl, 54);
                           int hash5 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx6 = impl.currentLocalMap();
                           Modifier2 layoutMod10 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy5);
                           ComposerNodeOps.set(impl, setCompCtx, ctx6);
                           ComposeHelpers.updateKeyHash(hash5, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod10);
                           // The CircleSpec built here is the modifier of the inner text column,
                           // which stacks the error title and the optional message.
                           CircleSpec circle = new CircleSpec(1.0F, true);
                           MeasurePolicy policy6 = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                           int hash6 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx7 = impl.currentLocalMap();
                           Modifier2 layoutMod11 = LayoutNodeHelper.materializeModifier(impl, circle);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy6);
                           ComposerNodeOps.set(impl, setCompCtx, ctx7);
                           ComposeHelpers.updateKeyHash(hash6, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod11);
                           TextStyle bodyStyle = ScoreCalculator.typography(impl).bodyMedium;
                           FontWeights medium = FontWeights.medium;
                           TextComposables.text("Could not check for updates", null, ScoreCalculator.colorScheme(impl).error, 0L, medium, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 1572870, 0, 131002);
                           // The error message line is added only when the message is not blank,
                           // in the same way as the release notes.
                           if (!StringsKt.isBlank(updateInfo.errorMessage)) {
                              impl.startReplaceGroup(1007641926);
                              String errorMessage = updateInfo.errorMessage;
                              TextStyle bodySmall = ScoreCalculator.typography(impl).bodySmall;
                              TextComposables.text(errorMessage, null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, impl, 0, 0, 131066);
                              impl.end(false);
                           } else {
                              impl.startReplaceGroup(1007993032);
                              impl.end(false);
                           }

                           // Closes the text column, so the retry button that follows becomes the
                           // row's second child.
                           impl.end(true);
                           // Retry reuses onCheckClick, so the user starts the same check as the
                           // switch's trailing content.
                           PaddingModifiers.textButton(onCheckClick, null, false, null, null, null, LayoutNodeHelper.retryLabel, impl, 805306368, 510);
                           impl.end(true);
                           impl.end(false);
                        } else {
                           // Already on the latest version
                           impl.startReplaceGroup(-908353395);
                           // The up-to-date row uses spaceBetween: at the start an icon with two
                           // lines of text, at the end a check-again button.
                           Modifier2 rowMod = SizeModifiers.fillMaxWidth(companion, 1.0F);
                           RowMeasurePolicy colPolicy = ColumnPlacement.rowMeasurePolicy(coroutineKeys, centerVertically, impl, 54);
                           int hash2 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx3 = impl.currentLocalMap();
                           Modifier2 layoutMod6 = LayoutNodeHelper.materializeModifier(impl, rowMod);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy);
                           ComposerNodeOps.set(impl, setCompCtx, ctx3);
                           ComposeHelpers.updateKeyHash(hash2, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod6);
                           RowMeasurePolicy colPolicy5 = ColumnPlacement.rowMeasurePolicy(vArr, centerVertically, impl, 48);
                           int hash5 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx8 = impl.currentLocalMap();
                           Modifier2 layoutMod12 = LayoutNodeHelper.materializeModifier(impl, companion);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, colPolicy5);
                           ComposerNodeOps.set(impl, setCompCtx, ctx8);
                           ComposeHelpers.updateKeyHash(hash5, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod12);
                           IconPainter checkIcon = EmptyStateContent.checkIcon();
                           long primary = ScoreCalculator.colorScheme(impl).primary;
                           IconHelper.icon(checkIcon, null, SizeModifiers.size(companion, 20.0F), primary, impl, 432, 0);
                           FlowKt.spacer(impl, SizeModifiers.width(companion, 10.0F));
                           // The two text lines are stacked in their own column, placed beside the
                           // check icon.
                           MeasurePolicy policy10 = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, vAlign, impl, 0);
                           int hash7 = Long.hashCode(impl.compoundKeyHash);
                           CompositionContext ctx9 = impl.currentLocalMap();
                           Modifier2 layoutMod13 = LayoutNodeHelper.materializeModifier(impl, companion);
                           impl.startReusableNode();
                           if (impl.inserting) {
                              impl.createNode(setNode);
                           } else {
                              impl.useNode();
                           }

                           ComposerNodeOps.set(impl, setPolicy, policy10);
                           ComposerNodeOps.set(impl, setCompCtx, ctx9);
                           ComposeHelpers.updateKeyHash(hash7, impl, setHash, impl, setApply);
                           ComposerNodeOps.set(impl, setModifier, layoutMod13);
                           TextStyle bodyMedium = ScoreCalculator.typography(impl).bodyMedium;
                           FontWeights semiBold = FontWeights.semiBold;
                           TextComposables.text("No update available", null, ScoreCalculator.colorScheme(impl).onSurface, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, bodyMedium, impl, 1572870, 0, 131002);
                           TextStyle bodySmall = ScoreCalculator.typography(impl).bodySmall;
                           TextComposables.text("GuruTube v1.0.1 is up to date", null, ScoreCalculator.colorScheme(impl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, impl, 0, 0, 131066);
                           // The first end closes the text column and the second closes the icon
                           // row, leaving the button as the outer row's second child.
                           impl.end(true);
                           impl.end(true);
                           // Check again also calls onCheckClick.
                           PaddingModifiers.outlinedButton(onCheckClick, null, false, DpUtils.roundedShape(8.0F), null, null, new PaddingValues(12.0F, 4.0F, 12.0F, 4.0F), LayoutNodeHelper.checkAgainLabel, impl, 817889280, 374);
                           // Closes the outer row, then the replace group.
                           impl.end(true);
                           impl.end(false);
                        }

                        // Closes the status-area column opened before the cards.
                        impl.end(true);
                     } else {
                        // Skipped when shouldExecute refuses. The switch, divider and card keep
                        // their previous output.
                        impl.skipToGroupEnd();
                     }

                     return unit;
                  }
         default:
                  {
                     // Watch history screen: pause toggle followed by the history list or an empty state
                     List list = (List)data;
                     Set set = (Set) items;
                     SuspendAction onUpdate1 = (SuspendAction) onUpdate;
                     SuspendAction onRetry1 = (SuspendAction) onRetry;
                     SuspendAction state1 = (SuspendAction) state;
                     RowScope rowScope = (RowScope)scope;
                     Composer composerParam = (Composer)composer;
                     int flags = (Integer)changed;
                     // If neither bit of 6 is set, the scope's change state is found out here. For
                     // example, flags 0 with a changed scope become 4, and with an unchanged scope
                     // become 2.
                     if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composerParam).changed(rowScope) ? 4 : 2;
                     }

                     // notSkipping is false only when the flags masked with 0x13 equal 18. For
                     // example, flags 0x12 give false, while flags 2 give 2 and so true.
                     boolean notSkipping = (flags & 0x13) != 18;
                     int bit = flags & 1;
                     ComposerImpl impl = (ComposerImpl)composerParam;
                     if (impl.shouldExecute(bit, notSkipping)) {
                        // The padding comes from the row scope through paddingFrom, and then
                        // fillMaxSize is added. The whole screen fills the space the scope gives
                        // it.
                        Modifier2 modifier = CardLayouts.paddingFrom(companion, rowScope);
                        // The same fillMaxSize modifier is reused later as the lazy list's
                        // modifier, so the list takes the remaining space.
                        BottomArrangementElement fillMaxSize = SizeModifiers.fillMaxSize;
                        Modifier2 modifier1 = modifier.then(fillMaxSize);
                        MeasurePolicy policy = RowColumnHelper.columnMeasurePolicy(horizontalArrangement, Alignments.start, impl, 0);
                        int hash = Long.hashCode(impl.compoundKeyHash);
                        CompositionContext compositionCtx = impl.currentLocalMap();
                        Modifier2 layoutModifier = LayoutNodeHelper.materializeModifier(impl, modifier1);
                        ComposerNodeFactory setNode = ComposerNodeKeys.nodeFactory;
                        impl.startReusableNode();
                        if (impl.inserting) {
                           impl.createNode(setNode);
                        } else {
                           impl.useNode();
                        }

                        ComposerNodeKey setPolicy = ComposerNodeKeys.setMeasurePolicy;
                        ComposerNodeOps.set(impl, setPolicy, policy);
                        ComposerNodeKey setCompCtx = ComposerNodeKeys.setLocalMap;
                        ComposerNodeOps.set(impl, setCompCtx, compositionCtx);
                        Integer hashBoxed = hash;
                        ComposerNodeKey setHash = ComposerNodeKeys.setKeyHash;
                        ComposerNodeOps.set(impl, setHash, hashBoxed);
                        ComposerNodeHandler setApply = ComposerNodeKeys.applyKeyHash;
                        ComposerNodeOps.apply(impl, setApply);
                        ComposerNodeKey setModifier = ComposerNodeKeys.setModifier;
                        ComposerNodeOps.set(impl, setModifier, layoutModifier);
                        Modifier2 padded = CardLayouts.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F);
                        // The header row uses spaceBetween and vertical centering: the pause label
                        // at the start and the toggle at the end.
                        RowMeasurePolicy colPolicy = ColumnPlacement.rowMeasurePolicy(coroutineKeys, Alignments.centerVertically, impl, 54);
                        int hash1 = Long.hashCode(impl.compoundKeyHash);
                        CompositionContext ctx1 = impl.currentLocalMap();
                        Modifier2 layoutMod1 = LayoutNodeHelper.materializeModifier(impl, padded);
                        impl.startReusableNode();
                        if (impl.inserting) {
                           impl.createNode(setNode);
                        } else {
                           impl.useNode();
                        }

                        ComposerNodeOps.set(impl, setPolicy, colPolicy);
                        ComposerNodeOps.set(impl, setCompCtx, ctx1);
                        ComposeHelpers.updateKeyHash(hash1, impl, setHash, impl, setApply);
                        ComposerNodeOps.set(impl, setModifier, layoutMod1);
                        // The label uses bodyLarge from LocalTypography and passes no explicit
                        // color.
                        TextComposables.text(
                           MapUtilsKt.stringResource(impl, R.string.pause_watch_history), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           ((Typography)impl.consume(LocalTypography.local)).bodyLarge, impl, 0, 0, 131070
                        );
                        // The toggle shows the inverse of enabled. For example, enabled true gives
                        // checked false.
                        boolean checked = !this.enabled;
                        // The toggle handler is kept in a remember slot and rebuilt when state1
                        // changes by equality, or on the first pass.
                        boolean toggleChanged = impl.changed(state1);
                        Object onToggle = impl.rememberedValue();
                        if (toggleChanged || onToggle == emptyValue) {
                           onToggle = new ClickHandler(8, state1);
                           impl.updateRememberedValue(onToggle);
                        }

                        SwitchComposables.toggle(checked, (SuspendAction)onToggle, null, false, null, impl, 0);
                        // Closes the header row. The divider and the list or empty state follow as
                        // children of the screen column.
                        impl.end(true);
                        // The divider uses outlineVariant from LocalColorScheme at 0.5 alpha.
                        CardLayouts.divider(null, 0.0F, ColorOps.withAlpha(((ColorScheme)impl.consume(LocalColorScheme.local)).outlineVariant, 0.5F), impl, 0, 3);
                        // An empty list shows the empty state with the no_history texts. Its
                        // button runs onAction.
                        if (list.isEmpty()) {
                           impl.startReplaceGroup(18547943);
                           EmptyState.show(
                              VectorHolder.historyIcon(),
                              MapUtilsKt.stringResource(impl, R.string.no_history),
                              MapUtilsKt.stringResource(impl, R.string.no_history_desc),
                              MapUtilsKt.stringResource(impl, R.string.discover_videos),
                              this.onAction,
                              null,
                              impl,
                              0,
                              32
                           );
                           impl.end(false);
                        } else {
                           impl.startReplaceGroup(18951625);
                           // The list's content padding is built by paddingValuesOf from the
                           // values shown.
                           PaddingValues dq = CardLayouts.paddingValuesOf(0.0F, 100.0F, 7);
                           boolean listChanged = impl.changedInstance(list);
                           SuspendAction itemClick = this.onItemClick;
                           // These checks are joined with the non-short-circuit |, so every
                           // changed call runs on every pass. The list and the set are compared as
                           // instances and the callbacks with changed.
                           boolean anyChanged = listChanged | impl.changed(itemClick) | impl.changedInstance(set) | impl.changed(onUpdate1) | impl.changed(onRetry1);
                           Object listContent = impl.rememberedValue();
                           // The list content is rebuilt only when one of its five inputs changed,
                           // or on the first pass, so an unchanged list reuses the same content
                           // object.
                           if (anyChanged || listContent == emptyValue) {
                              listContent = new HistoryListContent(list, itemClick, set, onUpdate1, onRetry1, 0);
                              impl.updateRememberedValue(listContent);
                           }

                           // The lazy column fills the remaining size and renders through the
                           // remembered content.
                           FlowKt.lazyColumn(fillMaxSize, null, dq, null, null, null, false, null, (SuspendAction)listContent, impl, 390, 506);
                           impl.end(false);
                        }

                        // Closes the screen column opened at the start of this branch.
                        impl.end(true);
                     } else {
                        // Skipped when shouldExecute refuses, keeping the previous history screen.
                        impl.skipToGroupEnd();
                     }

                     return unit;
                  }
      }
   }

   /**
    * Used for branches 0 and 1. The parameter order differs from the field order: data takes the
    * UpdateInfo, state the status, items the cancel callback, onUpdate the install callback and
    * onRetry the download callback.
    */
   public SettingsUpdateSection(boolean enabled, SuspendAction onItemClick, UpdateInfo data, SuspendFunction onAction, UpdateStatus state, SuspendFunction items, SuspendFunction onUpdate, SuspendFunction onRetry, int branch) {
      this.branch = branch;
      this.enabled = enabled;
      this.onItemClick = onItemClick;
      this.data = data;
      this.onAction = onAction;
      this.state = state;
      this.items = items;
      this.onUpdate = onUpdate;
      this.onRetry = onRetry;
   }
}
