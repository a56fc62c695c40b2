package com.pelsavan.playtube.data.repository;

import io.ktor.client.HttpClient;

import unnamed.c43;
import unnamed.rx0;

public final class UpdateRepositoryImpl_Factory implements rx0 {
	private final c43 clientProvider;

	private UpdateRepositoryImpl_Factory(c43 clientProvider) {
		this.clientProvider = clientProvider;
	}

	@Override
	public UpdateRepositoryImpl get() {
		// Each call wraps the provider's HttpClient in a new UpdateRepositoryImpl. A value that is
		// not an HttpClient throws ClassCastException here.
		return newInstance((HttpClient) clientProvider.get());
	}

	public static UpdateRepositoryImpl_Factory create(c43 clientProvider) {
		return new UpdateRepositoryImpl_Factory(clientProvider);
	}

	public static UpdateRepositoryImpl newInstance(HttpClient client) {
		return new UpdateRepositoryImpl(client);
	}
}
