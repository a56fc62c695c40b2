/*
 * Builds the insert-or-ignore statement for search history rows. When a row clashes on a unique
 * key, the new row is skipped and the stored one stays.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SearchHistoryDao_Impl$2 extends EntityInsertAdapter<SearchHistoryEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR IGNORE INTO `search_history` (`query`,`timestamp`) VALUES (?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, SearchHistoryEntity entity) {
      // Binding matches the replace adapter exactly; only the conflict rule differs.
      statement.bindText(1, entity.getQuery());
      statement.bindLong(2, entity.getTimestamp());
   }
}
