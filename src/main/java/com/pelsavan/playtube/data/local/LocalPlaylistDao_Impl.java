/*
 * Stores user-made playlists and the videos saved in them in two SQLite tables through Room. Each
 * interface method wraps a static runner. One-shot reads and writes go through
 * DBUtil.performSuspending, which supplies a connection and suspends the caller. The Flow methods
 * go through FlowUtil.createFlow, which reruns the runner whenever one of its listed tables
 * changes. Inserts and the list delete use adapters built once in the constructor, while the other
 * runners prepare, bind, step and close their own statement and rethrow failures unchanged through
 * sneakyThrow.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the local_playlists table and its videos in local_playlist_videos. Deleting a playlist
 * row deletes its video rows through the foreign key (ON DELETE CASCADE). The static entry points
 * run the SQL on the connection the runner provides; the names are the ones the merged lambda
 * classes call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPlaylistDao_Impl implements LocalPlaylistDao {
  public static final Companion Companion = new Companion();

  // The database every public method hands to the Room runner; the static methods never touch it
  // and work only on the connection the runner passes in.
  private final RoomDatabase __db;

  // Aborts on conflict rather than replacing, and is used through insertAndReturnId so
  // insertPlaylist can hand the new row id back to the caller.
  private final EntityInsertAdapter<LocalPlaylistEntity> __insertAdapterOfLocalPlaylistEntity;

  // Ignores on conflict: a video already in the playlist (unique playlistId, videoId) is skipped.
  private final EntityInsertAdapter<LocalPlaylistVideoEntity> __insertAdapterOfLocalPlaylistVideoEntity;

  // Matches on the row id only.
  private final EntityDeleteOrUpdateAdapter<LocalPlaylistVideoEntity> __deleteAdapterOfLocalPlaylistVideoEntity;

  // Builds the three adapters once per DAO. In each one, the bind method's indexes must line up
  // with the placeholders of its own createQuery string, or values land in the wrong columns.
  public LocalPlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalPlaylistEntity = new EntityInsertAdapter<LocalPlaylistEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite generates the id.
        return "INSERT OR ABORT INTO `local_playlists` (`id`,`name`,`description`,`thumbnailUrl`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, LocalPlaylistEntity entity) {
        // Index 1 feeds nullif(?, 0), so a new LocalPlaylistEntity with id 0 gets the next row id
        // chosen by SQLite, while a nonzero id is written as given.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        final String description = entity.getDescription();
        // Description and thumbnail are the only nullable playlist fields, so only they get a NULL
        // branch; name and createdAt are bound directly.
        if (description == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, description);
        }
        final String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, thumbnailUrl);
        }
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__insertAdapterOfLocalPlaylistVideoEntity = new EntityInsertAdapter<LocalPlaylistVideoEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `local_playlist_videos` (`id`,`playlistId`,`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`duration`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, LocalPlaylistVideoEntity entity) {
        // Same nullif on index 1, so a video built with id 0 gets a fresh row id; every text field
        // of a playlist video is non-null, so none needs a NULL branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindText(3, entity.getVideoId());
        statement.bindText(4, entity.getTitle());
        statement.bindText(5, entity.getThumbnailUrl());
        statement.bindText(6, entity.getUploaderName());
        statement.bindLong(7, entity.getDuration());
        statement.bindLong(8, entity.getAddedAt());
      }
    };
    this.__deleteAdapterOfLocalPlaylistVideoEntity = new EntityDeleteOrUpdateAdapter<LocalPlaylistVideoEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `local_playlist_videos` WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, LocalPlaylistVideoEntity entity) {
        // An entity still holding id 0 matches no row, because the insert's nullif never stores 0;
        // pass entities as read back from getPlaylistVideos, which carry their stored id.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertPlaylist(final LocalPlaylistEntity playlist,
      final Continuation<? super Long> $completion) {
    // The Long from insertAndReturnId is passed straight back, so the suspending call resolves to
    // the id SQLite assigned to the new playlist.
    return DBUtil.performSuspending(__db, false, true,
        __connection -> runInsertPlaylist(this, playlist, __connection), $completion);
  }

  @Override
  public Flow<List<LocalPlaylistEntity>> getAllPlaylists() {
    // Watches only local_playlists, so adding or removing videos does not re-emit this list;
    // creating or deleting a playlist does.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlists"},
        LocalPlaylistDao_Impl::queryPlaylists);
  }

  @Override
  public Flow<Map<Integer, Integer>> getPlaylistVideoCounts() {
    // Watches local_playlist_videos only, so creating an empty playlist emits nothing here; such a
    // playlist is simply absent from the map rather than mapped to 0.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlist_videos"},
        LocalPlaylistDao_Impl::queryPlaylistCounts);
  }

  @Override
  public Flow<Map<Integer, String>> getPlaylistThumbnails() {
    // Watches the same table as the counts; each emission maps a playlist id to one thumbnail URL,
    // picked by the grouped query in queryPlaylistThumbnails.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlist_videos"},
        LocalPlaylistDao_Impl::queryPlaylistThumbnails);
  }

  @Override
  public Object getPlaylistById(final int playlistId,
      final Continuation<? super LocalPlaylistEntity> $completion) {
    // Read-only and outside a transaction, since a single SELECT needs no transaction.
    return DBUtil.performSuspending(__db, true, false,
        __connection -> runGetPlaylistById(playlistId, __connection), $completion);
  }

  @Override
  public Object deletePlaylist(final int playlistId, final Continuation<? super Unit> $completion) {
    // Writes pass false, true to the runner; reads pass true, false.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runWithArgument(playlistId, __connection), $completion);
    // If the runner suspended, the marker is returned so the coroutine machinery resumes the
    // caller later; otherwise the delete has finished and Unit is the result of the suspend
    // function.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertPlaylistVideo(final LocalPlaylistVideoEntity video,
      final Continuation<? super Unit> $completion) {
    // Because the insert ignores conflicts, adding the same video to the same playlist a second
    // time completes normally and changes nothing.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runInsertPlaylistVideo(this, video, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object insertPlaylistVideos(final List<LocalPlaylistVideoEntity> videos,
      final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so an exception on any row rolls back all of
    // them; rows skipped as duplicates are not failures.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> insertList(this, videos, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object deletePlaylistVideos(final List<LocalPlaylistVideoEntity> videos,
      final Continuation<? super Unit> $completion) {
    // Also one transaction for the whole list; each entity is deleted by its id, and an id with no
    // row is skipped without error.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> deleteList(this, videos, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object removeVideoFromPlaylist(final int playlistId, final String videoId,
      final Continuation<? super Unit> $completion) {
    // Deletes by playlistId and videoId rather than by row id, so the caller needs no entity; the
    // same video saved in other playlists stays.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runRemoveVideoFromPlaylist(playlistId, videoId, __connection),
        $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Flow<List<LocalPlaylistVideoEntity>> getPlaylistVideos(final int playlistId) {
    // Reruns on every change to local_playlist_videos, including changes to other playlists, and
    // emits the full list again each time.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlist_videos"},
        __connection -> queryWithArgument(playlistId, __connection));
  }

  @Override
  public Flow<Boolean> isVideoInAnyLocalPlaylist(final String videoId) {
    // A Flow rather than a one-shot read, so the value changes as soon as the video is added to or
    // removed from any playlist.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlist_videos"},
        __connection -> queryPlaylistById(videoId, __connection));
  }

  @Override
  public Flow<List<String>> getAllSavedVideoIds() {
    // Emits the whole list again on every change to the videos table; its size is the number of
    // saved rows, not the number of distinct videos.
    return FlowUtil.createFlow(__db, false, new String[] {"local_playlist_videos"},
        LocalPlaylistDao_Impl::queryPlaylistIds);
  }

  // insertPlaylist: returns the generated id.
  public static Long runInsertPlaylist(LocalPlaylistDao_Impl _this, LocalPlaylistEntity playlist,
      SQLiteConnection __connection) {
    return _this.__insertAdapterOfLocalPlaylistEntity.insertAndReturnId(__connection, playlist);
  }

  // insertPlaylistVideo (TaggedInvokeLambda case 4).
  public static Unit runInsertPlaylistVideo(LocalPlaylistDao_Impl _this,
      LocalPlaylistVideoEntity video, SQLiteConnection __connection) {
    // Uses insert, not insertAndReturnId, because no row id is needed and an ignored duplicate has
    // no new id to return.
    _this.__insertAdapterOfLocalPlaylistVideoEntity.insert(__connection, video);
    return Unit.INSTANCE;
  }

  // insertPlaylistVideos (PlaylistDaoLambda kind 0).
  public static Unit insertList(LocalPlaylistDao_Impl _this, List<LocalPlaylistVideoEntity> videos,
      SQLiteConnection __connection) {
    // Runs the ignore-on-conflict insert for each entity in the list; an empty list writes
    // nothing.
    _this.__insertAdapterOfLocalPlaylistVideoEntity.insert(__connection, videos);
    return Unit.INSTANCE;
  }

  // deletePlaylistVideos (PlaylistDaoLambda, other kinds).
  public static Unit deleteList(LocalPlaylistDao_Impl _this, List<LocalPlaylistVideoEntity> videos,
      SQLiteConnection __connection) {
    // handleMultiple runs the delete-by-id statement once for each entity; rows in other playlists
    // stay untouched unless an entity carries their id.
    _this.__deleteAdapterOfLocalPlaylistVideoEntity.handleMultiple(__connection, videos);
    return Unit.INSTANCE;
  }

  // getAllPlaylists (ConversionFunction case 25).
  public static List<LocalPlaylistEntity> queryPlaylists(SQLiteConnection __connection) {
    // Newest playlist first; when two createdAt values are equal, this query does not fix their
    // order.
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT * FROM local_playlists ORDER BY createdAt DESC");
      try {
        final List<LocalPlaylistEntity> _result = new ArrayList<LocalPlaylistEntity>();
        while (_stmt.step()) {
          _result.add(readPlaylist(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      // Any failure from prepare, step or mapping is rethrown as it is, after the finally block
      // has already closed the statement.
      throw sneakyThrow(_e);
    }
  }

  public static LocalPlaylistEntity runGetPlaylistById(int playlistId,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT * FROM local_playlists WHERE id = ?");
      try {
        _stmt.bindLong(1, playlistId);
        // An unknown id gives null.
        return _stmt.step() ? readPlaylist(_stmt) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // One mapping for both SELECT * readers; column indexes are looked up by name for each row.
  private static LocalPlaylistEntity readPlaylist(SQLiteStatement _stmt) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
    final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
    final String _tmpDescription;
    // Only description and thumbnailUrl can be NULL, so they are checked with isNull first and
    // become null instead of being read as text.
    if (_stmt.isNull(_columnIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _stmt.getText(_columnIndexOfDescription);
    }
    final String _tmpThumbnailUrl;
    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
      _tmpThumbnailUrl = null;
    } else {
      _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
    }
    // The id column is read as a long and narrowed to int to match LocalPlaylistEntity; name and
    // createdAt are read without a NULL check.
    return new LocalPlaylistEntity((int) _stmt.getLong(_columnIndexOfId),
        _stmt.getText(_columnIndexOfName), _tmpDescription, _tmpThumbnailUrl,
        _stmt.getLong(_columnIndexOfCreatedAt));
  }

  // getPlaylistVideoCounts (ConversionFunction case 27).
  public static Map<Integer, Integer> queryPlaylistCounts(SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT playlistId, COUNT(*) AS videoCount FROM local_playlist_videos GROUP BY playlistId");
      try {
        // A LinkedHashMap keeps the groups in the order SQLite returns them.
        final Map<Integer, Integer> _result = new LinkedHashMap<Integer, Integer>();
        while (_stmt.step()) {
          // Column 0 is playlistId and column 1 the count: playlist 3 with two videos and playlist
          // 7 with one give {3=2, 7=1}, and an empty playlist 5 forms no group and gets no key.
          _result.put((int) _stmt.getLong(0), (int) _stmt.getLong(1));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // getPlaylistThumbnails (ConversionFunction default case). With MIN(), SQLite takes the bare
  // thumbnailUrl column from the row holding the smallest addedAt of each group.
  public static Map<Integer, String> queryPlaylistThumbnails(SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT playlistId, thumbnailUrl, MIN(addedAt) FROM local_playlist_videos GROUP BY playlistId");
      try {
        final Map<Integer, String> _result = new LinkedHashMap<Integer, String>();
        while (_stmt.step()) {
          // Example: playlist 3 holding a video added at 100 with thumbnail a and one added at 200
          // with thumbnail b maps 3 to a; the MIN(addedAt) value in column 2 is never read.
          _result.put((int) _stmt.getLong(0), _stmt.getText(1));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // deletePlaylist (RoomQueryFunction case 10). The cascade removes the playlist's videos.
  public static Unit runWithArgument(int playlistId, SQLiteConnection __connection) {
    try {
      // Only the playlist row is named here. The statement is stepped once and the changed-row
      // count is not checked, so an unknown id deletes nothing and raises nothing.
      final SQLiteStatement _stmt = __connection.prepare("DELETE FROM local_playlists WHERE id = ?");
      try {
        _stmt.bindLong(1, playlistId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // removeVideoFromPlaylist: binds playlistId and then videoId to the two placeholders in that
  // order; when no row matches, nothing is deleted.
  public static Unit runRemoveVideoFromPlaylist(int playlistId, String videoId,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "DELETE FROM local_playlist_videos WHERE playlistId = ? AND videoId = ?");
      try {
        _stmt.bindLong(1, playlistId);
        _stmt.bindText(2, videoId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // getPlaylistVideos (RoomQueryFunction case 11), oldest first.
  public static List<LocalPlaylistVideoEntity> queryWithArgument(int playlistId,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT * FROM local_playlist_videos WHERE playlistId = ? ORDER BY addedAt ASC");
      try {
        _stmt.bindLong(1, playlistId);
        // Unlike readPlaylist, this method resolves the column indexes once before the loop, since
        // every row shares them.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _columnIndexOfAddedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedAt");
        final List<LocalPlaylistVideoEntity> _result = new ArrayList<LocalPlaylistVideoEntity>();
        while (_stmt.step()) {
          // The row id stays a long, so deletePlaylistVideos can later match these entities by id;
          // playlistId is narrowed to int.
          _result.add(new LocalPlaylistVideoEntity(
              _stmt.getLong(_columnIndexOfId),
              (int) _stmt.getLong(_columnIndexOfPlaylistId),
              _stmt.getText(_columnIndexOfVideoId),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfThumbnailUrl),
              _stmt.getText(_columnIndexOfUploaderName),
              _stmt.getLong(_columnIndexOfDuration),
              _stmt.getLong(_columnIndexOfAddedAt)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // isVideoInAnyLocalPlaylist (WorkDatabaseTransaction case 11); the id is a video id.
  public static boolean queryPlaylistById(String videoId, SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT EXISTS(SELECT 1 FROM local_playlist_videos WHERE videoId = ?)");
      try {
        // Matches videoId across all playlists; the playlist id plays no part in this check.
        _stmt.bindText(1, videoId);
        // EXISTS always yields one row holding 0 or 1.
        return _stmt.step() && _stmt.getLong(0) != 0L;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // getAllSavedVideoIds (ConversionFunction case 28). No DISTINCT: callers turn it into a set.
  public static List<String> queryPlaylistIds(SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare("SELECT videoId FROM local_playlist_videos");
      try {
        // The query has no ORDER BY, so the list comes in whatever order SQLite returns the rows.
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception pass as unchecked. The RuntimeException
    // return type is never produced; it only lets callers write throw sneakyThrow(e), so each
    // catch block ends in a throw.
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      // No type converters are needed, since the columns map directly to String and Long.
      return CollectionsKt.emptyList();
    }
  }
}
