/*
 * Node that follows where an anchor sits and keeps a tt2 handle, created for a View, in step with
 * it. Layout coordinates arrive through Q into offsetState. updatePosition combines currentOffset
 * with what offsetProvider returns, stores the result in position and pushes it to the handle,
 * creating the handle through reattach when none exists. notifyPosition calls onChange only when
 * the handle's size differs from lastReported. onAttach creates eventChannel and launches a task,
 * each draw sends a unit value into that channel, and onDetach calls b on the handle and clears
 * it.
 */
package unnamed;

import android.view.View;

public final class DetailsAnchorNode extends sa2 implements k91, fr0, kk3, dm2 {

    /**
     * Resolved once through jn4.L on the first reattach, then reused by later reattach calls.
     */
    public View anchorView;
    public jl0 scope;
    /**
     * Null until reattach builds it with trackerFactory, and null again after onDetach; reattach
     * calls b on any old handle before replacing it.
     */
    public tt2 trackingHandle;
    public ul0 positionState;
    /**
     * Size last passed to onChange, so notifyPosition skips calls when the size is unchanged.
     */
    public fl1 lastReported;
    public hu eventChannel;
    public jh offsetProvider;
    public d44 onChange;
    public ut2 trackerFactory;
    /**
     * Starts null and is overwritten with the latest coordinates on each Q call.
     */
    public final yq2 offsetState;
    // 9205357640488583168L is the sentinel for "no position"
    public long position;

    public DetailsAnchorNode(jh offsetProvider, d44 onChangeCallback, ut2 trackerFactory) {
        this.offsetProvider = offsetProvider;
        this.onChange = onChangeCallback;
        this.trackerFactory = trackerFactory;
        n53 policy = n53.s;
        this.offsetState = new yq2(null, policy);
        this.position = 9205357640488583168L;
    }

    @Override
    public final void Q(oj2 layoutCoordinates) {
        this.offsetState.setValue(layoutCoordinates);
    }

    @Override
    public final void a0() {
        // Passes this node and a t22 of case 0 to fx0.F; onAttach runs this before creating the
        // channel.
        fx0.F(this, new t22(this, 0));
    }

    @Override
    public final void applySemantics(vk3 semanticsPropertyReceiver) {
        semanticsPropertyReceiver.b(v22.a, new t22(this, 1));
    }

    @Override
    public final void draw(za0 drawScope) {
        ((lr1) drawScope).a();
        el3 eventChannel = this.eventChannel;
        if (eventChannel != null) {
            eventChannel.trySend_JP2dKIU(pc4.a);
        }
    }

    @Override
    public final void onAttach() {
        a0();
        // The channel is created before the y90 task is launched below with nd0.UNDISPATCHED.
        this.eventChannel = q9.c(0, 7, null);
        kd0 coroutineScope = getCoroutineScope();
        y90 task = new y90(this, null, 9);
        kb4.Q(coroutineScope, null, nd0.UNDISPATCHED, task, 1);
    }

    @Override
    public final void onDetach() {
        tt2 magnifierHandle = this.trackingHandle;
        if (magnifierHandle != null) {
            ((vt2) magnifierHandle).b();
        }
        this.trackingHandle = null;
    }

    /**
     * Builds the derived state from a t22 of case 2 on first use and returns field a of its im2
     * value; the sentinel is returned only if that build left the field null.
     */
    public final long currentOffset() {
        if (this.positionState == null) {
            this.positionState = vv0.H(new t22(this, 2));
        }
        ul0 derivedState = this.positionState;
        if (derivedState != null) {
            return ((im2) derivedState.getValue()).a;
        }
        return 9205357640488583168L;
    }

    public final void reattach() {
        tt2 magnifierHandle = this.trackingHandle;
        if (magnifierHandle != null) {
            ((vt2) magnifierHandle).b();
        }
        View view = this.anchorView;
        if (view == null) {
            view = jn4.L(this);
        }
        this.anchorView = view;
        jl0 density = this.scope;
        if (density == null) {
            // Falls back to field C of the object kb4.c0 returns for this node, then caches it in
            // scope.
            density = kb4.c0(this).C;
        }
        this.scope = density;
        this.trackingHandle = this.trackerFactory.b(view, density);
        notifyPosition();
    }

    public final void updatePosition() {
        jl0 density = this.scope;
        if (density == null) {
            density = kb4.c0(this).C;
            this.scope = density;
        }
        long packedValue = ((im2) this.offsetProvider.invoke(density)).a;
        // Both the provided offset and currentOffset must differ from the sentinel, compared with
        // bits 31 and 63 cleared, before a new position is computed.
        if ((packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (0x7fffffff7fffffffL & currentOffset()) != 9205357640488583168L) {
            // im2.e combines a fresh read of currentOffset with the provided value.
            this.position = im2.e(currentOffset(), packedValue);
            if (this.trackingHandle == null) {
                reattach();
            }
            tt2 magnifierHandle = this.trackingHandle;
            if (magnifierHandle != null) {
                magnifierHandle.a(this.position, 9205357640488583168L);
            }
            notifyPosition();
            return;
        }
        // Any unset input resets position to the sentinel and calls b on the handle, but keeps the
        // handle, so the next valid update does not call reattach.
        this.position = 9205357640488583168L;
        tt2 magnifierHandle2 = this.trackingHandle;
        if (magnifierHandle2 != null) {
            ((vt2) magnifierHandle2).b();
        }
    }

    public final void notifyPosition() {
        tt2 magnifierHandle = this.trackingHandle;
        if (magnifierHandle == null) {
            return;
        }
        // Returns early until both a handle and a scope exist.
        jl0 density = this.scope;
        if (density == null) {
            return;
        }
        vt2 magnifierWrapper = (vt2) magnifierHandle;
        long size = magnifierWrapper.c();
        fl1 offsetSnapshot = this.lastReported;
        if (offsetSnapshot == null || size != offsetSnapshot.a) {
            d44 onChange = this.onChange;
            // The handle's size is converted through ov0.A and density.m and wrapped in jp0 before
            // onChange receives it.
            long converted = density.m(ov0.A(magnifierWrapper.c()));
            onChange.invoke(new jp0(converted));
            long reportedSize = magnifierWrapper.c();
            // Reads the size again from c and records it, so repeated calls with the same size do
            // nothing.
            this.lastReported = new fl1(reportedSize);
        }
    }
}
