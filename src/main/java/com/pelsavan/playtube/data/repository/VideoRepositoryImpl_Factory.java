/*
 * Supplies VideoRepositoryImpl to Dagger from two providers, PreferencesManager and
 * NewPipeInitializer. The static create keeps both providers. The get method reads the preferences
 * manager first, then the initializer, and newInstance passes them to the constructor in that
 * order. Each get call builds a new repository.
 */
package com.pelsavan.playtube.data.repository;

import com.pelsavan.playtube.data.local.PreferencesManager;
import com.pelsavan.playtube.data.network.NewPipeInitializer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
	private final Provider preferencesManagerProvider;

	private final Provider initializerProvider;

	private VideoRepositoryImpl_Factory(Provider preferencesManagerProvider,
			Provider initializerProvider) {
		this.preferencesManagerProvider = preferencesManagerProvider;
		this.initializerProvider = initializerProvider;
	}

	@Override
	public VideoRepositoryImpl get() {
		// The casts are the only type check on the raw providers, so providers swapped in create
		// fail here with ClassCastException.
		return newInstance((PreferencesManager) preferencesManagerProvider.get(), (NewPipeInitializer) initializerProvider.get());
	}

	public static VideoRepositoryImpl_Factory create(
			Provider preferencesManagerProvider,
			Provider initializerProvider) {
		return new VideoRepositoryImpl_Factory(preferencesManagerProvider, initializerProvider);
	}

	public static VideoRepositoryImpl newInstance(PreferencesManager preferencesManager,
			NewPipeInitializer initializer) {
		return new VideoRepositoryImpl(preferencesManager, initializer);
	}
}
