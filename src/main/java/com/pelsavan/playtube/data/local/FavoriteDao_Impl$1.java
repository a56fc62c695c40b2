/*
 * Maps a FavoriteEntity onto an INSERT OR REPLACE into the favorites table. Its five fields are
 * bound to placeholders 1 to 5 in column order, so a row that conflicts with an existing one
 * overwrites it instead of failing.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavoriteDao_Impl$1 extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, FavoriteEntity entity) {
        statement.bindText(1, entity.getVideoId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getThumbnailUrl());
        statement.bindText(4, entity.getUploaderName());
        statement.bindLong(5, entity.getTimestamp());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorites` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        // Casts the untyped entity to FavoriteEntity; passing any other type throws
        // ClassCastException.
        bind(statement, (FavoriteEntity) entity);
    }
}
