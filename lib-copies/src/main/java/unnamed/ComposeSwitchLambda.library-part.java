// Library cases of the merged unnamed.ComposeSwitchLambda (verbatim; not built): 1 material3's
// Button content row (the minimum size, the content padding, centred); 2 and 5 navigation-compose's
// back-stack entry content; 3 a text style provided over content (bodyLarge); 4 a content wrapper;
// 6 material3's tab indicator ("indicator"); 8 a lazy grid's span; 12 and 13 a lazy item's and a
// slot's scoped content; 0, 7 and the default a Box laid out over a library content lambda with a
// remembered semantics or modifier block (no app type; probably library). The prologue's locals only
// these cases read stand first. Its app cases (9 to 11: the player's speed, quality and subtitle
// pickers' marks and labels) are built in src/main/java/unnamed/ComposeSwitchLambda.java.
package unnamed;

        /**
         * Sentinel that rememberedValue returns for an empty slot. Cases 0, 6 and the default
         * compare against it by identity to decide whether to build and store a new callback.
         */
        ComposerEmptyValue emptyValue = ComposerCompanion.Empty;
        /**
         * Empty modifier that each modifier chain below starts from. Case 7 passes it to the node
         * unchanged.
         */
        ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
        /**
         * Only case 3 reads this flag. It becomes true there when the two low flag bits differ
         * from 2.
         */
        boolean z = false;
            /**
             * Box case: obj2 is the changed-flags int, obj3 the content block and obj4 the string
             * that keys the remembered semantics block.
             */
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Number) obj2).intValue();
                String str = (String) obj4;
                /**
                 * The flags are split this way in most cases. z1 is true unless the low two bits
                 * equal 2 (binary 10), and i1 is bit 0. For example, 6 gives false and 0, while 3
                 * gives true and 1. shouldExecute takes both, and when it returns false the group
                 * is skipped below.
                 */
                boolean z1 = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(i1, z1)) {
                    // A new LabelBlock is built only when str differs from the last recorded value
                    // or the slot is empty. Otherwise the stored one is reused, so the semantics
                    // modifier is built from the same instance across recompositions.
                    boolean changed = composerImpl.changed(str);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyValue) {
                        remembered = new LabelBlock(str, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier2 semantics = ModifierBuilders.withProperties(modifierCompanion, false, (Lambda1) remembered);
                    ComposableBlock composableBlock = (ComposableBlock) obj3;
                    LayoutPolicy policy = BoxComposables.boxPolicy(Alignments.boxAlignment, false);
                    // The key hash, locals and materialized modifier are read from the composer
                    // before startNode. They are written into the node once it is created or
                    // reused.
                    int keyHash = BuildersKt2.currentKeyHash(composerImpl);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier2 materialized = LayoutNodeHelper.materializeModifier(composerImpl, semantics);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory factory = ComposerNodeKeys.nodeFactory;
                    // startNode must be matched by the end(true) below. Between them the node is
                    // created when inserting and reused otherwise.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerNodeOps.set(composerImpl, ComposerNodeKeys.setMeasurePolicy, policy);
                    ComposerNodeOps.set(composerImpl, ComposerNodeKeys.setLocals, locals);
                    KeyHashSetter keySetter = ComposerNodeKeys.setKeyHash;
                    // The key hash is written when the node is new or when the remembered slot
                    // holds a different value, so an unchanged hash costs no write.
                    if (composerImpl.inserting || !CharSequenceUtilsKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keySetter);
                    }
                    ComposerNodeOps.set(composerImpl, ComposerNodeKeys.setModifier, materialized);
                    // The content runs after the node's setters, so the nodes it emits become
                    // children of this one. It gets changed flags 0.
                    composableBlock.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.end(true);
                    return unit;
                }
                /**
                 * When nothing forces execution, the previous output of this group is kept.
                 */
                composerImpl.skipGroup();
                return unit;
            /**
             * Button content row: a Row sized at least Dimens.minWidth by Dimens.minHeight and
             * padded by the PaddingSpec in obj4. The content in obj3 is invoked with RowScopeValue
             * as its receiver and flags 6.
             */
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposeContextImpl composerImpl3 = (ComposeContextImpl) composer2;
                if (composerImpl3.shouldExecute(i2, z2)) {
                    Modifier2 padded = CardLayouts.withPadding(SizeModifiers.sizeIn(modifierCompanion, Dimens.minWidth, Dimens.minHeight), (PaddingSpec) obj4);
                    VerticalAlign verticalAlign = Alignments.rowAlignment;
                    SuspendFunction3 suspendFunction3 = (SuspendFunction3) obj3;
                    RowMeasurePolicy rowPolicy = ColumnPlacement.rowPolicy(AlignmentVerticalHorizontal.arrangement, verticalAlign, composerImpl3, 54);
                    int keyHash2 = BuildersKt2.currentKeyHash(composerImpl3);
                    LocalsMap locals2 = composerImpl3.currentLocals();
                    Modifier2 materialized2 = LayoutNodeHelper.materializeModifier(composerImpl3, padded);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory factory2 = ComposerNodeKeys.nodeFactory;
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(factory2);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposerNodeOps.set(composerImpl3, ComposerNodeKeys.setMeasurePolicy, rowPolicy);
                    ComposerNodeOps.set(composerImpl3, ComposerNodeKeys.setLocals, locals2);
                    KeyHashSetter keySetter2 = ComposerNodeKeys.setKeyHash;
                    if (composerImpl3.inserting || !CharSequenceUtilsKt.areEqual(composerImpl3.rememberedValue(), keyHash2)) {
                        ComposeHelpers.applyKeyHash(keyHash2, composerImpl3, keyHash2, keySetter2);
                    }
                    ComposerNodeOps.set(composerImpl3, ComposerNodeKeys.setModifier, materialized2);
                    suspendFunction3.invoke(RowScopeValue.INSTANCE, composerImpl3, 6);
                    composerImpl3.end(true);
                    return unit;
                }
                composerImpl3.skipGroup();
                return unit;
            /**
             * Back-stack entry content without shouldExecute. It skips only when the low two bits
             * equal 2 and the composer is skipping. Otherwise it calls the EntryContent in obj4
             * with the StackEntry in obj3 and flags 0.
             */
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeContextImpl composerImpl4 = (ComposeContextImpl) composer3;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipGroup();
                        return unit;
                    }
                }
                ((EntryContent) obj4).content.invoke((StackEntry) obj3, composer3, Integer.valueOf(0));
                return unit;
            /**
             * Provides obj4's bodyLarge style to the block in obj3. With flags 2, z stays false,
             * so the group can be skipped.
             */
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposeContextImpl composerImpl15 = (ComposeContextImpl) composer4;
                if (composerImpl15.shouldExecute(intValue3 & 1, z)) {
                    TextComposables.provideTextStyle(((TextStyles) obj4).bodyLarge, (ComposableBlock) obj3, composerImpl15, 0);
                    return unit;
                }
                composerImpl15.skipGroup();
                return unit;
            /**
             * Same skip test as case 2. Then ContentWrappers.wrap gets the WrapScope in obj4 and
             * the block in obj3.
             */
            case 4:
                ComposeContext composer5 = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeContextImpl composerImpl5 = (ComposeContextImpl) composer5;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipGroup();
                        return unit;
                    }
                }
                ContentWrappers.wrap((WrapScope) obj4, (ComposableBlock) obj3, composer5, 0);
                return unit;
            /**
             * Here the StackEntry is obj4 and the AnimatedScope is obj3, the reverse of the
             * positions in case 2.
             */
            case 5:
                ComposeContext composer6 = (ComposeContext) obj;
                int intValue4 = ((Number) obj2).intValue();
                StackEntry entry = (StackEntry) obj4;
                if ((intValue4 & 3) == 2) {
                    ComposeContextImpl composerImpl6 = (ComposeContextImpl) composer6;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipGroup();
                        return unit;
                    }
                }
                /**
                 * Throws NullPointerException if the entry has no destination, before the cast
                 * runs. A destination of another type fails at the cast with ClassCastException.
                 */
                entry.destination.getClass();
                ((ComposableDestination) entry.destination).content.invoke((AnimatedScope) obj3, entry, composer6, 0);
                return unit;
            /**
             * Tab indicator: an empty Box tagged "indicator" that carries a callback remembered
             * per ObservableState. It is filled with obj3's colour in the shape resolved from the
             * default shape key.
             */
            case 6:
                ComposeContext composer7 = (ComposeContext) obj;
                int intValue5 = ((Number) obj2).intValue();
                ObservableState observableState = (ObservableState) obj4;
                boolean z3 = (intValue5 & 3) != 2;
                int i3 = intValue5 & 1;
                ComposeContextImpl composerImpl7 = (ComposeContextImpl) composer7;
                if (composerImpl7.shouldExecute(i3, z3)) {
                    Modifier2 tagged = CardLayouts.withTag(modifierCompanion, "indicator");
                    // A new StateCallback is made when the state object changed or the slot is
                    // empty, so a different ObservableState always gets a callback bound to it.
                    boolean changed2 = composerImpl7.changed(observableState);
                    Object remembered2 = composerImpl7.rememberedValue();
                    if (changed2 || remembered2 == emptyValue) {
                        remembered2 = new StateCallback(observableState, 2);
                        composerImpl7.updateRememberedValue(remembered2);
                    }
                    Modifier2 withBlock = ComposeLambdaFactory.withBlockModifier(tagged, (Lambda1) remembered2);
                    IndicatorStyle indicatorStyle = (IndicatorStyle) obj3;
                    // box is given no content block, so the indicator is only its drawn
                    // background.
                    BoxComposables.box(BackgroundModifiers.withBackground(withBlock, indicatorStyle.color, ShapeResolver.resolve(BuildersKt2.defaultShapeKey, composerImpl7)), composerImpl7, 0);
                    return unit;
                }
                composerImpl7.skipGroup();
                return unit;
            /**
             * Box with the bare companion modifier. The content in obj3 receives the BoxScopeValue
             * from obj4 as receiver, with flags 6.
             */
            case 7:
                ComposeContext composer8 = (ComposeContext) obj;
                int intValue6 = ((Number) obj2).intValue();
                boolean z4 = (intValue6 & 3) != 2;
                int i4 = intValue6 & 1;
                ComposeContextImpl composerImpl8 = (ComposeContextImpl) composer8;
                if (composerImpl8.shouldExecute(i4, z4)) {
                    ComposableBlock composableBlock2 = (ComposableBlock) obj3;
                    BoxScopeValue boxScope = (BoxScopeValue) obj4;
                    LayoutPolicy policy2 = BoxComposables.boxPolicy(Alignments.boxAlignment, false);
                    int keyHash4 = BuildersKt2.currentKeyHash(composerImpl8);
                    LocalsMap locals3 = composerImpl8.currentLocals();
                    Modifier2 materialized3 = LayoutNodeHelper.materializeModifier(composerImpl8, modifierCompanion);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory factory3 = ComposerNodeKeys.nodeFactory;
                    composerImpl8.startNode();
                    if (composerImpl8.inserting) {
                        composerImpl8.createNode(factory3);
                    } else {
                        composerImpl8.useNode();
                    }
                    ComposerNodeOps.set(composerImpl8, ComposerNodeKeys.setMeasurePolicy, policy2);
                    ComposerNodeOps.set(composerImpl8, ComposerNodeKeys.setLocals, locals3);
                    KeyHashSetter keySetter3 = ComposerNodeKeys.setKeyHash;
                    if (composerImpl8.inserting || !CharSequenceUtilsKt.areEqual(composerImpl8.rememberedValue(), keyHash4)) {
                        ComposeHelpers.applyKeyHash(keyHash4, composerImpl8, keyHash4, keySetter3);
                    }
                    ComposerNodeOps.set(composerImpl8, ComposerNodeKeys.setModifier, materialized3);
                    composableBlock2.invoke(boxScope, composerImpl8, Integer.valueOf(6));
                    composerImpl8.end(true);
                    return unit;
                }
                composerImpl8.skipGroup();
                return unit;
            /**
             * Not a composable case: obj is the span scope and obj2 an item index. For example,
             * index 2 reads element 2 of the list in obj3 and passes it with the scope to the
             * SpanProvider in obj4. The packed long is then rewrapped in a fresh SpanValue. An
             * index outside the list makes List.get throw.
             */
            case 8:
                SpanScope spanScope = (SpanScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                long j = ((SpanValue) ((SpanProvider) obj4).invoke(spanScope, ((List) obj3).get(intValue7))).packed;
                return new SpanValue(j);
            /**
             * Scoped item content: the block in obj3 is invoked with the ItemScope from obj4 as
             * receiver and flags 6.
             */
            case 12:
                ComposeContext composer12 = (ComposeContext) obj;
                int intValue11 = ((Number) obj2).intValue();
                boolean z8 = (intValue11 & 3) != 2;
                int i8 = intValue11 & 1;
                ComposeContextImpl composerImpl12 = (ComposeContextImpl) composer12;
                if (composerImpl12.shouldExecute(i8, z8)) {
                    ((ComposableBlock) obj3).invoke((ItemScope) obj4, composerImpl12, Integer.valueOf(6));
                    return unit;
                }
                composerImpl12.skipGroup();
                return unit;
            /**
             * obj3 and obj4 swap roles compared with case 12: obj4 is the content and obj3 the
             * SlotScope.
             */
            case 13:
                ComposeContext composer13 = (ComposeContext) obj;
                int intValue12 = ((Number) obj2).intValue();
                boolean z9 = (intValue12 & 3) != 2;
                int i9 = intValue12 & 1;
                ComposeContextImpl composerImpl13 = (ComposeContextImpl) composer13;
                if (composerImpl13.shouldExecute(i9, z9)) {
                    ((SuspendFunction3) obj4).invoke((SlotScope) obj3, composerImpl13, 6);
                    return unit;
                }
                composerImpl13.skipGroup();
                return unit;
            /**
             * Box whose modifier is built from a FloatCallback over the BooleanState in obj4. The
             * content in obj3 then runs inside the node with flags 0.
             */
            default:
                ComposeContext composer14 = (ComposeContext) obj;
                int intValue13 = ((Number) obj2).intValue();
                boolean z10 = (intValue13 & 3) != 2;
                int i10 = intValue13 & 1;
                ComposeContextImpl composerImpl14 = (ComposeContextImpl) composer14;
                if (composerImpl14.shouldExecute(i10, z10)) {
                    BooleanState booleanState = (BooleanState) obj4;
                    // Unlike cases 0 and 6, nothing is checked for change. The callback is made
                    // only when the slot is empty, and later runs reuse it whatever obj4 holds.
                    Object remembered3 = composerImpl14.rememberedValue();
                    if (remembered3 == emptyValue) {
                        remembered3 = new FloatCallback(booleanState, 11);
                        composerImpl14.updateRememberedValue(remembered3);
                    }
                    Modifier2 withBlock2 = CharSequenceUtilsKt.withBlock(modifierCompanion, (Lambda1) remembered3);
                    ComposableBlock composableBlock3 = (ComposableBlock) obj3;
                    LayoutPolicy policy3 = BoxComposables.boxPolicy(Alignments.boxAlignment, false);
                    int keyHash5 = BuildersKt2.currentKeyHash(composerImpl14);
                    LocalsMap locals4 = composerImpl14.currentLocals();
                    Modifier2 materialized4 = LayoutNodeHelper.materializeModifier(composerImpl14, withBlock2);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory factory4 = ComposerNodeKeys.nodeFactory;
                    composerImpl14.startNode();
                    if (composerImpl14.inserting) {
                        composerImpl14.createNode(factory4);
                    } else {
                        composerImpl14.useNode();
                    }
                    ComposerNodeOps.set(composerImpl14, ComposerNodeKeys.setMeasurePolicy, policy3);
                    ComposerNodeOps.set(composerImpl14, ComposerNodeKeys.setLocals, locals4);
                    KeyHashSetter keySetter4 = ComposerNodeKeys.setKeyHash;
                    if (composerImpl14.inserting || !CharSequenceUtilsKt.areEqual(composerImpl14.rememberedValue(), keyHash5)) {
                        ComposeHelpers.applyKeyHash(keyHash5, composerImpl14, keyHash5, keySetter4);
                    }
                    ComposerNodeOps.set(composerImpl14, ComposerNodeKeys.setModifier, materialized4);
                    composableBlock3.invoke(composerImpl14, Integer.valueOf(0));
                    composerImpl14.end(true);
                    return unit;
                }
                composerImpl14.skipGroup();
                return unit;
