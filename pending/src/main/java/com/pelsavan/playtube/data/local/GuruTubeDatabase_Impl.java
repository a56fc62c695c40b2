package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.BuildersKt2;
import unnamed.CollectionHelper;
import unnamed.DaoProvider;
import unnamed.DatabaseConnection;
import unnamed.ForeignKeyInfo;
import unnamed.IllegalStateHelper;
import unnamed.InvalidationTracker;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.OpenDelegate;
import unnamed.PaddingModifiers;
import unnamed.ReflectionFactory;
import unnamed.TableIndex;
import unnamed.TableInfo;
import unnamed.TableInfoColumn;
import unnamed.TypeKey;
import unnamed.ValidationResult;

/**
 * Database implementation over thirteen tables. It creates, drops, validates and clears them, and
 * hands out one lazily built DAO per DAO type. createInvalidationTracker, createAllTables,
 * dropAllTables, onValidateSchema and clearAllTables each keep their own list of tables, so a new
 * table has to be added to all five.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuruTubeDatabase_Impl extends GuruTubeDatabase {
  // Each DAO is created lazily on first access.
  public GuruTubeDatabase_Impl() {
    // The DaoProvider number is different for each field and does not follow declaration order.
    // Local playlists take 1 and feed cache takes 2, between downloads at 0 and missions at 3.
    // Keep each number with its field when reordering these lines.
    this._downloadDao=new LazyInitializer(new DaoProvider(this, 0));
    this._missionDao=new LazyInitializer(new DaoProvider(this, 3));
    this._historyDao=new LazyInitializer(new DaoProvider(this, 4));
    this._favoriteDao=new LazyInitializer(new DaoProvider(this, 5));
    this._playlistFavoriteDao=new LazyInitializer(new DaoProvider(this, 6));
    this._subscriptionDao=new LazyInitializer(new DaoProvider(this, 7));
    this._searchHistoryDao=new LazyInitializer(new DaoProvider(this, 8));
    this._userInterestDao=new LazyInitializer(new DaoProvider(this, 9));
    this._blacklistDao=new LazyInitializer(new DaoProvider(this, 10));
    this._localPlaylistDao=new LazyInitializer(new DaoProvider(this, 1));
    this._feedCacheDao=new LazyInitializer(new DaoProvider(this, 2));
  }

  private final LazyValue _downloadDao;

  private final LazyValue _missionDao;

  private final LazyValue _historyDao;

  private final LazyValue _favoriteDao;

  private final LazyValue _playlistFavoriteDao;

  private final LazyValue _subscriptionDao;

  private final LazyValue _searchHistoryDao;

  private final LazyValue _userInterestDao;

  private final LazyValue _blacklistDao;

  private final LazyValue _localPlaylistDao;

  private final LazyValue _feedCacheDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, which matches a schema with no views and no virtual tables.
    final Map<String, Set<String>> shadowTablesMap = new LinkedHashMap<String, Set<String>>();
    final Map<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // These table names must cover every table made in createAllTables. A table left out of this
    // list would not be tracked.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloads","history","favorites","subscriptions","search_history","playlist_favorites","user_interests","blacklist","local_playlists","local_playlist_videos","feed_cache","download_missions","download_chunks");
  }

  @Override
  public OpenDelegate createOpenDelegate() {
    // The first hash string here is the same one createAllTables writes into room_master_table. A
    // schema change needs both copies changed together, along with the expectations in
    // onValidateSchema.
    final OpenDelegate _openDelegate = new OpenDelegate(15, "51e351b510ae0979bb4105e8890f357a", "1208b8c008b3f824e442fdbbf37ec114") {
      @Override
      public void createAllTables(final DatabaseConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // some of the tables leaves those tables and their rows as they are. An existing table
        // with a different shape is not altered; onValidateSchema reports the difference instead.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `totalSize` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `quality` TEXT, `format` TEXT, `videoUrl` TEXT, `audioUrl` TEXT, `playlistId` TEXT, `playlistTitle` TEXT, PRIMARY KEY(`videoId`))", connection);
        // videoId is the primary key, so each video has at most one history row. A second insert
        // for the same video conflicts with the existing row instead of adding another.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `history` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `progressMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`videoId`))", connection);
        IllegalStateHelper.execSQL("CREATE INDEX IF NOT EXISTS `index_history_timestamp` ON `history` (`timestamp`)", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`videoId`))", connection);
        IllegalStateHelper.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_timestamp` ON `favorites` (`timestamp`)", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT, `subscriberCount` INTEGER, PRIMARY KEY(`channelId`))", connection);
        // The query text itself is the key, so identical searches share one row. TEXT primary keys
        // compare with SQLite's default BINARY collation, so queries that differ only in letter
        // case are separate rows.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `playlist_favorites` (`playlistId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))", connection);
        // weight is REAL, the only floating-point column in the schema, and it can never be null.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `user_interests` (`keyword` TEXT NOT NULL, `weight` REAL NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`keyword`))", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `blacklist` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection);
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted playlist. An old id still
        // held elsewhere therefore cannot match a newer playlist.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `local_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `thumbnailUrl` TEXT, `createdAt` INTEGER NOT NULL)", connection);
        // Deleting a playlist removes its video rows through ON DELETE CASCADE, but only on
        // connections with foreign keys switched on, which onOpen does. ON UPDATE is NO ACTION, so
        // changing a playlist id fails while video rows still refer to it.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `local_playlist_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `local_playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // This index is kept alongside the unique index below even though both start with
        // playlistId. onValidateSchema expects both by name, so removing either one fails
        // validation.
        IllegalStateHelper.execSQL("CREATE INDEX IF NOT EXISTS `index_local_playlist_videos_playlistId` ON `local_playlist_videos` (`playlistId`)", connection);
        // A video can appear at most once in a playlist, because inserting the same (playlistId,
        // videoId) pair twice violates this unique index. The same video may still sit in several
        // different playlists.
        IllegalStateHelper.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_playlist_videos_playlistId_videoId` ON `local_playlist_videos` (`playlistId`, `videoId`)", connection);
        // A feed's videos live in one TEXT value per feedKey, so changing any single video means
        // rewriting that whole value.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `feed_cache` (`feedKey` TEXT NOT NULL, `videos` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`feedKey`))", connection);
        // Missions have no foreign key to the downloads table. videoId here is a plain column and
        // may repeat across missions.
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `download_missions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `quality` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `outputFilePath` TEXT, `creationTime` INTEGER NOT NULL, `videoUrl` TEXT, `audioUrl` TEXT, `format` TEXT)", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS `download_chunks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` INTEGER NOT NULL, `chunkIndex` INTEGER NOT NULL, `startByte` INTEGER NOT NULL, `endByte` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`missionId`) REFERENCES `download_missions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // With this index, chunk lookups by mission and the cascade delete can find a mission's
        // chunks without scanning the whole table.
        IllegalStateHelper.execSQL("CREATE INDEX IF NOT EXISTS `index_download_chunks_missionId` ON `download_chunks` (`missionId`)", connection);
        IllegalStateHelper.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row in room_master_table,
        // however often this runs. This hash is the one passed to OpenDelegate above. It is
        // written last, after every table exists.
        IllegalStateHelper.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51e351b510ae0979bb4105e8890f357a')", connection);
      }

      @Override
      public void dropAllTables(final DatabaseConnection connection) {
        // IF EXISTS lets these drops run on a partly created schema without failing.
        // room_master_table is not part of this list.
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `downloads`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `history`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `favorites`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `subscriptions`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `search_history`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `playlist_favorites`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `user_interests`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `blacklist`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `local_playlists`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `local_playlist_videos`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `feed_cache`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `download_missions`", connection);
        IllegalStateHelper.execSQL("DROP TABLE IF EXISTS `download_chunks`", connection);
      }

      @Override
      public void onCreate(final DatabaseConnection connection) {
      }

      @Override
      public void onOpen(final DatabaseConnection connection) {
        IllegalStateHelper.execSQL("PRAGMA foreign_keys = ON", connection);
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final DatabaseConnection connection) {
        PaddingModifiers.preMigrate(connection);
      }

      @Override
      public void onPostMigrate(final DatabaseConnection connection) {
      }

      @Override
      public ValidationResult onValidateSchema(final DatabaseConnection connection) {
        // Rebuilds the expected shape of each table and compares it with what the open database
        // reports, in the same order the tables are created. It stops at the first mismatch and
        // returns a failed result naming the table, its entity class, and the expected and found
        // descriptions; tables after that one go unchecked. If every table matches, it returns
        // true with no message.
        final Map<String, TableInfoColumn> _columnsDownloads = new LinkedHashMap<String, TableInfoColumn>();
        // In each TableInfoColumn, the first number is 1 only for the table's primary-key column.
        // The boolean is true exactly where the CREATE statement says NOT NULL. An entry that
        // drifts from createAllTables makes validation of this table fail.
        _columnsDownloads.put("videoId", new TableInfoColumn(1, "videoId", "TEXT", null, true, 1));
        _columnsDownloads.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsDownloads.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, true, 1));
        _columnsDownloads.put("uploaderName", new TableInfoColumn(0, "uploaderName", "TEXT", null, true, 1));
        _columnsDownloads.put("filePath", new TableInfoColumn(0, "filePath", "TEXT", null, true, 1));
        _columnsDownloads.put("totalSize", new TableInfoColumn(0, "totalSize", "INTEGER", null, true, 1));
        _columnsDownloads.put("downloadedSize", new TableInfoColumn(0, "downloadedSize", "INTEGER", null, true, 1));
        _columnsDownloads.put("status", new TableInfoColumn(0, "status", "TEXT", null, true, 1));
        _columnsDownloads.put("quality", new TableInfoColumn(0, "quality", "TEXT", null, false, 1));
        _columnsDownloads.put("format", new TableInfoColumn(0, "format", "TEXT", null, false, 1));
        _columnsDownloads.put("videoUrl", new TableInfoColumn(0, "videoUrl", "TEXT", null, false, 1));
        _columnsDownloads.put("audioUrl", new TableInfoColumn(0, "audioUrl", "TEXT", null, false, 1));
        _columnsDownloads.put("playlistId", new TableInfoColumn(0, "playlistId", "TEXT", null, false, 1));
        // The last column of each table is handed to putAndCreateSet together with the map, rather
        // than through a separate put. The set it returns becomes the table's foreign-key set.
        final Set<ForeignKeyInfo> _foreignKeysDownloads = CollectionHelper.putAndCreateSet(_columnsDownloads, "playlistTitle", new TableInfoColumn(0, "playlistTitle", "TEXT", null, false, 1));
        final Set<TableIndex> _indicesDownloads = new LinkedHashSet<TableIndex>();
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final TableInfo _existingDownloads = IllegalStateHelper.readTableInfo("downloads", connection);
        if (!_infoDownloads.equals(_existingDownloads)) {
          return new ValidationResult(false, CollectionHelper.concat("downloads(com.pelsavan.playtube.data.local.DownloadEntity).\n"
                  + " Expected:\n", _infoDownloads, "\n"
                  + " Found:\n", _existingDownloads));
        }
        final Map<String, TableInfoColumn> _columnsHistory = new LinkedHashMap<String, TableInfoColumn>();
        _columnsHistory.put("videoId", new TableInfoColumn(1, "videoId", "TEXT", null, true, 1));
        _columnsHistory.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsHistory.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, true, 1));
        _columnsHistory.put("uploaderName", new TableInfoColumn(0, "uploaderName", "TEXT", null, true, 1));
        _columnsHistory.put("timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        _columnsHistory.put("progressMs", new TableInfoColumn(0, "progressMs", "INTEGER", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysHistory = CollectionHelper.putAndCreateSet(_columnsHistory, "durationMs", new TableInfoColumn(0, "durationMs", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesHistory = new LinkedHashSet<TableIndex>();
        // The index name, the boolean, the column list and the sort order must all match the
        // CREATE INDEX statement. The boolean is false here because index_history_timestamp is not
        // UNIQUE.
        _indicesHistory.add(new TableIndex("index_history_timestamp", false, BuildersKt2.listOfOne("timestamp"), BuildersKt2.listOfOne("ASC")));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = IllegalStateHelper.readTableInfo("history", connection);
        if (!_infoHistory.equals(_existingHistory)) {
          return new ValidationResult(false, CollectionHelper.concat("history(com.pelsavan.playtube.data.local.HistoryEntity).\n"
                  + " Expected:\n", _infoHistory, "\n"
                  + " Found:\n", _existingHistory));
        }
        final Map<String, TableInfoColumn> _columnsFavorites = new LinkedHashMap<String, TableInfoColumn>();
        _columnsFavorites.put("videoId", new TableInfoColumn(1, "videoId", "TEXT", null, true, 1));
        _columnsFavorites.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsFavorites.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, true, 1));
        _columnsFavorites.put("uploaderName", new TableInfoColumn(0, "uploaderName", "TEXT", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysFavorites = CollectionHelper.putAndCreateSet(_columnsFavorites, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesFavorites = new LinkedHashSet<TableIndex>();
        _indicesFavorites.add(new TableIndex("index_favorites_timestamp", false, BuildersKt2.listOfOne("timestamp"), BuildersKt2.listOfOne("ASC")));
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = IllegalStateHelper.readTableInfo("favorites", connection);
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new ValidationResult(false, CollectionHelper.concat("favorites(com.pelsavan.playtube.data.local.FavoriteEntity).\n"
                  + " Expected:\n", _infoFavorites, "\n"
                  + " Found:\n", _existingFavorites));
        }
        final Map<String, TableInfoColumn> _columnsSubscriptions = new LinkedHashMap<String, TableInfoColumn>();
        _columnsSubscriptions.put("channelId", new TableInfoColumn(1, "channelId", "TEXT", null, true, 1));
        _columnsSubscriptions.put("name", new TableInfoColumn(0, "name", "TEXT", null, true, 1));
        _columnsSubscriptions.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, false, 1));
        final Set<ForeignKeyInfo> _foreignKeysSubscriptions = CollectionHelper.putAndCreateSet(_columnsSubscriptions, "subscriberCount", new TableInfoColumn(0, "subscriberCount", "INTEGER", null, false, 1));
        final Set<TableIndex> _indicesSubscriptions = new LinkedHashSet<TableIndex>();
        final TableInfo _infoSubscriptions = new TableInfo("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions);
        final TableInfo _existingSubscriptions = IllegalStateHelper.readTableInfo("subscriptions", connection);
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return new ValidationResult(false, CollectionHelper.concat("subscriptions(com.pelsavan.playtube.data.local.SubscriptionEntity).\n"
                  + " Expected:\n", _infoSubscriptions, "\n"
                  + " Found:\n", _existingSubscriptions));
        }
        final Map<String, TableInfoColumn> _columnsSearchHistory = new LinkedHashMap<String, TableInfoColumn>();
        _columnsSearchHistory.put("query", new TableInfoColumn(1, "query", "TEXT", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysSearchHistory = CollectionHelper.putAndCreateSet(_columnsSearchHistory, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesSearchHistory = new LinkedHashSet<TableIndex>();
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = IllegalStateHelper.readTableInfo("search_history", connection);
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new ValidationResult(false, CollectionHelper.concat("search_history(com.pelsavan.playtube.data.local.SearchHistoryEntity).\n"
                  + " Expected:\n", _infoSearchHistory, "\n"
                  + " Found:\n", _existingSearchHistory));
        }
        final Map<String, TableInfoColumn> _columnsPlaylistFavorites = new LinkedHashMap<String, TableInfoColumn>();
        _columnsPlaylistFavorites.put("playlistId", new TableInfoColumn(1, "playlistId", "TEXT", null, true, 1));
        _columnsPlaylistFavorites.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsPlaylistFavorites.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, true, 1));
        _columnsPlaylistFavorites.put("uploaderName", new TableInfoColumn(0, "uploaderName", "TEXT", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysPlaylistFavorites = CollectionHelper.putAndCreateSet(_columnsPlaylistFavorites, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesPlaylistFavorites = new LinkedHashSet<TableIndex>();
        final TableInfo _infoPlaylistFavorites = new TableInfo("playlist_favorites", _columnsPlaylistFavorites, _foreignKeysPlaylistFavorites, _indicesPlaylistFavorites);
        final TableInfo _existingPlaylistFavorites = IllegalStateHelper.readTableInfo("playlist_favorites", connection);
        if (!_infoPlaylistFavorites.equals(_existingPlaylistFavorites)) {
          return new ValidationResult(false, CollectionHelper.concat("playlist_favorites(com.pelsavan.playtube.data.local.PlaylistFavoriteEntity).\n"
                  + " Expected:\n", _infoPlaylistFavorites, "\n"
                  + " Found:\n", _existingPlaylistFavorites));
        }
        final Map<String, TableInfoColumn> _columnsUserInterests = new LinkedHashMap<String, TableInfoColumn>();
        _columnsUserInterests.put("keyword", new TableInfoColumn(1, "keyword", "TEXT", null, true, 1));
        _columnsUserInterests.put("weight", new TableInfoColumn(0, "weight", "REAL", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysUserInterests = CollectionHelper.putAndCreateSet(_columnsUserInterests, "lastUpdated", new TableInfoColumn(0, "lastUpdated", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesUserInterests = new LinkedHashSet<TableIndex>();
        final TableInfo _infoUserInterests = new TableInfo("user_interests", _columnsUserInterests, _foreignKeysUserInterests, _indicesUserInterests);
        final TableInfo _existingUserInterests = IllegalStateHelper.readTableInfo("user_interests", connection);
        if (!_infoUserInterests.equals(_existingUserInterests)) {
          return new ValidationResult(false, CollectionHelper.concat("user_interests(com.pelsavan.playtube.data.local.UserInterestEntity).\n"
                  + " Expected:\n", _infoUserInterests, "\n"
                  + " Found:\n", _existingUserInterests));
        }
        final Map<String, TableInfoColumn> _columnsBlacklist = new LinkedHashMap<String, TableInfoColumn>();
        _columnsBlacklist.put("id", new TableInfoColumn(1, "id", "TEXT", null, true, 1));
        _columnsBlacklist.put("type", new TableInfoColumn(0, "type", "TEXT", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysBlacklist = CollectionHelper.putAndCreateSet(_columnsBlacklist, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesBlacklist = new LinkedHashSet<TableIndex>();
        final TableInfo _infoBlacklist = new TableInfo("blacklist", _columnsBlacklist, _foreignKeysBlacklist, _indicesBlacklist);
        final TableInfo _existingBlacklist = IllegalStateHelper.readTableInfo("blacklist", connection);
        if (!_infoBlacklist.equals(_existingBlacklist)) {
          return new ValidationResult(false, CollectionHelper.concat("blacklist(com.pelsavan.playtube.data.local.BlacklistEntity).\n"
                  + " Expected:\n", _infoBlacklist, "\n"
                  + " Found:\n", _existingBlacklist));
        }
        final Map<String, TableInfoColumn> _columnsLocalPlaylists = new LinkedHashMap<String, TableInfoColumn>();
        _columnsLocalPlaylists.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
        _columnsLocalPlaylists.put("name", new TableInfoColumn(0, "name", "TEXT", null, true, 1));
        _columnsLocalPlaylists.put("description", new TableInfoColumn(0, "description", "TEXT", null, false, 1));
        _columnsLocalPlaylists.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, false, 1));
        final Set<ForeignKeyInfo> _foreignKeysLocalPlaylists = CollectionHelper.putAndCreateSet(_columnsLocalPlaylists, "createdAt", new TableInfoColumn(0, "createdAt", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesLocalPlaylists = new LinkedHashSet<TableIndex>();
        final TableInfo _infoLocalPlaylists = new TableInfo("local_playlists", _columnsLocalPlaylists, _foreignKeysLocalPlaylists, _indicesLocalPlaylists);
        final TableInfo _existingLocalPlaylists = IllegalStateHelper.readTableInfo("local_playlists", connection);
        if (!_infoLocalPlaylists.equals(_existingLocalPlaylists)) {
          return new ValidationResult(false, CollectionHelper.concat("local_playlists(com.pelsavan.playtube.data.local.LocalPlaylistEntity).\n"
                  + " Expected:\n", _infoLocalPlaylists, "\n"
                  + " Found:\n", _existingLocalPlaylists));
        }
        final Map<String, TableInfoColumn> _columnsLocalPlaylistVideos = new LinkedHashMap<String, TableInfoColumn>();
        _columnsLocalPlaylistVideos.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
        _columnsLocalPlaylistVideos.put("playlistId", new TableInfoColumn(0, "playlistId", "INTEGER", null, true, 1));
        _columnsLocalPlaylistVideos.put("videoId", new TableInfoColumn(0, "videoId", "TEXT", null, true, 1));
        _columnsLocalPlaylistVideos.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsLocalPlaylistVideos.put("thumbnailUrl", new TableInfoColumn(0, "thumbnailUrl", "TEXT", null, true, 1));
        _columnsLocalPlaylistVideos.put("uploaderName", new TableInfoColumn(0, "uploaderName", "TEXT", null, true, 1));
        _columnsLocalPlaylistVideos.put("duration", new TableInfoColumn(0, "duration", "INTEGER", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysLocalPlaylistVideos = CollectionHelper.putAndCreateSet(_columnsLocalPlaylistVideos, "addedAt", new TableInfoColumn(0, "addedAt", "INTEGER", null, true, 1));
        // The two action strings must agree with the FOREIGN KEY clause of local_playlist_videos:
        // CASCADE for ON DELETE and NO ACTION for ON UPDATE, from playlistId to
        // local_playlists.id.
        _foreignKeysLocalPlaylistVideos.add(new ForeignKeyInfo("local_playlists", "CASCADE", "NO ACTION", BuildersKt2.listOfOne("playlistId"), BuildersKt2.listOfOne("id")));
        final Set<TableIndex> _indicesLocalPlaylistVideos = new LinkedHashSet<TableIndex>();
        _indicesLocalPlaylistVideos.add(new TableIndex("index_local_playlist_videos_playlistId", false, BuildersKt2.listOfOne("playlistId"), BuildersKt2.listOfOne("ASC")));
        // This is the only index in the schema whose boolean is true, matching CREATE UNIQUE
        // INDEX. The column list and the order list are paired by position, with two entries each.
        _indicesLocalPlaylistVideos.add(new TableIndex("index_local_playlist_videos_playlistId_videoId", true, BuildersKt2.listOfAll(new String[]{"playlistId", "videoId"}), BuildersKt2.listOfAll(new String[]{"ASC","ASC"})));
        final TableInfo _infoLocalPlaylistVideos = new TableInfo("local_playlist_videos", _columnsLocalPlaylistVideos, _foreignKeysLocalPlaylistVideos, _indicesLocalPlaylistVideos);
        final TableInfo _existingLocalPlaylistVideos = IllegalStateHelper.readTableInfo("local_playlist_videos", connection);
        if (!_infoLocalPlaylistVideos.equals(_existingLocalPlaylistVideos)) {
          return new ValidationResult(false, CollectionHelper.concat("local_playlist_videos(com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity).\n"
                  + " Expected:\n", _infoLocalPlaylistVideos, "\n"
                  + " Found:\n", _existingLocalPlaylistVideos));
        }
        final Map<String, TableInfoColumn> _columnsFeedCache = new LinkedHashMap<String, TableInfoColumn>();
        _columnsFeedCache.put("feedKey", new TableInfoColumn(1, "feedKey", "TEXT", null, true, 1));
        _columnsFeedCache.put("videos", new TableInfoColumn(0, "videos", "TEXT", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysFeedCache = CollectionHelper.putAndCreateSet(_columnsFeedCache, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1));
        final Set<TableIndex> _indicesFeedCache = new LinkedHashSet<TableIndex>();
        final TableInfo _infoFeedCache = new TableInfo("feed_cache", _columnsFeedCache, _foreignKeysFeedCache, _indicesFeedCache);
        final TableInfo _existingFeedCache = IllegalStateHelper.readTableInfo("feed_cache", connection);
        if (!_infoFeedCache.equals(_existingFeedCache)) {
          return new ValidationResult(false, CollectionHelper.concat("feed_cache(com.pelsavan.playtube.data.local.FeedCacheEntity).\n"
                  + " Expected:\n", _infoFeedCache, "\n"
                  + " Found:\n", _existingFeedCache));
        }
        final Map<String, TableInfoColumn> _columnsDownloadMissions = new LinkedHashMap<String, TableInfoColumn>();
        _columnsDownloadMissions.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
        _columnsDownloadMissions.put("videoId", new TableInfoColumn(0, "videoId", "TEXT", null, true, 1));
        _columnsDownloadMissions.put("title", new TableInfoColumn(0, "title", "TEXT", null, true, 1));
        _columnsDownloadMissions.put("quality", new TableInfoColumn(0, "quality", "TEXT", null, true, 1));
        _columnsDownloadMissions.put("totalBytes", new TableInfoColumn(0, "totalBytes", "INTEGER", null, true, 1));
        _columnsDownloadMissions.put("downloadedBytes", new TableInfoColumn(0, "downloadedBytes", "INTEGER", null, true, 1));
        _columnsDownloadMissions.put("status", new TableInfoColumn(0, "status", "TEXT", null, true, 1));
        _columnsDownloadMissions.put("outputFilePath", new TableInfoColumn(0, "outputFilePath", "TEXT", null, false, 1));
        _columnsDownloadMissions.put("creationTime", new TableInfoColumn(0, "creationTime", "INTEGER", null, true, 1));
        _columnsDownloadMissions.put("videoUrl", new TableInfoColumn(0, "videoUrl", "TEXT", null, false, 1));
        _columnsDownloadMissions.put("audioUrl", new TableInfoColumn(0, "audioUrl", "TEXT", null, false, 1));
        final Set<ForeignKeyInfo> _foreignKeysDownloadMissions = CollectionHelper.putAndCreateSet(_columnsDownloadMissions, "format", new TableInfoColumn(0, "format", "TEXT", null, false, 1));
        final Set<TableIndex> _indicesDownloadMissions = new LinkedHashSet<TableIndex>();
        final TableInfo _infoDownloadMissions = new TableInfo("download_missions", _columnsDownloadMissions, _foreignKeysDownloadMissions, _indicesDownloadMissions);
        final TableInfo _existingDownloadMissions = IllegalStateHelper.readTableInfo("download_missions", connection);
        if (!_infoDownloadMissions.equals(_existingDownloadMissions)) {
          return new ValidationResult(false, CollectionHelper.concat("download_missions(com.pelsavan.playtube.data.local.DownloadMissionEntity).\n"
                  + " Expected:\n", _infoDownloadMissions, "\n"
                  + " Found:\n", _existingDownloadMissions));
        }
        final Map<String, TableInfoColumn> _columnsDownloadChunks = new LinkedHashMap<String, TableInfoColumn>();
        _columnsDownloadChunks.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("missionId", new TableInfoColumn(0, "missionId", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("chunkIndex", new TableInfoColumn(0, "chunkIndex", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("startByte", new TableInfoColumn(0, "startByte", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("endByte", new TableInfoColumn(0, "endByte", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("bytesDownloaded", new TableInfoColumn(0, "bytesDownloaded", "INTEGER", null, true, 1));
        _columnsDownloadChunks.put("isCompleted", new TableInfoColumn(0, "isCompleted", "INTEGER", null, true, 1));
        final Set<ForeignKeyInfo> _foreignKeysDownloadChunks = CollectionHelper.putAndCreateSet(_columnsDownloadChunks, "type", new TableInfoColumn(0, "type", "TEXT", null, true, 1));
        // The same rule applies to download_chunks: missionId refers to download_missions.id, with
        // CASCADE on delete and NO ACTION on update.
        _foreignKeysDownloadChunks.add(new ForeignKeyInfo("download_missions", "CASCADE", "NO ACTION", BuildersKt2.listOfOne("missionId"), BuildersKt2.listOfOne("id")));
        final Set<TableIndex> _indicesDownloadChunks = new LinkedHashSet<TableIndex>();
        _indicesDownloadChunks.add(new TableIndex("index_download_chunks_missionId", false, BuildersKt2.listOfOne("missionId"), BuildersKt2.listOfOne("ASC")));
        final TableInfo _infoDownloadChunks = new TableInfo("download_chunks", _columnsDownloadChunks, _foreignKeysDownloadChunks, _indicesDownloadChunks);
        final TableInfo _existingDownloadChunks = IllegalStateHelper.readTableInfo("download_chunks", connection);
        if (!_infoDownloadChunks.equals(_existingDownloadChunks)) {
          return new ValidationResult(false, CollectionHelper.concat("download_chunks(com.pelsavan.playtube.data.local.DownloadChunkEntity).\n"
                  + " Expected:\n", _infoDownloadChunks, "\n"
                  + " Found:\n", _existingDownloadChunks));
        }
        // Reached only when all thirteen tables matched.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public List<AutoMigration> createAutoMigrations(
      final Map<TypeKey, Object> autoMigrationSpecs) {
    // No automatic migrations are supplied, and getRequiredAutoMigrationSpecClasses stays empty to
    // match.
    return new ArrayList<AutoMigration>();
  }

  @Override
  public Set<TypeKey> getRequiredAutoMigrationSpecClasses() {
    final Set<TypeKey> _autoMigrationSpecs = new LinkedHashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<TypeKey, List<TypeKey>> getRequiredTypeConverterClasses() {
    // There is one entry per DAO interface, each mapped to the converters its implementation
    // reports. A new DAO needs an entry here as well as a field, an accessor and a factory.
    final Map<TypeKey, List<TypeKey>> _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(DownloadDao.class), DownloadDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(MissionDao.class), MissionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(HistoryDao.class), HistoryDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(FavoriteDao.class), FavoriteDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(PlaylistFavoriteDao.class), PlaylistFavoriteDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(SubscriptionDao.class), SubscriptionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(SearchHistoryDao.class), SearchHistoryDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(UserInterestDao.class), UserInterestDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(BlacklistDao.class), BlacklistDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(LocalPlaylistDao.class), LocalPlaylistDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(ReflectionFactory.typeKeyOf(FeedCacheDao.class), FeedCacheDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadDao downloadDao() {
    // If the provider for this field builds any other DAO, this cast fails with a
    // ClassCastException on first use. The same applies to every accessor below.
    return (DownloadDao) _downloadDao.getValue();
  }

  // Each private factory only constructs the implementation around this database instance. The
  // public create methods below wrap them one to one.
  private static BlacklistDao_Impl newBlacklistDao(final GuruTubeDatabase_Impl _database) {
    return new BlacklistDao_Impl(_database);
  }

  @Override
  public BlacklistDao blacklistDao() {
    return (BlacklistDao) _blacklistDao.getValue();
  }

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
    return (LocalPlaylistDao) _localPlaylistDao.getValue();
  }

  @Override
  public FeedCacheDao feedCacheDao() {
    return (FeedCacheDao) _feedCacheDao.getValue();
  }

  @Override
  public void clearAllTables() {
    // This table list repeats the one in createInvalidationTracker and has to stay in step with
    // it.
    super.performClear(true, "downloads","history","favorites","subscriptions","search_history","playlist_favorites","user_interests","blacklist","local_playlists","local_playlist_videos","feed_cache","download_missions","download_chunks");
  }
}
