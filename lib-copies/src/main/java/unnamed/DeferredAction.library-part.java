// Library case of the merged unnamed.DeferredAction (verbatim; not built): 0, compose-runtime-saveable's
// saveable holder update (registry, key, value, inputs; re-registers when they change). Its app case
// (the default: a horizontal swipe in the middle of the width runs one of two actions) is built in
// src/main/java/unnamed/DeferredAction.java.
package unnamed;

/**
 * A no-argument action over six captured values; {@code kind} selects the action.
 */
public final class DeferredAction implements j61 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke() {
        pc4 unit2 = pc4.a;
        switch (this.kind) {
            case 0:
                SearchSession searchSession = (SearchSession) this.first;
                SearchResult searchResult = (SearchResult) this.second;
                SearchQuery searchQuery = (SearchQuery) this.third;
                String str = (String) this.fourth;
                Object[] extras = (Object[]) this.sixth;
                boolean changed = false;
                // The query is compared by identity, and the text by value.
                if (searchSession.query != searchQuery) {
                    searchSession.query = searchQuery;
                    changed = true;
                }
                if (!um1.i(searchSession.text, str)) {
                    searchSession.text = str;
                    changed = true;
                }
                // Results, filters and extras are always replaced. The pending job is cancelled
                // and a commit made only when the query or text changed.
                searchSession.results = searchResult;
                searchSession.filters = this.fifth;
                searchSession.extras = extras;
                CancellableJob cancellableJob = searchSession.pendingJob;
                if (cancellableJob != null && changed) {
                    ((Cancellable) cancellableJob).cancel();
                    searchSession.pendingJob = null;
                    searchSession.commit();
                }
                return unit2;
        }
    }
}
