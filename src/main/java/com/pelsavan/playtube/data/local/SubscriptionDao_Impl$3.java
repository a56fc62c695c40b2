/*
 * Deletes a subscription row by its channelId alone; the entity's other fields are not bound and
 * play no part in the match.
 */
package com.pelsavan.playtube.data.local;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SubscriptionDao_Impl$3 extends EntityDeleteOrUpdateAdapter<SubscriptionEntity> {
   @Override
   public String createQuery() {
      return "DELETE FROM `subscriptions` WHERE `channelId` = ?";
   }

   @Override
   public void bind(SQLiteStatement statement, SubscriptionEntity entity) {
      statement.bindText(1, entity.getChannelId());
   }
}
