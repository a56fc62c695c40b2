// Library cases of the merged unnamed.TaggedInvokeLambda (verbatim; not built): 0, 3, 15 and 16
// compose-foundation's lazy grid measure and offset placements; 1, 2, 12, 13, 17 and 19
// compose-runtime-saveable, navigation-compose and compose-ui effects (disposables); 7
// compose-material3's sheet scale; 9, 10, 21 and 22 compose-runtime's snapshot observer and
// recomposer; 11 navigation-compose's popUpTo; 14 a flow's change event; 23 window insets; 24 scroll
// dispatch; 20 and 27 two library DAOs' inserts; 28 and the default a shape's outline drawn behind.
// 4, 6 and 25 are Room's write lambdas over the app's DAOs (LocalPlaylistDao_Impl, MissionDao_Impl,
// SearchHistoryDao_Impl), which run their own copies; their DatabaseConnection is Room's connection
// (lib-copies). Its app cases (5 the playlist picker's add, 8 a click's semantics, 18 the player's
// seek, 26 the shimmer) are built in src/main/java/unnamed/TaggedInvokeLambda.java.
            case 0:
                LineMeasureProvider lineProvider = (LineMeasureProvider) this.first;
                ItemMeasureProvider itemProvider = (ItemMeasureProvider) this.second;
                int intValue = (Integer) arg;
                SpanLayoutProvider spanProvider = lineProvider.spanProvider;
                int itemCount = spanProvider.totalSize;
                // The span of item intValue serves both as the span argument and as the end of the
                // child constraints, which start at lane 0.
                int endOfGroup = spanProvider.getSpan(intValue);
                return itemProvider.measureItem(intValue, 0, endOfGroup, lineProvider.childConstraints(0, endOfGroup),
                        itemProvider.measureData);
            case 1:
                SaveableHolder saveableHolder = (SaveableHolder) this.first;
                Object key = this.second;
                EffectScope holderScope = (EffectScope) arg;
                // The key is removed when the effect runs. The returned handle keeps the holder
                // and key, and tag 3 picks what happens on disposal.
                saveableHolder.composedKeys.removeKey(key);
                return new TaggedDisposable(saveableHolder, key, 3);
            case 2:
                StateRegistry stateRegistry = (StateRegistry) this.first;
                ParentStateHolder parentHolder = (ParentStateHolder) this.second;
                Map map = (Map) arg;
                return new SaveableHolder(stateRegistry, map, parentHolder);
            case 3:
                List list = (List) this.first;
                OffsetHolder offsetHolder = (OffsetHolder) this.second;
                PlacementContext placementContext = (PlacementContext) arg;
                ArrayList placements = ComposeLambdaFactory.zipWithOffsets(list,
                        (NullaryFunction) offsetHolder.offsetProvider);
                // A null placement list places nothing but still returns the unit result.
                if (placements != null) {
                    for (int i = 0, size = placements.size(); i < size; i++) {
                        ScoredItem scoredItem = (ScoredItem) placements.get(i);
                        PlaceableItem placeable = (PlaceableItem) scoredItem.first;
                        long offset = 0;
                        Object offsetSource = scoredItem.second;
                        // An item without an offset source is placed at offset 0.
                        if (((NullaryFunction) offsetSource) != null) {
                            offset = ((PackedOffset) ((NullaryFunction) offsetSource).invoke()).packedValue;
                        }
                        PlacementContext.placeWithOffset(placementContext, placeable, offset);
                    }
                }
                return UnitResult.INSTANCE;
            case 4:
                LocalPlaylistDao_Impl localPlaylistDao = (LocalPlaylistDao_Impl) this.first;
                LocalPlaylistVideoEntity playlistVideo = (LocalPlaylistVideoEntity) this.second;
                DatabaseConnection databaseConnection = (DatabaseConnection) arg;
                return LocalPlaylistDao_Impl.runInsertPlaylistVideo(localPlaylistDao, playlistVideo,
                        databaseConnection);
            case 6:
                return MissionDao_Impl.runMissionStatement((String) this.first,
                        (MissionDao_Impl) this.second, (DatabaseConnection) arg);
            case 7:
                AnchoredSheet sheet = (AnchoredSheet) this.first;
                AnimatableValue animatable = (AnimatableValue) this.second;
                LayerScope layerScope = (LayerScope) arg;
                float scale = sheet.dragState.offsetState.getFloatValue();
                // The layer size packs width in the high 32 bits and height in the low 32 bits,
                // both as float bit patterns.
                float heightPx = Float.intBitsToFloat((int) (layerScope.size & 0xFFFFFFFFL));
                // Skipping NaN values and a zero height keeps the division below defined. In that
                // case no scale or origin is set on this call.
                if (!Float.isNaN(scale) && !Float.isNaN(heightPx) && heightPx != 0.0f) {
                    float floatValue = ((Number) animatable.getValue()).floatValue();
                    layerScope.setScaleX(ScaleMath.scaleX(layerScope, floatValue));
                    layerScope.setScaleY(ScaleMath.scaleY(layerScope, floatValue));
                    // The vertical origin is (scale + heightPx) / heightPx. For example, scale
                    // -100 and height 400 give 300 / 400 = 0.75.
                    layerScope.setTransformOrigin(TransformOrigins.of(0.5f, (scale + heightPx) / heightPx));
                }
                return UnitResult.INSTANCE;
            case 9:
                ScopeObserver scopeObserver = (ScopeObserver) this.first;
                ObservedScope observedScope = (ObservedScope) this.second;
                // Each call appends an entry pairing the read value with the observed scope.
                // Duplicates are not filtered here.
                scopeObserver.entries.add(new ObservationEntry(arg, observedScope));
                return UnitResult.INSTANCE;
            case 10:
                ScopeObserver observer = (ScopeObserver) this.second;
                // Only values in the changed set invalidate scopes. Any other value is ignored.
                if (((Set) this.first).contains(arg)) {
                    ObjectMap valueToScopes = observer.valueToScopes;
                    ObjectSet invalidated = observer.invalidatedScopes;
                    Object scopes = valueToScopes.get(arg);
                    // A value maps either to a single scope or to an ObjectSet of scopes. Both
                    // forms end up in the invalidated set.
                    if (scopes != null) {
                        if (scopes instanceof ObjectSet) {
                            ObjectSet scopeSet = (ObjectSet) scopes;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            int lastGroup = metadata.length - 2;
                            // Visits every occupied slot, eight metadata bytes per group.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A whole group is skipped when every byte has its high bit
                                    // set and its low bit clear, since no such byte passes the
                                    // high-bit test below.
                                    if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Groups before the last scan 8 slots and the last group
                                        // scans 7. With lastGroup 2, group 0 gives 8 and group 2
                                        // gives 7.
                                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((255 & word) < 128) {
                                                // A byte below 128 marks an occupied slot. Its
                                                // element index is group * 8 + slot, so group 2,
                                                // slot 3 is element 19.
                                                invalidated.add((ObservedScope) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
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
                            invalidated.add((ObservedScope) scopes);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 11:
                NavNode startNode = (NavNode) this.first;
                final NavigationController root = ((NavHostHolder) this.second).controller;
                NavOptionsSpec optionsSpec = (NavOptionsSpec) arg;
                optionsSpec.getClass();
                NavOptionsState optionsState = optionsSpec.state;
                // Enter and exit animations are cleared on every call, whether or not the start
                // node is a graph.
                optionsState.enterAnim = 0;
                optionsState.exitAnim = 0;
                if (startNode instanceof NavNodeGraph) {
                    int nodeStability = NavNode.stability;
                    Iterator it = ScoreCalculator.hierarchy(startNode)
                            .iterator();
                    boolean matched = false;
                    // This looks for the current node's parent in the start node's hierarchy. With
                    // no current node, each candidate is compared against null.
                    while (it.hasNext()) {
                        NavNode candidate = (NavNode) it.next();
                        NavNode current = root.getCurrentNode();
                        if (RuntimeChecks.areEqual(candidate,
                                current != null ? current.parent : null)) {
                            matched = true;
                            break;
                        }
                    }
                    // Without a match, the options pop up to the id of the last node in the
                    // sequence generated from the root graph, not inclusive, with saveState set.
                    if (!matched) {
                        int graphStability = NavNodeGraph.stability;
                        NavNodeGraph graph = root.getGraph();
                        NavNode lastNode = (NavNode) SequenceUtils.last(SequenceUtils.generate(new ParentStep(24), graph));
                        optionsSpec.popUpTo(lastNode.navInfo.id);
                        optionsSpec.inclusive = false;
                        optionsSpec.saveState = true;
                    }
                }
                return UnitResult.INSTANCE;
            case 12:
                ObservableState observedState = (ObservableState) this.first;
                ScopeCallback scopeCallback = (ScopeCallback) this.second;
                EffectScope stateScope = (EffectScope) arg;
                return new TaggedDisposable(observedState, scopeCallback, 6);
            case 13:
                NavHostHolder hostHolder = (NavHostHolder) this.first;
                final StateSource stateSource = (StateSource) this.second;
                EffectScope lifecycleScope = (EffectScope) arg;
                stateSource.getClass();
                final NavigationController root2 = hostHolder.controller;
                LifecycleStateObserver stateObserver = root2.lifecycleObserver;
                // The observer moves only when the owner changes. It is removed from the previous
                // lifecycle first, so it is not left registered there.
                if (!stateSource.equals(root2.lifecycleOwner)) {
                    StateSource previousSource = root2.lifecycleOwner;
                    if (previousSource != null) {
                        LifecycleHandle lifecycle = previousSource.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(stateObserver);
                        }
                    }
                    root2.lifecycleOwner = stateSource;
                    stateSource.getLifecycle().addObserver(stateObserver);
                }
                return new TaggedResult(2);
            case 14:
                JobHandle job = (DeferredSyncJob) this.first;
                ProducerHandle producer = (ProducerHandle) this.second;
                ChangeEvent changeEvent = (ChangeEvent) arg;
                // The job is cancelled before the event is sent, and the send happens whatever
                // state the job was in.
                job.cancel(null);
                ((ChannelProducer) producer).trySend_JP2dKIU(changeEvent);
                return UnitResult.INSTANCE;
            case 15:
                OffsetSpec offsetSpec = (OffsetSpec) this.first;
                PlaceableItem offsetPlaceable = (PlaceableItem) this.second;
                PlacementContext offsetContext = (PlacementContext) arg;
                // When rtlAware is set, placeRelative is used. Otherwise the placeable goes at the
                // rounded x and y as given, with 0.0f as the last argument.
                if (offsetSpec.rtlAware) {
                    PlacementContext.placeRelative(offsetContext, offsetPlaceable,
                            offsetContext.roundToPx(offsetSpec.x), offsetContext.roundToPx(offsetSpec.y));
                } else {
                    offsetContext.place(offsetPlaceable, offsetContext.roundToPx(offsetSpec.x),
                            offsetContext.roundToPx(offsetSpec.y), 0.0f);
                }
                return UnitResult.INSTANCE;
            case 16:
                AbsoluteOffsetSpec absoluteSpec = (AbsoluteOffsetSpec) this.first;
                PlaceableItem absolutePlaceable = (PlaceableItem) this.second;
                PlacementContext absoluteContext = (PlacementContext) arg;
                // The same rule as tag 15 applies, here using the absolute spec.
                if (absoluteSpec.rtlAware) {
                    PlacementContext.placeRelative(absoluteContext, absolutePlaceable,
                            absoluteContext.roundToPx(absoluteSpec.x), absoluteContext.roundToPx(absoluteSpec.y));
                } else {
                    absoluteContext.place(absolutePlaceable, absoluteContext.roundToPx(absoluteSpec.x),
                            absoluteContext.roundToPx(absoluteSpec.y), 0.0f);
                }
                return UnitResult.INSTANCE;
            case 17:
                Context context = (Context) this.first;
                View view = (View) this.second;
                ((EffectScope) arg).getClass();
                return new TaggedDisposable(context, view, 7);
            case 19:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                RegistryListener listener = (RegistryListener) this.second;
                EffectScope registryScope = (EffectScope) arg;
                // Registration happens when the effect starts. The returned handle keeps the
                // registry and listener, and tag 9 picks what happens on disposal.
                listenerRegistry.register(listener);
                return new TaggedDisposable(listenerRegistry, listener, 9);
            case 20:
                EntryDao entryDao = (EntryDao) this.first;
                EntryRow entryRow = (EntryRow) this.second;
                DatabaseConnection entryConnection = (DatabaseConnection) arg;
                entryConnection.getClass();
                entryDao.insertAdapter.insert(entryConnection, entryRow);
                return UnitResult.INSTANCE;
            case 21:
                CompositionRecorder recorder = (CompositionRecorder) this.first;
                ObjectSet readSet = (ObjectSet) this.second;
                recorder.recordUsage(arg);
                // readSet may be null. In that case the usage is only recorded.
                if (readSet != null) {
                    readSet.add(arg);
                }
                return UnitResult.INSTANCE;
            case 22:
                RecomposerCore recomposer = (RecomposerCore) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable closeCause = (Throwable) arg;
                // The close cause and the ShutDown state are written together under stateLock.
                synchronized (recomposer.stateLock) {
                    // With no cause, closeCause is dropped. Otherwise a closeCause that is not a
                    // CancellationException is attached to cause as suppressed, and a cancellation
                    // is discarded.
                    if (cause != null) {
                        if (closeCause != null) {
                            if (closeCause instanceof CancellationException) {
                                closeCause = null;
                            }
                            if (closeCause != null) {
                                ExceptionUtils.addSuppressed(cause, closeCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.closeCause = cause;
                    StateFlowCell stateFlow = recomposer.stateFlow;
                    RecomposerLifecycleState shutDown = RecomposerLifecycleState.ShutDown;
                    stateFlow.getClass();
                    // The state becomes ShutDown whether or not there was a cause.
                    stateFlow.updateState(null, shutDown);
                }
                return UnitResult.INSTANCE;
            case 23:
                InsetsHolder insetsHolder = (InsetsHolder) this.first;
                InsetsValue previousInsets = (InsetsValue) this.second;
                InsetsValue currentInsets = (InsetsValue) arg;
                // Previous and current insets are stored together as one pair value.
                InsetsPair insetsPair = new InsetsPair(previousInsets,
                        currentInsets);
                insetsHolder.state.setValue(insetsPair);
                return UnitResult.INSTANCE;
            case 24:
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                AnimationOwner animationOwner = (AnimationOwner) this.second;
                DragDelta dragDelta = (DragDelta) arg;
                // A reversed drag flips the sign. The axis picks the component that receives the
                // delta: 1 for horizontal, 2 otherwise.
                float direction = dragDelta.reversed ? -1.0f : 1.0f;
                long delta = dragDelta.delta;
                dispatcher.dispatch(1, LongValue.scale(animationOwner.orientation == ScrollAxis.Horizontal
                        ? LongValue.withComponent(1, delta, 0.0f)
                        : LongValue.withComponent(2, delta, 0.0f), direction));
                return UnitResult.INSTANCE;
            case 25:
                return SearchHistoryDao_Impl.runInsertSearchQuery(
                        (SearchHistoryDao_Impl) this.first, (SearchHistoryEntity) this.second,
                        (DatabaseConnection) arg);
            case 27:
                ItemDao itemDao = (ItemDao) this.first;
                ItemRow itemRow = (ItemRow) this.second;
                DatabaseConnection itemConnection = (DatabaseConnection) arg;
                itemConnection.getClass();
                itemDao.insertAdapter.insert(itemConnection, itemRow);
                return UnitResult.INSTANCE;
            case 28:
                OutlineShape shape = (OutlineShape) this.first;
                BrushSource brushSource = (BrushSource) this.second;
                DrawCacheScope cacheScope = (DrawCacheScope) arg;
                // The outline is built for the current cache size and layout direction. Tag 29
                // then draws it behind the content.
                ShapeOutline outline = shape.createOutline(cacheScope.cacheParams.getSize(),
                        cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                TaggedInvokeLambda drawOutline = new TaggedInvokeLambda(outline, brushSource, 29);
                return cacheScope.onDrawBehind(new DrawBlock(8, drawOutline));
            default:
                ShapeOutline shapeOutline = (ShapeOutline) this.first;
                BrushSource source = (BrushSource) this.second;
                // The brush is read from the source on every draw rather than captured once.
                OutlineDrawing.drawOutline((DrawingScope) arg, shapeOutline, source.getBrush());
                return UnitResult.INSTANCE;
        }
