package com.pelsavan.playtube.data.repository;

import android.content.Context;

import com.pelsavan.playtube.data.local.GuruTubeDatabase;
import com.pelsavan.playtube.data.local.PreferencesManager;
import com.google.gson.Gson;

import unnamed.c43;
import unnamed.rx0;

public final class DataManagerRepositoryImpl_Factory implements rx0 {
	private final c43 contextProvider;

	private final c43 databaseProvider;

	private final c43 preferencesManagerProvider;

	private final c43 gsonProvider;

	/**
	 * All four parameters share one declared type, so passing them in the wrong order compiles and
	 * only fails when get() casts.
	 */
	private DataManagerRepositoryImpl_Factory(c43 contextProvider,
			c43 databaseProvider,
			c43 preferencesManagerProvider,
			c43 gsonProvider) {
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.preferencesManagerProvider = preferencesManagerProvider;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public DataManagerRepositoryImpl get() {
		// Providers are read on every call in constructor order: context, database, preferences,
		// Gson. A mismatched provider throws ClassCastException here.
		return newInstance((Context) contextProvider.get(), (GuruTubeDatabase) databaseProvider.get(), (PreferencesManager) preferencesManagerProvider.get(), (Gson) gsonProvider.get());
	}

	public static DataManagerRepositoryImpl_Factory create(c43 contextProvider,
			c43 databaseProvider,
			c43 preferencesManagerProvider,
			c43 gsonProvider) {
		return new DataManagerRepositoryImpl_Factory(contextProvider, databaseProvider, preferencesManagerProvider, gsonProvider);
	}

	/**
	 * Takes dependencies that are already resolved and skips the providers. Each call returns a
	 * new instance.
	 */
	public static DataManagerRepositoryImpl newInstance(Context context, GuruTubeDatabase database,
			PreferencesManager preferencesManager, Gson gson) {
		return new DataManagerRepositoryImpl(context, database, preferencesManager, gson);
	}
}
