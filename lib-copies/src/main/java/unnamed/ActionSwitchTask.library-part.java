// Library cases of the merged unnamed.ActionSwitchTask (verbatim; not built): 0 a counted
// reference release (compose runtime), 2 and 5 compose-foundation's BringIntoView (relocate a
// rect, resume requests and scroll), 3 and 4 OkHttp's certificate pinning and handshake, 7 and its
// constructor the composer's change-list swap (compose runtime), 8 androidx.work's network
// callback unregister, 10 a layout factory, 14 material3's bottom sheet's expand action (its drag
// handle's, when confirmValueChange allows Expanded), 15 a lazy list's entries, and the default
// androidx.work's progress update. Its app cases (1, 6, 9, 11 to 13, 16 to 19) are built in
// src/main/java/unnamed/ActionSwitchTask.java.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/**
 * Runs one of several small actions chosen by type; what arg1 to arg3 hold depends on type, and
 * each branch casts them to the types it expects.
 */
    /** Branch 7's block, run with the swapped change list. */
    public ContentBlock block;

    /**
     * Always selects branch 7.
     */
    public ActionSwitchTask(ComposerImpl arg1, ChangeList arg2, InvalidationMap arg3, ContentBlock arg4) {
        this.type = 7;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.block = arg4;
    }

    /**
     * Any type outside 0 to 19 falls to the default branch, the progress update.
     */
    @Override
    public final Object invoke() {
            case 0: {
                CountedReference reference = (CountedReference) this.arg1;
                ReferenceCounter state = (ReferenceCounter) this.arg2;
                CounterToken semaphore = (CounterToken) this.arg3;
                reference.release();
                AtomicInteger q = state.packedCount;
                int generation = semaphore.generation;

                // Decrements the count only while bits 27-30 still hold this generation.
                int p;
                int n;
                // Retries until compareAndSet succeeds. When the generation differs, n equals p
                // and the write leaves the value unchanged.
                do {
                    p = q.get();
                    int r = p >>> 27 & 15;
                    n = p;
                    // Example: generation 2 with count 5 packs to 268435461 (2 << 27 plus 5),
                    // which becomes 268435460.
                    if (r == generation) {
                        n = p - 1;
                    }
                } while (!q.compareAndSet(p, n));

                return Unit.INSTANCE;
            }
            case 2: {
                BringIntoViewResponderNode responderNode = (BringIntoViewResponderNode) this.arg1;
                BoundsRect localRect = BringIntoViewResponderNode.localRectOf(responderNode, (LayoutCoordinates) this.arg2, (BoundsProvider) this.arg3);
                Object parentRect = null;
                // Returns null when no local rectangle is available.
                if (localRect != null) {
                    ContentInViewNode node = responderNode.contentInView;
                    // A viewport size of -1 means the parent has not been placed yet; the check
                    // throws before relocationOffset would use that size.
                    if (IntSizes.isEqual(node.viewportSize, -1L)) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both packed sign bits negates the offset.
                    parentRect = localRect.translate(node.relocationOffset(localRect, node.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return parentRect;
            }
            case 3: {
                return CertificatePinner.a((CertificatePinner) this.arg1, (List) this.arg2, (String) this.arg3);
            }
            case 4: {
                return ConnectPlan.a((CertificatePinner) this.arg1, (Handshake) this.arg2, (Address) this.arg3);
            }
            case 5: {
                ContentInViewNode node = (ContentInViewNode) this.arg1;
                ScrollDeltaHolder relocationOffset = (ScrollDeltaHolder) this.arg2;
                BringIntoViewSpec relocationRequester = (BringIntoViewSpec) this.arg3;
                RequestQueue relocationRequests = node.requests;

                // Requests are resumed from the end of the vector, and the loop stops at the first
                // one that is not fully visible. Earlier requests then stay pending.
                while (true) {
                    MutableVector pending = relocationRequests.requests;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    BoundsRect boundsProvider = (BoundsRect) ((BringIntoViewRequest) pending.content[size]).currentBounds.invoke();
                    boolean visible;
                    // A request whose bounds are null counts as visible and is resumed.
                    if (boundsProvider == null) {
                        visible = true;
                    } else {
                        visible = ContentInViewNode.isMaxVisible(node, boundsProvider, 0L, 0L, 3);
                    }

                    if (!visible) {
                        break;
                    }

                    MutableVector remaining = relocationRequests.requests;
                    ((BringIntoViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }

                // Focus tracking ends only once the focused child's bounds are known and fully
                // visible.
                if (node.trackingFocusedChild) {
                    BoundsRect rootBounds = (BoundsRect) node.focusedChildBounds.invoke();
                    if (rootBounds != null && ContentInViewNode.isMaxVisible(node, rootBounds, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false;
                    }
                }

                // Computed after pending requests are resumed, so the delta covers only the
                // requests still queued.
                relocationOffset.value = ContentInViewNode.calculateScrollDelta(node, relocationRequester, 0L);
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) this.arg1;
                ChangeList content = (ChangeList) this.arg2;
                InvalidationMap invalidations = (InvalidationMap) this.arg3;
                ChangeListWriter writer = composer.changeListWriter;
                ChangeList savedChangeList = writer.changeList;

                // Each swapped field is restored in a finally block, so the composer and writer
                // get their previous state back even when the body throws.
                try {
                    writer.changeList = content;
                    InvalidationMap savedInvalidations = composer.invalidations;
                    int[] savedOverrides = composer.nodeCountOverrides;
                    SwissIntMap savedVirtualOverrides = composer.nodeCountVirtualOverrides;
                    // The node count overrides are cleared for the body and restored afterwards.
                    composer.nodeCountOverrides = null;
                    composer.nodeCountVirtualOverrides = null;

                    try {
                        composer.invalidations = invalidations;
                        boolean savedImplicitRootStart = writer.implicitRootStart;

                        try {
                            writer.implicitRootStart = false;
                            return this.block.invoke();
                        } finally {
                            writer.implicitRootStart = savedImplicitRootStart;
                        }
                    } finally {
                        composer.invalidations = savedInvalidations;
                        composer.nodeCountOverrides = savedOverrides;
                        composer.nodeCountVirtualOverrides = savedVirtualOverrides;
                    }
                } finally {
                    writer.changeList = savedChangeList;
                }
            }
            case 8: {
                BooleanHolder registered = (BooleanHolder) this.arg1;
                ConnectivityManager cm = (ConnectivityManager) this.arg2;
                NetworkRequestCallback requestController = (NetworkRequestCallback) this.arg3;
                // Unregisters only when the flag shows that the callback was registered.
                if (registered.value) {
                    Logger.get().debug(ConstraintTracking.TAG, "NetworkRequestConstraintController unregister callback");
                    cm.unregisterNetworkCallback(requestController);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                ConfigSource configSource = (ConfigSource) this.arg1;
                LayoutFactory factory = (LayoutFactory) this.arg2;
                LayoutParent geometryParent = (LayoutParent) this.arg3;
                // Both values are read once here, so the layout is built from a snapshot of the
                // current config and defaults.
                LayoutConfig columnScope = (LayoutConfig) configSource.getValue();
                LayoutDefaults overscrollHeight = (LayoutDefaults) factory.source.defaultsState.getValue();
                ConfigPair imePadding = new ConfigPair(overscrollHeight, columnScope);
                return new FactoryLayout(factory, columnScope, geometryParent, imePadding);
            }
            case 15: {
                ItemAnchor specifiedAvailable = (ItemAnchor) this.arg1;
                ListState late = (ListState) this.arg2;
                EntrySource mainAxisMeasurables = (EntrySource) this.arg3;
                // With an anchor, the list first shifts by the distance from firstOffset to the
                // anchor's position.
                if (specifiedAvailable != null) {
                    late.applyOffset(late.positionOf(specifiedAvailable) - late.firstOffset);
                }

                List lateMeasures = ListEntries.build(late, null, late.firstOffset, null);
                ListEntry firstEntry = (ListEntry) CollectionsKt.firstOrNull(lateMeasures);
                Integer firstMainListPlaceable;
                if (firstEntry != null) {
                    firstMainListPlaceable = firstEntry.key;
                } else {
                    firstMainListPlaceable = null;
                }

                List sideItems = mainAxisMeasurables.entriesAfter(firstMainListPlaceable);
                // Rotates the side items. The first one moves to the end, keeps its index and
                // takes the first main entry's key. Example: [A(5), B, C] with key k gives [B, C,
                // entry(5, k)].
                if (firstMainListPlaceable != null && !sideItems.isEmpty()) {
                    ListEntry firstSideItem = (ListEntry) CollectionsKt.first(sideItems);
                    List remainingItems = CollectionsKt.drop(1, sideItems);
                    int initialIndex = firstSideItem.index;
                    sideItems = CollectionsKt.plus(remainingItems, BuildersKt2.listOf(new ListEntry(initialIndex, null, firstMainListPlaceable)));
                }

                // The side items come before the main entries in the result.
                return new EntryList(CollectionsKt.plus(sideItems, lateMeasures), mainAxisMeasurables.hasMore());
            }
            default: {
                ProgressUpdater updater = (ProgressUpdater) this.arg1;
                UUID id = (UUID) this.arg2;
                DataBundle progress = (DataBundle) this.arg3;
                // Throws NullPointerException when the updater is null, before any logging or
                // database work.
                updater.getClass();
                String workSpecIdStr = id.toString();
                Logger.get().debug(ProgressUpdater.TAG, "Updating progress for " + id + " (" + progress + ")");
                WorkDatabase db = updater.workDatabase;
                // The lookup and the write share one transaction.
                db.beginTransaction();

                try {
                    WorkSpec workSpec = db.g().getWorkSpec(workSpecIdStr);
                    // A missing WorkSpec goes to the throw below. The transaction is then never
                    // marked successful, so endTransaction rolls it back.
                    if (workSpec != null) {
                        // Progress is stored only for RUNNING work. Any other state gives a
                        // warning.
                        if (workSpec.state == WorkState.RUNNING) {
                            WorkProgress workProgress = new WorkProgress(workSpecIdStr, progress);
                            WorkProgressDao progressDao = db.f();
                            progressDao.getClass();
                            DbUtil.performBlocking(progressDao.database, false, true, new DaoCallLambda(progressDao, workProgress, 15));
                        } else {
                            Logger.get().warning(ProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecIdStr + ") is not in a RUNNING state.");
                        }

                        // Commits even when the update was ignored, because nothing was written.
                        db.setTransactionSuccessful();
                        return null;
                    } else {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable error) {
                    Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", error);
                    // Failures are logged and rethrown unchanged to the caller.
                    throw error;
                } finally {
                    db.endTransaction();
                }
            }
            case 14: {
                BottomSheetState sheetState = (BottomSheetState) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                BottomSheetState targetState = (BottomSheetState) this.arg3;
                // The expand task is launched only if confirmValueChange accepts Expanded. The
                // result is TRUE either way.
                if ((Boolean) sheetState.anchoredState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    BuildersKt2.launch(scope, null, null, new SheetTaskLambda(targetState, null, 6), 3);
                }

                return Boolean.TRUE;
            }
