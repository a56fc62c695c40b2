package unnamed

object ChapterParser {
    // A chapter line's timestamp: m:ss, mm:ss or h:mm:ss.
    val timestampRegex = Regex("""\b(?:\d{1,2}:)?\d{1,2}:\d{2}\b""")
}
