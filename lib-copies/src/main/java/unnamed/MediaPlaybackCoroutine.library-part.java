// Library cases of the merged unnamed.MediaPlaybackCoroutine (verbatim; not built): 0 navigation-compose's
// ComposeNavigator transition completion for entries neither on the back stack nor pending, 1 two
// UNDISPATCHED launches into one scope (ScopedLaunchBlock 1 and 2). Its app kinds are built in
// src/main/java/unnamed/MediaPlaybackCoroutine.java. Lines in order: create, invoke, invokeSuspend.
            case 0:
                return new MediaPlaybackCoroutine(
                        (BooleanState) this.subject,
                        (BackStackNavigator) first,
                        (ObservableList) second,
                        continuation,
                        0);
            case 1:
                MediaPlaybackCoroutine mediaPlaybackCoroutine =
                        new MediaPlaybackCoroutine((ObservedState) first, (StateObserver) second, continuation, 1);
                mediaPlaybackCoroutine.subject = value;
                return mediaPlaybackCoroutine;
            case 0:
                MediaPlaybackCoroutine mediaPlaybackCoroutine =
                        (MediaPlaybackCoroutine)
                                create((CoroutineScopeProvider) arg, (Continuation2) continuation);
                mediaPlaybackCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((MediaPlaybackCoroutine)
                                create((CoroutineScopeProvider) arg, (Continuation2) continuation))
                        .invokeSuspend(unit);
            case 0:
                gx0.throwOnFailure(result);
                // Completes the transition of every entry that is neither on the back stack nor in the given list.
                for (BackStackEntry entry :
                        (Iterable<BackStackEntry>) (Set) ((BooleanState) this.subject).getValue()) {
                    BackStackNavigator navigator = (BackStackNavigator) first;
                    ObservableList pendingEntries = (ObservableList) second;
                    // An entry still on the back stack or in pendingEntries is left unfinished.
                    if (!((List) navigator.navigatorState().backStack.stateFlow.getValue()).contains(entry)
                            && !pendingEntries.contains(entry)) {
                        navigator.navigatorState().markTransitionComplete(entry);
                    }
                }
                return unit;
            case 1:
                gx0.throwOnFailure(result);
                CoroutineScopeProvider scope =
                        (CoroutineScopeProvider) this.subject;
                ObservedState observedState = (ObservedState) first;
                StateObserver observer = (StateObserver) second;
                ScopedLaunchBlock firstBlock = new ScopedLaunchBlock(observedState, observer, null, 1);
                // Both blocks are launched into the same scope with UNDISPATCHED start, block 1
                // before block 2. Only the job of the second launch is returned.
                LaunchStart start = LaunchStart.UNDISPATCHED;
                BuildersKt2.launch(scope, null, start, firstBlock, 1);
                return BuildersKt2.launch(scope, null, start, new ScopedLaunchBlock(observedState, observer, null, 2), 1);
