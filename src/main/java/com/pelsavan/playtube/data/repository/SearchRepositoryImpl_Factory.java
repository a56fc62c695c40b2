/*
 * Creates SearchRepositoryImpl for Dagger from a NewPipeInitializer provider. Each get call
 * fetches the initializer and hands it to newInstance, which constructs a new repository.
 */
package com.pelsavan.playtube.data.repository;

import com.pelsavan.playtube.data.network.NewPipeInitializer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
	private final Provider initializerProvider;

	private SearchRepositoryImpl_Factory(Provider initializerProvider) {
		this.initializerProvider = initializerProvider;
	}

	@Override
	public SearchRepositoryImpl get() {
		// A provider that yields any other type fails here with ClassCastException.
		return newInstance((NewPipeInitializer) initializerProvider.get());
	}

	public static SearchRepositoryImpl_Factory create(
			Provider initializerProvider) {
		return new SearchRepositoryImpl_Factory(initializerProvider);
	}

	public static SearchRepositoryImpl newInstance(NewPipeInitializer initializer) {
		return new SearchRepositoryImpl(initializer);
	}
}
