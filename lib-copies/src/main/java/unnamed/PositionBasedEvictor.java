/*
 * Wraps one long value for two media3 callbacks. get passes it to
 * SimpleBasePlayer.PositionSupplier.a, and shouldEvictSample passes it with the sample deque to
 * SlidingWeightedAverageBandwidthStatistic.b.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionBasedEvictor implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long value;

    public PositionBasedEvictor(long j) {
        this.value = j;
    }

    @Override
    public long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.value);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
    }
}
