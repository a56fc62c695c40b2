// App cases of the merged unnamed.RoomQueryFunction (verbatim; not built): 0 to 3, 12, 14 and 15, a
// lazy grid item's span over a captured column count. Their callers are the UI's grids, under other names.
                // Kinds 0 to 3, 12, 14 and 15 share this body. It ignores the receiver and wraps
                // spanCount(argument) in a LongHolder.
                case 0: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 1: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 2: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 3: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 12: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 14: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

                case 15: {
                    long result = UiHelpers.spanCount(arg);
                    return new LongHolder(result);
                }

