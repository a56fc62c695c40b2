/*
 * Service base that lazily builds its dependency component and injects the download service's
 * dependencies. generatedComponent creates the component manager at most once, using
 * double-checked locking on a private lock. onCreate's first run casts this to the download
 * service and takes the application component from the service component. It fills the mission and
 * download DAOs, the HTTP client and the download helper from that component's providers, then
 * calls super.onCreate.
 */
package unnamed;

import android.app.Service;

import com.pelsavan.playtube.data.local.DownloadDao;
import com.pelsavan.playtube.data.local.GuruTubeDatabase;
import com.pelsavan.playtube.data.local.MissionDao;
import com.pelsavan.playtube.services.VideoDownloadService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in the double-checked pattern sees a fully constructed
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run per instance, even if onCreate is called again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the download service's dependencies once, before the service starts.
        if (!this.injected) {
            this.injected = true;
            // Calling generatedComponent here creates the manager on first use.
            ServiceComponent serviceComponent = (ServiceComponent) generatedComponent();
            // The cast requires every concrete subclass to be the download service; any other
            // subclass throws ClassCastException here.
            VideoDownloadService service = (VideoDownloadService) this;
            AppComponentImpl appComponent = ((ServiceComponentImpl) serviceComponent).appComponent;
            // The database provider is asked once per DAO. Preconditions.checkNotNull throws if a
            // DAO is null, which stops injection before the later fields are set.
            GuruTubeDatabase database = (GuruTubeDatabase) appComponent.databaseProvider.get();
            database.getClass();
            MissionDao missionDao = database.missionDao();
            Preconditions.checkNotNull(missionDao);
            service.missionDao = missionDao;
            GuruTubeDatabase database2 = (GuruTubeDatabase) appComponent.databaseProvider.get();
            database2.getClass();
            DownloadDao downloadDao = database2.downloadDao();
            Preconditions.checkNotNull(downloadDao);
            service.downloadDao = downloadDao;
            service.okHttpClient = (OkHttpClient) appComponent.downloaderProvider.get();
            service.downloadHelper = (DownloadHelper) appComponent.fileHelperProvider.get();
        }
        super.onCreate();
    }
}
