package com.pelsavan.playtube.data.local;

import android.content.Context;

import unnamed.CallableRef;
import unnamed.ComposeLambdaFactory;
import unnamed.CoroutineDispatcherBase;
import unnamed.DataStoreDelegate;
import unnamed.DataStoreHandle;
import unnamed.Dispatchers;
import unnamed.IndexedLambda;
import unnamed.IoScheduler;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.ReadOnlyDelegate;
import unnamed.ScopeRef;
import unnamed.ScoreCalculator;

public final class PreferencesManagerKt {
    /**
     * The delegate is read with this property reference, so getDataStore must pass index 0 of this
     * array.
     */
    static final PropertyRef[] $$delegatedProperties = {new PropertyRefImpl(CallableRef.NO_RECEIVER, PreferencesManagerKt.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    
    /**
     * Extension property for Context to get the DataStore.
     */
    private static final ReadOnlyDelegate dataStoreDelegate;

    static {
        IndexedLambda produceMigrations = new IndexedLambda(23);
        CoroutineDispatcherBase ioDispatcher = Dispatchers.IO;
        // The scope combines IoScheduler with a supervisor job, so one failing child does not
        // cancel the others.
        ScopeRef scope = ComposeLambdaFactory.createScope(IoScheduler.INSTANCE.plus(ScoreCalculator.supervisorJob()));
        dataStoreDelegate = new DataStoreDelegate(produceMigrations, scope);
    }
    
    static final DataStoreHandle getDataStore(android.content.Context $this$dataStore) {
        return (DataStoreHandle) dataStoreDelegate.getValue($this$dataStore, $$delegatedProperties[0]);
    }
}
