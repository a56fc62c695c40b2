/*
 * Builds a ListenableWorker from the given context and parameters, choosing which worker by the
 * kind fixed at construction and filling its other dependencies from the injected providers. Only
 * kind 5 is handled: it makes an ImportWorker from the database, video repository and Gson
 * providers. Any other kind throws.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.pelsavan.playtube.data.local.GuruTubeDatabase;
import com.pelsavan.playtube.data.repository.VideoRepositoryImpl;
import com.pelsavan.playtube.workers.ImportWorker;

import javax.inject.Provider;

/** Builds the workers that take dependencies besides their context and parameters, chosen by the kind. */
public final class FlowHolder {
    public final Provider databaseProvider;
    public final Provider videoRepositoryProvider;
    public final Provider libraryProvider;
    public final Provider gsonProvider;
    /**
     * Fixed for the instance; get switches on it, and only 5 yields a worker.
     */
    public final int kind;

    public FlowHolder(Provider databaseProvider, Provider videoRepositoryProvider, Provider libraryProvider, Provider gsonProvider, int kind) {
        this.databaseProvider = databaseProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.libraryProvider = libraryProvider;
        this.gsonProvider = gsonProvider;
        this.kind = kind;
    }

    /**
     * The providers are read on each call, so each worker gets whatever its provider returns at
     * that moment.
     */
    public final ListenableWorker get(Context context, WorkerParameters params) {
        switch (kind) {
            case 5:
                // The import reads no library dependency.
                return new ImportWorker(context, params, (GuruTubeDatabase) databaseProvider.get(),
                        (VideoRepositoryImpl) videoRepositoryProvider.get(), (Gson) gsonProvider.get());
            default:
                // An unknown kind fails with the kind as the error's value rather than returning
                // null.
                throw new AssertionError(kind);
        }
    }
}
