package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;

/**
 * A child component of the app component: the services' bases inject from the app component it
 * holds. One type for both builder kinds, as ComponentBuilderImpl builds them.
 */
public final class ServiceComponentImpl implements ServiceComponent, ActivityRetainedComponent {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
