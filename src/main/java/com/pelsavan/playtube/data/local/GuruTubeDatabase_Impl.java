/*
 * Implements the app's Room database: it declares thirteen SQLite tables with five indexes and two
 * cascading foreign keys, checks an existing file against that schema, and hands out eleven DAO
 * objects. Room drives the RoomOpenDelegate built in createOpenDelegate. createAllTables builds a
 * new file, onOpen turns on foreign keys and starts invalidation tracking, and onValidateSchema
 * compares each table read back from SQLite with the expected TableInfo. The same thirteen table
 * names appear, in the same order, in createAllTables, dropAllTables, createInvalidationTracker
 * and clearAllTables, so a table added to one must be added to all four. Each DAO accessor reads a
 * Kotlin Lazy, so each DAO is built at most once per database instance and receives this object.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The unchecked warnings come from the raw Lazy fields, whose getValue results are cast to each
 * DAO interface in the accessors below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuruTubeDatabase_Impl extends GuruTubeDatabase {
  // Each DAO is created lazily on first access.
  public GuruTubeDatabase_Impl() {
    // The lambdas only capture this and do not run here, so a DAO constructor first sees the
    // database after construction has finished, at the first getValue. Kotlin's lazy(initializer)
    // uses synchronized mode, so two threads asking for the same DAO at once still get a single
    // instance.
    this._downloadDao=LazyKt.lazy(() -> createDownloadDao(this));
    this._missionDao=LazyKt.lazy(() -> createMissionDao(this));
    this._historyDao=LazyKt.lazy(() -> createHistoryDao(this));
    this._favoriteDao=LazyKt.lazy(() -> createFavoriteDao(this));
    this._playlistFavoriteDao=LazyKt.lazy(() -> createPlaylistFavoriteDao(this));
    this._subscriptionDao=LazyKt.lazy(() -> createSubscriptionDao(this));
    this._searchHistoryDao=LazyKt.lazy(() -> createSearchHistoryDao(this));
    this._userInterestDao=LazyKt.lazy(() -> createUserInterestDao(this));
    this._blacklistDao=LazyKt.lazy(() -> createBlacklistDao(this));
    this._localPlaylistDao=LazyKt.lazy(() -> createLocalPlaylistDao(this));
    this._feedCacheDao=LazyKt.lazy(() -> createFeedCacheDao(this));
  }

  // Raw Lazy holders set once in the constructor; getValue returns Object, which is why every
  // accessor casts.
  private final Lazy _downloadDao;

  private final Lazy _missionDao;

  private final Lazy _historyDao;

  private final Lazy _favoriteDao;

  private final Lazy _playlistFavoriteDao;

  private final Lazy _subscriptionDao;

  private final Lazy _searchHistoryDao;

  private final Lazy _userInterestDao;

  private final Lazy _blacklistDao;

  private final Lazy _localPlaylistDao;

  private final Lazy _feedCacheDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps stay empty and only the
    // plain table names passed below are tracked.
    final Map<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // Observers registered for any of these thirteen names are notified when a write touches that
    // table. A table created in createAllTables but missing here would never trigger refreshes, so
    // this list must follow the CREATE statements table for table.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloads","history","favorites","subscriptions","search_history","playlist_favorites","user_interests","blacklist","local_playlists","local_playlist_videos","feed_cache","download_missions","download_chunks");
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Room compares the version 15 with the version stored in the file to decide whether to
    // create, migrate or simply open. The first string is also the value createAllTables writes
    // into room_master_table, so the two must stay equal for Room to accept a file it built
    // itself.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(15, "51e351b510ae0979bb4105e8890f357a", "12c26ef278cd7944c04f5297e0f0d5ca") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // downloads is keyed by videoId alone, so the table can hold at most one row per video;
        // the last six columns have no NOT NULL and may be empty.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloads` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `totalSize` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `quality` TEXT, `format` TEXT, `videoUrl` TEXT, `audioUrl` TEXT, `playlistId` TEXT, `playlistTitle` TEXT, PRIMARY KEY(`videoId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `progressMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        // Validation expects this index under exactly this name, on timestamp alone, non-unique
        // and ascending.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_history_timestamp` ON `history` (`timestamp`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_timestamp` ON `favorites` (`timestamp`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subscriptions` (`channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT, `subscriberCount` INTEGER, PRIMARY KEY(`channelId`))");
        // The query text itself is the primary key, so each distinct search string occupies at
        // most one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist_favorites` (`playlistId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_interests` (`keyword` TEXT NOT NULL, `weight` REAL NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blacklist` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite never hands a deleted row's id to a new row, so an id kept in
        // memory cannot silently match a newer playlist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `thumbnailUrl` TEXT, `createdAt` INTEGER NOT NULL)");
        // playlistId points at local_playlists.id with ON DELETE CASCADE, so deleting a playlist
        // also deletes its video rows, but only on a connection where onOpen has switched foreign
        // keys on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_playlist_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `local_playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_local_playlist_videos_playlistId` ON `local_playlist_videos` (`playlistId`)");
        // The unique pair lets a video appear at most once per playlist: inserting videoId "x"
        // into playlist 3 twice violates the index on the second row, while "x" may still be added
        // to playlist 4.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_local_playlist_videos_playlistId_videoId` ON `local_playlist_videos` (`playlistId`, `videoId`)");
        // One row per feedKey; all three columns are NOT NULL, so a cache row always carries its
        // videos text and a timestamp.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `feed_cache` (`feedKey` TEXT NOT NULL, `videos` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`feedKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `download_missions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `quality` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `outputFilePath` TEXT, `creationTime` INTEGER NOT NULL, `videoUrl` TEXT, `audioUrl` TEXT, `format` TEXT)");
        // missionId points at download_missions.id with ON DELETE CASCADE, so removing a mission
        // removes its chunk rows. SQLite INTEGER holds up to 64-bit values, enough for byte
        // offsets of large files.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `download_chunks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` INTEGER NOT NULL, `chunkIndex` INTEGER NOT NULL, `startByte` INTEGER NOT NULL, `endByte` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`missionId`) REFERENCES `download_missions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing missionId lets lookups of one mission's chunks, and the cascade on delete, find
        // the rows without scanning the whole chunk table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_download_chunks_missionId` ON `download_chunks` (`missionId`)");
        // Created after every app table, so the stored string is written only when all statements
        // above have run without error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this key, so running createAllTables again
        // rewrites the stored string instead of failing on a duplicate key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51e351b510ae0979bb4105e8890f357a')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloads`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subscriptions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist_favorites`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_interests`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blacklist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_playlists`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_playlist_videos`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `feed_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `download_missions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `download_chunks`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Sets up invalidation tracking on this connection for the tables named in
        // createInvalidationTracker, so later writes through it can reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Clears any FTS sync triggers Room keeps before migration steps change the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsDownloads = new LinkedHashMap<String, TableInfo.Column>();
        // In each TableInfo.Column, the primary-key position (the int after the boolean) is 1 only
        // for the table's primary-key column.
        // The boolean is true exactly where the CREATE statement says NOT NULL. An entry that
        // drifts from createAllTables makes validation of this table fail.
        _columnsDownloads.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        // title through status are NOT NULL in the CREATE statement and carry true; the six
        // columns after them are nullable and carry false.
        _columnsDownloads.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadedSize", new TableInfo.Column("downloadedSize", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("playlistTitle", new TableInfo.Column("playlistTitle", "TEXT", false, 0, null, 1));
        // downloads declares neither foreign keys nor indexes, so both sets stay empty.
        final Set<TableInfo.ForeignKey> _foreignKeysDownloads = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesDownloads = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        // Reads the live table's columns, foreign keys and indexes from SQLite; a table absent
        // from the file reads back with no columns and so cannot equal the expected info.
        final TableInfo _existingDownloads = TableInfo.read(connection, "downloads");
        if (!_infoDownloads.equals(_existingDownloads)) {
          // The message joins both TableInfo descriptions, so the Expected and Found blocks can be
          // compared column by column when a mismatch is reported.
          return new RoomOpenDelegate.ValidationResult(false, "downloads(com.pelsavan.playtube.data.local.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        final Map<String, TableInfo.Column> _columnsHistory = new LinkedHashMap<String, TableInfo.Column>();
        // videoId is the only primary-key column here as well, so history keeps one row per video;
        // progressMs and durationMs are NOT NULL integers.
        _columnsHistory.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsHistory.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsHistory.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("progressMs", new TableInfo.Column("progressMs", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysHistory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesHistory = new LinkedHashSet<TableInfo.Index>();
        // An expected index must match the CREATE INDEX statement in name, uniqueness (false
        // here), column list and order; the ASC entry matches SQLite's default, since the
        // statement names no order.
        _indicesHistory.add(new TableInfo.Index("index_history_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(connection, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "history(com.pelsavan.playtube.data.local.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final Map<String, TableInfo.Column> _columnsFavorites = new LinkedHashMap<String, TableInfo.Column>();
        _columnsFavorites.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsFavorites.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFavorites = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavorites = new LinkedHashSet<TableInfo.Index>();
        // Same shape as the history index; renaming the index only here or only in createAllTables
        // makes favorites fail validation.
        _indicesFavorites.add(new TableInfo.Index("index_favorites_timestamp", false, CollectionsKt.listOf("timestamp"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(connection, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorites(com.pelsavan.playtube.data.local.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final Map<String, TableInfo.Column> _columnsSubscriptions = new LinkedHashMap<String, TableInfo.Column>();
        // thumbnailUrl and subscriberCount carry false because they are the two columns without
        // NOT NULL in the subscriptions CREATE statement.
        _columnsSubscriptions.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsSubscriptions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSubscriptions.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("subscriberCount", new TableInfo.Column("subscriberCount", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSubscriptions = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesSubscriptions = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoSubscriptions = new TableInfo("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions);
        final TableInfo _existingSubscriptions = TableInfo.read(connection, "subscriptions");
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return new RoomOpenDelegate.ValidationResult(false, "subscriptions(com.pelsavan.playtube.data.local.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscriptions + "\n"
                  + " Found:\n" + _existingSubscriptions);
        }
        final Map<String, TableInfo.Column> _columnsSearchHistory = new LinkedHashMap<String, TableInfo.Column>();
        // Primary-key position 1 on query matches PRIMARY KEY(`query`), so the search text itself
        // is what identifies a row.
        _columnsSearchHistory.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
        _columnsSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchHistory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesSearchHistory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(connection, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "search_history(com.pelsavan.playtube.data.local.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final Map<String, TableInfo.Column> _columnsPlaylistFavorites = new LinkedHashMap<String, TableInfo.Column>();
        // This playlistId is TEXT and keys favorite playlists; it is unrelated to the INTEGER
        // playlistId of local_playlist_videos, and no foreign key joins the two.
        _columnsPlaylistFavorites.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 1, null, 1));
        _columnsPlaylistFavorites.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPlaylistFavorites.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsPlaylistFavorites.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsPlaylistFavorites.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysPlaylistFavorites = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesPlaylistFavorites = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoPlaylistFavorites = new TableInfo("playlist_favorites", _columnsPlaylistFavorites, _foreignKeysPlaylistFavorites, _indicesPlaylistFavorites);
        final TableInfo _existingPlaylistFavorites = TableInfo.read(connection, "playlist_favorites");
        if (!_infoPlaylistFavorites.equals(_existingPlaylistFavorites)) {
          return new RoomOpenDelegate.ValidationResult(false, "playlist_favorites(com.pelsavan.playtube.data.local.PlaylistFavoriteEntity).\n"
                  + " Expected:\n" + _infoPlaylistFavorites + "\n"
                  + " Found:\n" + _existingPlaylistFavorites);
        }
        final Map<String, TableInfo.Column> _columnsUserInterests = new LinkedHashMap<String, TableInfo.Column>();
        _columnsUserInterests.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        // weight is the only REAL column in the schema; the type string is compared exactly, so
        // changing it in one place alone fails validation here.
        _columnsUserInterests.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsUserInterests.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysUserInterests = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesUserInterests = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserInterests = new TableInfo("user_interests", _columnsUserInterests, _foreignKeysUserInterests, _indicesUserInterests);
        final TableInfo _existingUserInterests = TableInfo.read(connection, "user_interests");
        if (!_infoUserInterests.equals(_existingUserInterests)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_interests(com.pelsavan.playtube.data.local.UserInterestEntity).\n"
                  + " Expected:\n" + _infoUserInterests + "\n"
                  + " Found:\n" + _existingUserInterests);
        }
        final Map<String, TableInfo.Column> _columnsBlacklist = new LinkedHashMap<String, TableInfo.Column>();
        // The primary key is id alone, so one id string can be stored once no matter which type
        // accompanies it.
        _columnsBlacklist.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBlacklist.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBlacklist.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysBlacklist = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesBlacklist = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoBlacklist = new TableInfo("blacklist", _columnsBlacklist, _foreignKeysBlacklist, _indicesBlacklist);
        final TableInfo _existingBlacklist = TableInfo.read(connection, "blacklist");
        if (!_infoBlacklist.equals(_existingBlacklist)) {
          return new RoomOpenDelegate.ValidationResult(false, "blacklist(com.pelsavan.playtube.data.local.BlacklistEntity).\n"
                  + " Expected:\n" + _infoBlacklist + "\n"
                  + " Found:\n" + _existingBlacklist);
        }
        final Map<String, TableInfo.Column> _columnsLocalPlaylists = new LinkedHashMap<String, TableInfo.Column>();
        // The AUTOINCREMENT id reads back as INTEGER, NOT NULL and primary-key position 1.
        _columnsLocalPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocalPlaylists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // description and thumbnailUrl are the nullable columns of local_playlists.
        _columnsLocalPlaylists.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsLocalPlaylists.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsLocalPlaylists.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalPlaylists = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesLocalPlaylists = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoLocalPlaylists = new TableInfo("local_playlists", _columnsLocalPlaylists, _foreignKeysLocalPlaylists, _indicesLocalPlaylists);
        final TableInfo _existingLocalPlaylists = TableInfo.read(connection, "local_playlists");
        if (!_infoLocalPlaylists.equals(_existingLocalPlaylists)) {
          return new RoomOpenDelegate.ValidationResult(false, "local_playlists(com.pelsavan.playtube.data.local.LocalPlaylistEntity).\n"
                  + " Expected:\n" + _infoLocalPlaylists + "\n"
                  + " Found:\n" + _existingLocalPlaylists);
        }
        final Map<String, TableInfo.Column> _columnsLocalPlaylistVideos = new LinkedHashMap<String, TableInfo.Column>();
        _columnsLocalPlaylistVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // This playlistId is INTEGER to match the type of local_playlists.id, which it references.
        _columnsLocalPlaylistVideos.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsLocalPlaylistVideos.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalPlaylistVideos = new LinkedHashSet<TableInfo.ForeignKey>();
        // Arguments run referenced table, on-delete action, on-update action, child columns,
        // parent columns, which matches ON UPDATE NO ACTION ON DELETE CASCADE in the CREATE
        // statement.
        _foreignKeysLocalPlaylistVideos.add(new TableInfo.ForeignKey("local_playlists", "CASCADE", "NO ACTION", CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("id")));
        final Set<TableInfo.Index> _indicesLocalPlaylistVideos = new LinkedHashSet<TableInfo.Index>();
        // Both indexes on this table are expected; only the pair index below carries true for
        // unique.
        _indicesLocalPlaylistVideos.add(new TableInfo.Index("index_local_playlist_videos_playlistId", false, CollectionsKt.listOf("playlistId"), CollectionsKt.listOf("ASC")));
        // Column order in the pair is significant: playlistId first, then videoId, each ascending,
        // as in the CREATE UNIQUE INDEX statement.
        _indicesLocalPlaylistVideos.add(new TableInfo.Index("index_local_playlist_videos_playlistId_videoId", true, ArraysKt.asList(new String[]{"playlistId", "videoId"}), ArraysKt.asList(new String[]{"ASC","ASC"})));
        final TableInfo _infoLocalPlaylistVideos = new TableInfo("local_playlist_videos", _columnsLocalPlaylistVideos, _foreignKeysLocalPlaylistVideos, _indicesLocalPlaylistVideos);
        final TableInfo _existingLocalPlaylistVideos = TableInfo.read(connection, "local_playlist_videos");
        if (!_infoLocalPlaylistVideos.equals(_existingLocalPlaylistVideos)) {
          return new RoomOpenDelegate.ValidationResult(false, "local_playlist_videos(com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity).\n"
                  + " Expected:\n" + _infoLocalPlaylistVideos + "\n"
                  + " Found:\n" + _existingLocalPlaylistVideos);
        }
        final Map<String, TableInfo.Column> _columnsFeedCache = new LinkedHashMap<String, TableInfo.Column>();
        // feed_cache expects three NOT NULL columns with feedKey as the sole key.
        _columnsFeedCache.put("feedKey", new TableInfo.Column("feedKey", "TEXT", true, 1, null, 1));
        _columnsFeedCache.put("videos", new TableInfo.Column("videos", "TEXT", true, 0, null, 1));
        _columnsFeedCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFeedCache = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFeedCache = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFeedCache = new TableInfo("feed_cache", _columnsFeedCache, _foreignKeysFeedCache, _indicesFeedCache);
        final TableInfo _existingFeedCache = TableInfo.read(connection, "feed_cache");
        if (!_infoFeedCache.equals(_existingFeedCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "feed_cache(com.pelsavan.playtube.data.local.FeedCacheEntity).\n"
                  + " Expected:\n" + _infoFeedCache + "\n"
                  + " Found:\n" + _existingFeedCache);
        }
        final Map<String, TableInfo.Column> _columnsDownloadMissions = new LinkedHashMap<String, TableInfo.Column>();
        // download_missions has its own INTEGER id and videoId is an ordinary column with no
        // unique index, so unlike downloads several mission rows may share one videoId.
        _columnsDownloadMissions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadMissions.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, 1));
        _columnsDownloadMissions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDownloadMissions.put("quality", new TableInfo.Column("quality", "TEXT", true, 0, null, 1));
        _columnsDownloadMissions.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsDownloadMissions.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsDownloadMissions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // outputFilePath, videoUrl, audioUrl and format are nullable here, while quality, nullable
        // in downloads, is NOT NULL in this table.
        _columnsDownloadMissions.put("outputFilePath", new TableInfo.Column("outputFilePath", "TEXT", false, 0, null, 1));
        _columnsDownloadMissions.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
        _columnsDownloadMissions.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadMissions.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadMissions.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysDownloadMissions = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesDownloadMissions = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoDownloadMissions = new TableInfo("download_missions", _columnsDownloadMissions, _foreignKeysDownloadMissions, _indicesDownloadMissions);
        final TableInfo _existingDownloadMissions = TableInfo.read(connection, "download_missions");
        if (!_infoDownloadMissions.equals(_existingDownloadMissions)) {
          return new RoomOpenDelegate.ValidationResult(false, "download_missions(com.pelsavan.playtube.data.local.DownloadMissionEntity).\n"
                  + " Expected:\n" + _infoDownloadMissions + "\n"
                  + " Found:\n" + _existingDownloadMissions);
        }
        final Map<String, TableInfo.Column> _columnsDownloadChunks = new LinkedHashMap<String, TableInfo.Column>();
        _columnsDownloadChunks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadChunks.put("missionId", new TableInfo.Column("missionId", "INTEGER", true, 0, null, 1));
        _columnsDownloadChunks.put("chunkIndex", new TableInfo.Column("chunkIndex", "INTEGER", true, 0, null, 1));
        _columnsDownloadChunks.put("startByte", new TableInfo.Column("startByte", "INTEGER", true, 0, null, 1));
        _columnsDownloadChunks.put("endByte", new TableInfo.Column("endByte", "INTEGER", true, 0, null, 1));
        _columnsDownloadChunks.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
        // isCompleted and the byte counters above are all NOT NULL INTEGER columns, as in the
        // CREATE statement.
        _columnsDownloadChunks.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        _columnsDownloadChunks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysDownloadChunks = new LinkedHashSet<TableInfo.ForeignKey>();
        // Mirrors the REFERENCES clause of download_chunks; this key and the missionId index below
        // must both match for the table to validate.
        _foreignKeysDownloadChunks.add(new TableInfo.ForeignKey("download_missions", "CASCADE", "NO ACTION", CollectionsKt.listOf("missionId"), CollectionsKt.listOf("id")));
        final Set<TableInfo.Index> _indicesDownloadChunks = new LinkedHashSet<TableInfo.Index>();
        _indicesDownloadChunks.add(new TableInfo.Index("index_download_chunks_missionId", false, CollectionsKt.listOf("missionId"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoDownloadChunks = new TableInfo("download_chunks", _columnsDownloadChunks, _foreignKeysDownloadChunks, _indicesDownloadChunks);
        final TableInfo _existingDownloadChunks = TableInfo.read(connection, "download_chunks");
        if (!_infoDownloadChunks.equals(_existingDownloadChunks)) {
          return new RoomOpenDelegate.ValidationResult(false, "download_chunks(com.pelsavan.playtube.data.local.DownloadChunkEntity).\n"
                  + " Expected:\n" + _infoDownloadChunks + "\n"
                  + " Found:\n" + _existingDownloadChunks);
        }
        // Reached only after all thirteen tables matched; success carries a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so the spec map is ignored and an empty list comes back on
    // every call.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // Empty because no auto migration needs a spec class; each call builds a new set.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecs = new LinkedHashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Maps each of the eleven DAO interfaces to the converter classes its implementation lists
    // through its companion, so Room can check that each listed converter is available.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DownloadDao.class), DownloadDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MissionDao.class), MissionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HistoryDao.class), HistoryDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FavoriteDao.class), FavoriteDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PlaylistFavoriteDao.class), PlaylistFavoriteDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SubscriptionDao.class), SubscriptionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SearchHistoryDao.class), SearchHistoryDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(UserInterestDao.class), UserInterestDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BlacklistDao.class), BlacklistDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LocalPlaylistDao.class), LocalPlaylistDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FeedCacheDao.class), FeedCacheDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadDao downloadDao() {
    // The first call runs createDownloadDao through the Lazy; later calls return that same
    // instance.
    return (DownloadDao) _downloadDao.getValue();
  }

  // A plain constructor call that yields a new DAO each time; sharing comes only from the Lazy
  // fields.
  private static BlacklistDao_Impl newBlacklistDao(final GuruTubeDatabase_Impl _database) {
    return new BlacklistDao_Impl(_database);
  }

  @Override
  public BlacklistDao blacklistDao() {
    return (BlacklistDao) _blacklistDao.getValue();
  }

  // Each newX method below follows the same rule: a fresh implementation bound to the given
  // database.
  private static DownloadDao_Impl newDownloadDao(final GuruTubeDatabase_Impl _database) {
    return new DownloadDao_Impl(_database);
  }

  private static FavoriteDao_Impl newFavoriteDao(final GuruTubeDatabase_Impl _database) {
    return new FavoriteDao_Impl(_database);
  }

  private static FeedCacheDao_Impl newFeedCacheDao(final GuruTubeDatabase_Impl _database) {
    return new FeedCacheDao_Impl(_database);
  }

  private static HistoryDao_Impl newHistoryDao(final GuruTubeDatabase_Impl _database) {
    return new HistoryDao_Impl(_database);
  }

  private static LocalPlaylistDao_Impl newLocalPlaylistDao(final GuruTubeDatabase_Impl _database) {
    return new LocalPlaylistDao_Impl(_database);
  }

  private static MissionDao_Impl newMissionDao(final GuruTubeDatabase_Impl _database) {
    return new MissionDao_Impl(_database);
  }

  private static PlaylistFavoriteDao_Impl newPlaylistFavoriteDao(final GuruTubeDatabase_Impl _database) {
    return new PlaylistFavoriteDao_Impl(_database);
  }

  private static SearchHistoryDao_Impl newSearchHistoryDao(final GuruTubeDatabase_Impl _database) {
    return new SearchHistoryDao_Impl(_database);
  }

  private static SubscriptionDao_Impl newSubscriptionDao(final GuruTubeDatabase_Impl _database) {
    return new SubscriptionDao_Impl(_database);
  }

  private static UserInterestDao_Impl newUserInterestDao(final GuruTubeDatabase_Impl _database) {
    return new UserInterestDao_Impl(_database);
  }

  // Public entry points through which the lazy initializers build each DAO.
  public static SubscriptionDao_Impl createSubscriptionDao(final GuruTubeDatabase_Impl _database) {
    // Calling a createX method directly builds a DAO separate from the one cached behind the
    // matching accessor.
    return newSubscriptionDao(_database);
  }

  public static BlacklistDao_Impl createBlacklistDao(final GuruTubeDatabase_Impl _database) {
    return newBlacklistDao(_database);
  }

  public static LocalPlaylistDao_Impl createLocalPlaylistDao(final GuruTubeDatabase_Impl _database) {
    return newLocalPlaylistDao(_database);
  }

  public static UserInterestDao_Impl createUserInterestDao(final GuruTubeDatabase_Impl _database) {
    return newUserInterestDao(_database);
  }

  public static FeedCacheDao_Impl createFeedCacheDao(final GuruTubeDatabase_Impl _database) {
    return newFeedCacheDao(_database);
  }

  public static SearchHistoryDao_Impl createSearchHistoryDao(final GuruTubeDatabase_Impl _database) {
    return newSearchHistoryDao(_database);
  }

  public static MissionDao_Impl createMissionDao(final GuruTubeDatabase_Impl _database) {
    return newMissionDao(_database);
  }

  public static HistoryDao_Impl createHistoryDao(final GuruTubeDatabase_Impl _database) {
    return newHistoryDao(_database);
  }

  public static DownloadDao_Impl createDownloadDao(final GuruTubeDatabase_Impl _database) {
    return newDownloadDao(_database);
  }

  public static FavoriteDao_Impl createFavoriteDao(final GuruTubeDatabase_Impl _database) {
    return newFavoriteDao(_database);
  }

  public static PlaylistFavoriteDao_Impl createPlaylistFavoriteDao(final GuruTubeDatabase_Impl _database) {
    return newPlaylistFavoriteDao(_database);
  }

  @Override
  public MissionDao missionDao() {
    // Same lazy pattern as downloadDao: one MissionDao per database instance.
    return (MissionDao) _missionDao.getValue();
  }

  @Override
  public HistoryDao historyDao() {
    return (HistoryDao) _historyDao.getValue();
  }

  @Override
  public FavoriteDao favoriteDao() {
    return (FavoriteDao) _favoriteDao.getValue();
  }

  @Override
  public PlaylistFavoriteDao playlistFavoriteDao() {
    return (PlaylistFavoriteDao) _playlistFavoriteDao.getValue();
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    return (SubscriptionDao) _subscriptionDao.getValue();
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    return (SearchHistoryDao) _searchHistoryDao.getValue();
  }

  @Override
  public UserInterestDao userInterestDao() {
    return (UserInterestDao) _userInterestDao.getValue();
  }

  @Override
  public LocalPlaylistDao localPlaylistDao() {
    // One LocalPlaylistDao per database instance, built on first call.
    return (LocalPlaylistDao) _localPlaylistDao.getValue();
  }

  @Override
  public FeedCacheDao feedCacheDao() {
    return (FeedCacheDao) _feedCacheDao.getValue();
  }

  @Override
  public void clearAllTables() {
    // Deletes rows from all thirteen tables, the same list the tracker watches, so observers learn
    // that every table changed. The true flag tells Room the schema has foreign keys, which
    // applies here because local_playlist_videos and download_chunks reference other tables in
    // this list.
    super.performClear(true, "downloads","history","favorites","subscriptions","search_history","playlist_favorites","user_interests","blacklist","local_playlists","local_playlist_videos","feed_cache","download_missions","download_chunks");
  }
}
