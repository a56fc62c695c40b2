// Library cases of the merged unnamed.LambdaDispatcher (verbatim; not built): the constructor and
// case 19 of OkHttp's Http2Connection.ReaderRunnable, 18 of the same; 0 and 17 a state box's value
// (derived state, runBlocking); 1-3, 5, 6, 11, 13-15 compose-ui/foundation/runtime internals
// (channel send, callback holder, shape outline, text field value, transforms, composition trace,
// layout mapping, change events, detach); 4 a subscriber registry; 7 and the default
// compose-material3's sheet (animate, partially expand); 8 and 9 androidx.work's transactions; 10,
// 12, 23 and 24 coil3 (fetcher factory, request de-dupe, loaders); 16, 21 and 22
// kotlinx.serialization (enum serializer, JSON names). Its app cases (20 onboarding's complete,
// 25-28 the root's bars, play, Downloads and back) are built in src/main/java/unnamed/LambdaDispatcher.java.
    // 19 - ReaderRunnable.a
    public LambdaDispatcher(Http2Connection http2Connection, StateBox stateBox) {
        // Kind 19 keeps the connection in second and the box in first; case 19 reads them back in
        // that swapped order, so both must change together.
        this.kind = 19;
        this.second = http2Connection;
        this.first = stateBox;
    }

            /**
             * Case 0 calls the stored function on every run and overwrites the box's value with
             * its result, returning Unit.
             */
            case 0: {
                StateBox stateBox = (StateBox) this.first;
                stateBox.value = ((Function0) this.second).invoke();
                return Unit.a;
            }
            /**
             * Case 1 hands second to the provider's trySend_JP2dKIU and returns Unit.
             */
            case 1: {
                SpanProvider spanProvider = (SpanProvider) this.first;
                spanProvider.trySend_JP2dKIU(this.second);
                return Unit.a;
            }
            case 2: {
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                callbackHolder.callback = (Function0) this.second;
                return Unit.a;
            }
            case 3: {
                ShapeNode shapeNode = (ShapeNode) this.first;
                NodeDrawScope drawScope = (NodeDrawScope) this.second;
                // The outline is rebuilt on each run from the canvas size, the layout direction
                // and the draw scope itself, replacing the previous one.
                shapeNode.outline = shapeNode.shape.createOutline(drawScope.canvas.getSize(), drawScope.getLayoutDirection(), drawScope);
                return Unit.a;
            }
            case 4: {
                Subscription subscription = (Subscription) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                SubscriberRegistry registry = subscription.registry;
                // getClass() only forces a NullPointerException on a null registry before its lock
                // is read.
                registry.getClass();
                Object lock = registry.lock;
                synchronized (lock) {
                    // onEmpty runs only when this call really removed the subscriber and left the
                    // set empty; removing an absent subscriber, or the same one twice, never
                    // triggers it, and the removal and emptiness check happen together under the
                    // registry lock.
                    if (registry.subscribers.remove(subscriber) && registry.subscribers.isEmpty()) {
                        registry.onEmpty();
                    }
                }
                return Unit.a;
            }
            case 5: {
                EditorValue editorValue = (EditorValue) this.first;
                BooleanState booleanState = (BooleanState) this.second;
                // The state is replaced only when the selection range or the composition differs
                // from the stored value; if both match, the stored value is kept even when other
                // parts of editorValue differ.
                if (!LongRangeKt.sameRange(editorValue.selection, ((EditorValue) booleanState.getValue()).selection) || !CharSequenceUtilsKt.areEqual(editorValue.composition, ((EditorValue) booleanState.getValue()).composition)) {
                    booleanState.setValue(editorValue);
                }
                return Unit.a;
            }
            case 6: {
                TransformChain transformChain = (TransformChain) this.first;
                ContentValue fallback = (ContentValue) this.second;
                // Case 6 returns the fallback untouched for a null chain; otherwise the chain's
                // transforms run in list order on one scope seeded with the chain's current value.
                if (transformChain != null) {
                    ObservableList transforms = transformChain.transforms;
                    ContentValue current = transformChain.current;
                    if (!transforms.isEmpty()) {
                        TransformScope transformScope = new TransformScope(current);
                        // The size is read once before the loop, so entries added past that size
                        // while it runs are not applied in this pass.
                        int size = transforms.size();
                        for (int index = 0; index < size; ++index) {
                            ((Function1) transforms.get(index)).invoke(transformScope);
                        }
                        current = transformScope.result;
                    }
                    // The transformed value is stored back even when it is null; only the return
                    // value falls back, e.g. a null result returns fallback while the chain keeps
                    // null.
                    transformChain.current = current;
                    if (current == null) {
                        current = fallback;
                    }
                    fallback = current;
                }
                return fallback;
            }
            case 7: {
                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.first;
                AnimationTarget animationTarget = (AnimationTarget) this.second;
                // The task is launched without waiting, so true is returned before it starts or
                // finishes.
                BuildersKt2.launch(coroutineScopeProvider, null, null, new TargetTask(animationTarget, null, 0), 3);
                return Boolean.TRUE;
            }
            case 8: {
                String string = (String) this.first;
                WorkManagerHost host = (WorkManagerHost) this.second;
                string.getClass();
                WorkDatabase workDatabase = host.database;
                workDatabase.getClass();
                // Scheduling runs only after runInTransaction returns, using the same database the
                // transaction wrote to.
                workDatabase.runInTransaction(new DatabaseRunnable(workDatabase, string, host, 5));
                WorkScheduling.schedule(host.configuration, workDatabase, host.schedulers);
                return Unit.a;
            }
            case 9: {
                WorkManagerHost host = (WorkManagerHost) this.first;
                UUID uUID = (UUID) this.second;
                TransactionalDatabase database = host.database;
                database.getClass();
                // As in case 8, the transaction runs first and scheduling follows, here keyed by
                // the UUID instead of a string.
                database.runInTransaction(new ManagerRunnable(host, uUID, 8));
                WorkScheduling.schedule(host.configuration, host.database, host.schedulers);
                return Unit.a;
            }
            case 10: {
                return ComponentRegistry.Builder.d((Fetcher.Factory) this.first, (TypeReference) this.second);
            }
            case 11: {
                CompositionInspector inspector = (CompositionInspector) this.first;
                Object target = this.second;
                // Case 11 looks for target by identity among the slot table's group nodes and
                // slots, scanning groups in order with one reader and stopping at the first match.
                ComposerState composer = inspector.composer;
                SlotStore slotStore = composer.slotTable;
                SlotCursor cursor = slotStore.openReader();
                SlotLocation location = null;
                try {
                    int next;
                    search: for (int group = 0; group < slotStore.groupCount; group = next) {
                        nodeCheck: {
                            // A group's node is checked before its slots; a node identical to
                            // target, or a ValueWrapper holding target, gives a location with no
                            // slot index, and the unlabeled break ends the group loop.
                            if (cursor.hasNode(group)) {
                                Object node = cursor.node(group);
                                if (node != target) {
                                    ValueWrapper wrapper = node instanceof ValueWrapper ? (ValueWrapper) node : null;
                                    if ((wrapper != null ? wrapper.value : null) != target) {
                                        break nodeCheck;
                                    }
                                }
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = cursor.groups;
                        int slotStart = GroupLayout.dataStart(groups, group);
                        next = group + 1;
                        // A group's slot count is the next group's data start, read from the
                        // groups array, minus this group's data start; the last group uses the
                        // cursor's total slot count instead. E.g. starts 9 and 12 give slots 0 to
                        // 2.
                        int slotCount = (next < cursor.groupCount ? groups[next * 5 + 4] : cursor.slotCount) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = cursor.slot(group, slot);
                            // Slots match by the same identity rule as nodes; the first match
                            // records its slot index and leaves both loops.
                            if (value != target) {
                                ValueWrapper wrapper = value instanceof ValueWrapper ? (ValueWrapper) value : null;
                                if ((wrapper != null ? wrapper.value : null) != target) {
                                    slot++;
                                    continue;
                                }
                            }
                            location = new SlotLocation(group, slot);
                            break search;
                        }
                    }
                } finally {
                    // The reader is closed even when a lookup throws, so none stays open after the
                    // search.
                    cursor.close();
                }
                List list;
                if (location != null) {
                    int group = location.group;
                    Integer slot = location.slot;
                    // A second reader is opened just for building the path and closed in its own
                    // finally block.
                    SlotCursor pathCursor = slotStore.openReader();
                    ArrayList path;
                    try {
                        path = SlotPaths.pathTo(pathCursor, group, slot);
                    } finally {
                        pathCursor.close();
                    }
                    list = CollectionsKt.Q0(composer.currentTrace(), path);
                } else {
                    // Without a match the trace list is empty, but composer.extraInfo is still
                    // returned with it.
                    list = EmptyList.e;
                }
                return new CompositionTrace(list, composer.extraInfo);
            }
            case 12: {
                DeDupeConcurrentRequestStrategy deDupeConcurrentRequestStrategy = (DeDupeConcurrentRequestStrategy) this.first;
                return DeDupeConcurrentRequestStrategy.a(deDupeConcurrentRequestStrategy, (String) this.second);
            }
            case 13: {
                // Case 13 evaluates the bounds function anew on every run, maps the bounds and
                // wraps the packed long result.
                return new PackedValue(GeometryUtils.toPackedLong(((LayoutMapper) this.first).map((LayoutBounds) ((Function0) this.second).invoke())));
            }
            case 14: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.first;
                ChangeEvent changeEvent = (ChangeEvent) this.second;
                eventDispatcher.listener.invoke(changeEvent);
                return Unit.a;
            }
            case 15: {
                TargetController targetController = (TargetController) this.first;
                ControlTarget controlTarget = (ControlTarget) this.second;
                targetController.detach(controlTarget, false);
                return Unit.a;
            }
            case 16: {
                return EnumSerializer.a((EnumSerializer) this.first, (String) this.second);
            }
            /**
             * Case 17 blocks the calling thread until the suspend block finishes, then stores its
             * result in the box.
             */
            case 17: {
                ((StateBox) this.first).value = BlockingCalls.run((SuspendBlock) this.second, RunContext.DEFAULT);
                return Unit.a;
            }
            case 18: {
                return Http2Connection.ReaderRunnable.e((Http2Connection) this.first, (Http2Stream) this.second);
            }
            case 19: {
                // The connection is read from second and the box from first, matching the swapped
                // assignment in the constructor.
                return Http2Connection.ReaderRunnable.a((Http2Connection) this.second, (StateBox) this.first);
            }
            case 21: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                return JsonNamesMapKt.a(serialDescriptor, json);
            }
            case 22: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                JsonNamingStrategy jsonNamingStrategy = (JsonNamingStrategy) this.second;
                return JsonNamesMapKt.b(serialDescriptor, jsonNamingStrategy);
            }
            case 23: {
                LazyValue lazyOptions = (LazyValue) this.first;
                LoaderFactory loaderFactory = (LoaderFactory) this.second;
                // The options are read once and passed to both the OptionsLoader and the
                // ConfiguredLoader, so both get the same instance.
                LoaderOptions loaderOptions = (LoaderOptions) lazyOptions.getValue();
                // The inner loader comes from the factory's context, not from the options.
                OptionsLoader optionsLoader = new OptionsLoader((Loader) loaderFactory.context.defaultLoader.getValue(), loaderOptions);
                return new ConfiguredLoader(loaderFactory, loaderOptions, optionsLoader);
            }
            case 24: {
                LoaderSource loaderSource = (LoaderSource) this.first;
                LoaderSettings loaderSettings = (LoaderSettings) this.second;
                // The source loader always starts with an empty map.
                return new SourceLoader(loaderSource, EmptyMap.e, loaderSettings);
            }
        /**
         * The default case asks the swipe state's confirmChange whether moving to
         * PartiallyExpanded is allowed and launches the sheet task only if it is.
         */
        SheetController sheetController = (SheetController) this.first;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) this.second;
        if (((Boolean) sheetController.swipeState.confirmChange.invoke(SheetPosition.PartiallyExpanded)).booleanValue()) {
            BuildersKt2.launch(coroutineScopeProvider, null, null, new SheetTask(sheetController, null, 7), 3);
            return Boolean.TRUE;
        }
        /**
         * True is returned whether or not the task was launched, so callers cannot tell the two
         * cases apart.
         */
        return Boolean.TRUE;
