            /**
             * Dispatches on the case value, casts the three generic arguments and the composer to
             * concrete types, and calls one composable per case. Case 6 and the default forward to
             * iw1.e and gx0.b with gx0.d0(1) as their flags word and never read o1. Case 13
             * instead reads the caller's flags from o1 and emits a row node inline, holding an
             * icon, a spacer and a label.
             */
            case 6:
                {
                    SearchItem.Channel channel = (SearchItem.Channel) first;
                    j61 onClick = (j61) second;
                    j61 onSecondaryClick = (j61) third;
                    z70 composer = (z70) o;
                    iw1.e(channel, onClick, onSecondaryClick, composer, gx0.d0(1));
                    return unit;
                }
            case 13:
                {
                    vf1 icon = (vf1) first;
                    String label = (String) second;
                    nu3 colorState = (nu3) third;
                    z70 composerParam = (z70) o;
                    int changed = (Integer) o1;
                    // For changed = 2, shouldCompose is false and forceFlag is 0. For changed = 3,
                    // shouldCompose is true and forceFlag is 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w71 composer = (w71) composerParam;
                    if (composer.P(forceFlag, shouldCompose)) {
                        ta2 padded = sx.L(modifier, 14.0F, 0.0F, 2);
                        sq verticalAlignment = ys0.p;
                        ec3 rowPolicy = dc3.a(yk.e, verticalAlignment, composer, 54);
                        // The key hash and the local map are both read before composer.b0() is
                        // called, as in the other node-emitting code.
                        int keyHashCode = Long.hashCode(composer.T);
                        us2 localMap = composer.l();
                        ta2 materialized = wg0.I(composer, padded);
                        o80 nodeFactory = r70.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        // These calls use the same setter order as the nodes in UiHelpers: the
                        // policy, then the local map, the key hash, the h step, and finally the
                        // materialized modifier.
                        b44.i(composer, r70.f, rowPolicy);
                        b44.i(composer, r70.e, localMap);
                        Integer keyHash = keyHashCode;
                        b44.i(composer, r70.g, keyHash);
                        b44.h(composer, r70.h);
                        b44.i(composer, r70.d, materialized);
                        // An 18-unit icon, an 8-unit spacer and a label, all colored from
                        // colorState, sit inside the row node.
                        nf1.a(icon, null, wp3.i(modifier, 18.0F), ((w20) colorState.getValue()).a, composer, 432, 0);
                        h52.h(composer, wp3.m(modifier, 8.0F));
                        // The label style is the n field of the value read for nb4.a. The label
                        // colour is read from colorState a second time, so the icon and the label
                        // share one colour.
                        q54 labelStyle = ((lb4) composer.j(nb4.a)).n;
                        j41 weight = j41.j;
                        v44.b(label, null, ((w20) colorState.getValue()).a, 0L, weight, 0L, null, 0L, 0, false, 1, 0,
                                labelStyle, composer, 1572864, 24576, 114618);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    // Taken for every caseId outside 0 to 14.
                    List list = (List) first;
                    j61 onClick = (j61) second;
                    l61 onItemClick = (l61) third;
                    z70 composer = (z70) o;
                    gx0.b(list, onClick, onItemClick, composer, gx0.d0(1));
                    return unit;
                }
