package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The workers' assisted factories, chosen by the kind (0 DownloadWorker, 1 ImportWorker): each
 * builds its worker from the context and parameters WorkManager gives.
 */
public final class AssistedFactoryProvider {
    public final int kind;
    public final Object factory;

    public AssistedFactoryProvider(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    public final ListenableWorker create(Context context, WorkerParameters params) {
        switch (kind) {
            case 0:
                return (ListenableWorker) ((DownloadProviderFactory) factory).get(context, params);
            case 1:
                return ((FlowHolder) factory).get(context, params);
            default:
                throw new AssertionError(kind);
        }
    }
}
