package unnamed

/** The recommendation score (the app's member of R8's merged ScoreCalculator). */
object ScoreCalculator {
    private const val DAY_MS = 86_400_000f

    // The theme's colours and type, and the language icon built on first use, for the settings (SettingsAdapters2.kt).
    @JvmStatic fun colorsOf(composer: z70) = settingsColors(composer)
    @JvmStatic fun typographyOf(composer: z70) = settingsTypography(composer)
    @JvmField var languageIcon: VectorIcon? = null

    // The theme's colours and type as the update group reads them.
    @JvmStatic fun colorScheme(composer: z70) = (composer as w71).consume(ThemeHelpers.LocalColorScheme) as ColorScheme

    @JvmStatic fun typography(composer: z70) = (composer as w71).consume(LocalTypography) as Typography

    /**
     * Higher for a video matching the user's interests, from an uploader often watched or
     * subscribed to, and for a recent upload. On weekends and in the evening, interests count a
     * fifth more. Every video starts at 1.
     */
    fun score(
        normalizedTitle: String,
        interestWeights: Map<String, Float>,
        publishedAt: Long,
        uploader: String,
        historyWeights: Map<String, Float>,
        isSubscribed: Boolean,
        hourOfDay: Int,
        isWeekend: Boolean,
    ): Float {
        val interest = interestWeights.entries.sumOf { (keyword, weight) ->
            val word = TextNormalizer.normalize(keyword)
            if (word.isNotEmpty() && normalizedTitle.contains(word)) weight.toDouble() else 0.0
        }.toFloat()
        // The title text ends with the uploader's name, which the history weights are keyed by.
        val watched = historyWeights.entries.sumOf { (name, weight) ->
            if (name == uploader || normalizedTitle.endsWith(name)) weight.toDouble() else 0.0
        }.toFloat()
        val ageDays = ((System.currentTimeMillis() - publishedAt) / DAY_MS).coerceAtLeast(0f)
        val freshness = 1f / (1f + ageDays / 7f)
        val leisure = if (isWeekend || hourOfDay >= 18) 1.2f else 1f
        return 1f + interest * leisure + 2f * watched + freshness + (if (isSubscribed) 1f else 0f)
    }
}
