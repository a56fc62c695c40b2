// ComposeContentLambda's case 1, verbatim: the restart of EmptyStateContent's no-argument Content, a
// composable not yet recovered. It joins back into src/main/java/unnamed/ComposeContentLambda.java's switch.
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed mask from obj2 is unboxed but not passed on. The restarted content
                // always receives updateChangedFlags(1).
                EmptyStateContent.Content(composer, ComposeFlags.updateChangedFlags(1));
                return unit;
