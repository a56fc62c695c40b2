/*
 * Supplies LibraryRepositoryImpl to Dagger from nine DAO providers covering history, favorites,
 * playlist favorites, subscriptions, search history, user interests, blacklist, local playlists
 * and feed cache. The static create keeps them in fields, get fetches one DAO from each, and
 * newInstance passes them to the constructor in the same fixed order. That nine-argument order
 * must match across create, the private constructor, get and newInstance. Adding a DAO needs a
 * field, a parameter in each of these and a matching cast.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LibraryRepositoryImpl_Factory implements Factory<LibraryRepositoryImpl> {
	/**
	 * The fields are raw Provider types, so the compiler cannot check which DAO each one yields;
	 * the casts in get are the only type check.
	 */
	private final Provider historyDaoProvider;

	private final Provider favoriteDaoProvider;

	private final Provider playlistFavoriteDaoProvider;

	private final Provider subscriptionDaoProvider;

	private final Provider searchHistoryDaoProvider;

	private final Provider userInterestDaoProvider;

	private final Provider blacklistDaoProvider;

	private final Provider localPlaylistDaoProvider;

	private final Provider feedCacheDaoProvider;

	/**
	 * Parameters are assigned by position, so swapping two arguments in create does not fail until
	 * get casts the wrong DAO and throws ClassCastException.
	 */
	private LibraryRepositoryImpl_Factory(Provider historyDaoProvider,
			Provider favoriteDaoProvider,
			Provider playlistFavoriteDaoProvider,
			Provider subscriptionDaoProvider,
			Provider searchHistoryDaoProvider,
			Provider userInterestDaoProvider,
			Provider blacklistDaoProvider,
			Provider localPlaylistDaoProvider,
			Provider feedCacheDaoProvider) {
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
		// Java evaluates these arguments left to right, so history is read first and feed cache
		// last. If one provider throws, the later ones are not queried and no repository is built.
		return newInstance((HistoryDao) historyDaoProvider.get(), (FavoriteDao) favoriteDaoProvider.get(), (PlaylistFavoriteDao) playlistFavoriteDaoProvider.get(), (SubscriptionDao) subscriptionDaoProvider.get(), (SearchHistoryDao) searchHistoryDaoProvider.get(), (UserInterestDao) userInterestDaoProvider.get(), (BlacklistDao) blacklistDaoProvider.get(), (LocalPlaylistDao) localPlaylistDaoProvider.get(), (FeedCacheDao) feedCacheDaoProvider.get());
	}

	public static LibraryRepositoryImpl_Factory create(Provider historyDaoProvider,
			Provider favoriteDaoProvider,
			Provider playlistFavoriteDaoProvider,
			Provider subscriptionDaoProvider,
			Provider searchHistoryDaoProvider,
			Provider userInterestDaoProvider,
			Provider blacklistDaoProvider,
			Provider localPlaylistDaoProvider,
			Provider feedCacheDaoProvider) {
		return new LibraryRepositoryImpl_Factory(historyDaoProvider, favoriteDaoProvider, playlistFavoriteDaoProvider, subscriptionDaoProvider, searchHistoryDaoProvider, userInterestDaoProvider, blacklistDaoProvider, localPlaylistDaoProvider, feedCacheDaoProvider);
	}

	/**
	 * This method is static and takes no providers, so code that already holds the nine DAOs can
	 * build the repository directly without going through the fields.
	 */
	public static LibraryRepositoryImpl newInstance(HistoryDao historyDao, FavoriteDao favoriteDao,
			PlaylistFavoriteDao playlistFavoriteDao, SubscriptionDao subscriptionDao, SearchHistoryDao searchHistoryDao,
			UserInterestDao userInterestDao, BlacklistDao blacklistDao, LocalPlaylistDao localPlaylistDao,
			FeedCacheDao feedCacheDao) {
		return new LibraryRepositoryImpl(historyDao, favoriteDao, playlistFavoriteDao, subscriptionDao, searchHistoryDao, userInterestDao, blacklistDao, localPlaylistDao, feedCacheDao);
	}
}
