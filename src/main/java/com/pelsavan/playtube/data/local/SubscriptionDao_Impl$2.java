/*
 * Builds the insert-or-ignore statement for subscription rows, binding the same four fields. A row
 * that clashes on a unique key is skipped and the stored row is kept.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SubscriptionDao_Impl$2 extends EntityInsertAdapter<SubscriptionEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR IGNORE INTO `subscriptions` (`channelId`,`name`,`thumbnailUrl`,`subscriberCount`) VALUES (?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, SubscriptionEntity entity) {
      // Binding matches the replace adapter column for column, NULL handling included, so only the
      // conflict rule differs.
      statement.bindText(1, entity.getChannelId());
      statement.bindText(2, entity.getName());
      String thumbnailUrl = entity.getThumbnailUrl();
      if(thumbnailUrl == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, thumbnailUrl);
      }

      Long subscriberCount = entity.getSubscriberCount();
      if(subscriberCount == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, subscriberCount.longValue());
      }
   }
}
