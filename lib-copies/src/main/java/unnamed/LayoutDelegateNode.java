/*
 * Answers measurement and intrinsic-size queries for the layout held by a cr1. Each query goes to
 * that owner's modifier V, together with this node and the delegate that U0 returns from the
 * owner's t. The four intrinsic methods differ only in which modifier method they call. w first
 * passes the constraints to v0, then stores the modifier's measure result through L0 and returns
 * this node.
 */
package unnamed;

public final class LayoutDelegateNode extends l22 {
    public final cr1 owner;

    public LayoutDelegateNode(cr1 owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int c(int i) {
        ar1 modifier = this.owner.V;
        oj2 wrapped = this.owner.t;
        // These getClass() calls make a null t, or a null U0 result, fail here with
        // NullPointerException before the modifier receives them.
        wrapped.getClass();
        l22 delegate = wrapped.U0();
        delegate.getClass();
        return modifier.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int k0(int i) {
        ar1 modifier = this.owner.V;
        oj2 wrapped = this.owner.t;
        wrapped.getClass();
        l22 delegate = wrapped.U0();
        delegate.getClass();
        return modifier.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int q(int i) {
        ar1 modifier = this.owner.V;
        oj2 wrapped = this.owner.t;
        wrapped.getClass();
        l22 delegate = wrapped.U0();
        delegate.getClass();
        return modifier.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int t(int i) {
        ar1 modifier = this.owner.V;
        oj2 wrapped = this.owner.t;
        wrapped.getClass();
        l22 delegate = wrapped.U0();
        delegate.getClass();
        return modifier.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final lt2 w(long constraints) {
        v0(constraints);
        new ia0(constraints);
        ar1 modifier = this.owner.V;
        oj2 wrapped = this.owner.t;
        wrapped.getClass();
        l22 delegate = wrapped.U0();
        delegate.getClass();
        l22.L0(this, modifier.measure_3p2s80s(this, delegate, constraints));
        return this;
    }

    @Override
    public final int x0(x6 line) {
        // The alignment-line position comes from fw0.i and is recorded in x before being returned.
        int i = fw0.i(this, line);
        this.x.g(i, line);
        return i;
    }
}
