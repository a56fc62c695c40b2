/*
 * Function1 that runs a playlist DAO operation on the SQLiteConnection passed as its argument.
 * Kind 0 calls LocalPlaylistDao_Impl.insertList, and any other kind calls deleteList, both with
 * the dao and list captured at construction. The result of that call is returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.pelsavan.playtube.data.local.LocalPlaylistDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaylistDaoLambda implements Function1 {
    public final int kind;
    public final LocalPlaylistDao_Impl dao;
    public final List list;

    public PlaylistDaoLambda(LocalPlaylistDao_Impl localPlaylistDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = localPlaylistDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.list;
        LocalPlaylistDao_Impl localPlaylistDao_Impl = this.dao;
        // A non-SQLiteConnection argument fails here with ClassCastException before any DAO call.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return LocalPlaylistDao_Impl.insertList(localPlaylistDao_Impl, list, connection);
            default:
                return LocalPlaylistDao_Impl.deleteList(localPlaylistDao_Impl, list, connection);
        }
    }
}
