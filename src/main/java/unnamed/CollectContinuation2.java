package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {

    public final DownloadFlowMapper collector;

    public Object result;

    public int label;

    public CollectContinuation2(DownloadFlowMapper downloadFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = downloadFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call. The compiled DownloadFlowMapper.emit resumes through its
        // own continuation, so nothing creates this one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
