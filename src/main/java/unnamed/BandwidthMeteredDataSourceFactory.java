package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.util.Objects;

public final class BandwidthMeteredDataSourceFactory implements DataSource.Factory {
    public final DefaultDataSource.Factory upstreamFactory;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeteredDataSourceFactory(DefaultDataSource.Factory upstreamFactory, BandwidthMeter bandwidthMeter) {
        this.upstreamFactory = upstreamFactory;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * Each call wraps a new upstream DataSource in BandwidthMeteredDataSource with the shared bandwidthMeter. A null from
     * createDataSource throws NullPointerException here.
     */
    @Override
    public final DataSource createDataSource() {
        return new BandwidthMeteredDataSource(Objects.requireNonNull(upstreamFactory.createDataSource()), bandwidthMeter);
    }
}
