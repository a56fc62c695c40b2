/*
 * Builds and holds stores on the application context: three ServiceStore instances created with
 * last argument 0, 1 and 2, all sharing one MainThreadExecutor, plus a LegacyStore only below API
 * level 28.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ServiceRegistry2 {
    public final Context context;
    public final BaseStore serviceStore;
    public final ServiceStore serviceStore2;
    public final LegacyStore legacyStore;
    public final BaseStore serviceStore3;

    public ServiceRegistry2(Context context, MainThreadExecutor mainThreadExecutor) {
        ServiceStore serviceStore;
        this.context = context;
        ServiceStore serviceStore2 = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 0);
        ServiceStore serviceStore3 = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 1);
        LegacyStore legacyStore = null;
        // Below API 28 a LegacyStore is created; from 28 on legacyStore stays null, so readers
        // must handle null.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            String name = LegacyStoreConfig.NAME;
            LegacyStore legacyStore2 = new LegacyStore(applicationContext, mainThreadExecutor);
            serviceStore = serviceStore2;
            legacyStore = legacyStore2;
        } else {
            serviceStore = serviceStore2;
        }

        // The local serviceStore2 is reused for the third store; the first store was already saved
        // in serviceStore, so it is kept.
        serviceStore2 = new ServiceStore(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 2);
        this.serviceStore = serviceStore;
        this.serviceStore2 = serviceStore3;
        this.legacyStore = legacyStore;
        this.serviceStore3 = serviceStore2;
    }
}
