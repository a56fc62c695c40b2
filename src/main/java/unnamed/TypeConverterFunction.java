/*
 * Maps search results to the list's item keys and content-type strings, and builds one paired
 * enter and exit transition. Cases 17 and 19 are identical, as are 18 and 20, so either id of a
 * pair behaves the same.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.SearchItem;

// Several one-argument lambdas merged into one class; classId selects the one that runs. The app's
// cases: 17 to 20 the search list's keys and content types, 21 a 300 ms fade (an animated content's
// transition; no built file animates with it). The library's cases are in
// lib-copies/src/main/java/unnamed/TypeConverterFunction.library-part.java.
public final class TypeConverterFunction implements UnaryFunction {
    public final int classId;

    public TypeConverterFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object input) {
        int classId = this.classId;
        // This is the default result: a SearchItem.Playlist matches no assignment below and so
        // returns type_playlist.
        String typeKey = "type_playlist";
        switch (classId) {
            // Returns the item's own unique key; a null item throws NullPointerException at
            // getClass.
            case 17: {
                SearchItem searchItem = (SearchItem) input;
                searchItem.getClass();
                return searchItem.getUniqueKey();
            }
            // Example: a Video yields type_video and a Channel yields type_channel. Any other
            // subtype calls noWhenBranchMatched and, if that returns, yields null.
            case 18: {
                SearchItem searchItem = (SearchItem) input;
                searchItem.getClass();
                if (searchItem instanceof SearchItem.Video) {
                    typeKey = "type_video";
                } else if (searchItem instanceof SearchItem.Channel) {
                    typeKey = "type_channel";
                } else if (!(searchItem instanceof SearchItem.Playlist)) {
                    IllegalStateHelper2.noWhenBranchMatched();
                    typeKey = null;
                }
                return typeKey;
            }
            case 19: {
                SearchItem searchItem = (SearchItem) input;
                searchItem.getClass();
                return searchItem.getUniqueKey();
            }
            case 20: {
                SearchItem searchItem = (SearchItem) input;
                searchItem.getClass();
                if (searchItem instanceof SearchItem.Video) {
                    typeKey = "type_video";
                } else if (searchItem instanceof SearchItem.Channel) {
                    typeKey = "type_channel";
                } else if (!(searchItem instanceof SearchItem.Playlist)) {
                    IllegalStateHelper2.noWhenBranchMatched();
                    typeKey = null;
                }
                return typeKey;
            }
            case 21: {
                ((ContentTransitionScope) input).getClass();
                // Enter and exit get the same 300 ms tween arguments, so both halves take equal
                // time, and combine joins them into the single returned transform.
                return ContentTransforms.combine(TransitionFactory.enter(AnimationSpecs.tween(300, 6, null), 2), TransitionFactory.exit(AnimationSpecs.tween(300, 6, null), 2));
            }
            default:
                // Only 17 to 21 have a branch here; every other id throws with the id in the
                // message.
                throw new IllegalArgumentException("a library case: " + classId);
        }
    }
}
