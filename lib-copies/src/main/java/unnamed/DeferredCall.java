/*
 * Holds the arguments for one of two static calls and makes that call each time get runs, with no
 * caching. The constructor fixes kind: the DashDownloader constructor gives 0, which calls
 * DashDownloader.b, and the SimpleBasePlayer constructor gives 1, which reaches the default branch
 * and calls SimpleBasePlayer.H.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.offline.DashDownloader;

import java.util.List;

public final class DeferredCall implements sx3 {
    public final int kind;
    public final Object receiver;
    public final Object source;
    /**
     * These three fields are typed Object because their types depend on kind; get casts them back
     * to match the constructor that set them.
     */
    public final Object payload;
    public final int index;

    public DeferredCall(SimpleBasePlayer player, SimpleBasePlayer.State state, List payload, int index) {
        this.kind = 1;
        this.receiver = player;
        this.source = state;
        this.payload = payload;
        this.index = index;
    }

    public DeferredCall(DashDownloader downloader, DataSource dataSource, int index, Representation payload) {
        this.kind = 0;
        this.receiver = downloader;
        this.source = dataSource;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DashDownloader.b((DashDownloader) this.receiver, (DataSource) this.source, this.index, (Representation) this.payload);
            default:
                return SimpleBasePlayer.H((SimpleBasePlayer) this.receiver, (SimpleBasePlayer.State) this.source, (List) this.payload, this.index);
        }
    }
}
