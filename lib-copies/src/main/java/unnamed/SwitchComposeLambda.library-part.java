// SwitchComposeLambda's library cases, verbatim: 0 (kotlinx.coroutines' BufferedChannel: an undelivered
// element to its handler) and 7 (coil's SubcomposeAsyncImage content restart). Its app cases are built.
            case 0:
                {
                    ElementBuffer holder = (ElementBuffer) capturedSecond;
                    SelectionInstance state = (SelectionInstance) capturedThird;
                    Throwable throwable = (Throwable) receiver;
                    yc0 context = (yc0) changedArg;
                    // NO_ELEMENT marks an empty slot. Only a real element goes to the undelivered
                    // handler, together with the state's context.
                    if (capturedFirst != BufferMarkers.NO_ELEMENT) {
                        gx0.v(holder.onUndelivered, capturedFirst, state.context);
                    }
                    return unit;
                }
            case 7:
                // Branch 7 passes all captures and arguments straight to SubcomposeAsyncImageKt.b
                // and returns its result instead of unit.
                return SubcomposeAsyncImageKt.b((ComposeLambda4) capturedFirst, (ComposeLambda4) capturedSecond,
                        (ComposeLambda4) capturedThird, (SubcomposeAsyncImageScope) receiver, (z70) composerArg,
                        (Integer) changedArg);
