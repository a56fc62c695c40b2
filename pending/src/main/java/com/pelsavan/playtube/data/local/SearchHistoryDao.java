package com.pelsavan.playtube.data.local;

import java.util.List;

import unnamed.Continuation2;
import unnamed.Flow;

/**
 * Methods taking a Continuation2 are suspending forms. The Sync variants take none and return only
 * once the work is done.
 */
public abstract interface SearchHistoryDao {
    
    public abstract java.lang.Object insertSearchQuery(com.pelsavan.playtube.data.local.SearchHistoryEntity search, Continuation2 continuation);
    
    public abstract void insertAllIgnoreSync(List<com.pelsavan.playtube.data.local.SearchHistoryEntity> searches);
    
    public abstract java.lang.Object insertAllIgnore(List<com.pelsavan.playtube.data.local.SearchHistoryEntity> searches, Continuation2 continuation);
    
    public abstract java.lang.Object deleteSearchQuery(java.lang.String query, Continuation2 continuation);
    
    public abstract java.lang.Object clearAllSearchHistory(Continuation2 continuation);
    
    public abstract void clearAllSearchHistorySync();
    
    public abstract Flow getAllSearchHistory();
    
    public abstract java.lang.Object getAllSearchHistoryStatic(Continuation2 continuation);
}
