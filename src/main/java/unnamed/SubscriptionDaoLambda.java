/*
 * Adapts a subscription DAO insert into a one-argument function run on a database connection; the
 * DAO and the list are captured at construction, so the caller later supplies only the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.pelsavan.playtube.data.local.SubscriptionDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Selector 0 calls runInsertAllIgnoreSync and any other value calls runInsertAllIgnore. Both
 * receive the same list and the SQLiteConnection passed as p0.
 */
public final class SubscriptionDaoLambda implements Function1 {
    public final int selector;
    public final SubscriptionDao_Impl dao;
    public final List items;

    public SubscriptionDaoLambda(SubscriptionDao_Impl subscriptionDao_Impl, List list, int selector) {
        this.selector = selector;
        this.dao = subscriptionDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        int selector = this.selector;
        List list = this.items;
        SubscriptionDao_Impl subscriptionDao_Impl = this.dao;
        // p0 must be an SQLiteConnection or the cast throws; the static helper's result is
        // returned as it is.
        SQLiteConnection _connection = (SQLiteConnection) p0;
        switch (selector) {
            case 0:
                return SubscriptionDao_Impl.runInsertAllIgnoreSync(subscriptionDao_Impl, list, _connection);
            default:
                return SubscriptionDao_Impl.runInsertAllIgnore(subscriptionDao_Impl, list, _connection);
        }
    }
}
