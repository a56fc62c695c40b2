/*
 * Splits character sequences into an unmodifiable list of strings and leaves the cutting to a
 * strategy built from a single character or a longer separator. The factories choose the strategy,
 * and splitToList drains the iterator that strategy returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StringSplitter {
    public final int limit;
    public final SplitStrategy strategy;
    public final Trimmer trimmer;

    public StringSplitter(SplitStrategy splitStrategy) {
        CharMatchers noneMatcher = CharMatchers.NONE;
        this.strategy = splitStrategy;
        this.trimmer = noneMatcher;
        this.limit = Integer.MAX_VALUE;
    }

    public static StringSplitter onChar(char c) {
        return new StringSplitter(new CharSplitStrategy(new CharDelimiter(c, 0)));
    }

    public static StringSplitter onString(String separator) {
        SnapshotStateFactory.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
        // A one-character separator takes the character path, so onString(",") returns the same
        // kind of splitter as onChar(',').
        if (separator.length() == 1) {
            return onChar(separator.charAt(0));
        }
        return new StringSplitter(new StringDelimiter(separator, 1));
    }

    public final List splitToList(CharSequence sequence) {
        // A null sequence fails here, before the strategy is asked for an iterator.
        sequence.getClass();
        Iterator iterator = this.strategy.iterator(this, sequence);
        ArrayList arrayList = new ArrayList();
        while (((SplitIterator) iterator).hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
