/*
 * Produces DownloadRepositoryImpl for Dagger from a Context provider and two DAO providers,
 * DownloadDao and MissionDao. The static create stores the providers, and get pulls one value from
 * each and forwards them to newInstance, which runs the constructor.
 */
package com.pelsavan.playtube.data.repository;

import android.content.Context;

import com.pelsavan.playtube.data.local.DownloadDao;
import com.pelsavan.playtube.data.local.MissionDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
	private final Provider contextProvider;

	private final Provider downloadDaoProvider;

	private final Provider missionDaoProvider;

	private DownloadRepositoryImpl_Factory(Provider contextProvider,
			Provider downloadDaoProvider, Provider missionDaoProvider) {
		this.contextProvider = contextProvider;
		this.downloadDaoProvider = downloadDaoProvider;
		this.missionDaoProvider = missionDaoProvider;
	}

	@Override
	public DownloadRepositoryImpl get() {
		// Every call asks each provider again, so whether the DAOs are shared across repositories
		// depends on how those providers were bound, not on this factory.
		return newInstance((Context) contextProvider.get(), (DownloadDao) downloadDaoProvider.get(), (MissionDao) missionDaoProvider.get());
	}

	public static DownloadRepositoryImpl_Factory create(Provider contextProvider,
			Provider downloadDaoProvider, Provider missionDaoProvider) {
		return new DownloadRepositoryImpl_Factory(contextProvider, downloadDaoProvider, missionDaoProvider);
	}

	public static DownloadRepositoryImpl newInstance(Context context, DownloadDao downloadDao,
			MissionDao missionDao) {
		return new DownloadRepositoryImpl(context, downloadDao, missionDao);
	}
}
