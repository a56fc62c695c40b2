package unnamed

import org.schabi.newpipe.extractor.Page

/** HomeState's copy by field name, as Kotlin callers write it (Java's static copy takes a mask). */
fun HomeState.copy(
    trendingVideos: List<*> = this.trendingVideos,
    continuePlayingVideos: List<*> = this.continuePlayingVideos,
    nextTrendingPage: Page? = this.nextTrendingPage,
    isTrendingLoading: Boolean = this.isTrendingLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    isPersonalized: Boolean = this.isPersonalized,
    error: AppError? = this.error,
) = HomeState(trendingVideos, continuePlayingVideos, nextTrendingPage, isTrendingLoading, isLoadingMore, isPersonalized, error)
