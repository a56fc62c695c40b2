/*
 * Supplies a Preferences DataStore for an Android Context through a Kotlin property delegate that
 * is created once, in the static initializer, and read through getDataStore.
 */
package com.pelsavan.playtube.data.local;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class PreferencesManagerKt {
    /**
     * Reflection metadata for the dataStore property. getDataStore passes element 0 to the
     * delegate, which expects the property it backs.
     */
    static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(CallableReference.NO_RECEIVER, PreferencesManagerKt.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    
    /**
     * Extension property for Context to get the DataStore.
     */
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    static {
        // Yields an empty list, so the store starts with no migrations for any context.
        Function1<Context, java.util.List> produceMigrations = context -> CollectionsKt.emptyList();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The scope combines the IO dispatcher with a supervisor job, so one failing child does not
        // cancel the others.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(SupervisorKt.SupervisorJob((Job) null)));
        // The store's file is settings.preferences_pb.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, (Function1) produceMigrations, scope);
    }
    
    static final DataStore<Preferences> getDataStore(android.content.Context $this$dataStore) {
        // The delegate builds the store on first access and returns that same instance on later
        // calls, so every caller shares one store.
        return dataStoreDelegate.getValue($this$dataStore, $$delegatedProperties[0]);
    }
}
