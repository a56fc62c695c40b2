// Library cases of the merged unnamed.SwitchLambda (verbatim; not built): 2 a text-selection
// rectangle test (overlap or centre inside); 3 foundation's Box(modifier) restart; 4 the composer's
// remember-observer bookkeeping (abandoning, forgetting, releasing); 5, 7 and 15 restarts of
// composables defined nowhere in the tree; 6 a label read in its own group; 8, 13 and 24 pointer
// deltas and offsets consumed and stored; 9 an R8-emptied body (throw null); 16 material3's sheet
// anchors; 17, 21, 26 and 27 the snapshot observers, the recomposer's invalidations and apply
// notifications; 22 kotlinx.coroutines' flow invariant check; 23 a scroll launched; 28 indexOfAny
// for split; the default a text classification's view. Its app cases (0 and 11 and 12 the channel,
// subscription and search-channel avatars, 1 a playlist row, 10 the delete-playlist question, 14 a
// 22 dp icon, 18 the sleep timer's state, 19 stats for nerds, 20 the repeat mode's icon, 25 the
// update's install question) are built in src/main/java/unnamed/SwitchLambda.java.
package unnamed;

            /**
             * Both rectangles are turned into bounds first, and the captured predicate's id picks
             * the test. For first = (0,0,10,10) and second = (4,4,20,20), the default test checks
             * whether second contains first's centre (5,5), which it does, while id 22 asks
             * whether the two overlap at all.
             */
            case 2: {
                IndexedLambda predicate = (IndexedLambda) this.target;
                RectF first = (RectF) p1;
                RectF second = (RectF) p2;
                Bounds firstBounds = RectConversions.toBounds(first);
                Bounds secondBounds = RectConversions.toBounds(second);
                boolean matches;
                // Only id 22 selects the overlap test; every other id falls to the
                // centre-containment test, so a new id needs its own case here.
                switch (predicate.id) {
                    case 22:
                        matches = firstBounds.overlaps(secondBounds);
                        break;
                    default:
                        matches = secondBounds.contains(firstBounds.center());
                        break;
                }
                return matches;
            }
            case 3: {
                // The captured modifier is handed on with updateChanged(1) as its change flags,
                // and Unit is returned because the caller only needs the call to finish.
                UiModifier modifier = (UiModifier) this.target;
                UiComposer composer = (UiComposer) p1;
                BoxOps.box(modifier, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 4: {
                // Sorts one remembered value into the dispatcher's lists by type, and a value of
                // several types gets each matching treatment in turn.
                RememberDispatcher dispatcher = (RememberDispatcher) this.target;
                if (p2 instanceof RememberedObject) {
                    RememberedObject remembered = (RememberedObject) p2;
                    ObjectHashSet abandoning = dispatcher.abandoning;
                    // The abandoning set is created lazily on first use and stored back on the
                    // dispatcher, so later calls add to the same set instead of a fresh one.
                    if (abandoning == null) {
                        ObjectHashSet empty = ObjectSets.EMPTY;
                        abandoning = new ObjectHashSet();
                        dispatcher.abandoning = abandoning;
                    }
                    // A remembered object is recorded both as abandoning and as forgetting, so
                    // later bookkeeping can find it in either list.
                    abandoning.plusAssign(remembered);
                    dispatcher.forgetting.add(remembered);
                }
                // These checks are independent ifs, not else-ifs, so an object that is also a node
                // callback or a scope handle is handled again here.
                if (p2 instanceof NodeCallback) {
                    dispatcher.releasing((NodeCallback) p2);
                }
                if (p2 instanceof ScopeHandle) {
                    ((ScopeHandle) p2).release();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                ContentModel contentModel = (ContentModel) this.target;
                UiComposer composer = (UiComposer) p1;
                // Like the box restart above, the captured model is rendered again with
                // updateChanged(1) as the change flags.
                NodeOps.content(contentModel, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 6: {
                LabelSource labelSource = (LabelSource) this.target;
                UiComposerImpl composer = (UiComposerImpl) p1;
                // The label is read between this start and the matching end, so the read sits in
                // its own group with a fixed key; the end must follow the start or the groups go
                // out of balance.
                composer.startGroup(666084174);
                String label = labelSource.label;
                composer.endGroup(false);
                return label;
            }
            case 7: {
                ScreenModel screenModel = (ScreenModel) this.target;
                UiComposer composer = (UiComposer) p1;
                ScreenViews.screen(screenModel, composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 8: {
                // The pointer input is consumed before the delta is stored, and each call
                // overwrites the box's value instead of adding to it; a null p2 would fail when
                // the Float is unboxed.
                FloatBox floatBox = (FloatBox) this.target;
                PointerInput input = (PointerInput) p1;
                float delta = (Float) p2;
                input.consume();
                floatBox.value = delta;
                return UnitResult.INSTANCE;
            }
            case 9: {
                UiComposerImpl composer = (UiComposerImpl) p1;
                int changed = (Integer) p2;
                // Rendering depends on the low bit of changed and on whether its two low bits
                // equal 2; changed = 2 gives (0, false), changed = 3 gives (1, true).
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                // When nothing needs rendering, the group is skipped and Unit is returned.
                composer.skipGroup();
                return UnitResult.INSTANCE;
            }
            case 13: {
                OffsetTarget offsetTarget = (OffsetTarget) this.target;
                PointerInput input = (PointerInput) p1;
                // Only the packed offset is passed on; the pointer input in p1 is cast but not
                // used.
                offsetTarget.update(((OffsetValue) p2).packed);
                return UnitResult.INSTANCE;
            }
            case 15: {
                ComposableBlock block = (ComposableBlock) this.target;
                UiComposer composer = (UiComposer) p1;
                // Renders the captured block again with updateChanged(1) as its change flags.
                block.render(composer, Flags.updateChanged(1));
                return UnitResult.INSTANCE;
            }
            case 16: {
                // Builds the sheet's anchor map from the measured size in p1 and the constraints
                // in p2, then picks the anchor to start from.
                SheetPosition partial = SheetPosition.PartiallyExpanded;
                SheetPosition expanded = SheetPosition.Expanded;
                SheetModel sheet = (SheetModel) this.target;
                PackedSize size = (PackedSize) p1;
                // The full height comes from the constraints, and Hidden always sits at that
                // offset, so the map is never empty.
                float fullHeight = SizeConstraints.maxHeight(((SizeConstraints) p2).value);
                Map<SheetPosition, Float> anchors = new LinkedHashMap<>();
                SheetPosition hidden = SheetPosition.Hidden;
                anchors.put(hidden, fullHeight);
                // The measured height sits in the low 32 bits of the packed size
                float sheetHeight = (int) (size.packed & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // A partial anchor is added only when the sheet is taller than half the space and
                // partial expansion is allowed; with fullHeight 1000 and sheetHeight 800 it sits
                // at 500.
                if (sheetHeight > halfHeight && !sheet.skipPartiallyExpanded) {
                    anchors.put(partial, halfHeight);
                }
                // This reads the same low 32 bits again, as an int, so the zero check below is
                // exact.
                int contentHeight = (int) (size.packed & 0xffffffffL);
                if (contentHeight != 0) {
                    // The expanded offset is clamped at 0; for fullHeight 1000 and content 800 it
                    // is 200, and for content 1200 it is 0 instead of -200.
                    anchors.put(expanded, Math.max(0.0F, fullHeight - contentHeight));
                }
                AnchorMap anchorMap = new AnchorMap(anchors);
                SheetPosition initial;
                // The start anchor follows the current anchor's ordinal, but falls back to a
                // position that is really in the map when the preferred one was not added.
                switch (((SheetPosition) sheet.anchors.current.getValue()).ordinal()) {
                    case 0:
                        initial = hidden;
                        break;
                    case 1:
                        initial = anchors.containsKey(expanded) ? expanded : hidden;
                        break;
                    case 2:
                        // Ordinal 2 prefers partial, then expanded, then hidden; hidden is always
                        // present, so this chain always ends on a key in the map.
                        if (anchors.containsKey(partial)) {
                            initial = partial;
                        } else if (anchors.containsKey(expanded)) {
                            initial = expanded;
                        } else {
                            initial = hidden;
                        }
                        break;
                    default:
                        IndexedLambda.unreachable();
                        return null;
                }
                // Returns the map and the chosen start anchor together as one pair.
                return new ValuePair(anchorMap, initial);
            }
            case 17: {
                // Under the registry's lock, the callback runs for every observer key, then every
                // pending signal channel is sent Unit and the pending set is emptied.
                ObserverRegistry registry = (ObserverRegistry) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                synchronized (registry.lock) {
                    ObjectHashMap observers = registry.observers;
                    IndexedCallback callback = new IndexedCallback(changedSet, registry, 10);
                    // The arity is checked before the callback is used, so a callback of the wrong
                    // arity stops here, before any key is visited.
                    Arity.check(1, callback);
                    Object[] keys = observers.keys;
                    long[] metadata = observers.metadata;
                    // Metadata holds one long per group of eight slots, and the last long is not a
                    // group, so an empty table yields a negative index and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups that hold no full slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Groups before the last scan 8 slots and the last group scans 7;
                                // for lastGroup = 2, groups 0 and 1 give 8 - 0 and group 2 gives 8
                                // - 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot byte below 128 marks a full slot, and its key sits at
                                    // index group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        callback.invoke(keys[(group << 3) + slot]);
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low bits
                                    // for the next test.
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so a short count
                                // means the scan has finished.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    ObjectHashSet pendingSignals = registry.pendingSignals;
                    Object[] elements = pendingSignals.elements;
                    long[] pendingMetadata = pendingSignals.metadata;
                    int lastPendingGroup = pendingMetadata.length - 2;
                    if (lastPendingGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = pendingMetadata[group];
                            // Same group-by-group walk as above, this time over the pending signal
                            // set.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                int slotCount = 8 - (~(group - lastPendingGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((SignalChannel) elements[(group << 3) + slot]).trySend_JP2dKIU(UnitResult.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPendingGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing happens inside the lock after every send, so a signal added by
                    // another thread cannot slip in between the sends and the clear.
                    registry.pendingSignals.clear();
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                // Adds the changed objects to the controller's invalidations while its state is at
                // least Idle, then resumes any waiting continuation.
                RecomposeController controller = (RecomposeController) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                Object continuation = null;
                synchronized (controller.stateLock) {
                    // States ordered below Idle ignore the change entirely, and no continuation is
                    // taken.
                    if (((ControllerState) controller.state.getValue()).compareTo(ControllerState.Idle) >= 0) {
                        ObjectHashSet invalidations = controller.invalidations;
                        // A wrapped hash set is walked through its backing table directly, and any
                        // other set uses its plain iterator; both apply the same filter.
                        if (changedSet instanceof SetWrapper) {
                            ObjectHashSet backing = ((SetWrapper) changedSet).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A tracked state is kept only if it is read by 1,
                                                // and any other object is always kept; both paths
                                                // use this same rule.
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadBy(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changedSet) {
                                if (element instanceof TrackedState && !((TrackedState) element).isReadBy(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        // The continuation is taken under the lock, but resumed only after the
                        // lock is released, so resumed code never runs while the lock is held.
                        continuation = controller.takeContinuation();
                    }
                }
                if (continuation != null) {
                    ((Resumable) continuation).resumeWith(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 22: {
                // Folds over a context's elements, where count is the running total and p2 is the
                // current element; the result feeds the next call.
                CollectorContext collector = (CollectorContext) this.target;
                int count = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.context.get(key);
                // Job elements are compared by walking up the job tree, and any other element must
                // be the very element the collector's context holds for that key.
                if (key == JobKeys.JOB) {
                    JobRef collectJob = (JobRef) collectElement;
                    JobRef emissionJob = (JobRef) element;
                    Object emissionParent = null;
                    // Walk up from the emitting job until the collector's job or a non-scoped job is reached
                    while (emissionJob != null) {
                        // The walk stops at the collector's job or at the first job that is not
                        // scoped; if parent links run out, emissionParent stays null.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ParentLink link = ((ScopedJob) emissionJob).parentLink();
                        if (link != null) {
                            emissionJob = link.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // A null emissionParent passes only when the collector's context has no job
                    // either, and every other mismatch throws.
                    if (emissionParent != collectJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // A job element adds to the count only when the collector has a job; when both
                    // are null the count is left as it was.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A mismatched element sets count to Integer.MIN_VALUE; later elements may
                    // still add to it, but the result stays hugely negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 23: {
                ScrollHost scrollHost = (ScrollHost) this.target;
                float first = (Float) p1;
                float second = (Float) p2;
                // The scroll is launched in the host's own coroutine scope with both floats, and
                // true is returned without waiting for the task to finish.
                StdlibOps.launch(scrollHost.getCoroutineScope(), null, null, new ScrollTask(scrollHost, first, second, null), 3);
                return Boolean.TRUE;
            }
            case 24: {
                OffsetBox offsetBox = (OffsetBox) this.target;
                PointerInput input = (PointerInput) p1;
                OffsetValue offset = (OffsetValue) p2;
                // Same pattern as the float delta: the input is consumed first and the packed
                // offset then overwrites the stored value.
                input.consume();
                offsetBox.value = offset.packed;
                return UnitResult.INSTANCE;
            }
            case 26: {
                // Under the watcher's lock, checks whether the change touches any watched object,
                // and sends the watcher's signal once, outside the lock, if so.
                ChangeWatcher watcher = (ChangeWatcher) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                SignalChannel signal = null;
                synchronized (watcher.lock) {
                    ObjectHashSet watchedSet = watcher.watchedSet;
                    // With no watched set, the plain watched collection is checked with
                    // containsAny; otherwise the hash set's table is scanned.
                    if (watchedSet == null) {
                        if (CollectionOps.containsAny((Iterable) changedSet, watcher.watched)) {
                            signal = watcher.signal;
                        }
                    } else {
                        Object[] elements = watchedSet.elements;
                        long[] metadata = watchedSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The first full slot whose element is in the changed set
                                        // picks the signal, and the labelled break ends both loops
                                        // at once, so later matches are never checked.
                                        if ((slots & 0xffL) < 128L && changedSet.contains(elements[(group << 3) + slot])) {
                                            signal = watcher.signal;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The send happens after the lock is released, so the signal's receivers are not
                // reached while the lock is held.
                if (signal != null) {
                    signal.trySend_JP2dKIU(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                // Adds the changed set to the observer's pending value without a lock, then
                // schedules a task if the observer reports changes.
                StateObserver observer = (StateObserver) this.target;
                Set changedSet = (Set) p1;
                SnapshotRef snapshot = (SnapshotRef) p2;
                AtomicReference pending = observer.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    // Pending grows by shape: null becomes the changed set itself, a single set
                    // becomes a list of both sets, and a list gets the new set appended; for sets
                    // A and then B the value becomes [A, B].
                    if (current == null) {
                        updated = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        updated = StdlibOps.listOfAll(new Set[]{(Set) current, changedSet});
                    } else {
                        // Any other pending value is reported and causes a failure, and the null
                        // return follows the failure call.
                        if (!(current instanceof List)) {
                            ErrorReports.report("Unexpected notification");
                            Failures.fail();
                            return null;
                        }
                        Collection previous = (Collection) current;
                        updated = CollectionOps.plus(previous, StdlibOps.singletonListOf(changedSet));
                    }
                    // When the value has not changed since it was read, the compare-and-set is
                    // retried as is; when it has, the outer loop starts over to rebuild the update
                    // from the new value.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The scheduler is called only when the observer reports changes, and only
                    // after the update is stored.
                    if (observer.hasChanges()) {
                        observer.scheduler.invoke(new ObserverTask(3, observer));
                    }
                    return UnitResult.INSTANCE;
                }
            }
            case 28: {
                char[] chars = (char[]) this.target;
                CharSequence text = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // Case-sensitive search for the first of the captured characters at or after
                // startIndex; for chars {',', ';'} and text "a,b" from 0 it returns index 1.
                int index = TextSearch.indexOfAny(text, chars, startIndex, false);
                if (index >= 0) {
                    // A match always has length 1, so the pair is (index, 1); null means no
                    // delimiter is left from startIndex on.
                    return new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            }
            default: {
                // Any other id is treated as a text classification and rendered, and the render
                // result is returned as is instead of Unit.
                TextClassification classification = (TextClassification) this.target;
                UiComposer composer = (UiComposer) p1;
                return ClassificationViews.render(classification, composer);
            }
