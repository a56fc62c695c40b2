package unnamed;

import com.pelsavan.playtube.workers.DownloadWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    public String url;
    public StateBox downloadState;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. The compiled downloadPart resumes through its own
        // continuation, so nothing creates this one.
        this.label |= Integer.MIN_VALUE;
        DownloadWorker.Companion companion = DownloadWorker.Companion;
        return this.worker.downloadPart(null, null, 0L, 0L, null, null, false, 0L, 0L, null, this);
    }
}
