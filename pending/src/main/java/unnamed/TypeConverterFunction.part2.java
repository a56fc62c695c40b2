// App cases of the merged unnamed.TypeConverterFunction (verbatim; not built): 17 and 19 a search
// result's key, 18 and 20 its content type, 21 a 300 ms fade. Their callers are the search screen's
// list and content, under other names.
            // Cases 17 and 19 behave the same, as do cases 18 and 20.
            case 17: {
                SearchItem searchItem = (SearchItem) input;
                searchItem.getClass();
                return searchItem.getUniqueKey();
            }
            // Video maps to "type_video" and Channel to "type_channel". Playlist keeps
            // "type_playlist". Any other subtype reports an unmatched branch.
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
                return ContentTransforms.combine(TransitionFactory.enter(AnimationSpecs.tween(300, 6, null), 2), TransitionFactory.exit(AnimationSpecs.tween(300, 6, null), 2));
            }
