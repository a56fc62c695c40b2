/*
 * Builds a child component in two steps: a setter stores the dependency that the kind needs and
 * returns this, then build checks that the dependency is there and creates a ServiceComponentImpl
 * over the shared app component. The setter has to be called before build, or build throws.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the app component's child components, chosen by the kind: 8 the activity-retained
 * component, which the view-model component builder takes, 9 the service component.
 */
public final class ComponentBuilderImpl implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {
    public final int kind;
    public final AppComponentImpl appComponent;
    public Service service;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentBuilderImpl(int kind, AppComponentImpl appComponent) {
        this.kind = kind;
        this.appComponent = appComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // checkNotNull throws on a null holder, so a null fails here rather than in build.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponentImpl build() {
        switch (kind) {
            case 8:
                // Kind 8 throws an IllegalStateException here if savedStateHandleHolder was never
                // set.
                Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
                return new ServiceComponentImpl(appComponent);
            case 9:
                // Kind 9 throws in the same way if service was never set.
                Preconditions.checkBuilderRequirement(service, Service.class);
                return new ServiceComponentImpl(appComponent);
            default:
                // Any kind other than 8 or 9 fails, with the kind as the error's message.
                throw new AssertionError(kind);
        }
    }
}
