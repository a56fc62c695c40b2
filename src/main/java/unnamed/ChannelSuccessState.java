/*
 * Immutable success state for channel content, pairing ChannelDetails with a flag for fetching the
 * next page. copy keeps the details and replaces the flag. equals and hashCode both use the two
 * fields, and toString prints them in a Success(...) form.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.ChannelDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSuccessState implements ChannelContentState {
    public final ChannelDetails details;
    public final boolean isFetchingNextPage;

    public ChannelSuccessState(ChannelDetails channelDetails, boolean z) {
        this.details = channelDetails;
        this.isFetchingNextPage = z;
    }

    /**
     * The new state shares the same details reference as the source; a null source throws
     * NullPointerException.
     */
    public static ChannelSuccessState copy(ChannelSuccessState channelSuccessState, boolean z) {
        ChannelDetails channelDetails = channelSuccessState.details;
        return new ChannelSuccessState(channelDetails, z);
    }

    /** copy under the name ViewModelActionAdapter calls it. */
    public static ChannelSuccessState copyLoadingMore(ChannelSuccessState channelSuccessState, boolean z) {
        return copy(channelSuccessState, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelSuccessState)) {
            return false;
        }
        ChannelSuccessState channelSuccessState = (ChannelSuccessState) other;
        // Intrinsics.areEqual lets null details compare equal to null details.
        return Intrinsics.areEqual(this.details, channelSuccessState.details) && this.isFetchingNextPage == channelSuccessState.isFetchingNextPage;
    }

    @Override
    public final int hashCode() {
        // Hash is details hash times 31 plus the flag's hash; unlike equals, null details throw
        // here.
        return Boolean.hashCode(this.isFetchingNextPage) + (this.details.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(details=" + this.details + ", isFetchingNextPage=" + this.isFetchingNextPage + ")";
    }
}
