/*
 * Builds the insert-or-replace statement for search history rows. When a row clashes on a unique
 * key, the new row overwrites the stored one.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SearchHistoryDao_Impl$1 extends EntityInsertAdapter<SearchHistoryEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `search_history` (`query`,`timestamp`) VALUES (?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, SearchHistoryEntity entity) {
      // Placeholders are 1-based and follow the column order in the query.
      statement.bindText(1, entity.getQuery());
      statement.bindLong(2, entity.getTimestamp());
   }
}
