package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelsavan.playtube.data.local.DownloadDao;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.workers.DownloadWorker;

import javax.inject.Provider;

/**
 * Builds a worker from its injected dependencies and the context and parameters WorkManager gives,
 * chosen by the selector.
 */
public final class DownloadProviderFactory {
    public final Provider downloadDaoProvider;
    public final Provider okHttpClientProvider;
    public final Provider videoRepositoryProvider;
    public final int selector;

    public DownloadProviderFactory(Provider downloadDaoProvider, Provider okHttpClientProvider, Provider videoRepositoryProvider, int selector) {
        this.downloadDaoProvider = downloadDaoProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.selector = selector;
    }

    public final Object get(Context context, WorkerParameters params) {
        switch (selector) {
            case 7:
                // The worker takes the client's provider and fetches the client on its first request.
                return new DownloadWorker(context, params, (DownloadDao) downloadDaoProvider.get(), okHttpClientProvider,
                        (VideoRepositoryImpl) videoRepositoryProvider.get());
            default:
                throw new AssertionError(selector);
        }
    }
}
