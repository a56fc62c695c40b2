/*
 * Persists download records in the SQLite table downloads and reads them back as DownloadEntity
 * objects for the DownloadDao interface. Each public method builds its SQL, wraps a private static
 * helper in a lambda and passes it to Room's DBUtil.performSuspending, or to FlowUtil.createFlow
 * for the observed list. Reads run read-only without a transaction, and writes run inside one.
 * Whole-entity writes go through three adapters built once in the constructor, each pairing an SQL
 * string with a bind method that fills placeholders in column order. Status travels as text
 * through two switch converters that must agree with each other and with the literals in the
 * filtered queries.
 */
package com.pelsavan.playtube.data.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import androidx.room.EntityInsertAdapter;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

/**
 * Every query helper is static and receives this instance explicitly, reaching the private
 * adapters and the status converters only through that parameter.
 */
public final class DownloadDao_Impl implements DownloadDao {
    /**
     * Holds the static getRequiredConverters list. It is built through the public marker
     * constructor with a null marker, which only delegates to the private constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Database that every method runs against. Each call obtains its connection from it through
     * DBUtil or FlowUtil; no connection is kept in this class.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole entity with INSERT OR REPLACE. Only insertDownload uses it, through its
     * static helper.
     */
    private final EntityInsertAdapter __insertAdapterOfDownloadEntity;
    /**
     * Deletes by videoId alone. Only deleteDownload uses it.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfDownloadEntity;
    /**
     * Rewrites every column of the row whose videoId matches. Only updateDownload uses it.
     */
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfDownloadEntity;
    
