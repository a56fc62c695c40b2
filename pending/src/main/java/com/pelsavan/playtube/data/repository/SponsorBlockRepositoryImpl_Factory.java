package com.pelsavan.playtube.data.repository;

import io.ktor.client.HttpClient;

import unnamed.c43;
import unnamed.rx0;

public final class SponsorBlockRepositoryImpl_Factory implements rx0 {
	private final c43 clientProvider;

	private SponsorBlockRepositoryImpl_Factory(c43 clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public SponsorBlockRepositoryImpl get() {
		// The HttpClient is fetched from the provider on every call and wrapped in a new
		// repository. A value of any other type fails at the cast.
		return newInstance((HttpClient) clientProvider.get());
	}

	public static SponsorBlockRepositoryImpl_Factory create(c43 clientProvider) {
		return new SponsorBlockRepositoryImpl_Factory(clientProvider);
	}

	public static SponsorBlockRepositoryImpl newInstance(HttpClient client) {
		return new SponsorBlockRepositoryImpl(client);
	}
}
