/*
 * Builds the insert-or-replace statement for subscription rows and binds an entity's four fields.
 * A missing thumbnail or subscriber count is written as SQL NULL.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SubscriptionDao_Impl$1 extends EntityInsertAdapter<SubscriptionEntity> {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `subscriptions` (`channelId`,`name`,`thumbnailUrl`,`subscriberCount`) VALUES (?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, SubscriptionEntity entity) {
      statement.bindText(1, entity.getChannelId());
      statement.bindText(2, entity.getName());
      String thumbnailUrl = entity.getThumbnailUrl();
      // A null URL is stored as NULL, and the DAO's readers map it back to null.
      if(thumbnailUrl == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, thumbnailUrl);
      }

      Long subscriberCount = entity.getSubscriberCount();
      if(subscriberCount == null) {
         statement.bindNull(4);
      } else {
         // A count of 0 is stored as 0, which stays distinct from the NULL written for a null
         // count.
         statement.bindLong(4, subscriberCount.longValue());
      }
   }
}
