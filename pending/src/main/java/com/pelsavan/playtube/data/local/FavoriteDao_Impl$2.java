package com.pelsavan.playtube.data.local;

import unnamed.lv0;
import unnamed.nc3;

public final class FavoriteDao_Impl$2 extends lv0 {
    public void bind(nc3 statement, FavoriteEntity entity) {
        statement.F(1, entity.getVideoId());
        statement.F(2, entity.getTitle());
        statement.F(3, entity.getThumbnailUrl());
        statement.F(4, entity.getUploaderName());
        statement.d(5, entity.getTimestamp());
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, a conflicting row stays as stored and this one is dropped without error.
        // The bindings match $1.
        return "INSERT OR IGNORE INTO `favorites` (`videoId`,`title`,`thumbnailUrl`,`uploaderName`,`timestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(nc3 statement, Object entity) {
        bind(statement, (FavoriteEntity) entity);
    }
}
