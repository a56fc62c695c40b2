package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Stream;

public final class EntryList extends ArrayList {
    // Indexes past the end yield null instead of throwing
    @Override
    public final Object get(int index) {
        // Only indexes at or past size() give null. A negative index still reaches ArrayList.get
        // and throws.
        if (index < size()) {
            return super.get(index);
        }
        return null;
    }

    // Falls back to an empty entry when the item is missing or of another type
    public final Entry getEntryAt(int index) {
        // A fresh empty Entry is created on every call and is never added to the list.
        Entry emptyEntry = new Entry();
        Object item = get(index);
        if (item instanceof Entry) {
            return (Entry) item;
        }
        return emptyEntry;
    }

    public final Stream streamEntries() {
        // The stream keeps only the items that pass the predicate, then maps them.
        return stream().filter(new EntryPredicate(3)).map(new EntryMapper(23));
    }

    public EntryList() {
    }

    public EntryList(Collection collection) {
        super(collection);
    }
}
