package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.upstream.BandwidthMeter

/** Reads through [upstream] and reports what it transfers to [bandwidthMeter], for its estimate. */
class BandwidthMeteredDataSource(private val upstream: DataSource, bandwidthMeter: BandwidthMeter) : DataSource by upstream {
    init {
        bandwidthMeter.transferListener?.let { upstream.addTransferListener(it) }
    }
}
