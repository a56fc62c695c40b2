package unnamed;

import com.pelsavan.playtube.data.local.DownloadEntity;

/**
 * Variants 0 through 5 all pass the entity converted to a video item. Any other variant value
 * passes only the entity's video id.
 */
public final class DownloadVideoAction implements j61 {
    public final int variant;
    public final l61 callback;
    public final DownloadEntity entity;

    public DownloadVideoAction(l61 callback, DownloadEntity downloadEntity, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.entity = downloadEntity;
    }

    @Override
    public final Object invoke() {
        // The variant is fixed at construction, so every call on one instance takes the same
        // branch.
        int i = this.variant;
        pc4 unit = pc4.a;
        l61 callback = this.callback;
        DownloadEntity downloadEntity = this.entity;
        switch (i) {
            case 0:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            case 1:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            case 2:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            case 3:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            case 4:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            case 5:
                callback.invoke(downloadEntity.toVideoItem());
                return unit;
            default:
                callback.invoke(downloadEntity.getVideoId());
                return unit;
        }
    }
}
