/*
 * Lazily yields the entry behind each occupied slot of a table stored as 64-bit group words, eight
 * slots per word, and skips whole groups that fail the mask test. The slot index goes into the
 * sink cursor before each yield, so the consumer reads the index of the entry it just received.
 */
package unnamed

class ByteIndexScanner(
    private val sourceData: ObjectSetView,
    private val sink: CollectionCursor
) {
    // Yields every occupied slot, recording its index in the cursor before each yield
    suspend fun SequenceScope<Any?>.scan() {
        val groups = sourceData.mutableMap.groupWords
        // The final word is never scanned; with fewer than two words nothing is yielded.
        val lastGroupIndex = groups.size - 2
        if (lastGroupIndex >= 0) {
            var groupIndex = 0

            while (true) {
                val word = groups[groupIndex]
                if (word and (word.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                    // This is 1 only on the last scanned group and 0 otherwise, so that group
                    // reads seven bytes and then ends the loop.
                    val bytesPerMask = (groupIndex - lastGroupIndex).inv().ushr(31)
                    val start = 8 - bytesPerMask
                    val skipMask = 0xFF

                    var byteIndex = 0
                    var tempWord = word
                    while (byteIndex < start) {
                        if ((tempWord and skipMask.toLong()) < 128L) {
                            // Eight slots per group, so group 2, byte 5 gives slot 21.
                            val absoluteIndex = (groupIndex shl 3) + byteIndex
                            sink.position = absoluteIndex
                            val entry = sourceData.mutableMap.entries[absoluteIndex]
                            yield(entry)
                        }
                        tempWord = tempWord shr 8
                        byteIndex++
                    }

                    if (bytesPerMask != 0) {
                        break
                    }
                }

                if (groupIndex == lastGroupIndex) {
                    break
                }
                ++groupIndex
            }
        }
    }
}
