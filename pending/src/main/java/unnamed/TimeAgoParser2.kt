package unnamed

class TimeAgoParser2(
    val localSource: VideoSearchRepository,
    val prefs: StreamRepository,
    val remoteSource: LocalDataSource,
) {
    var entries: List<Any>? = null
    var lastUpdated: Long = 0L

    fun loadRemote(force: Boolean, continuation: ContinuationBase?): Any? {
        val frame: LoadContinuation
        // Reuses the frame of a resumed call, otherwise starts a new one.
        if (continuation is LoadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = LoadContinuation(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val block = LoadBlock(force, this, null)
            frame.label = 1
            outcome = ComposeLambdaFactory.runBlock(block, frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // The block's result is unwrapped from ResultBox, both when it returns at once and when it
        // resumes.
        return (outcome as ResultBox).value
    }

    companion object {
        @JvmStatic
        fun parseRelativeTime(parser: TimeAgoParser2?, s: String?): Long {
            if (s == null) {
                return System.currentTimeMillis()
            }
            val now = System.currentTimeMillis()
            try {
                var multiplier = 1
                // All digits in the string form one number. For example, "3 weeks ago" gives 3, so
                // 21 days, which is 1814400000 ms. With no digits the multiplier stays 1.
                val digits = s.filter { it.isDigit() }
                val count = NumberParsing.parseIntOrNull(digits)
                val unit: Long
                if (StringMatching.includes(s, "hour", true)) {
                    unit = 3600000L
                } else {
                    if (StringMatching.includes(s, "day", true)) {
                        if (count != null) multiplier = count
                    } else if (StringMatching.includes(s, "week", true)) {
                        if (count != null) multiplier = count
                        multiplier *= 7
                    } else if (StringMatching.includes(s, "month", true)) {
                        if (count != null) multiplier = count
                        // Months count as 30 days and years as 365. For example, "2 months ago"
                        // gives 60 days, 60 × 86400000 = 5184000000 ms.
                        multiplier *= 30
                    } else if (StringMatching.includes(s, "year", true)) {
                        if (count != null) multiplier = count
                        multiplier *= 365
                    } else {
                        return now
                    }
                    // The Long literal makes the product a Long, so large day counts do not wrap
                    // at this multiplication.
                    unit = multiplier * 86400000L
                }
                return now - unit
            } catch (e: Exception) {
            }
            return now
        }
    }
}
