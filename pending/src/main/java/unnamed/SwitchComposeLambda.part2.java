// SwitchComposeLambda's case 5, verbatim: a clickable list item (title and subtitle) whose supporting text is the
// pending ComposeTextLambda's case 8. It joins back into src/main/java/unnamed/SwitchComposeLambda.java's switch.
            case 5:
                {
                    l61 onClick = (l61) capturedFirst;
                    String title = (String) capturedSecond;
                    String subtitle = (String) capturedThird;
                    ListItemScope scope = (ListItemScope) receiver;
                    z70 composer = (z70) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean changedFlag = (changed & 0x11) != 16;
                    int bit = changed & 1;
                    w71 composerImpl = (w71) composer;
                    if (composerImpl.P(bit, changedFlag)) {
                        // The click lambda is cached against onClick alone. The title and subtitle
                        // lambdas are constructed anew on every pass and handed to rememberLambda.
                        boolean changedCallback = composerImpl.f(onClick);
                        Object cached = composerImpl.M();
                        if (changedCallback || cached == emptyValue) {
                            cached = new CallbackLambda(7, onClick);
                            composerImpl.i0(cached);
                        }
                        Modifier2 clickable = tm1.l(modifier, false, null, (j61) cached, 15);
                        h52.d(ComposeLambdaFactory.rememberLambda(1236091859, new TitleSubtitleLambda(title, subtitle),
                                composerImpl), clickable, null, ComposeLambdaFactory.rememberLambda(553987919,
                                        new ComposeTextLambda(title, 8, (byte) 0), composerImpl), null, null,
                                composerImpl, 24582, 492);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
