package com.pelsavan.playtube.data.local;

import java.util.List;

import unnamed.Continuation2;
import unnamed.Flow;

/**
 * Data Access Object for the `blacklist` table.
 * Provides methods to manage blacklisted items (videos and channels).
 */
public interface BlacklistDao {
    /**
     * Add an item to the blacklist.
     */
    Object insert(BlacklistEntity item, Continuation2 continuation);

    /**
     * Blocking counterpart of insert; it returns only once the write has run.
     */
    void insertSync(BlacklistEntity item);

    /**
     * Remove an item from the blacklist by its ID.
     */
    Object delete(BlacklistEntity item, Continuation2 continuation);

    /**
     * Blocking counterpart of delete.
     */
    void deleteSync(BlacklistEntity item);

    /**
     * Remove an item from the blacklist by its ID directly.
     */
    Object deleteById(String id, Continuation2 continuation);

    /**
     * Get all blacklisted items as a Flow.
     */
    Flow getAllBlacklisted();

    /**
     * Get all blacklisted items statically.
     */
    Object getAllBlacklistedStatic(Continuation2 continuation);

    /**
     * Blocking read that returns the rows newest first, by timestamp.
     */
    List<BlacklistEntity> getAllBlacklistedStaticSync();

    /**
     * Check if a specific ID is in the blacklist.
     */
    Object isBlacklisted(String id, Continuation2 continuation);
}
