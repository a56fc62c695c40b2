// App case of the merged unnamed.KtorMiscFunction (verbatim; not built): 11, a 500 ms fade in and out.
// Its caller, an animated list content, is in no file. Cases 9 and 10 are built in
// src/main/java/unnamed/KtorMiscFunction.java.
                case 11: {
                    // Enter and exit use identical timedSpec arguments, so both directions run
                    // with the same timing.
                    return ControlSizes.combine(
                            Dimensions.enterTransition(PaddingModifiers.timedSpec(500, 6, null), 2),
                            Dimensions.exitTransition(PaddingModifiers.timedSpec(500, 6, null), 2));
                }

