package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

/** Providers of the instances that take no dependencies. */
public final class SingletonFactories {
    // The Gson of the backups and the import worker (the component's dispatcherProvider).
    public static final Factory<Gson> DISPATCHER_FACTORY = Gson::new;
}
