package unnamed;

public final class CollectContinuation2 extends ac0 {

    public final DownloadFlowMapper collector;

    public Object result;

    public int label;

    public CollectContinuation2(DownloadFlowMapper downloadFlowMapper, zb0 continuation) {
        super(continuation);
        this.collector = downloadFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this continuation as resumed, so emit continues from its saved state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
