// Library case of the merged unnamed.ScreenContentLambda (verbatim; not built): mode 3, a restart shim of
// a five-slot library layout (material3's list item layout: LayoutComposables.slotLayout), with its
// constructor. Its app modes are built in src/main/java/unnamed/ScreenContentLambda.java.
            case 3:
                TwoArgLambda titleSlot = (TwoArgLambda) titleValue;
                TwoArgLambda navigatorSlot = (TwoArgLambda) navigatorValue;
                ComposableBlock contentBlock = (ComposableBlock) callbacksValue;
                TwoArgLambda labelSlot = (TwoArgLambda) labelValue;
                TwoArgLambda settingsSlot = (TwoArgLambda) settingsValue;
                ComposerApi composer5 = (ComposerApi) obj;
                ((Integer) obj2).getClass();
                LayoutComposables.slotLayout(titleSlot, navigatorSlot, contentBlock, labelSlot, settingsSlot, composer5, ComposeSupport.updateChangedFlags(385));
                return unit;

    /**
     * Mode 3: contentBlock goes in callbacks, not in the third field, and labelSlot goes in label.
     * The ordering in invoke depends on this mapping.
     */
    public ScreenContentLambda(TwoArgLambda titleSlot, TwoArgLambda navigatorSlot, ComposableBlock contentBlock, TwoArgLambda labelSlot, TwoArgLambda settingsSlot, int flags) {
        this.mode = 3;
        this.title = titleSlot;
        this.navigator = navigatorSlot;
        this.callbacks = contentBlock;
        this.label = labelSlot;
        this.settings = settingsSlot;
    }
