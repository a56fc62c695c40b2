/*
 * Function0 that, when invoked, passes data from one DownloadEntity to a callback and returns
 * Unit. Variants 0 through 5 all pass entity.toVideoItem(), and any other variant passes
 * entity.getVideoId(). The callback's own result is dropped.
 */
package unnamed;

import com.pelsavan.playtube.data.local.DownloadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadVideoAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final DownloadEntity entity;

    public DownloadVideoAction(Function1 callback, DownloadEntity downloadEntity, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.entity = downloadEntity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        DownloadEntity downloadEntity = this.entity;
        // The six numbered cases behave identically, so any variant from 0 to 5 sends the video
        // item. A variant of 6 or more, or a negative one, reaches the default and sends only the
        // id.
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
