/*
 * Supplies DataManagerRepositoryImpl instances to Dagger from four providers: context, database,
 * preferences manager and Gson. The static create stores the providers, and get reads each one
 * once per call, in that order, then hands the results to newInstance, which calls the constructor
 * directly. Nothing is cached here, so each get call builds a new repository.
 */
package com.pelsavan.playtube.data.repository;

import android.content.Context;

import com.pelsavan.playtube.data.local.GuruTubeDatabase;
import com.pelsavan.playtube.data.local.PreferencesManager;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataManagerRepositoryImpl_Factory implements Factory<DataManagerRepositoryImpl> {
	private final Provider contextProvider;

	private final Provider databaseProvider;

	private final Provider preferencesManagerProvider;

	private final Provider gsonProvider;

	private DataManagerRepositoryImpl_Factory(Provider contextProvider,
			Provider databaseProvider,
			Provider preferencesManagerProvider,
			Provider gsonProvider) {
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.preferencesManagerProvider = preferencesManagerProvider;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public DataManagerRepositoryImpl get() {
		// The fields are raw Provider types, so a provider passed in the wrong slot of create only
		// fails here, as a ClassCastException on its cast.
		return newInstance((Context) contextProvider.get(), (GuruTubeDatabase) databaseProvider.get(), (PreferencesManager) preferencesManagerProvider.get(), (Gson) gsonProvider.get());
	}

	public static DataManagerRepositoryImpl_Factory create(Provider contextProvider,
			Provider databaseProvider,
			Provider preferencesManagerProvider,
			Provider gsonProvider) {
		return new DataManagerRepositoryImpl_Factory(contextProvider, databaseProvider, preferencesManagerProvider, gsonProvider);
	}

	public static DataManagerRepositoryImpl newInstance(Context context, GuruTubeDatabase database,
			PreferencesManager preferencesManager, Gson gson) {
		return new DataManagerRepositoryImpl(context, database, preferencesManager, gson);
	}
}
