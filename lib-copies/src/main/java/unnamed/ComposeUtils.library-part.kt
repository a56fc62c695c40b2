// Library members of the merged ComposeUtils (not built; see README). Verbatim.
package unnamed

abstract class ComposeUtils {
    companion object {
        // Turns two packed 32-bit integers into two packed 32-bit float bit patterns of the same values.
        @JvmStatic
        fun packedIntsToPackedFloats(i: Long): Long {
            // The high 32 bits are read as a signed Int, converted to Float and stored as raw bits
            // in the high half. For i = (3L shl 32) or 5L, the result holds the bits of 3.0f above
            // those of 5.0f.
            val high = ((i shr 32).toInt().toFloat()).toRawBits().toLong()
            // The low half is masked with 0xffffffffL after toLong because a float bit pattern
            // with its sign bit set, such as that of -1.0f, is a negative Int and would otherwise
            // sign-extend over the high half.
            return (((i and 0xffffffffL).toInt().toFloat()).toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * NaN and the two infinities are returned as fixed strings; any other value is rounded to
         * one decimal place and formatted with Float.toString.
         */
        @JvmStatic
        fun formatFloatOneDecimal(f: Float): String {
            if (f.isNaN()) return "NaN"
            if (java.lang.Float.isInfinite(f)) {
                return if (f < 0f) "-Infinity" else "Infinity"
            }

            // decimals is always 1 here, so factor is 10.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = f * factor
            // toInt truncates toward zero. For example, f = 2.36f gives scaled of about 23.6 and
            // truncated 23; the remainder of about 0.6 rounds up, and 24 / 10 prints as "2.4".
            val truncated = scaled.toInt()
            // Rounds half up on the fractional part left after truncation toward zero.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor

            return if (decimals > 0) {
                rounded.toString()
            } else {
                rounded.toInt().toString()
            }
        }

        /**
         * Shifts acc left by four bits and ORs in the value of one ASCII hex digit, returning -1
         * for any other character code.
         */
        @JvmStatic
        fun appendHexDigit(c: Int, acc: Int): Int {
            var value = 0
            // Codes 48 to 57 ('0' to '9') map to 0 to 9; anything below 48 gives a negative value
            // and is rejected.
            if (c <= 57) {
                value = c - 48
                if (value < 0) {
                    return -1
                }
            } else if (c <= 70) {
                // Codes 65 to 70 ('A' to 'F') map to 10 to 15; codes 58 to 64 are rejected here.
                if (65 > c) {
                    return -1
                }
                value = c - 55
            } else {
                // Only codes 97 to 102 ('a' to 'f') remain valid, mapping to 10 to 15.
                if (c > 102 || 97 > c) {
                    return -1
                }
                value = c - 87
            }

            // For example, acc = 1 and c = 'B' (66) give value 11 and a result of 0x1B, which is
            // 27. An Int holds eight hex digits, so a ninth call shifts the oldest digit out of
            // the top.
            return value or (acc shl 4)
        }

        /**
         * When P allows, emits the logo: it builds a semantics modifier, paints painter with lb3.E
         * and emits a node configured through b44; otherwise it calls S. Either way, an rf1
         * holding the current values is stored in scope.d whenever s() returns a scope.
         */
        @JvmStatic
        fun AppLogo(
            painter: gq2,
            modifier: ta2,
            alignment: w6,
            contentScale: mb0,
            alpha: Float,
            composer: z70,
            changed: Int
        ) {
            var currentAlignment = alignment
            var currentContentScale = contentScale
            var currentAlpha = alpha
            val composerImpl = composer as w71
            composerImpl.Z(1142754848)
            var dirty: Int
            // The painter is checked with f or h depending on bit 8 of changed and contributes 4
            // when that check returns true, 2 otherwise; for example, changed = 0 with f(painter)
            // true gives dirty = 4.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.f(painter) else composerImpl.h(painter)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The fixed name string is checked the same way and adds 32 or 16, so from dirty = 4 a
            // true result gives 36.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f("GuruTube")) 32 else 16)
            }
            // modifier adds 256 or 128 unless changed already has bits in 0x180, and the constant
            // 0x1b6c00 is always ORed in.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(modifier)) 256 else 128) else dirty) or 0x1b6c00
            if (composerImpl.P(flags and 1, (0x92493 and flags) != 599186)) {
                // In this branch, alignment, content scale and alpha become ys0.j, lb0.b and 1.0f
                // whatever the caller passed, and these replaced values are what rf1 receives.
                // When the body is skipped, the original arguments are passed on.
                currentAlignment = ys0.j
                composerImpl.Y(1899222916)
                // This is 1 exactly when the name-string check above contributed 32, so the
                // semantics object is rebuilt only then or when M returns y70.a.
                val descriptionChanged = if ((flags and 0x70) == 32) 1 else 0
                var semantics = composerImpl.M()
                val empty = y70.a
                if (descriptionChanged != 0 || semantics === empty) {
                    semantics = xe1(2)
                    composerImpl.i0(semantics)
                }
                val semanticsModifier = jk3.b(qa2.a, false, semantics as l61)
                composerImpl.p(false)
                val clipped = q9.l(modifier.then(semanticsModifier))
                currentAlpha = 1.0f
                val painted = lb3.E(clipped, painter, 1.0f, null, 2)
                var measurePolicy = composerImpl.M()
                // The measure policy is created as ka.i only when M returns y70.a, and is reused
                // afterwards.
                if (measurePolicy === empty) {
                    measurePolicy = ka.i
                    composerImpl.i0(measurePolicy)
                }
                val policy = measurePolicy as o62
                val hashCode = composerImpl.T.hashCode()
                val materialized = wg0.I(composerImpl, painted)
                val locals = composerImpl.l()
                val factory = r70.b
                // Between b0 and p(true), the node is created with k(factory) when S is true, and
                // l0 is called otherwise. The b44 calls then apply policy, locals, r70.h, the
                // materialized modifier and the hash, in this order.
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.l0()
                }
                b44.i(composerImpl, r70.f, policy)
                b44.i(composerImpl, r70.e, locals)
                b44.h(composerImpl, r70.h)
                b44.i(composerImpl, r70.d, materialized)
                b44.i(composerImpl, r70.g, hashCode)
                composerImpl.p(true)
                currentContentScale = lb0.b
            } else {
                composerImpl.S()
            }
            // rf1 receives the original changed, not dirty or flags.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = rf1(painter, modifier, currentAlignment, currentContentScale, currentAlpha, changed)
            }
        }

