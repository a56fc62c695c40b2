// App cases of the merged unnamed.ScreenContentLambda that nothing creates (verbatim): mode 0 (a
// panel over the player sheet's PanelState), mode 2 with its constructor (the settings' theme/language
// dialog button: ScopedAction), mode 4 with its constructor (a box that reports its size, with an
// overlay). Their other modes are built in src/main/java/unnamed/ScreenContentLambda.java.
            case 0:
                /**
                 * The five fields are shared by every mode, so what each slot holds depends on the
                 * constructor used. Mode 0 casts them to the panel's argument types.
                 */
                Modifier2 modifier = (Modifier2) titleValue;
                PanelState panelState = (PanelState) navigatorValue;
                PrimaryAction primaryAction = (PrimaryAction) labelValue;
                SecondaryAction secondaryAction = (SecondaryAction) settingsValue;
                ComposableBlock panelContent = (ComposableBlock) callbacksValue;
                ComposerApi composer = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                /**
                 * The fields are forwarded unchanged. The incoming Integer is only checked by
                 * getClass, which throws on null, and a fixed value converted by
                 * updateChangedFlags is passed instead.
                 */
                UiElements.panel(modifier, panelState, primaryAction, secondaryAction, panelContent, composer, ComposeSupport.updateChangedFlags(24583));
                return unit;
            case 2:
                NoArgLambda onBack = (NoArgLambda) titleValue;
                ScopeHandle scope = (ScopeHandle) navigatorValue;
                String text = (String) labelValue;
                BooleanState isDarkTheme = (BooleanState) settingsValue;
                KeyedMutexGate language = (KeyedMutexGate) callbacksValue;
                ComposerApi composerApi3 = (ComposerApi) obj;
                int intValue = (Integer) obj2;
                /**
                 * When the low two bits equal 2, this takes fallback, which invoke sets to false,
                 * so the result equals the plain inequality used in the other modes.
                 */
                boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                int forceFlag = intValue & 1;
                SlotComposer composer3 = (SlotComposer) composerApi3;
                if (composer3.shouldExecute(forceFlag, shouldRun)) {
                    // The action is rebuilt when onBack, the scope or the text changes, or when
                    // nothing is remembered yet. isDarkTheme and language are not compared, so a
                    // change to either alone keeps the stored ScopedAction.
                    boolean changed = composer3.changed(onBack) | composer3.changedInstance(scope) | composer3.changed(text);
                    Object remembered = composer3.rememberedValue();
                    // empty is the composer's marker for a slot that has no remembered value yet.
                    if (changed || remembered == empty) {
                        remembered = new ScopedAction(scope, onBack, isDarkTheme, language, text);
                        composer3.updateRememberedValue(remembered);
                    }
                    NoArgLambda action = (NoArgLambda) remembered;
                    PaddingSpec defaultPadding = FourColorSetHolder.contentPadding;
                    // The text button runs the remembered action, and its colors come from the
                    // textButtonColor of the ColorPalette consumed from ColorSchemeLocal.
                    MaterialParts.textButton(action, null, false, null, FourColorSetHolder.textColors(((ColorPalette) composer3.consume(ColorSchemeLocal.current)).textButtonColor, composer3), null, LayoutNodeHelper.actionContent, composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Modifier2 baseModifier = (Modifier2) titleValue;
                BooleanState state = (BooleanState) navigatorValue;
                ComposableBlock content = (ComposableBlock) callbacksValue;
                OverlayRenderer overlay = (OverlayRenderer) labelValue;
                NoArgLambda overlayAction = (NoArgLambda) settingsValue;
                ComposerApi composerApi4 = (ComposerApi) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldRun2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                SlotComposer composer4 = (SlotComposer) composerApi4;
                if (composer4.shouldExecute(forceFlag2, shouldRun2)) {
                    Object remembered2 = composer4.rememberedValue();
                    // The StateLambda wrapping the BooleanState is created only when the slot is
                    // empty, so later passes reuse the same callback for onChange.
                    if (remembered2 == empty) {
                        remembered2 = new StateLambda(state, 7);
                        composer4.updateRememberedValue(remembered2);
                    }
                    Modifier2 observed = ModifierExtensions.onChange(baseModifier, (OneArgLambda) remembered2);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, true);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap locals = composer4.currentLocals();
                    Modifier2 boxModifier = LayoutNodeHelper.materializeModifier(composer4, observed);
                    NodeCompanionHolder.companion.getClass();
                    NodeFactory factory = ComposerNodeKeys.nodeFactory;
                    // The box node follows the same emission order used elsewhere: start, create
                    // or reuse, apply the setters, emit the children, then end(true).
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdates.set(composer4, ComposerNodeKeys.setMeasurePolicy, boxPolicy);
                    NodeUpdates.set(composer4, ComposerNodeKeys.setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(composer4, ComposerNodeKeys.setCompositeKeyHash, keyHash);
                    NodeUpdates.apply(composer4, ComposerNodeKeys.reuseHook);
                    NodeUpdates.set(composer4, ComposerNodeKeys.setModifier, boxModifier);
                    // The content block runs first with flags 0 and the overlay is emitted after
                    // it, both as children of this box.
                    content.invoke(composer4, Integer.valueOf(0));
                    overlay.render(overlayAction, composer4, 6);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
    /**
     * This is the mode 2 constructor. onBack is stored in title, scope in navigator, text in
     * label, isDarkTheme in settings and language in callbacks, which matches the casts in case 2.
     */
    public ScreenContentLambda(ScopeHandle scope, NoArgLambda onBack, BooleanState isDarkTheme, KeyedMutexGate language, String text) {
        this.mode = 2;
        this.title = onBack;
        this.navigator = scope;
        this.label = text;
        this.settings = isDarkTheme;
        this.callbacks = language;
    }

    /**
     * This is the mode 4 constructor. The overlay is stored in label and the content in callbacks,
     * which matches the casts in case 4.
     */
    public ScreenContentLambda(Modifier2 modifier, BooleanState state, ComposableBlock content, OverlayRenderer overlay, NoArgLambda overlayAction) {
        this.mode = 4;
        this.title = modifier;
        this.navigator = state;
        this.callbacks = content;
        this.label = overlay;
        this.settings = overlayAction;
    }
