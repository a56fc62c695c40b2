/*
 * Builds ImportManager for Dagger from one DataManagerRepository provider. The get method fetches
 * the repository and passes it to newInstance, which constructs the manager.
 */
package com.pelsavan.playtube.data.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImportManager_Factory implements Factory<ImportManager> {
	private final Provider dataManagerRepositoryProvider;

	private ImportManager_Factory(Provider dataManagerRepositoryProvider) {
		this.dataManagerRepositoryProvider = dataManagerRepositoryProvider;
	}

	@Override
	public ImportManager get() {
		// The cast targets the DataManagerRepository interface, so any implementation the provider
		// returns is accepted.
		return newInstance((DataManagerRepository) dataManagerRepositoryProvider.get());
	}

	public static ImportManager_Factory create(
			Provider dataManagerRepositoryProvider) {
		return new ImportManager_Factory(dataManagerRepositoryProvider);
	}

	public static ImportManager newInstance(DataManagerRepository dataManagerRepository) {
		return new ImportManager(dataManagerRepository);
	}
}
