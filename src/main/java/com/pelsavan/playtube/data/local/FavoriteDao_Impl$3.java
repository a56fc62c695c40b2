/*
 * Deletes a favorites row by binding only the entity's videoId to the WHERE clause. The other
 * fields are ignored, so any entity with a matching videoId removes that row.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class FavoriteDao_Impl$3 extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, FavoriteEntity entity) {
        statement.bindText(1, entity.getVideoId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorites` WHERE `videoId` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        bind(statement, (FavoriteEntity) entity);
    }
}
