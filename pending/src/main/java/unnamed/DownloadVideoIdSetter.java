package unnamed;

import com.pelsavan.playtube.data.local.DownloadEntity;

public final class DownloadVideoIdSetter implements Lambda0 {
    public final int kind;
    public final DownloadEntity $this_ap;
    public final BooleanState $videoId$delegate;

    public DownloadVideoIdSetter(DownloadEntity downloadEntity, BooleanState booleanState, int i) {
        this.kind = i;
        this.$this_ap = downloadEntity;
        this.$videoId$delegate = booleanState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        // Both branches copy the entity's video id into the state, so the value of kind does not
        // change what happens.
        switch (i) {
            case 0:
                this.$videoId$delegate.setValue(this.$this_ap.getVideoId());
                return unit;
            default:
                this.$videoId$delegate.setValue(this.$this_ap.getVideoId());
                return unit;
        }
    }
}
