/*
 * Holds two unrelated two-argument callbacks selected by kind. Both share six fields whose meaning
 * depends on which constructor filled them. Kind 0 emits a header row: an avatar image loaded from
 * a URL, a title with an optional subscriber count, and a button that runs the click action and
 * whose colors follow the selected flag. Kind 1 handles a drag step. It consumes the change and
 * adds the delta to a shared float. When enabled, it also passes a height-scaled delta to the
 * start-edge or end-edge callback, depending on where the pointer lies across the width.
 */
package unnamed;

import coil3.compose.SingletonAsyncImageKt;

import java.io.Serializable;

public final class ChannelHeaderLambda implements TwoArgLambda {
    public final int kind;
    public final Serializable payload;
    public final boolean selected;
    public final LambdaValue onClick;
    public final Object name;
    public final Object subscriberCount;

    /**
     * This is the kind 0 constructor. The image URL goes into payload, and the name and count go
     * into untyped fields that invoke casts back.
     */
    public ChannelHeaderLambda(String imageUrl, boolean selected, NoArgLambda onClick, String name, Long subscriberCount) {
        this.kind = 0;
        this.payload = imageUrl;
        this.selected = selected;
        this.onClick = onClick;
        this.name = name;
        this.subscriberCount = subscriberCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                String imageUrl = (String) this.payload;
                boolean isSelected = this.selected;
                NoArgLambda clickAction = (NoArgLambda) this.onClick;
                String title = (String) this.name;
                Long count = (Long) this.subscriberCount;
                ComposerApi composerApi = (ComposerApi) obj;
                int intValue = (Integer) obj2;
                // shouldRun is false only when the low two bits equal 2, and forceFlag is bit 0.
                // For example, flags 6 give false and 0, so shouldExecute may skip to the group
                // end. Flags 3 give true and 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                SlotComposer composer = (SlotComposer) composerApi;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 padded = PaddingHelpers.paddingAll(modifierCompanion, 12.0F);
                    RowAlignment rowAlignment = Alignments.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                    // The composer's compound key hash is folded to an int and later stored on the
                    // row node as its key hash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier2 rowModifier = LayoutNodeHelper.materializeModifier(composer, padded);
                    NodeCompanionHolder.companion.getClass();
                    NodeFactory factory = ComposerNodeKeys.nodeFactory;
                    // The row node is emitted by startNode, then createNode when inserting or
                    // useNode otherwise. Its measure policy, locals, key hash, reuse hook and
                    // modifier are then set before any child is emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerNodeKeys.setMeasurePolicy;
                    NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposerNodeKeys.setLocals;
                    NodeUpdates.set(composer, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = ComposerNodeKeys.setCompositeKeyHash;
                    NodeUpdates.set(composer, setKeyHash, keyHash);
                    NodeHook reuseHook = ComposerNodeKeys.reuseHook;
                    NodeUpdates.apply(composer, reuseHook);
                    NodeSetter setModifier = ComposerNodeKeys.setModifier;
                    NodeUpdates.set(composer, setModifier, rowModifier);
                    // The avatar is 44 units square. It is clipped to roundShape and given the
                    // accent color as its background before Coil's AsyncImage loads imageUrl into
                    // it.
                    Modifier2 avatarSize = SizeModifiers.size(modifierCompanion, 44.0F);
                    RoundShape roundShape = ShapeValues.roundShape;
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(imageUrl, null,
                            BackgroundModifiers.background(MaterialParts.clip(avatarSize, roundShape), AppTheme.colors(composer).accent, UiElements.defaultShape),
                            null, null, null, ImageScaleModes.standard, 0.0F, null, 0, false, composer, 1572912, 0, 1976);
                    LayoutComposables.spacer(composer, SizeModifiers.width(modifierCompanion, 14.0F));
                    // The text column gets weight 1.0, so it takes the row space left after the
                    // avatar, the spacer and the button.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals2 = composer.currentLocals();
                    Modifier2 columnModifier = LayoutNodeHelper.materializeModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdates.set(composer, setLocals, locals2);
                    // The column node follows the same setup as the row, except that the key hash
                    // and reuse hook are applied through one helper call.
                    NodeKeyUpdates.updateKeyHash(hashCode2, composer, setKeyHash, composer, reuseHook);
                    NodeUpdates.set(composer, setModifier, columnModifier);
                    TextStyleValue titleStyle = AppTheme.typography(composer).titleStyle;
                    FontWeights titleWeight = FontWeights.titleWeight;
                    TextComposables.text(title, null, AppTheme.colors(composer).primaryText, 0L, titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                    // The count line appears only for a non-null count above zero. A null or 0
                    // still opens and closes an empty replace group, so this position always holds
                    // a group.
                    if (count != null && count > 0L) {
                        composer.startReplaceGroup(-2075306666);
                        // formatCount renders the number, and " subscribers" is appended as fixed
                        // text.
                        String countText = NumberFormatting.formatCount(count).concat(" subscribers");
                        TextStyleValue captionStyle = AppTheme.typography(composer).captionStyle;
                        TextComposables.text(countText, null, AppTheme.colors(composer).secondaryText, 0L, FontWeights.captionWeight, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0,
                                131002);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2074986095);
                        composer.end(false);
                    }
                    // This closes the column node, so the button that follows becomes the row's
                    // next child.
                    composer.end(true);
                    ButtonColorSet colors;
                    // A selected header passes the accent at 0.8 alpha plus the secondary text
                    // color to the button color set. Otherwise it passes the primary text and
                    // on-accent colors. Each choice sits in its own replace group.
                    if (isSelected) {
                        composer.startReplaceGroup(1866439861);
                        PaddingSpec defaultPadding = FourColorSetHolder.contentPadding;
                        colors = FourColorSetHolder.colors(ColorAlpha.withAlpha(AppTheme.colors(composer).accent, 0.8F), AppTheme.colors(composer).secondaryText, composer, 12);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1866716598);
                        PaddingSpec defaultPadding = FourColorSetHolder.contentPadding;
                        colors = FourColorSetHolder.colors(AppTheme.colors(composer).primaryText, AppTheme.colors(composer).onAccent, composer, 12);
                        composer.end(false);
                    }
                    PaddingSpec buttonPadding = PaddingHelpers.paddingValues(20.0F, 2);
                    // The button is 38 units high, reuses the avatar's roundShape, runs
                    // clickAction, and gets its content from a composable lambda built with the
                    // selected flag.
                    MaterialParts.button(clickAction, SizeModifiers.height(modifierCompanion, 38.0F), false, roundShape, colors, null, null, buttonPadding,
                            LambdaFactory.composableLambda(1909749355, new ComposeHelpers(isSelected, 1), composer), composer, 817889328, 356);
                    // This closes the row node opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Kind 1 reads the fields differently: payload is the offset holder, name is the
                // layout, and onClick and subscriberCount are the two edge callbacks.
                FloatHolder offset = (FloatHolder) this.payload;
                LayoutHandle layout = (LayoutHandle) this.name;
                OneArgLambda onStartEdge = (OneArgLambda) this.onClick;
                OneArgLambda onEndEdge = (OneArgLambda) this.subscriberCount;
                SwipeChange change = (SwipeChange) obj;
                float delta = (Float) obj2;
                change.getClass();
                long position = change.position;
                // The change is consumed and the offset grows by the delta even when edge
                // reporting is off.
                change.consume();
                offset.value += delta;
                if (this.selected) {
                    // A swipe that starts near either edge reports the scaled delta to that edge's callback.
                    int height = (int) (((LayoutHandleImpl) layout).size & 0xffffffffL);
                    int width = (int) (((LayoutHandleImpl) layout).size >> 32);
                    // The delta is negated and divided by the height. For example, a delta of 50
                    // with a height of 1000 gives -0.05. A height of 0 gives an infinite result,
                    // or NaN when the delta is also 0.
                    float scaledDelta = -delta / height;
                    float widthValue = width;
                    // The edge zone is 30% of the width. With a width of 1000, x below 300 reports
                    // to the start callback, x above 700 reports to the end callback, and the
                    // middle reports nothing.
                    float edgeZone = 0.3F * widthValue;
                    // The x coordinate is stored as float bits in the high 32 bits of the
                    // position.
                    int xBits = (int) (position >> 32);
                    if (Float.intBitsToFloat(xBits) < edgeZone) {
                        onStartEdge.invoke(scaledDelta);
                    } else if (Float.intBitsToFloat(xBits) > widthValue - edgeZone) {
                        onEndEdge.invoke(scaledDelta);
                    }
                }
                return unit;
        }
    }

    /**
     * This is the kind 1 constructor. The enabled flag reuses selected, and the layout and the two
     * edge callbacks go into name, onClick and subscriberCount.
     */
    public ChannelHeaderLambda(FloatHolder offset, boolean enabled, LayoutHandle layout, OneArgLambda onStartEdge, OneArgLambda onEndEdge) {
        this.kind = 1;
        this.payload = offset;
        this.selected = enabled;
        this.name = layout;
        this.onClick = onStartEdge;
        this.subscriberCount = onEndEdge;
    }
}
