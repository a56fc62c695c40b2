package com.pelsavan.playtube.data.repository;

import android.content.Context;

import com.pelsavan.playtube.data.local.DownloadDao;
import com.pelsavan.playtube.data.local.MissionDao;

import unnamed.c43;
import unnamed.rx0;

public final class DownloadRepositoryImpl_Factory implements rx0 {
	private final c43 contextProvider;

	private final c43 downloadDaoProvider;

	private final c43 missionDaoProvider;

	/**
	 * The three parameters share one declared type, so a swapped pair compiles without error.
	 */
	private DownloadRepositoryImpl_Factory(c43 contextProvider,
			c43 downloadDaoProvider, c43 missionDaoProvider) {
		this.contextProvider = contextProvider;
		this.downloadDaoProvider = downloadDaoProvider;
		this.missionDaoProvider = missionDaoProvider;
	}

	@Override
	public DownloadRepositoryImpl get() {
		// Every call queries all three providers again and constructs a new repository. The
		// argument order must match the constructor.
		return newInstance((Context) contextProvider.get(), (DownloadDao) downloadDaoProvider.get(), (MissionDao) missionDaoProvider.get());
	}

	public static DownloadRepositoryImpl_Factory create(c43 contextProvider,
			c43 downloadDaoProvider, c43 missionDaoProvider) {
		return new DownloadRepositoryImpl_Factory(contextProvider, downloadDaoProvider, missionDaoProvider);
	}

	public static DownloadRepositoryImpl newInstance(Context context, DownloadDao downloadDao,
			MissionDao missionDao) {
		return new DownloadRepositoryImpl(context, downloadDao, missionDao);
	}
}
