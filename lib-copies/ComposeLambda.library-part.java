// Library cases of the merged unnamed.ComposeLambda (verbatim; not built): 2 and 3 restart shims of
// library composables (ra4.d, wg0.d), 10 navigation-compose's entry content shim (vu0.e), 11 a
// navigation-compose back-progress seek launched per value (kb4.Q, ig2), 14 compose-foundation's
// scrolling-logic step (r73, bg3, zf3). Its app cases are built in src/main/java/unnamed/ComposeLambda.java.
            case 2:
                {
                    y50 content = (y50) first;
                    ta2 modifierArg = (ta2) second;
                    y50 otherContent = (y50) third;
                    z70 composer = (z70) o;
                    ra4.d(content, modifierArg, otherContent, composer, gx0.d0(391));
                    return unit;
                }
            case 3:
                {
                    ta2 modifierArg = (ta2) first;
                    y34 textData = (y34) second;
                    y50 content = (y50) third;
                    z70 composer = (z70) o;
                    wg0.d(modifierArg, textData, content, composer, gx0.d0(385));
                    return unit;
                }
            case 10:
                {
                    te2 entry = (te2) first;
                    yc3 scope = (yc3) second;
                    y50 content = (y50) third;
                    z70 composer = (z70) o;
                    vu0.e(entry, scope, content, composer, gx0.d0(385));
                    return unit;
                }
            case 11:
                {
                    kd0 coroutineScope = (kd0) first;
                    fi3 target = (fi3) second;
                    te2 entry = (te2) third;
                    // Here o is a Float, not a composer. Each call launches a new coroutine
                    // carrying the value, target and entry.
                    float value = (Float) o;
                    kb4.Q(coroutineScope, null, null, new ig2(value, target, entry, null), 3);
                    return unit;
                }
            case 14:
                {
                    r73 scrollState = (r73) first;
                    bg3 scrollLogic = (bg3) second;
                    zf3 scrollScope = (zf3) third;
                    float value = (Float) o;
                    // e holds the position already consumed, so only the remainder is requested.
                    // For example, e = 10 and value = 25 ask for 15. If 12 is consumed, e becomes
                    // 22 and the next call asks again from 22.
                    long delta = scrollLogic.h(scrollLogic.d(value - scrollState.e));
                    bg3 scopeLogic = scrollScope.a;
                    float consumed = scrollLogic.d(scrollLogic.g(scopeLogic.c(scopeLogic.k, delta, 1)));
                    scrollState.e += consumed;
                    return unit;
                }
