package com.pelsavan.playtube.data.local;

import unnamed.kv0;
import unnamed.nc3;

public final class FavoriteDao_Impl$3 extends kv0 {
    public void bind(nc3 statement, FavoriteEntity entity) {
        // Only videoId is bound, and it fills the single ? in the WHERE clause.
        statement.F(1, entity.getVideoId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorites` WHERE `videoId` = ?";
    }

    @Override
    public void bind(nc3 statement, Object entity) {
        bind(statement, (FavoriteEntity) entity);
    }
}
