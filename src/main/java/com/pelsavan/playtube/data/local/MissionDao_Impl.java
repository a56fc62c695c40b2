/*
 * Persists download missions in one SQLite table through Room. It inserts a new mission, reads one
 * by id or the newest one for a video, and updates the whole row, the status alone or the two byte
 * counts alone. The insert and the full update share bindMission, so both write the same twelve
 * columns in the same order, and both reads map rows through readMission. MissionStatus is stored
 * as text through a pair of switch methods that must list the same names. Each interface method
 * hands a static runner to DBUtil.performSuspending: writes run in a transaction, reads run
 * read-only.
 */
package com.pelsavan.playtube.data.local;

import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

/**
 * DAO for the download_missions table. MissionStatus is stored as its name through the two
 * private mapping methods. The static entry points run the SQL on the connection the runner
 * provides; runMissionStatement is the name TaggedInvokeLambda calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionDao_Impl implements MissionDao {
  public static final Companion Companion = new Companion();

  // Passed to every DBUtil.performSuspending call; the runners themselves use only the connection
  // it hands them.
  private final RoomDatabase __db;

  // Aborts on conflict and is used through insertAndReturnId, so insertMission returns the row id
  // SQLite assigned.
  private final EntityInsertAdapter<DownloadMissionEntity> __insertAdapterOfDownloadMissionEntity;

  // Full-row update keyed on id; the constructor shows how the id is bound twice.
  private final EntityDeleteOrUpdateAdapter<DownloadMissionEntity> __updateAdapterOfDownloadMissionEntity;

  // Both adapters are built once and both bind through bindMission, so a column added to one SQL
  // string must also be added to the other and to bindMission at the same index.
  public MissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadMissionEntity = new EntityInsertAdapter<DownloadMissionEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite generates the id.
        return "INSERT OR ABORT INTO `download_missions` (`id`,`videoId`,`title`,`quality`,`totalBytes`,`downloadedBytes`,`status`,`outputFilePath`,`creationTime`,`videoUrl`,`audioUrl`,`format`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, DownloadMissionEntity entity) {
        bindMission(statement, entity);
      }
    };
    this.__updateAdapterOfDownloadMissionEntity = new EntityDeleteOrUpdateAdapter<DownloadMissionEntity>() {
      @Override
      protected String createQuery() {
        // The SET list writes id back to itself. bindMission puts the entity's id at index 1 and
        // the WHERE key at index 13 is the same id, so mission 12 becomes SET id = 12 ... WHERE id
        // = 12 and keeps its key.
        return "UPDATE OR ABORT `download_missions` SET `id` = ?,`videoId` = ?,`title` = ?,`quality` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`status` = ?,`outputFilePath` = ?,`creationTime` = ?,`videoUrl` = ?,`audioUrl` = ?,`format` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SQLiteStatement statement, DownloadMissionEntity entity) {
        bindMission(statement, entity);
        // WHERE clause key
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Indexes 1 to 12 follow the column order of the insert and of the update's SET list.
  private void bindMission(SQLiteStatement statement, DownloadMissionEntity entity) {
    // In the insert, index 1 feeds nullif(?, 0), so a new mission with id 0 gets a generated id;
    // in the update it is the unchanged id.
    statement.bindLong(1, entity.getId());
    statement.bindText(2, entity.getVideoId());
    statement.bindText(3, entity.getTitle());
    statement.bindText(4, entity.getQuality());
    statement.bindLong(5, entity.getTotalBytes());
    statement.bindLong(6, entity.getDownloadedBytes());
    // Status goes through the enum-to-name switch, so a constant missing from that switch fails
    // the bind with NoWhenBranchMatchedException before any row is written.
    statement.bindText(7, __MissionStatus_enumToString(entity.getStatus()));
    // The four optional fields (output path, both stream URLs and format) use bindNullableText, so
    // a Kotlin null becomes SQL NULL.
    bindNullableText(statement, 8, entity.getOutputFilePath());
    statement.bindLong(9, entity.getCreationTime());
    bindNullableText(statement, 10, entity.getVideoUrl());
    bindNullableText(statement, 11, entity.getAudioUrl());
    bindNullableText(statement, 12, entity.getFormat());
  }

  // Binds NULL for a null value and text otherwise; readMission reverses this with isNull.
  private static void bindNullableText(SQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  @Override
  public Object insertMission(final DownloadMissionEntity mission,
      final Continuation<? super Long> $completion) {
    // Writes pass false, true to the runner; reads pass true, false.
    return DBUtil.performSuspending(__db, false, true,
        __connection -> runInsertMission(this, mission, __connection), $completion);
  }

  @Override
  public Object getMissionById(final long id,
      final Continuation<? super DownloadMissionEntity> $completion) {
    // Read-only with no transaction. The DAO instance is passed in so the static runner can reach
    // readMission and its status mapping, which are instance methods.
    return DBUtil.performSuspending(__db, true, false,
        __connection -> runGetMissionById(id, this, __connection), $completion);
  }

  @Override
  public Object getMissionByVideoId(final String videoId,
      final Continuation<? super DownloadMissionEntity> $completion) {
    // Same read path as getMissionById, keyed on videoId instead of id.
    return DBUtil.performSuspending(__db, true, false,
        __connection -> runMissionStatement(videoId, this, __connection), $completion);
  }

  @Override
  public Object updateMission(final DownloadMissionEntity mission,
      final Continuation<? super Unit> $completion) {
    // handle writes every column from the given entity, so any status or byte counts stored after
    // that entity was read are replaced by its values.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runUpdateMission(this, mission, __connection), $completion);
    // A suspended runner returns the marker so the caller resumes later; a finished runner means
    // the update ran, and Unit is returned.
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateStatus(final long id, final MissionStatus status,
      final Continuation<? super Unit> $completion) {
    // Changes only the status column, so byte counts written by updateProgress stay as they are.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runUpdateStatus(this, status, id, __connection), $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object updateProgress(final long id, final long downloadedBytes, final long totalBytes,
      final Continuation<? super Unit> $completion) {
    // Writes only downloadedBytes and totalBytes, leaving status and paths untouched; the runner
    // takes the byte counts before the id.
    final Object _result = DBUtil.performSuspending(__db, false, true,
        __connection -> runUpdateProgress(downloadedBytes, totalBytes, id, __connection),
        $completion);
    if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return _result;
    }
    return Unit.INSTANCE;
  }

  // insertMission: returns the generated id.
  public static Long runInsertMission(MissionDao_Impl _this, DownloadMissionEntity mission,
      SQLiteConnection __connection) {
    return _this.__insertAdapterOfDownloadMissionEntity.insertAndReturnId(__connection, mission);
  }

  public static DownloadMissionEntity runGetMissionById(long id, MissionDao_Impl _this,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT * FROM download_missions WHERE id = ?");
      try {
        _stmt.bindLong(1, id);
        // An unknown id gives null.
        return _stmt.step() ? _this.readMission(_stmt) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // getMissionByVideoId (TaggedInvokeLambda case 6): the newest mission of the video, or null.
  public static DownloadMissionEntity runMissionStatement(String videoId, MissionDao_Impl _this,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "SELECT * FROM download_missions WHERE videoId = ? ORDER BY creationTime DESC LIMIT 1");
      try {
        // When a video has several missions, ORDER BY creationTime DESC LIMIT 1 keeps only the
        // latest: missions created at 100 and 250 give the one at 250.
        _stmt.bindText(1, videoId);
        return _stmt.step() ? _this.readMission(_stmt) : null;
      } finally {
        _stmt.close();
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // One mapping for both SELECT * readers. A NULL or unknown status makes the read fail.
  private DownloadMissionEntity readMission(SQLiteStatement _stmt) {
    // Indexes are looked up by name, so the mapping does not depend on the table's column order; a
    // column missing from the result throws.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
    final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
    final int _columnIndexOfTotalBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalBytes");
    final int _columnIndexOfDownloadedBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedBytes");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
    final int _columnIndexOfOutputFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outputFilePath");
    final int _columnIndexOfCreationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creationTime");
    final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
    final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
    final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
    // The argument order must match the DownloadMissionEntity constructor; the four nullable text
    // columns are checked with isNull, so SQL NULL becomes null.
    return new DownloadMissionEntity(
        _stmt.getLong(_columnIndexOfId),
        _stmt.getText(_columnIndexOfVideoId),
        _stmt.getText(_columnIndexOfTitle),
        _stmt.getText(_columnIndexOfQuality),
        _stmt.getLong(_columnIndexOfTotalBytes),
        _stmt.getLong(_columnIndexOfDownloadedBytes),
        __MissionStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus)),
        _stmt.isNull(_columnIndexOfOutputFilePath) ? null : _stmt.getText(_columnIndexOfOutputFilePath),
        _stmt.getLong(_columnIndexOfCreationTime),
        _stmt.isNull(_columnIndexOfVideoUrl) ? null : _stmt.getText(_columnIndexOfVideoUrl),
        _stmt.isNull(_columnIndexOfAudioUrl) ? null : _stmt.getText(_columnIndexOfAudioUrl),
        _stmt.isNull(_columnIndexOfFormat) ? null : _stmt.getText(_columnIndexOfFormat));
  }

  // Matches by id; an id with no row leaves the table unchanged.
  public static Unit runUpdateMission(MissionDao_Impl _this, DownloadMissionEntity mission,
      SQLiteConnection __connection) {
    // handle runs the UPDATE for this one entity, and the number of changed rows is not returned
    // to the caller.
    _this.__updateAdapterOfDownloadMissionEntity.handle(__connection, mission);
    return Unit.INSTANCE;
  }

  public static Unit runUpdateStatus(MissionDao_Impl _this, MissionStatus status, long id,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "UPDATE download_missions SET status = ? WHERE id = ?");
      try {
        // Uses the same enum-to-name switch as bindMission, so the stored status text is the same
        // whichever path wrote it.
        _stmt.bindText(1, _this.__MissionStatus_enumToString(status));
        _stmt.bindLong(2, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  public static Unit runUpdateProgress(long downloadedBytes, long totalBytes, long id,
      SQLiteConnection __connection) {
    try {
      final SQLiteStatement _stmt = __connection.prepare(
          "UPDATE download_missions SET downloadedBytes = ?, totalBytes = ? WHERE id = ?");
      try {
        // Placeholder order is downloadedBytes, totalBytes, id, matching the SET list and then the
        // WHERE clause: 5000000 of 20000000 bytes for mission 4 binds 5000000, 20000000, 4.
        _stmt.bindLong(1, downloadedBytes);
        _stmt.bindLong(2, totalBytes);
        _stmt.bindLong(3, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  // The stored text is the constant's name; __MissionStatus_stringToEnum must list the same names.
  private String __MissionStatus_enumToString(final MissionStatus value) {
    switch (value) {
      case QUEUED:
        return "QUEUED";
      case DOWNLOADING:
        return "DOWNLOADING";
      case MUXING:
        return "MUXING";
      case COMPLETED:
        return "COMPLETED";
      case FAILED:
        return "FAILED";
      case PAUSED:
        return "PAUSED";
      default:
        // Reached only for a MissionStatus constant not listed above.
        throw new NoWhenBranchMatchedException();
    }
  }

  private MissionStatus __MissionStatus_stringToEnum(final String value) {
    // Matching is exact and case-sensitive: PAUSED maps to MissionStatus.PAUSED, while paused or
    // any other text throws IllegalArgumentException naming the value.
    switch (value) {
      case "QUEUED":
        return MissionStatus.QUEUED;
      case "DOWNLOADING":
        return MissionStatus.DOWNLOADING;
      case "MUXING":
        return MissionStatus.MUXING;
      case "COMPLETED":
        return MissionStatus.COMPLETED;
      case "FAILED":
        return MissionStatus.FAILED;
      case "PAUSED":
        return MissionStatus.PAUSED;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Works like the helper in the playlist DAO: the return type only lets call sites write throw
    // sneakyThrow(e).
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    public final List<KClass<?>> getRequiredConverters() {
      // No type converters are needed: MissionStatus is mapped by this class's own methods.
      return CollectionsKt.emptyList();
    }
  }
}
