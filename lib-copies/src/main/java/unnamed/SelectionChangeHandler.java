/*
 * Callback that takes a new layout value for a text element and updates its selection state. It
 * stores the value as the current state and as the start of any handle. Only when the text is
 * selectable does it refresh the selection by mode. In Selection mode it selects all or clears,
 * records whether the start and end handles are visible, and caches the layout range. In Cursor
 * mode it caches the start-handle query. It then updates the selection from the layout and offset
 * mapping. If a handle with valid start and end values exists and the registrar is attached, it
 * sends the new layout and bounds to the registrar's dispatcher.
 */
package unnamed;

public final class SelectionChangeHandler implements Function1 {
    public final SelectionState $state;
    public final boolean $isSelectable;
    public final GestureSource $manager;
    public final SelectionManager $selectionManager;
    public final TextLayout $textLayout;
    public final OffsetMapping $textView;

    public SelectionChangeHandler(SelectionState selectionState, boolean z, GestureSource gestureSource, SelectionManager selectionManager, TextLayout textLayout, OffsetMapping offsetMapping) {
        this.$state = selectionState;
        this.$isSelectable = z;
        this.$manager = gestureSource;
        this.$selectionManager = selectionManager;
        this.$textLayout = textLayout;
        this.$textView = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionState selectionState = this.$state;
        CachedResultHolder cachedResultHolder = selectionState.contentHashHolder;
        // The value is written before anything reads the state, so updateSelection and the bounds
        // below see the new value.
        StateValue stateValue = selectionState.currentValue = (StateValue) obj;
        SelectionHandle handle = selectionState.getHandle();
        if (handle != null) {
            handle.start = stateValue;
        }
        // When not selectable, only the stored value and the handle's start change.
        if (this.$isSelectable) {
            SelectionMode mode = selectionState.mode();
            SelectionMode selectionMode = SelectionMode.Selection;
            SelectionManager selectionManager = this.$selectionManager;
            TextLayout textLayout = this.$textLayout;
            if (mode == selectionMode) {
                // Selects all only when the state is active and the gesture source reports typing;
                // any other combination clears the selection.
                if ((Boolean) selectionState.isActive.getValue() && (Boolean) ((GestureState) this.$manager).isTyping.getValue()) {
                    selectionManager.selectAll();
                } else {
                    selectionManager.clearSelection();
                }
                // Visibility is queried after the select or clear, so it reflects the selection
                // just set.
                boolean startVisible = UploaderInfo.queryHandle(selectionManager, true);
                selectionState.startVisible.setValue(startVisible);
                boolean endVisible = UploaderInfo.queryHandle(selectionManager, false);
                selectionState.endVisible.setValue(endVisible);
                cachedResultHolder.setValue(LongRangeKt.toLongRange(textLayout.range));
            } else if (selectionState.mode() == SelectionMode.Cursor) {
                cachedResultHolder.setValue(UploaderInfo.queryHandle(selectionManager, true));
            }
            OffsetMapping offsetMapping = this.$textView;
            LayoutNodeHelper.updateSelection(selectionState, textLayout, offsetMapping);
            SelectionHandle handle2 = selectionState.getHandle();
            if (handle2 != null) {
                SelectionRegistrar selectionRegistrar = selectionState.registrar;
                if (selectionRegistrar != null && selectionState.isAttached()) {
                    StateValue stateValue2 = handle2.start;
                    // A missing or invalid start value, or a missing end value, skips the
                    // notification entirely.
                    if (stateValue2 != null && stateValue2.isValid()) {
                        StateValue stateValue3 = handle2.end;
                        if (stateValue3 != null) {
                            SelectionAnchor selectionAnchor = handle2.anchor;
                            CoordinatesLambda coordinatesLambda = new CoordinatesLambda(4, stateValue2);
                            // Window bounds come from the start value; the local box is the end
                            // value's box measured in the start value's coordinates.
                            RealRange windowBounds = LayoutCoordinatesUtils.boundsInWindow(stateValue2);
                            RealRange localBounds = stateValue2.localBoundingBoxOf(stateValue3, false);
                            // Only the registrar currently attached to its owner forwards the new layout.
                            if (CoreUtils.areEqual((SelectionRegistrar) selectionRegistrar.owner.ref.get(), selectionRegistrar)) {
                                selectionRegistrar.dispatcher.notifyLayoutChanged(textLayout, offsetMapping, selectionAnchor, coordinatesLambda, windowBounds, localBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
