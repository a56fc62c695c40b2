/*
 * Builds SponsorBlockRepositoryImpl for Dagger from a Ktor HttpClient provider. The static create
 * stores the provider, get reads a client from it, and newInstance passes that client to the
 * constructor.
 */
package com.pelsavan.playtube.data.repository;

import io.ktor.client.HttpClient;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SponsorBlockRepositoryImpl_Factory implements Factory<SponsorBlockRepositoryImpl> {
	private final Provider clientProvider;

	private SponsorBlockRepositoryImpl_Factory(Provider clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public SponsorBlockRepositoryImpl get() {
		// Whether repositories share one HttpClient depends on the provider's binding, because
		// this factory asks for a client on every call.
		return newInstance((HttpClient) clientProvider.get());
	}

	public static SponsorBlockRepositoryImpl_Factory create(Provider clientProvider) {
		return new SponsorBlockRepositoryImpl_Factory(clientProvider);
	}

	public static SponsorBlockRepositoryImpl newInstance(HttpClient client) {
		return new SponsorBlockRepositoryImpl(client);
	}
}
