package com.pelsavan.playtube.data.repository;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.network.NewPipeInitializer;

import unnamed.c43;
import unnamed.rx0;

public final class VideoRepositoryImpl_Factory implements rx0 {
	private final c43 preferencesManagerProvider;

	private final c43 initializerProvider;

	/**
	 * Both parameters share one declared type, so swapping them compiles and only fails when get()
	 * casts.
	 */
	private VideoRepositoryImpl_Factory(c43 preferencesManagerProvider,
			c43 initializerProvider) {
		this.preferencesManagerProvider = preferencesManagerProvider;
		this.initializerProvider = initializerProvider;
	}

	@Override
	public VideoRepositoryImpl get() {
		// Preferences come first and the initializer second, matching the VideoRepositoryImpl
		// constructor. Each call builds a new repository.
		return newInstance((PreferencesManager) preferencesManagerProvider.get(), (NewPipeInitializer) initializerProvider.get());
	}

	public static VideoRepositoryImpl_Factory create(
			c43 preferencesManagerProvider,
			c43 initializerProvider) {
		return new VideoRepositoryImpl_Factory(preferencesManagerProvider, initializerProvider);
	}

	public static VideoRepositoryImpl newInstance(PreferencesManager preferencesManager,
			NewPipeInitializer initializer) {
		return new VideoRepositoryImpl(preferencesManager, initializer);
	}
}
