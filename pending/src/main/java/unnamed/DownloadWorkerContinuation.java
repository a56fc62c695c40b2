package unnamed;

import com.pelsavan.playtube.workers.DownloadWorker;

public final class DownloadWorkerContinuation extends BaseContinuation {
    public String url;
    public StateBox downloadState;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker worker, BaseContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. runDownload then continues from label and the fields
        // held here, not from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        DownloadWorkerCompanion companion = DownloadWorker.Companion;
        return this.worker.runDownload(null, null, 0L, 0L, null, null, false, 0L, 0L, null, this);
    }
}
