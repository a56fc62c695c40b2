package com.pelsavan.playtube.data.repository;

import unnamed.DataManagerRepository;
import unnamed.c43;
import unnamed.rx0;

public final class ImportManager_Factory implements rx0 {
	private final c43 dataManagerRepositoryProvider;

	private ImportManager_Factory(c43 dataManagerRepositoryProvider) {
		this.dataManagerRepositoryProvider = dataManagerRepositoryProvider;
	}

	@Override
	public ImportManager get() {
		// Each call returns a new ImportManager. A provider value that is not a
		// DataManagerRepository throws ClassCastException at this cast.
		return newInstance((DataManagerRepository) dataManagerRepositoryProvider.get());
	}

	public static ImportManager_Factory create(
			c43 dataManagerRepositoryProvider) {
		return new ImportManager_Factory(dataManagerRepositoryProvider);
	}

	public static ImportManager newInstance(DataManagerRepository dataManagerRepository) {
		return new ImportManager(dataManagerRepository);
	}
}
