/*
 * Holds an immutable snapshot of the home screen: trending and continue-playing lists, the page
 * used to fetch more trending results, three status flags and an optional error. equals, hashCode
 * and toString cover all seven fields in data-class form. copy builds a changed state, where each
 * bit of its mask keeps the old value of one field. The no-argument constructor gives the starting
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Page;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    /**
     * Paging token for more trending results. The no-argument constructor leaves it null, and
     * hashCode counts null as 0.
     */
    public final Page nextTrendingPage;
    public final boolean isLoadingMore;
    public final AppError error;
    public final List continuePlayingVideos;
    public final List trendingVideos;
    public final boolean isTrendingLoading;
    public final boolean isPersonalized;

    public HomeState(List trendingVideos, List continuePlayingVideos, Page nextTrendingPage,
                     boolean isTrendingLoading, boolean isLoadingMore, boolean isPersonalized, AppError error) {
        this.trendingVideos = trendingVideos;
        this.continuePlayingVideos = continuePlayingVideos;
        this.nextTrendingPage = nextTrendingPage;
        this.isTrendingLoading = isTrendingLoading;
        this.isLoadingMore = isLoadingMore;
        this.isPersonalized = isPersonalized;
        this.error = error;
    }

    public HomeState() {
        // Starting state: both lists empty, no page and no error, with isTrendingLoading true and
        // the other two flags false.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, null, true, false, false, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeState)) {
            return false;
        }
        HomeState homeUiState = (HomeState) object;
        // Intrinsics.areEqual accepts null on either side, which matters for nextTrendingPage and
        // error, since both may be null.
        return Intrinsics.areEqual(this.trendingVideos, homeUiState.trendingVideos) && Intrinsics.areEqual(this.continuePlayingVideos, homeUiState.continuePlayingVideos) && Intrinsics.areEqual(this.nextTrendingPage, homeUiState.nextTrendingPage) && this.isTrendingLoading == homeUiState.isTrendingLoading && this.isLoadingMore == homeUiState.isLoadingMore && this.isPersonalized == homeUiState.isPersonalized && Intrinsics.areEqual(this.error, homeUiState.error);
    }

    @Override
    public final int hashCode() {
        // The two lists are dereferenced directly, so hashCode throws if either is null. The
        // nullable page and error add 0 when null.
        int hashCode = ((this.trendingVideos.hashCode() * 31) + this.continuePlayingVideos.hashCode()) * 31;
        Page page = this.nextTrendingPage;
        return HashUtils.combine(HashUtils.combine(HashUtils.combine((hashCode + (page == null ? 0 : page.hashCode())) * 31, 31, this.isTrendingLoading), 31, this.isLoadingMore), 31, this.isPersonalized) + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HomeState(trendingVideos=" + this.trendingVideos + ", continuePlayingVideos=" + this.continuePlayingVideos + ", nextTrendingPage=" + this.nextTrendingPage + ", isTrendingLoading=" + this.isTrendingLoading + ", isLoadingMore=" + this.isLoadingMore + ", isPersonalized=" + this.isPersonalized + ", error=" + this.error + ")";
    }

    /**
     * Each set bit of i keeps the old field and ignores the matching argument: 1 trending, 2
     * continuePlaying, 4 nextPage, 8 loadingTrending, 16 loadingMore, 32 personalized, 64 error.
     * For example, i = 111 clears only bit 16, so only isLoadingMore takes the new argument.
     */
    public static HomeState copy(HomeState homeUiState, List trending, ArrayList continuePlaying, Page nextPage, boolean loadingTrending, boolean loadingMore, boolean personalized, AppError error, int i) {
        if ((i & 1) != 0) {
            trending = homeUiState.trendingVideos;
        }
        List trending2 = trending;
        // continuePlaying is taken as an ArrayList but stored as a plain List, like the other list
        // field.
        List continuePlaying2 = (i & 2) != 0 ? homeUiState.continuePlayingVideos : continuePlaying;
        if ((i & 4) != 0) {
            nextPage = homeUiState.nextTrendingPage;
        }
        Page nextPage2 = nextPage;
        if ((i & 8) != 0) {
            loadingTrending = homeUiState.isTrendingLoading;
        }
        boolean loadingTrending2 = loadingTrending;
        if ((i & 16) != 0) {
            loadingMore = homeUiState.isLoadingMore;
        }
        return new HomeState(trending2, continuePlaying2, nextPage2, loadingTrending2, loadingMore, (i & 32) != 0 ? homeUiState.isPersonalized : personalized, (i & 64) != 0 ? homeUiState.error : error);
    }
}
