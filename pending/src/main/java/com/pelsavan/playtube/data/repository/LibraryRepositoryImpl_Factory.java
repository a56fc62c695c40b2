package com.pelsavan.playtube.data.repository;

import com.pelsavan.playtube.data.local.BlacklistDao;
import com.pelsavan.playtube.data.local.FavoriteDao;
import com.pelsavan.playtube.data.local.FeedCacheDao;
import com.pelsavan.playtube.data.local.HistoryDao;
import com.pelsavan.playtube.data.local.LocalPlaylistDao;
import com.pelsavan.playtube.data.local.PlaylistFavoriteDao;
import com.pelsavan.playtube.data.local.SearchHistoryDao;
import com.pelsavan.playtube.data.local.SubscriptionDao;
import com.pelsavan.playtube.data.local.UserInterestDao;

import unnamed.c43;
import unnamed.rx0;

/**
 * Builds a LibraryRepositoryImpl from nine DAO providers, one for each constructor parameter.
 */
public final class LibraryRepositoryImpl_Factory implements rx0 {
	private final c43 historyDaoProvider;

	private final c43 favoriteDaoProvider;

	private final c43 playlistFavoriteDaoProvider;

	private final c43 subscriptionDaoProvider;

	private final c43 searchHistoryDaoProvider;

	private final c43 userInterestDaoProvider;

	private final c43 blacklistDaoProvider;

	private final c43 localPlaylistDaoProvider;

	private final c43 feedCacheDaoProvider;

	/**
	 * The only entry point is create. The fields are final and never reassigned.
	 */
	private LibraryRepositoryImpl_Factory(c43 historyDaoProvider,
			c43 favoriteDaoProvider,
			c43 playlistFavoriteDaoProvider,
			c43 subscriptionDaoProvider,
			c43 searchHistoryDaoProvider,
			c43 userInterestDaoProvider,
			c43 blacklistDaoProvider,
			c43 localPlaylistDaoProvider,
			c43 feedCacheDaoProvider) {
		this.historyDaoProvider = historyDaoProvider;
		this.favoriteDaoProvider = favoriteDaoProvider;
		this.playlistFavoriteDaoProvider = playlistFavoriteDaoProvider;
		this.subscriptionDaoProvider = subscriptionDaoProvider;
		this.searchHistoryDaoProvider = searchHistoryDaoProvider;
		this.userInterestDaoProvider = userInterestDaoProvider;
		this.blacklistDaoProvider = blacklistDaoProvider;
		this.localPlaylistDaoProvider = localPlaylistDaoProvider;
		this.feedCacheDaoProvider = feedCacheDaoProvider;
	}

	@Override
	public LibraryRepositoryImpl get() {
		// All nine providers are queried on every call, in constructor parameter order. Swapping
		// two DAO providers fails here with ClassCastException rather than at compile time,
		// because the fields share one declared type.
		return newInstance((HistoryDao) historyDaoProvider.get(), (FavoriteDao) favoriteDaoProvider.get(), (PlaylistFavoriteDao) playlistFavoriteDaoProvider.get(), (SubscriptionDao) subscriptionDaoProvider.get(), (SearchHistoryDao) searchHistoryDaoProvider.get(), (UserInterestDao) userInterestDaoProvider.get(), (BlacklistDao) blacklistDaoProvider.get(), (LocalPlaylistDao) localPlaylistDaoProvider.get(), (FeedCacheDao) feedCacheDaoProvider.get());
	}

	public static LibraryRepositoryImpl_Factory create(c43 historyDaoProvider,
			c43 favoriteDaoProvider,
			c43 playlistFavoriteDaoProvider,
			c43 subscriptionDaoProvider,
			c43 searchHistoryDaoProvider,
			c43 userInterestDaoProvider,
			c43 blacklistDaoProvider,
			c43 localPlaylistDaoProvider,
			c43 feedCacheDaoProvider) {
		// The argument order must match the constructor's. All parameters share one type, so a
		// swap compiles silently.
		return new LibraryRepositoryImpl_Factory(historyDaoProvider, favoriteDaoProvider, playlistFavoriteDaoProvider, subscriptionDaoProvider, searchHistoryDaoProvider, userInterestDaoProvider, blacklistDaoProvider, localPlaylistDaoProvider, feedCacheDaoProvider);
	}

	/**
	 * Keep this parameter order aligned with get() and with the LibraryRepositoryImpl constructor.
	 */
	public static LibraryRepositoryImpl newInstance(HistoryDao historyDao, FavoriteDao favoriteDao,
			PlaylistFavoriteDao playlistFavoriteDao, SubscriptionDao subscriptionDao, SearchHistoryDao searchHistoryDao,
			UserInterestDao userInterestDao, BlacklistDao blacklistDao, LocalPlaylistDao localPlaylistDao,
			FeedCacheDao feedCacheDao) {
		return new LibraryRepositoryImpl(historyDao, favoriteDao, playlistFavoriteDao, subscriptionDao, searchHistoryDao, userInterestDao, blacklistDao, localPlaylistDao, feedCacheDao);
	}
}
