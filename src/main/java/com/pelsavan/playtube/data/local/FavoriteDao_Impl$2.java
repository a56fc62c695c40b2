/*
 * Binds a FavoriteEntity's five fields, in column order, to an INSERT OR IGNORE into favorites. A
 * row that conflicts with an existing one is skipped without error, and the stored row is left
 * unchanged.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavoriteDao_Impl$2 extends EntityInsertAdapter {
    public void bind(SQLiteStatement statement, FavoriteEntity entity) {
        statement.bindText(1, entity.getVideoId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getThumbnailUrl());
        statement.bindText(4, entity.getUploaderName());
        // Timestamp is the only field bound as an integer; the other four are bound as text.
        statement.bindLong(5, entity.getTimestamp());
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `favorites` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (FavoriteEntity) entity);
    }
}
