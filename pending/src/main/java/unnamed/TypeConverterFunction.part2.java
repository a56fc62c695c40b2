// App case of the merged unnamed.TypeConverterFunction (verbatim; not built): 21, a 300 ms fade.
// Its caller, the search screen's animated content, is in no file; the cast is to the library's
// AnimatedContentTransitionScope under an invented name, which Java can't import under it. Cases 17 to
// 20 are built in src/main/java/unnamed/TypeConverterFunction.java.
            case 21: {
                ((ContentTransitionScope) input).getClass();
                return ContentTransforms.combine(TransitionFactory.enter(AnimationSpecs.tween(300, 6, null), 2), TransitionFactory.exit(AnimationSpecs.tween(300, 6, null), 2));
            }
