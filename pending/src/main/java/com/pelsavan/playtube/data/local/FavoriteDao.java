package com.pelsavan.playtube.data.local;

import java.util.List;

import unnamed.Continuation2;
import unnamed.Flow;

public interface FavoriteDao {
    /**
     * Blocking counterpart of insertAllIgnore.
     */
    void insertAllIgnoreSync(List<FavoriteEntity> entities);
    
    Object insertAllIgnore(List<FavoriteEntity> entities, Continuation2 $completion);
    
    Object insertFavorite(FavoriteEntity item, Continuation2 $completion);
    
    Object deleteFavorite(FavoriteEntity item, Continuation2 $completion);
    
    /**
     * Unlike the other writes here, this takes no continuation and is blocking.
     */
    void clearFavorites();
    
    Flow getAllFavorites();
    
    Object getAllFavoritesStatic(Continuation2 $completion);
    
    Flow isFavorite(String id);
}
