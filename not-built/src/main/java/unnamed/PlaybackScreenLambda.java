/*
 * Runs one of fourteen behaviors chosen by variant, all sharing the vd2 state captured at
 * construction. Variant 0 takes two cl1 rectangles and stores in state, as a packed y84, two
 * fractions computed from the midpoint of their overlap relative to the inner rectangle. The other
 * variants take a z70 composer and an int. Most of them remember a callback built on state and
 * hand it to q9.e together with a fixed content object. Variants 6 and 8 pass state's string to
 * f34.a, 9 emits a node with a heading and the changelog, 10 shows an up or down arrow icon, and
 * the default shows an unsubscribe confirmation text. Each variant returns pc4.a.
 */
package unnamed;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.data.local.SubscriptionEntity;

import java.util.ArrayList;

public final class PlaybackScreenLambda implements z61 {
    public final int variant;
    public final vd2 state;

    public PlaybackScreenLambda(vd2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // fractionY starts at 1.0 because case 0 keeps that value when the inner rectangle's
        // bottom <= outerTop.
        float fractionY = 1.0F;
        qa2 modifier = qa2.a;
        wv empty = y70.a;
        boolean fallback = false;
        pc4 unit = pc4.a;
        vd2 state = this.state;
        // Variants above 12, and negative ones, reach the default confirmation text.
        switch (variant) {
            case 0:
                {
                    // The first argument is the outer rectangle and the second the inner one;
                    // their fields a, b, c and d are read as left, top, right and bottom.
                    cl1 outer = (cl1) first;
                    cl1 inner = (cl1) second;
                    int left = inner.a;
                    int bottom = inner.d;
                    int right = inner.c;
                    int top = inner.b;
                    int outerRight = outer.c;
                    int outerTop = outer.b;
                    int outerBottom = outer.d;
                    int outerLeft = outer.a;
                    float fractionX;
                    // The horizontal fraction follows four cases. It is 0 when the inner rectangle
                    // starts at or past outerRight, and 1 when it ends at or before outerLeft. It
                    // is 0 when inner.d() is 0. Otherwise it is the overlap midpoint minus left,
                    // divided by inner.d(). With outer 0..100, inner 50..150 and inner.d()
                    // returning 100, the overlap is 50..100, its midpoint is 75, and fractionX is
                    // 25/100 = 0.25.
                    if (left < outerRight) {
                        if (right <= outerLeft) {
                            fractionX = 1.0F;
                        } else if (inner.d() != 0) {
                            int start = Math.max(outerLeft, left);
                            // The sum is halved in int arithmetic before the float division, so an
                            // odd sum loses its half: 50 + 101 gives 75, not 75.5.
                            fractionX = (float) ((Math.min(outer.c, right) + start) / 2 - left) / inner.d();
                        } else {
                            fractionX = 0.0F;
                        }
                    } else {
                        fractionX = 0.0F;
                    }
                    // The vertical fraction follows the same rules with top, bottom and inner.b(),
                    // except that the case where bottom <= outerTop keeps the initial 1.0.
                    if (top < outerBottom) {
                        if (bottom > outerTop) {
                            if (inner.b() != 0) {
                                int start = Math.max(outerTop, top);
                                fractionY = (float) ((Math.min(outerBottom, bottom) + start) / 2 - top) / inner.b();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // q34.a packs both fractions into one long, which is wrapped in y84 and
                    // written to state.
                    long packed = q34.a(fractionX, fractionY);
                    state.setValue(new y84(packed));
                    return unit;
                }
            case 1:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    // active is false only when the low two bits of changed equal 2. impl.P
                    // receives it together with bit 0 of changed, and only a true result leads to
                    // emitting; otherwise impl.S() runs. Every composer case, including the
                    // default, uses this gate.
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        // The callback is built only when impl.M() returns the y70.a marker, and
                        // it is then stored with impl.i0; any other value from M is used as the
                        // callback directly.
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            remembered = new ld(state, 5);
                            impl.i0(remembered);
                        }
                        // Apart from the callback, only the content object differs between the
                        // q9.e calls of cases 1 to 5, 7, 11 and 12; every other argument is the
                        // same constant.
                        q9.e((j61) remembered, null, false, null, null, null, qp4.d, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 2:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with ld tag 6 and qp4.i.
                            remembered = new ld(state, 6);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, qp4.i, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 3:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with ld tag 12 and wg0.k.
                            remembered = new ld(state, 12);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, wg0.k, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 4:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with ld tag 24 and g62.o.
                            remembered = new ld(state, 24);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, g62.o, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 5:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with ld tag 28 and g72.l.
                            remembered = new ld(state, 28);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, g72.l, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 6:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        // state is cast to String on every emitting pass before the remember
                        // check, so f34.a always gets the current value while the md callback
                        // comes from the remembered slot; a value that is not a String throws
                        // ClassCastException.
                        String value = (String) state.getValue();
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            remembered = new md(state, 5);
                            impl.i0(remembered);
                        }
                        f34.a(value, (l61) remembered, null, false, null, g72.n, null, null, null, null, null, true, 0, 0,
                                null, null, impl, 12582960, 12582912, 8257404);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 7:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    int ignored = MainActivity.O;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with z22 tag 2 and sx.o.
                            remembered = new z22(state, 2);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, sx.o, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 8:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    int ignored = MainActivity.O;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        String value = (String) state.getValue();
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 6, with md tag 6 and sx.q in place of tag 5 and g72.n.
                            remembered = new md(state, 6);
                            impl.i0(remembered);
                        }
                        f34.a(value, (l61) remembered, null, false, null, sx.q, null, null, null, null, null, true, 0, 0,
                                null, null, impl, 12582960, 12582912, 8257404);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 9:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    int ignored = MainActivity.O;
                    boolean active = (changed & 3) != 2;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        // The node's modifier is the captured qa2.a passed through sx.J with 12,
                        // then through g62.B with g62.v(impl) and true.
                        ta2 content = g62.B(sx.J(modifier, 12.0F), g62.v(impl), true);
                        o30 measurePolicy = m30.a(yk.c, ys0.r, impl, 0);
                        // keyHash is the hash of impl.T and is stored on the node under r70.g.
                        int keyHash = Long.hashCode(impl.T);
                        us2 locals = impl.l();
                        ta2 materialized = wg0.I(impl, content);
                        s70.c.getClass();
                        o80 factory = r70.b;
                        impl.b0();
                        // When impl.S is true, the node is created from the r70.b factory through
                        // impl.k; otherwise impl.l0 is called. The b0 call before this is paired
                        // with the impl.p(true) that follows the children.
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        // The measure policy, locals, key hash and materialized modifier are set
                        // through b44.i under r70 keys f, e, g and d, and b44.h is called with
                        // r70.h.
                        b44.i(impl, r70.f, measurePolicy);
                        b44.i(impl, r70.e, locals);
                        Integer hash = keyHash;
                        b44.i(impl, r70.g, hash);
                        b44.h(impl, r70.h);
                        b44.i(impl, r70.d, materialized);
                        zu3 typographyKey = nb4.a;
                        q54 titleStyle = ((lb4) impl.j(typographyKey)).n;
                        j41 weight = j41.j;
                        zu3 colorsKey = f30.a;
                        // The heading uses text style n of the nb4.a value, field a of the f30.a
                        // value and weight j41.j; the changelog below uses style l and field s.
                        v44.b("What's New:", null, ((d30) impl.j(colorsKey)).a, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, impl, 1572870, 0, 131002);
                        h52.h(impl, wp3.e(modifier, 4.0F));
                        // state must hold an UpdateInfo here: any other type throws
                        // ClassCastException, and a null makes the field read throw
                        // NullPointerException.
                        String changelog = ((UpdateInfo) state.getValue()).changelog;
                        q54 bodyStyle = ((lb4) impl.j(typographyKey)).l;
                        v44.b(changelog, null, ((d30) impl.j(colorsKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, impl, 0, 0, 131066);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 10:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        vf1 icon;
                        // state must hold a Boolean here, and a null fails when unboxed with
                        // NullPointerException; true picks the up arrow and false the down arrow.
                        if ((Boolean) state.getValue()) {
                            icon = h52.c;
                            // Each icon is built from its path only when its static field is null
                            // and is then stored there, so later passes reuse h52.c or tw0.e.
                            if (icon == null) {
                                uf1 builder = new uf1("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int ignored = mf4.a;
                                ss3 fill = new ss3(w20.b);
                                ArrayList path = new ArrayList<>(32);
                                path.add(new wr2(7.41F, 15.41F));
                                path.add(new vr2(12.0F, 10.83F));
                                path.add(new ds2(4.59F, 4.58F));
                                path.add(new vr2(18.0F, 14.0F));
                                path.add(new ds2(-6.0F, -6.0F));
                                path.add(new ds2(-6.0F, 6.0F));
                                path.add(sr2.c);
                                uf1.a(builder, path, 0, fill);
                                icon = builder.b();
                                h52.c = icon;
                            }
                        } else {
                            icon = tw0.e;
                            if (icon == null) {
                                uf1 builder = new uf1("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int ignored = mf4.a;
                                ss3 fill = new ss3(w20.b);
                                ArrayList path = new ArrayList<>(32);
                                path.add(new wr2(7.41F, 8.59F));
                                path.add(new vr2(12.0F, 13.17F));
                                path.add(new ds2(4.59F, -4.58F));
                                path.add(new vr2(18.0F, 10.0F));
                                path.add(new ds2(-6.0F, 6.0F));
                                path.add(new ds2(-6.0F, -6.0F));
                                path.add(new ds2(1.41F, -1.41F));
                                path.add(sr2.c);
                                uf1.a(builder, path, 0, fill);
                                icon = builder.b();
                                tw0.e = icon;
                            }
                        }
                        // The description is Collapse for true and Expand for false, matching the
                        // arrow chosen above, and field s of the f30.a value is passed along with
                        // it.
                        nf1.a(icon, ((Boolean) state.getValue()).booleanValue() ? "Collapse" : "Expand", null,
                                ((d30) impl.j(f30.a)).s, impl, 0, 4);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 11:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, with z22 tag 22 and wg0.n.
                            remembered = new z22(state, 22);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, wg0.n, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 12:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        Object remembered = impl.M();
                        if (remembered == empty) {
                            // Same as case 1, except that the callback is an lx3 with tag 1 and
                            // the content object is um1.e.
                            remembered = new lx3(state, 1);
                            impl.i0(remembered);
                        }
                        q9.e((j61) remembered, null, false, null, null, null, um1.e, impl, 805306374, 510);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            default:
                {
                    z70 composer = (z70) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int flag = changed & 1;
                    w71 impl = (w71) composer;
                    if (impl.P(flag, active)) {
                        // A null subscription passes a null name to c72.C instead of throwing.
                        SubscriptionEntity subscription = (SubscriptionEntity) state.getValue();
                        v44.b(c72.C("Are you sure you want to unsubscribe from ",
                                subscription != null ? subscription.getName() : null, "?"), wp3.d(modifier, 1.0F), 0L, 0L,
                                null, 0L, new c14(3), 0L, 0, false, 0, 0, null, impl, 48, 0, 261116);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
        }
    }
}