        /**
         * Combines the checks on enabled and handler into dirty, then either calls S or passes
         * both arguments to tw0.e with dirty masked by 0x7e. A ve1 of the arguments is stored in
         * scope.d when a scope exists.
         */
        @JvmStatic
        fun ConditionalHandler(enabled: Boolean, handler: z61, composer: z70, changed: Int) {
            val composerImpl = composer as w71
            composerImpl.Z(1818896922)
            val dirty = (if (composerImpl.g(enabled)) 4 else 2) or changed or (if (composerImpl.h(handler)) 32 else 16)
            // For example, changed = 0 with both g and h false gives dirty = 2 or 16 = 18, so the
            // skip path is taken only if B also returns true. Either check returning true sets 4
            // or 32 instead and forces the tw0.e call.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.S()
            } else {
                tw0.e(enabled, handler, composerImpl, dirty and 0x7e)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ve1(enabled, handler, changed)
            }
        }

        // Waits for an event of a matching type whose changes all satisfy the check, and returns its first change.
        @JvmStatic
        suspend fun az3.awaitAllChangesMatching(): Any? {
            // The loop ends only through the return, so it keeps reading events with a(oz2.Main)
            // until one qualifies.
            while (true) {
                val event = a(oz2.Main) as nz2
                val changes = event.a
                // Events with neither bit 0x02 nor bit 0x40 set in d are skipped without
                // inspecting their changes.
                if ((event.d and 0x42) != 0) {
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return changes[0]
                        }
                        // A single change that fails h52.w abandons this event and waits for the
                        // next one; the whole list must pass before changes[0] is returned.
                        if (!h52.w(changes[index] as uz2)) {
                            break
                        }
                        index++
                    }
                }
            }
        }

        /**
         * Returns true on the first character whose code is 128 or above, or that
         * Character.isLetter accepts, so "12-3" gives false and "a1" true. An empty string gives
         * false.
         */
        fun containsLetterOrNonAscii(value: String): Boolean {
            var i = 0
            while (i < value.length) {
                val c = value[i]
                if (c.code >= 128 || Character.isLetter(c)) {
                    return true
                }
                i++
            }

            return false
        }

        @JvmStatic
        fun awaitFutureResult(future: b02, continuation: ac0): Any? {
            try {
                // A future that is already done is read with p2.e and returned directly, without
                // suspending.
                if (future.isDone()) {
                    return p2.e(future)
                }
            } catch (e: ExecutionException) {
                // A failed future is unwrapped, so its cause is thrown instead of the
                // ExecutionException.
                val cause = e.cause
                throw cause!!
            }
            // Otherwise zw is built over continuation, the e74 listener receives both future and
            // cancellable and runs on om0.INSTANCE, and the value of s() becomes the result.
            val cancellable = zw(1, vv0.T(continuation))
            cancellable.u()
            future.addListener(e74(future, cancellable, 1), om0.INSTANCE)
            cancellable.w(b7(20, future))
            return cancellable.s()
        }

        // Suspends until the producer is closed, then always runs the callback.
        @JvmStatic
        suspend fun suspendUntilClosed(scope: d33, onClose: j61) {
            // Only a coroutine whose context holds scope under key n53.q may call this. Any other
            // caller gets mm.l and an early return, which skips onClose because the return comes
            // before the try.
            if (coroutineContext[n53.q] !== scope) {
                mm.l("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                // The handler passed to invokeOnClose is built around cancellable, and the value
                // of s() is what the suspension returns.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = zw(1, vv0.T(continuation))
                    cancellable.u()
                    (scope as c33).invokeOnClose(gt(1, cancellable))
                    cancellable.s()
                }
            } finally {
                // finally runs onClose whether the suspension returns normally or ends with an
                // exception such as cancellation.
                onClose.invoke()
            }
        }

        /**
         * Class.forName also initialises the class. An initializer failure raises
         * ExceptionInInitializerError, which is a LinkageError, so it also yields null.
         */
        @JvmStatic
        fun loadClassOrNull(str: String): Class<*>? {
            return try {
                Class.forName(str)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            } catch (e: LinkageError) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun failAssertion() {
            val error = IllegalStateException("FAILED ASSERTION")
            error.printStackTrace(System.err)
            throw error
        }

        /**
         * All four edges are inclusive, with a..c as the x range and b..d as the y range. Bounds
         * (0, 0, 10, 10) therefore contain both (10, 5) and (0, 0).
         */
        @JvmStatic
        fun containsPoint(bounds: p63, x: Float, y: Float): Boolean {
            return x >= bounds.a && x <= bounds.c &&
                y >= bounds.b && y <= bounds.d
        }

        /**
         * Uses the no-argument declared constructor. A missing constructor or a failed
         * instantiation is reported through u43.n and yields null, while a non-public constructor
         * throws RuntimeException.
         */
        @JvmStatic
        fun newInstanceOf(clazz: Class<*>): oi4? {
            val constructor: Constructor<*>
            try {
                constructor = clazz.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                u43.n("Cannot create an instance of ", clazz, e)
                return null
            }

            // getDeclaredConstructor also returns private and package-private constructors, so
            // visibility is checked separately here.
            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $clazz")
            }

            // Exceptions thrown inside the constructor arrive as InvocationTargetException, which
            // is not caught here, and a result that is not an oi4 fails the cast with
            // ClassCastException.
            return try {
                constructor.newInstance() as oi4
            } catch (e: InstantiationException) {
                u43.n("Cannot create an instance of ", clazz, e)
                null
            } catch (e: IllegalAccessException) {
                u43.n("Cannot create an instance of ", clazz, e)
                null
            }
        }

        @JvmStatic
        fun getNodeBounds(
            node: sa2,
            ownBounds: Boolean,
            clipBounds: Boolean
        ): p63 {
            // An unattached node yields p63.e. Otherwise, with ownBounds, kb4.a0(node, 8) answers
            // through s1; without it, ew0.F of that value answers through a0, and only this path
            // uses clipBounds.
            if (!node.node.isAttached) {
                return p63.e
            }

            return if (!ownBounds) {
                val cursor = kb4.a0(node, 8)
                ew0.F(cursor).a0(cursor, clipBounds)
            } else {
                kb4.a0(node, 8).s1()
            }
        }

        @JvmStatic
        fun castComponent(type: Class<*>, component: Any?): Any? {
            // Unwraps e81 holders recursively through generatedComponent until a d81 is reached,
            // then casts it to type. Any other object throws IllegalStateException, while a null
            // component reaches the else branch, where component!! throws NullPointerException
            // instead.
            return when (component) {
                is d81 -> type.cast(component)
                is e81 -> castComponent(type, component.generatedComponent())
                else -> throw IllegalStateException(
                    "Given component holder ${component!!.javaClass} does not implement " +
                        "${d81::class.java} or " +
                        "${e81::class.java}"
                )
            }
        }

        @JvmStatic
        fun measureTextBounds(
            p: TextPaint,
            text: CharSequence,
            start: Int,
            end: Int
        ): Rect {
            // nextSpanTransition looks for transitions after its start argument, so starting from
            // start - 1 lets a span that begins exactly at start count. A result equal to end
            // means no metric-affecting span changes within the range, so one measurement is
            // enough.
            if (text !is Spanned ||
                text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) == end
            ) {
                val bounds = Rect()
                // From API 29 the CharSequence is measured through e8.n; older versions measure
                // text.toString() instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    e8.n(p, text, start, end, bounds)
                } else {
                    p.getTextBounds(text.toString(), start, end, bounds)
                }
                return bounds
            } else {
                // totalBounds starts at all zeros, so left stays 0, top only decreases and bottom
                // only increases, and the merged box always includes the baseline.
                val totalBounds = Rect()
                val bounds = Rect()
                val paint = TextPaint()
                var i = start
                while (i < end) {
                    val next = text.nextSpanTransition(i, end, MetricAffectingSpan::class.java)
                    val spans = text.getSpans(i, next, MetricAffectingSpan::class.java)
                    // paint is reset from p for every run, so one run's span measure state does
                    // not carry into the next run.
                    paint.set(p)
                    for (j in spans.indices) {
                        val span = spans[j]
                        val spanStart = text.getSpanStart(span)
                        val spanEnd = text.getSpanEnd(span)
                        // Zero-length spans are skipped.
                        if (spanStart != spanEnd) {
                            span.updateMeasureState(paint)
                        }
                    }

                    if (Build.VERSION.SDK_INT >= 29) {
                        e8.n(paint, text, i, next, bounds)
                    } else {
                        paint.getTextBounds(text.toString(), i, next, bounds)
                    }

                    // Run widths are added end to end, so runs 30 and 20 wide give right = 50;
                    // each run's own left offset is not used.
                    totalBounds.right += bounds.width()
                    totalBounds.top = Math.min(totalBounds.top, bounds.top)
                    totalBounds.bottom = Math.max(totalBounds.bottom, bounds.bottom)
                    i = next
                }

                return totalBounds
            }
        }

        @JvmStatic
        fun readColorStateList(
            context: Context,
            typedArray: TypedArray,
            index: Int
        ): ColorStateList? {
            // A nonzero resource id is first resolved through g62.k. If that returns null, or the
            // attribute has no resource id, getColorStateList reads the value directly and returns
            // null for an undefined attribute.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val stateList = g62.k(context, resourceId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }

            return typedArray.getColorStateList(index)
        }

        @JvmStatic
        fun getNavigatorName(type: Class<*>): String? {
            // oh2.b caches names by class. A miss reads value from the mh2 annotation and stores
            // it only when it is non-empty, so a class without a name is looked up again, and
            // reported through mm.h, on every call.
            val names = oh2.b
            var name = names[type] as String?
            if (name == null) {
                val annotation = type.getAnnotation(mh2::class.java)
                name = if (annotation != null) annotation.value else null
                if (name == null || name.length <= 0) {
                    mm.h("No @Navigator.Name annotation found for " + type.simpleName)
                    return null
                }

                names[type] = name
            }

            return name
        }

        @JvmStatic
        fun selectAxisSize(i: ss1, hp: hp2): Int {
            // i.o packs two 32-bit sizes: Vertical takes the low half and any other hp2 the high
            // half. For o = (100L shl 32) or 40L, Vertical gives 40 and the other case 100.
            return if (hp == hp2.Vertical) {
                i.o and 0xffffffffL
            } else {
                i.o shr 32
            }.toInt()
        }

        @JvmStatic
        fun createProducerScope(
            scope: kd0,
            addedContext: yc0,
            produceTask: z61,
            defaultMask: Int
        ): c33 {
            // When bit 0 of defaultMask is set, addedContext is discarded in favour of lu0.e.
            val context: yc0 = if ((defaultMask and 1) != 0) {
                lu0.e
            } else {
                addedContext
            }

            // The channel from q9.c(0, 4, st.SUSPEND) goes into the c33 built over g72.Q(scope,
            // context), and c0 starts produceTask with nd0.DEFAULT before the coroutine is
            // returned.
            val channel = q9.c(0, 4, st.SUSPEND)
            val coroutine = c33(
                g72.Q(scope, context),
                channel
            )

            coroutine.c0(nd0.DEFAULT, coroutine, produceTask)
            return coroutine
        }

        /**
         * In all three conversions, fields a, b, c and d map in that order to left, top, right and
         * bottom, so a p63 converted to RectF and back keeps its values.
         */
        @JvmStatic
        fun toAndroidRect(cl: cl1): Rect =
            Rect(cl.a, cl.b, cl.c, cl.d)

        @JvmStatic
        fun toAndroidRectF(cl: p63): RectF =
            RectF(cl.a, cl.b, cl.c, cl.d)

        @JvmStatic
        fun toComposeRect(cl: RectF): p63 =
            p63(cl.left, cl.top, cl.right, cl.bottom)

        @JvmStatic
        fun dispatchOffsetPointerEvent(
            richPointerEvent: nz2,
            offset: Long,
            objects: l61,
            onCancel: Boolean
        ) {
            // The MotionEvent is changed in place for the duration of objects.invoke: the action
            // is set to 3 when onCancel is true, and the location is shifted by minus the packed
            // offset, whose high 32 bits hold x and low 32 bits y as float bits. For example, an
            // offset of x 10f and y 5f turns a touch at (30, 20) into (20, 15) for the callback.
            val event: MotionEvent? = richPointerEvent.a()
            if (event != null) {
                val prevAction = event.action
                if (onCancel) {
                    event.action = 3
                }
                val xBits = (offset shr 32).toInt()
                val yBits = (offset and 0xffffffffL).toInt()
                event.offsetLocation(
                    -Float.fromBits(xBits),
                    -Float.fromBits(yBits),
                )
                objects.invoke(event)
                // The location and action are restored afterwards, so the caller sees the event
                // unchanged. These steps are not in a finally block, so an exception from objects
                // skips them.
                event.offsetLocation(
                    Float.fromBits(xBits),
                    Float.fromBits(yBits),
                )
                event.action = prevAction
            } else {
                u43.k("The PointerEvent receiver cannot have a null MotionEvent.")
            }
        }
    }
}
