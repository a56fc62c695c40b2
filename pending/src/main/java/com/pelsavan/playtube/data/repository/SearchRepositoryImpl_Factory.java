package com.pelsavan.playtube.data.repository;

import com.pelsavan.playtube.data.network.NewPipeInitializer;

import unnamed.c43;
import unnamed.rx0;

public final class SearchRepositoryImpl_Factory implements rx0 {
	private final c43 initializerProvider;

	private SearchRepositoryImpl_Factory(c43 initializerProvider) {
		this.initializerProvider = initializerProvider;
	}

	@Override
	public SearchRepositoryImpl get() {
		// Each call constructs a new SearchRepositoryImpl around the provider's
		// NewPipeInitializer. A value of the wrong type throws ClassCastException.
		return newInstance((NewPipeInitializer) initializerProvider.get());
	}

	public static SearchRepositoryImpl_Factory create(
			c43 initializerProvider) {
		return new SearchRepositoryImpl_Factory(initializerProvider);
	}

	public static SearchRepositoryImpl newInstance(NewPipeInitializer initializer) {
		return new SearchRepositoryImpl(initializer);
	}
}
