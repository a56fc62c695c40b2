/*
 * Bundles many small one-argument callbacks into one class: selector picks a case, receiver and
 * argument are captured at construction, and invoke casts them and the call's argument to the
 * types that case expects. The cases cancel jobs on completion, register listeners, draw content
 * with an overlay, pass key and pointer events to nodes, route drag deltas, track regex match
 * ranges, lay out line spans and forward to channel, HTTP, disk-cache and database helpers. A
 * selector paired with the wrong types fails with a ClassCastException at the first cast.
 */
package unnamed;

import com.pelsavan.playtube.data.local.DownloadDao_Impl;
import com.pelsavan.playtube.data.local.FeedCacheDao_Impl;
import com.pelsavan.playtube.data.local.FeedCacheEntity;
import com.pelsavan.playtube.data.local.HistoryDao_Impl;
import com.pelsavan.playtube.data.local.HistoryEntity;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.util.cio.FileChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.cache.DiskLruCache;

public final class DispatchingLambda implements Function1 {
    /**
     * Picks the branch of invoke; 0 to 28 have their own case, and any other value, negative ones
     * included, runs the default line-span case.
     */
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public DispatchingLambda(Object receiver, Object argument, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        // Serves as a 0/1 flag in the key and pointer cases and as the loop counter in the default
        // case, starting at 0 in both.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (selector) {
            // Completion handler: the cause passed in is ignored and the captured job is cancelled
            // through the canceller; case 21 does the same for an ActiveHandle.
            case 0:
                {
                    CoroutineJobCanceller coroutineJobCanceller = (CoroutineJobCanceller) receiver;
                    CoroutineJob coroutineJob = (CoroutineJob) argument;
                    Throwable cause = (Throwable) arg;
                    coroutineJobCanceller.cancelJob(coroutineJob);
                    return unit;
                }
            case 1:
                {
                    ActiveTask activeTask = (ActiveTask) receiver;
                    TaskHolder taskHolder = (TaskHolder) argument;
                    ValueResult result = (ValueResult) arg;
                    // Cancels and clears the task's job, then completes and clears the holder's
                    // handle with Unit; because both are nulled, a repeat call finds nothing to
                    // do.
                    Cancellable cancellable = activeTask.job;
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    activeTask.job = null;
                    Handle handle = taskHolder.handle;
                    if (handle != null) {
                        handle.complete(unit);
                    }
                    taskHolder.handle = null;
                    return unit;
                }
            case 2:
                {
                    Registry registry = (Registry) receiver;
                    Listener listener = (Listener) argument;
                    ScopeArg scope = (ScopeArg) arg;
                    registry.register(listener);
                    // Registers the listener now and returns a RegistrationCallback of kind 0 over
                    // the same registry and listener; the scope argument is unused.
                    return new RegistrationCallback(registry, listener, 0);
                }
            case 3:
                {
                    CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) receiver;
                    FileUploader fileUploader = (FileUploader) argument;
                    UploadRequest request = (UploadRequest) arg;
                    // The upload work is handed to PrioritizedEnum.launch as a new UploaderFetcher
                    // built from the request and uploader; its return value is dropped and Unit
                    // returned.
                    PrioritizedEnum.launch(coroutineScopeProvider, null, null, new UploaderFetcher(request, fileUploader, null, 6), 3);
                    return unit;
                }
            case 4:
                {
                    Painter painter = (Painter) receiver;
                    Shape shape = (Shape) argument;
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (ContentDrawScope) arg;
                    // Content is drawn first, so the painter, with the shape, is painted over it;
                    // case 5 reads the painter from its holder at each draw instead of using a
                    // captured one.
                    drawScope.drawContent();
                    ImageDrawing.drawPainter(drawScope, painter, shape, 0.0F, null, 60);
                    return unit;
                }
            case 5:
                {
                    PainterHolder painterHolder = (PainterHolder) receiver;
                    Shape shape = (Shape) argument;
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (ContentDrawScope) arg;
                    drawScope.drawContent();
                    ImageDrawing.drawPainter(drawScope, painterHolder.painter, shape, 0.0F, null, 60);
                    return unit;
                }
            case 6:
                {
                    ContinuationOwner owner = (ContinuationOwner) receiver;
                    PendingContinuation pending = (PendingContinuation) argument;
                    Throwable cause = (Throwable) arg;
                    // Takes the pending continuation out of the owner's queue when invoked,
                    // whatever the cause.
                    owner.queue.remove(pending);
                    return unit;
                }
            case 7:
                // This and the other one-line cases pass the three values, cast, straight to a
                // static helper and return whatever it returns.
                return BufferViewJvmKt.a((IntHolder) receiver, (WritableByteChannel) argument, (ByteBuffer) arg);
            case 8:
                return BuildersKt.r((Integer) receiver, (Function1) argument, (HttpRequestBuilder) arg);
            case 9:
                return ByteChannelsKt.a((ByteWriteChannel) receiver, (ByteWriteChannel) argument, (Throwable) arg);
            case 10:
                return ByteChannelsKt.b((ByteChannel) receiver, (ByteChannel) argument, (Throwable) arg);
            case 11:
                {
                    KeyInput keyInput = (KeyInput) receiver;
                    BooleanHolder holder = (BooleanHolder) argument;
                    boolean handled = ((EventDispatchNode) arg).dispatchKey(keyInput);
                    // holder accumulates across calls whether any node handled the key, and the
                    // return value is its negation. Example: holder false and handled true gives i
                    // = 1, holder true and a return of false; from then on every call returns
                    // false.
                    if (holder.value || handled) {
                        i = 1;
                    }
                    holder.value = i != 0;
                    return (i ^ 1) != 0;
                }
            case 12:
                {
                    SyncResult change = (SyncResult) receiver;
                    BooleanHolder holder = (BooleanHolder) argument;
                    // Same accumulation as the key case, for a pointer change instead of a key
                    // event.
                    boolean handled = ((EventDispatchNode) arg).dispatchPointer(change);
                    if (holder.value || handled) {
                        i = 1;
                    }
                    holder.value = i != 0;
                    return (i ^ 1) != 0;
                }
            case 13:
                {
                    HighlightState state = (HighlightState) receiver;
                    Shape shape = (Shape) argument;
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (ContentDrawScope) arg;
                    drawScope.drawContent();
                    // The fill goes over the content only while at least one of the two state
                    // values is true; otherwise just the content is drawn.
                    if ((Boolean) state.primaryActive.getValue() || (Boolean) state.secondaryActive.getValue()) {
                        ImageDrawing.drawShapeFill(drawScope, shape, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                }
            case 14:
                {
                    InsertingDao dao = (InsertingDao) receiver;
                    StoredEntity entity = (StoredEntity) argument;
                    DatabaseConnection connection = (DatabaseConnection) arg;
                    // getClass is called only to fail with a NullPointerException on a null
                    // connection before the insert runs.
                    connection.getClass();
                    dao.insertAdapter.insert(connection, entity);
                    return unit;
                }
            case 15:
                return DiskLruCache.Editor.a((DiskLruCache) receiver, (DiskLruCache.Editor) argument, (IOException) arg);
            case 16:
                return DownloadDao_Impl.queryDownloads((String) receiver, (DownloadDao_Impl) argument, (DatabaseConnection) arg);
            case 17:
                {
                    DragCallback callback = (DragCallback) receiver;
                    DraggableNode node = (DraggableNode) argument;
                    // The packed velocity is scaled by -1.0 when reverseDirection is set, so for a
                    // vertical drag whose low half holds 12.5 the delta below becomes -12.5.
                    long scaled = OffsetMath.scale(((Velocity) arg).packedValue, node.reverseDirection ? -1.0F : 1.0F);
                    Orientation orientation = node.orientation;
                    DragConfig config = DraggableDefaults.config;
                    // Picks the component along the drag orientation from the packed pair.
                    float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // callback.kind chooses who receives the delta: 0 an AnchoredState, 1 a
                    // DeltaHandler, anything else a ScrollableLogic; each case casts target to
                    // match.
                    switch (callback.kind) {
                        case 0:
                            {
                                AnchoredState anchoredState = (AnchoredState) callback.target;
                                // The anchored state adjusts the delta before it is dispatched to
                                // its anchors.
                                StateDispatch.dispatch(anchoredState.anchors, anchoredState.adjustedDelta(delta));
                                break;
                            }
                        case 1:
                            {
                                ((DeltaHandler) callback.target).onDelta.invoke(delta);
                                break;
                            }
                        default:
                            ((ScrollableLogic) callback.target).dispatchDelta(delta);
                            break;
                    }
                    return unit;
                }
            case 18:
                return FeedCacheDao_Impl.queryFeedCache((String) receiver, (FeedCacheDao_Impl) argument, (DatabaseConnection) arg);
            case 19:
                return FeedCacheDao_Impl.insertFeedCache((FeedCacheDao_Impl) receiver, (FeedCacheEntity) argument, (DatabaseConnection) arg);
            case 20:
                return FileChannelsKt.b((WriterCoroutine) receiver, (File) argument, (Throwable) arg);
            case 21:
                {
                    CoroutineJobCanceller coroutineJobCanceller = (CoroutineJobCanceller) receiver;
                    ActiveHandle activeHandle = (ActiveHandle) argument;
                    Throwable cause = (Throwable) arg;
                    coroutineJobCanceller.cancelJob(activeHandle);
                    return unit;
                }
            case 22:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) receiver;
                    ScheduledTask task = (ScheduledTask) argument;
                    Throwable cause = (Throwable) arg;
                    dispatcher.handler.removeCallbacks(task);
                    return unit;
                }
            case 23:
                {
                    IntHolder startHolder = (IntHolder) receiver;
                    IntHolder endHolder = (IntHolder) argument;
                    RegexMatch match = (RegexMatch) arg;
                    // startHolder must start at -1 so only the first match sets it, while each
                    // match moves endHolder to one past its range's last index. Example: matches
                    // at 3..5 and 9..10 leave start 3 and end 11; each call returns an empty
                    // string.
                    if (startHolder.value == -1) {
                        startHolder.value = ((RegexMatchImpl) match).range().first;
                    }
                    endHolder.value = ((RegexMatchImpl) match).range().last + 1;
                    return "";
                }
            case 24:
                return HistoryDao_Impl.deleteHistoryByIds((String) receiver, (List) argument, (DatabaseConnection) arg);
            case 25:
                return HistoryDao_Impl.insertHistoryInTransaction((HistoryDao_Impl) receiver, (HistoryEntity) argument, (DatabaseConnection) arg);
            case 26:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) receiver, (HeaderValueEncoding) argument,
                        (HeaderValueParam) arg);
            case 27:
                {
                    Painter painter = (Painter) receiver;
                    ColorHolder colorHolder = (ColorHolder) argument;
                    LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (ContentDrawScope) arg;
                    drawScope.drawContent();
                    AnimatableValue colorAnimation = colorHolder.colorAnimation;
                    colorAnimation.getClass();
                    // The color is read from the animation at draw time, so each redraw puts its
                    // current value into a new SolidShape.
                    long color = ((ColorValue) colorAnimation.currentValue()).packed;
                    ImageDrawing.drawPainter(drawScope, painter, new SolidShape(color), 0.0F, null, 60);
                    return unit;
                }
            case 28:
                {
                    InteractionTracker tracker = (InteractionTracker) receiver;
                    Interaction interaction = (Interaction) argument;
                    ScopeArg scope = (ScopeArg) arg;
                    // Adds the interaction and sets active to true before returning a
                    // RegistrationCallback of kind 2 over the tracker and interaction.
                    tracker.interactions.add(interaction);
                    tracker.active.setValue(Boolean.TRUE);
                    return new RegistrationCallback(tracker, interaction, 2);
                }
            default:
                {
                    LineSpanProvider provider = (LineSpanProvider) receiver;
                    ConstraintsProvider constraintsProvider = (ConstraintsProvider) argument;
                    // Builds one (item index, constraints) pair per span of the given line:
                    // indices count up from firstIndex and offset is the sum of the spans before.
                    // Example: firstIndex 5 with spans 1 and 2 gives index 5 at offset 0 span 1,
                    // then index 6 at offset 1 span 2.
                    LineSpans lineSpans = provider.spansForLine((Integer) arg);
                    int itemIndex = lineSpans.firstIndex;
                    List spans = lineSpans.spans;
                    int size = spans.size();
                    ArrayList list = new ArrayList<>(size);
                    int spanCount = spans.size();
                    int offset = 0;
                    for (; i < spanCount; i++) {
                        // Only the low 32 bits of each SpanSize's packed value are used as the
                        // span.
                        int span = (int) ((SpanSize) spans.get(i)).packed;
                        Integer key = itemIndex;
                        long constraints = constraintsProvider.constraintsFor(offset, span);
                        PackedConstraints packedConstraints = new PackedConstraints(constraints);
                        list.add(new ValuePair(key, packedConstraints));
                        itemIndex++;
                        offset += span;
                    }
                    return list;
                }
        }
    }
}
