/*
 * Produces UpdateRepositoryImpl for Dagger by reading a Ktor HttpClient from its provider on each
 * get call and passing it to newInstance, which runs the constructor.
 */
package com.pelsavan.playtube.data.repository;

import io.ktor.client.HttpClient;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpdateRepositoryImpl_Factory implements Factory<UpdateRepositoryImpl> {
	private final Provider clientProvider;

	private UpdateRepositoryImpl_Factory(Provider clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public UpdateRepositoryImpl get() {
		return newInstance((HttpClient) clientProvider.get());
	}

	/**
	 * Only a factory holding the provider is made here; no client is requested until get runs.
	 */
	public static UpdateRepositoryImpl_Factory create(Provider clientProvider) {
		return new UpdateRepositoryImpl_Factory(clientProvider);
	}

	public static UpdateRepositoryImpl newInstance(HttpClient client) {
		return new UpdateRepositoryImpl(client);
	}
}
