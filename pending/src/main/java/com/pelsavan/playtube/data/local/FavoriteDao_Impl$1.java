package com.pelsavan.playtube.data.local;

import unnamed.lv0;
import unnamed.nc3;

public final class FavoriteDao_Impl$1 extends lv0 {
    public void bind(nc3 statement, FavoriteEntity entity) {
        // Indexes 1 to 5 follow the column list in createQuery, so reordering one means reordering
        // the other.
        statement.F(1, entity.getVideoId());
        statement.F(2, entity.getTitle());
        statement.F(3, entity.getThumbnailUrl());
        statement.F(4, entity.getUploaderName());
        statement.d(5, entity.getTimestamp());
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is removed and this one is stored.
        return "INSERT OR REPLACE INTO `favorites` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(nc3 statement, Object entity) {
        bind(statement, (FavoriteEntity) entity);
    }
}
