// App cases of the merged unnamed.KtorMiscFunction (verbatim; not built): 9 a history row's key, 10 a
// video's key, 11 a 500 ms fade in and out. Their callers are the UI's lists, under other names.
                case 9: {
                    HistoryEntity entity = (HistoryEntity) ctxt;
                    // The key joins the video id and timestamp as a string with no separator. For
                    // example, id "ab" and timestamp 12 give "ab12".
                    return entity.getVideoId() + entity.getTimestamp();
                }

                case 10: {
                    VideoItem item = (VideoItem) ctxt;
                    return item.getId();
                }

                case 11: {
                    // Enter and exit use identical timedSpec arguments, so both directions run
                    // with the same timing.
                    return ControlSizes.combine(
                            Dimensions.enterTransition(PaddingModifiers.timedSpec(500, 6, null), 2),
                            Dimensions.exitTransition(PaddingModifiers.timedSpec(500, 6, null), 2));
                }

