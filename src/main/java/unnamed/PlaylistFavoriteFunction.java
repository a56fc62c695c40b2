/*
 * Wraps one favorite-playlist database write as a function of a SQLite connection: the DAO and the
 * entity are captured at construction, and kind picks delete or insert when invoke receives the
 * connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.pelsavan.playtube.data.local.PlaylistFavoriteDao_Impl;
import com.pelsavan.playtube.data.local.PlaylistFavoriteEntity;

import kotlin.jvm.functions.Function1;

// Runs a favorite-playlist DAO operation for the captured entity on the given connection.
public final class PlaylistFavoriteFunction implements Function1 {
    public final int kind;
    public final PlaylistFavoriteDao_Impl dao;
    public final PlaylistFavoriteEntity entity;

    public PlaylistFavoriteFunction(PlaylistFavoriteDao_Impl dao, PlaylistFavoriteEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object receiver) {
        int k = kind;
        PlaylistFavoriteEntity entity = this.entity;
        PlaylistFavoriteDao_Impl dao = this.dao;
        SQLiteConnection lc = (SQLiteConnection) receiver;
        // Only kind 0 deletes; any other kind inserts, and the DAO method's result is returned as
        // is.
        switch (k) {

            case 0: {
                return PlaylistFavoriteDao_Impl.runDeletePlaylistFavorite(dao, entity, lc);
            }

            default: {
                return PlaylistFavoriteDao_Impl.runInsertPlaylistFavorite(dao, entity, lc);
            }
        }
    }
}