    /**
     * Builds the three adapters once, so each later write reuses the same SQL text and binding
     * logic. Nothing here touches the database itself.
     */
    public DownloadDao_Impl(final RoomDatabase __db) {
        super();
        this.__db = __db;
        // Placeholder slot n in the INSERT corresponds to the n-th column named in createQuery.
        // Adding or reordering a column means changing both the query and every bind index below.
        this.__insertAdapterOfDownloadEntity = new EntityInsertAdapter() {
            
            public void bind(final SQLiteStatement statement, final DownloadEntity value) {
                // Slots 1 to 5 and slot 8 are bound without a null check, unlike the optional
                // slots 9 to 14, so the entity is expected to supply text for each of them.
                statement.bindText(1, value.getVideoId());
                statement.bindText(2, value.getTitle());
                statement.bindText(3, value.getThumbnailUrl());
                statement.bindText(4, value.getUploaderName());
                statement.bindText(5, value.getFilePath());
                // Sizes are stored as 64-bit integers and the readers get them back with getLong,
                // so no narrowing happens in either direction.
                statement.bindLong(6, value.getTotalSize());
                statement.bindLong(7, value.getDownloadedSize());
                // Status is stored as its constant name; for example, DownloadStatus.PAUSED
                // becomes the text PAUSED, which is what getPausedDownloads matches literally.
                statement.bindText(8, DownloadDao_Impl.this.__DownloadStatus_enumToString(value.getStatus()));
                final String quality = value.getQuality();
                // Optional text columns bind SQL NULL for a null value instead of calling
                // bindText. The readers restore null by testing isNull before getText, so a null
                // is stored and read back as null, not as empty text.
                if (quality == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, quality);
                }
                final String format = value.getFormat();
                if (format == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, format);
                }
                final String videoUrl = value.getVideoUrl();
                if (videoUrl == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, videoUrl);
                }
                final String audioUrl = value.getAudioUrl();
                if (audioUrl == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, audioUrl);
                }
                final String playlistId = value.getPlaylistId();
                if (playlistId == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, playlistId);
                }
                final String playlistTitle = value.getPlaylistTitle();
                if (playlistTitle == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, playlistTitle);
                }
            }
            
            @Override
            public String createQuery() {
                // The REPLACE conflict clause means that a row clashing with an existing one on a
                // uniqueness constraint replaces it, with the old row deleted first, instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `downloads` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`filePath`,`totalSize`,`downloadedSize`,`status`,`quality`,`format`,`videoUrl`,`audioUrl`,`playlistId`,`playlistTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SQLiteStatement statement, final Object value) {
                // Bridges the untyped adapter entry point to the typed overload. A value that is
                // not a DownloadEntity fails here with ClassCastException before any slot is
                // bound.
                bind(statement, (DownloadEntity) value);
            }
        };
        // The delete statement has a single placeholder, so its bind fills slot 1 only.
        this.__deleteAdapterOfDownloadEntity = new EntityDeleteOrUpdateAdapter() {
            @Override
            public String createQuery() {
                // Only the key is compared, so the other fields of the entity passed in need not
                // match the stored row. A videoId with no row deletes nothing and raises no error.
                return "DELETE FROM `downloads` WHERE `videoId` = ?";
            }
            
            public void bind(final SQLiteStatement statement, final DownloadEntity value) {
                statement.bindText(1, value.getVideoId());
            }

            @Override
            public void bind(final SQLiteStatement statement, final Object value) {
                bind(statement, (DownloadEntity) value);
            }
        };
        // The update statement has fifteen placeholders: fourteen for the SET list and the last
        // one for the WHERE key.
        this.__updateAdapterOfDownloadEntity = new EntityDeleteOrUpdateAdapter() {
            @Override
            public String createQuery() {
                // SET assigns videoId from the same value used in the WHERE slot, so the key never
                // changes through this statement. OR ABORT makes a constraint violation undo this
                // statement's changes and raise an error.
                return "UPDATE OR ABORT `downloads` SET `videoId` = ?,`title` = ?,`thumbnailUrl` = ?,`uploaderName` = ?,`filePath` = ?,`totalSize` = ?,`downloadedSize` = ?,`status` = ?,`quality` = ?,`format` = ?,`videoUrl` = ?,`audioUrl` = ?,`playlistId` = ?,`playlistTitle` = ? WHERE `videoId` = ?";
            }
            
            // Slots 1 to 14 are bound exactly as the insert adapter binds them, so a change to one
            // bind method has to be copied to the other.
            public void bind(final SQLiteStatement statement, final DownloadEntity value) {
                statement.bindText(1, value.getVideoId());
                statement.bindText(2, value.getTitle());
                statement.bindText(3, value.getThumbnailUrl());
                statement.bindText(4, value.getUploaderName());
                statement.bindText(5, value.getFilePath());
                statement.bindLong(6, value.getTotalSize());
                statement.bindLong(7, value.getDownloadedSize());
                // Uses the same enum-to-text conversion as the insert, so a row written by either
                // path is read back by the same text-to-enum switch.
                statement.bindText(8, DownloadDao_Impl.this.__DownloadStatus_enumToString(value.getStatus()));
                final String quality = value.getQuality();
                if (quality == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, quality);
                }
                final String format = value.getFormat();
                if (format == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, format);
                }
                final String videoUrl = value.getVideoUrl();
                if (videoUrl == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, videoUrl);
                }
                final String audioUrl = value.getAudioUrl();
                if (audioUrl == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, audioUrl);
                }
                final String playlistId = value.getPlaylistId();
                if (playlistId == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, playlistId);
                }
                final String playlistTitle = value.getPlaylistTitle();
                if (playlistTitle == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, playlistTitle);
                }
                // WHERE clause key
                statement.bindText(15, value.getVideoId());
            }

            @Override
            public void bind(final SQLiteStatement statement, final Object value) {
                bind(statement, (DownloadEntity) value);
            }
        };
    }
    
    @Override
    public Flow getAllDownloads() {
        final String query = "SELECT * FROM downloads";
        // Returns a Flow rather than a one-shot list. FlowUtil.createFlow runs the query when the
        // Flow is collected and again whenever the downloads table named in the array is
        // invalidated by a write, so each insert, update, delete, status change or clearAll
        // produces a fresh list. The false argument runs the query outside a transaction.
        return FlowUtil.createFlow(__db, false, new String[] { "downloads" }, connection -> getAllDownloads$lambda$0(query, this, (SQLiteConnection) connection));
    }
    
    @Override
    public Object getAllDownloadsList(final Continuation completion) {
        final String query = "SELECT * FROM downloads";
        // A suspending one-shot read of the same rows as getAllDownloads. The true and false
        // arguments select a read-only connection with no transaction, and the result is the
        // helper's list: possibly empty, but never null.
        return DBUtil.performSuspending(__db, true, false, connection -> getAllDownloadsList$lambda$0(query, this, (SQLiteConnection) connection), completion);
    }
    
    @Override
    public Object getDownloadById(final String videoId, final Continuation completion) {
        final String sql = "SELECT * FROM downloads WHERE videoId = ?";
        // Returns the single matching entity, or null when no row has this videoId. The id is
        // bound inside the helper as a parameter and is never spliced into the SQL text.
        return DBUtil.performSuspending(__db, true, false, connection -> getDownloadById$lambda$0(sql, videoId, this, (SQLiteConnection) connection), completion);
    }

    @Override
    public Object insertDownload(final DownloadEntity download, final Continuation completion) {
        // The false and true arguments request a writable connection inside a transaction, so the
        // insert either commits fully or not at all.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> insertDownload$lambda$0(this, download, (SQLiteConnection) connection), completion);
        // When the operation has to wait, performSuspending returns the COROUTINE_SUSPENDED
        // marker. That marker must be passed straight up so the caller's coroutine suspends;
        // replacing it with Unit would make the caller resume as if the write had already
        // finished.
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        // Otherwise the work completed without suspending, and the Unit result expected by the
        // Kotlin caller is returned in place of the helper's own value.
        return Unit.INSTANCE;
    }

    @Override
    public Object updateDownload(final DownloadEntity download, final Continuation completion) {
        // Follows the same write and suspension pattern as insertDownload. A download whose
        // videoId is not in the table leaves the table unchanged.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> updateDownload$lambda$0(this, download, (SQLiteConnection) connection), completion);
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteDownload(final DownloadEntity download, final Continuation completion) {
        // Runs the delete adapter in a write transaction. The suspension check below follows the
        // same rule as in insertDownload.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> deleteDownload$lambda$0(this, download, (SQLiteConnection) connection), completion);
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearAll(final Continuation completion) {
        // There is no WHERE clause, so every row of downloads is removed; on an already empty
        // table the statement changes nothing.
        final String sql = "DELETE FROM downloads";
        // The helper takes only the SQL and the connection, because clearing the table needs no
        // entity binding or status conversion from this instance.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> clearAll$lambda$0(sql, (SQLiteConnection) connection), completion);
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getActiveDownloads(final Continuation completion) {
        // Matches only the two text values DOWNLOADING and PENDING, spelled exactly as
        // __DownloadStatus_enumToString writes them. Rows in WAITING, PAUSED, COMPLETED or FAILED
        // are left out, and renaming either constant would change this result without any error.
        final String query = "SELECT * FROM downloads WHERE status = 'DOWNLOADING' OR status = 'PENDING'";
        return DBUtil.performSuspending(__db, true, false, connection -> getActiveDownloads$lambda$0(query, this, (SQLiteConnection) connection), completion);
    }

    @Override
    public Object getPausedDownloads(final Continuation completion) {
        // Matches the literal PAUSED. The result shares its row mapping with the other list
        // readers and is an empty list when no download is paused.
        final String query = "SELECT * FROM downloads WHERE status = 'PAUSED'";
        return DBUtil.performSuspending(__db, true, false, connection -> getPausedDownloads$lambda$0(query, this, (SQLiteConnection) connection), completion);
    }

    @Override
    public Object setDownloadStatus(final String videoId, final DownloadStatus status, final Continuation completion) {
        final String sql = "UPDATE downloads SET status = ? WHERE videoId = ?";
        // Changes only the status column of the matching row and leaves sizes and paths as they
        // were. An unknown videoId updates zero rows without error.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> setDownloadStatus$lambda$0(sql, this, status, videoId, (SQLiteConnection) connection), completion);
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateProgress(final String videoId, final DownloadStatus status, final long downloadedSize, final long totalSize, final Continuation completion) {
        final String sql = "UPDATE downloads SET status = ?, downloadedSize = ?, totalSize = ? WHERE videoId = ?";
        // Sets status and both sizes in one statement, so the three columns change together in a
        // single write. For updateProgress(id, DOWNLOADING, 5000000, 20000000), the helper binds
        // DOWNLOADING, 5000000, 20000000 and id to slots 1 to 4. Nothing here checks that
        // downloadedSize stays at or below totalSize.
        final Object actualResult = DBUtil.performSuspending(__db, false, true, connection -> updateProgress$lambda$0(sql, this, status, downloadedSize, totalSize, videoId, (SQLiteConnection) connection), completion);
        if (actualResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return actualResult;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes each constant as its own name. The six cases must match __DownloadStatus_stringToEnum
     * and the literals in getActiveDownloads and getPausedDownloads, because stored rows and those
     * queries depend on the exact text. A null status throws NullPointerException at the switch.
     */
    private final String __DownloadStatus_enumToString(final DownloadStatus value) {
        switch(value) {
            case WAITING:
                return "WAITING";
            case DOWNLOADING:
                return "DOWNLOADING";
            case COMPLETED:
                return "COMPLETED";
            case FAILED:
                return "FAILED";
            case PAUSED:
                return "PAUSED";
            case PENDING:
                return "PENDING";
            default:
                // Reached only for a constant not listed above, for example one added to
                // DownloadStatus without a case here. The write then fails while binding, before
                // the statement is executed.
                throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * This is the inverse of __DownloadStatus_enumToString, and the two must list the same six
     * names. A string switch on a null value throws NullPointerException in Java, so a NULL status
     * column fails here before reaching the fallback. Text matching none of the names reaches
     * the IllegalArgumentException with that text in the message.
     */
    private final DownloadStatus __DownloadStatus_stringToEnum(final String value) {
        switch(value) {
            case "PAUSED": {
                return DownloadStatus.PAUSED;
            }
            case "PENDING": {
                return DownloadStatus.PENDING;
            }
            case "DOWNLOADING": {
                return DownloadStatus.DOWNLOADING;
            }
            case "COMPLETED": {
                return DownloadStatus.COMPLETED;
            }
            case "WAITING": {
                return DownloadStatus.WAITING;
            }
            case "FAILED": {
                return DownloadStatus.FAILED;
            }
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
    
    /**
     * This helper is static and captures nothing; the DAO is passed in so it can reach the private
     * insert adapter, which prepares, binds and runs the insert on the given connection.
     */
    private static final Unit insertDownload$lambda$0(final DownloadDao_Impl dao, final DownloadEntity download, final SQLiteConnection _connection) {
        dao.__insertAdapterOfDownloadEntity.insert(_connection, download);
        return Unit.INSTANCE;
    }
    
    private static final Unit updateDownload$lambda$0(final DownloadDao_Impl dao, final DownloadEntity download, final SQLiteConnection _connection) {
        // handle yields the count of rows changed. This helper discards that count and returns
        // Unit, so callers cannot tell whether a row matched.
        dao.__updateAdapterOfDownloadEntity.handle(_connection, download);
        return Unit.INSTANCE;
    }
    
    private static final Unit deleteDownload$lambda$0(final DownloadDao_Impl dao, final DownloadEntity download, final SQLiteConnection _connection) {
        // Has the same shape as the update helper, and likewise does not return the row count from
        // handle.
        dao.__deleteAdapterOfDownloadEntity.handle(_connection, download);
        return Unit.INSTANCE;
    }

    private static final Unit clearAll$lambda$0(final String sql, final SQLiteConnection _connection) {
        try {
            // The statement is prepared on the connection that performSuspending handed in, so it
            // runs within that call's transaction.
            final SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                // One step executes a statement that yields no rows, and its boolean result is not
                // needed.
                _stmt.step();
            }
            finally {
                // Closing in finally releases the statement even when step throws, before the
                // error reaches the catch below.
                _stmt.close();
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            // The throwable is rethrown unchanged rather than wrapped, so callers see the original
            // error type.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reads every row of the query into a new list of DownloadEntity, and an empty table yields an
     * empty list. getActiveDownloads, getPausedDownloads and getAllDownloadsList use helpers with
     * this same mapping, so a schema change must be applied to all four list helpers and to the
     * single-row reader.
     */
    private static final List getAllDownloads$lambda$0(final String query, final DownloadDao_Impl dao, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // Column positions are looked up once by name, before stepping, because SELECT *
                // gives no order the code relies on. A column missing from the result makes the
                // lookup throw instead of reading the wrong field.
                final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
                final int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
                final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
                final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                final int _columnIndexOfPlaylistTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistTitle");
                // A fresh ArrayList is built on every call, so each caller gets its own list and
                // later table changes do not alter it.
                final List _result = new ArrayList();
                // Each step advances to the next row and returns false after the last one, which
                // ends the loop; values are read from the current row only.
                while (_stmt.step()) {
                    final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                    final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    final String _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    final String _tmpUploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    final String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                    final long _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
                    final long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                    // Status is converted per row. A NULL or unrecognized status text throws and
                    // aborts the whole read; the row is not skipped.
                    final DownloadStatus _tmpStatus = dao.__DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
                    String _tmpQuality;
                    // isNull is checked before getText for each optional column, so SQL NULL
                    // becomes a Java null.
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null;
                    }
                    else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality);
                    }
                    String _tmpFormat;
                    if (_stmt.isNull(_columnIndexOfFormat)) {
                        _tmpFormat = null;
                    }
                    else {
                        _tmpFormat = _stmt.getText(_columnIndexOfFormat);
                    }
                    String _tmpVideoUrl;
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    }
                    else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                    }
                    String _tmpAudioUrl;
                    if (_stmt.isNull(_columnIndexOfAudioUrl)) {
                        _tmpAudioUrl = null;
                    }
                    else {
                        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl);
                    }
                    String _tmpPlaylistId;
                    if (_stmt.isNull(_columnIndexOfPlaylistId)) {
                        _tmpPlaylistId = null;
                    }
                    else {
                        _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                    }
                    String _tmpPlaylistTitle;
                    if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                        _tmpPlaylistTitle = null;
                    }
                    else {
                        _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle);
                    }
                    // Constructor arguments follow the same column order as the insert bind, from
                    // video id first to playlist title last.
                    final DownloadEntity item = new DownloadEntity(_tmpVideoId, _tmpTitle, _tmpThumbnailUrl, _tmpUploaderName, _tmpFilePath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpQuality, _tmpFormat, _tmpVideoUrl, _tmpAudioUrl, _tmpPlaylistId, _tmpPlaylistTitle);
                    _result.add(item);
                }
                // Returned from inside the try, so the finally closes the statement after the list
                // is complete but before the list reaches performSuspending or the Flow.
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Uses the same mapping as getAllDownloads$lambda$0, applied to rows whose status is
     * DOWNLOADING or PENDING.
     */
    private static final List getActiveDownloads$lambda$0(final String query, final DownloadDao_Impl dao, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(query);
            try {
                final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
                final int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
                final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
                final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                final int _columnIndexOfPlaylistTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistTitle");
                final List _result = new ArrayList();
                while (_stmt.step()) {
                    final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                    final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    final String _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    final String _tmpUploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    final String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                    final long _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
                    final long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                    final DownloadStatus _tmpStatus = dao.__DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
                    String _tmpQuality;
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null;
                    }
                    else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality);
                    }
                    String _tmpFormat;
                    if (_stmt.isNull(_columnIndexOfFormat)) {
                        _tmpFormat = null;
                    }
                    else {
                        _tmpFormat = _stmt.getText(_columnIndexOfFormat);
                    }
                    String _tmpVideoUrl;
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    }
                    else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                    }
                    String _tmpAudioUrl;
                    if (_stmt.isNull(_columnIndexOfAudioUrl)) {
                        _tmpAudioUrl = null;
                    }
                    else {
                        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl);
                    }
                    String _tmpPlaylistId;
                    if (_stmt.isNull(_columnIndexOfPlaylistId)) {
                        _tmpPlaylistId = null;
                    }
                    else {
                        _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                    }
                    String _tmpPlaylistTitle;
                    if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                        _tmpPlaylistTitle = null;
                    }
                    else {
                        _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle);
                    }
                    final DownloadEntity item = new DownloadEntity(_tmpVideoId, _tmpTitle, _tmpThumbnailUrl, _tmpUploaderName, _tmpFilePath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpQuality, _tmpFormat, _tmpVideoUrl, _tmpAudioUrl, _tmpPlaylistId, _tmpPlaylistTitle);
                    _result.add(item);
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Uses the same mapping again, for rows whose status is PAUSED.
     */
    private static final List getPausedDownloads$lambda$0(final String query, final DownloadDao_Impl dao, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(query);
            try {
                final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
                final int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
                final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
                final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                final int _columnIndexOfPlaylistTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistTitle");
                final List _result = new ArrayList();
                while (_stmt.step()) {
                    final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                    final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    final String _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    final String _tmpUploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    final String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                    final long _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
                    final long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                    final DownloadStatus _tmpStatus = dao.__DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
                    String _tmpQuality;
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null;
                    }
                    else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality);
                    }
                    String _tmpFormat;
                    if (_stmt.isNull(_columnIndexOfFormat)) {
                        _tmpFormat = null;
                    }
                    else {
                        _tmpFormat = _stmt.getText(_columnIndexOfFormat);
                    }
                    String _tmpVideoUrl;
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    }
                    else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                    }
                    String _tmpAudioUrl;
                    if (_stmt.isNull(_columnIndexOfAudioUrl)) {
                        _tmpAudioUrl = null;
                    }
                    else {
                        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl);
                    }
                    String _tmpPlaylistId;
                    if (_stmt.isNull(_columnIndexOfPlaylistId)) {
                        _tmpPlaylistId = null;
                    }
                    else {
                        _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                    }
                    String _tmpPlaylistTitle;
                    if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                        _tmpPlaylistTitle = null;
                    }
                    else {
                        _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle);
                    }
                    final DownloadEntity item = new DownloadEntity(_tmpVideoId, _tmpTitle, _tmpThumbnailUrl, _tmpUploaderName, _tmpFilePath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpQuality, _tmpFormat, _tmpVideoUrl, _tmpAudioUrl, _tmpPlaylistId, _tmpPlaylistTitle);
                    _result.add(item);
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Uses the same mapping as the Flow helper, but here it runs once per call through
     * performSuspending instead of on each table change.
     */
    private static final List getAllDownloadsList$lambda$0(final String query, final DownloadDao_Impl dao, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(query);
            try {
                final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
                final int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
                final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
                final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                final int _columnIndexOfPlaylistTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistTitle");
                final List _result = new ArrayList();
                while (_stmt.step()) {
                    final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                    final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    final String _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    final String _tmpUploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    final String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                    final long _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
                    final long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                    final DownloadStatus _tmpStatus = dao.__DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
                    String _tmpQuality;
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null;
                    }
                    else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality);
                    }
                    String _tmpFormat;
                    if (_stmt.isNull(_columnIndexOfFormat)) {
                        _tmpFormat = null;
                    }
                    else {
                        _tmpFormat = _stmt.getText(_columnIndexOfFormat);
                    }
                    String _tmpVideoUrl;
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    }
                    else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                    }
                    String _tmpAudioUrl;
                    if (_stmt.isNull(_columnIndexOfAudioUrl)) {
                        _tmpAudioUrl = null;
                    }
                    else {
                        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl);
                    }
                    String _tmpPlaylistId;
                    if (_stmt.isNull(_columnIndexOfPlaylistId)) {
                        _tmpPlaylistId = null;
                    }
                    else {
                        _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                    }
                    String _tmpPlaylistTitle;
                    if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                        _tmpPlaylistTitle = null;
                    }
                    else {
                        _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle);
                    }
                    final DownloadEntity item = new DownloadEntity(_tmpVideoId, _tmpTitle, _tmpThumbnailUrl, _tmpUploaderName, _tmpFilePath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpQuality, _tmpFormat, _tmpVideoUrl, _tmpAudioUrl, _tmpPlaylistId, _tmpPlaylistTitle);
                    _result.add(item);
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Single-row variant of the list helpers: it binds the id, steps at most once and builds an
     * entity only if a row exists.
     */
    private static final DownloadEntity getDownloadById$lambda$0(final String sql, final String videoId, final DownloadDao_Impl dao, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                // Binding happens before the first step. Slot 1 is the only placeholder in the
                // WHERE clause.
                _stmt.bindText(1, videoId);
                final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
                final int _columnIndexOfUploaderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaderName");
                final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
                final int _columnIndexOfTotalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSize");
                final int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quality");
                final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
                final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
                final int _columnIndexOfAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "audioUrl");
                final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                final int _columnIndexOfPlaylistTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistTitle");
                // Stays null when step finds no row, and that null becomes the result of
                // getDownloadById.
                DownloadEntity _result = null;
                // An if rather than a while: only the first matching row is read, even if more
                // than one row had this videoId.
                if (_stmt.step()) {
                    final String _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                    final String _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    final String _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                    final String _tmpUploaderName = _stmt.getText(_columnIndexOfUploaderName);
                    final String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                    final long _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
                    final long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                    final DownloadStatus _tmpStatus = dao.__DownloadStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus));
                    String _tmpQuality;
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null;
                    }
                    else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality);
                    }
                    String _tmpFormat;
                    if (_stmt.isNull(_columnIndexOfFormat)) {
                        _tmpFormat = null;
                    }
                    else {
                        _tmpFormat = _stmt.getText(_columnIndexOfFormat);
                    }
                    String _tmpVideoUrl;
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    }
                    else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
                    }
                    String _tmpAudioUrl;
                    if (_stmt.isNull(_columnIndexOfAudioUrl)) {
                        _tmpAudioUrl = null;
                    }
                    else {
                        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl);
                    }
                    String _tmpPlaylistId;
                    if (_stmt.isNull(_columnIndexOfPlaylistId)) {
                        _tmpPlaylistId = null;
                    }
                    else {
                        _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId);
                    }
                    String _tmpPlaylistTitle;
                    if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                        _tmpPlaylistTitle = null;
                    }
                    else {
                        _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle);
                    }
                    // The entity is built in one constructor call, after every column of the row
                    // has been read.
                    _result = new DownloadEntity(_tmpVideoId, _tmpTitle, _tmpThumbnailUrl, _tmpUploaderName, _tmpFilePath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpQuality, _tmpFormat, _tmpVideoUrl, _tmpAudioUrl, _tmpPlaylistId, _tmpPlaylistTitle);
                }
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Converts the enum before executing, so an unlisted or null status fails inside the try and
     * is rethrown after the statement closes.
     */
    private static final Unit setDownloadStatus$lambda$0(final String sql, final DownloadDao_Impl dao, final DownloadStatus status, final String videoId, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                _stmt.bindText(1, dao.__DownloadStatus_enumToString(status));
                _stmt.bindText(2, videoId);
                // An UPDATE produces no rows, so one step runs it, and zero matching rows is not
                // an error.
                _stmt.step();
            }
            finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Bind slots follow the SET order, then the key: status, downloadedSize, totalSize, videoId.
     * Swapping the two long arguments at a call site would store the sizes reversed without any
     * error.
     */
    private static final Unit updateProgress$lambda$0(final String sql, final DownloadDao_Impl dao, final DownloadStatus status, final long downloadedSize, final long totalSize, final String videoId, final SQLiteConnection _connection) {
        try {
            final SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                _stmt.bindText(1, dao.__DownloadStatus_enumToString(status));
                _stmt.bindLong(2, downloadedSize);
                _stmt.bindLong(3, totalSize);
                _stmt.bindText(4, videoId);
                // A single step runs the update, and the number of rows changed is not examined.
                _stmt.step();
            }
            finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (checked ones included) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no checked exception has to be
        // declared. The erased cast does nothing at run time and the original object is thrown.
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
    
    /**
     * Static nested type reached through the Companion field of the DAO.
     */
    public static final class Companion
    {
        /**
         * Public constructor that takes the marker and delegates to the private constructor. The
         * marker value is ignored, and the static field passes null.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }
        
        /**
         * Returns an empty list, so no converter classes are needed for this DAO. Status
         * conversion happens in the two switch methods of this class instead.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
