// App case of the merged unnamed.DeferredAction (verbatim; not built): the default, a horizontal
// swipe in the middle 40% of the width beyond 150 px runs the first or second action, then the last.
// Its caller is the player's gestures, under another name.
            default:
                FlowCollector2 flowCollector2 = (FlowCollector2) this.first;
                FloatHolder floatHolder = (FloatHolder) this.second;
                FloatHolder floatHolder2 = (FloatHolder) this.third;
                j61 firstAction = (j61) this.fourth;
                j61 secondAction = (j61) this.fifth;
                j61 finalAction = (j61) this.sixth;
                // Width comes from the upper 32 bits of packedSize.
                float width = (int) (((DensityDelegate) flowCollector2).packedSize >> 32);
                // With width 1000 the margin is 300, so only a position from 300 to 700 counts. A
                // delta beyond ±150 then runs firstAction if positive or secondAction if negative.
                float margin = 0.3f * width;
                float position = floatHolder.value;
                if (margin <= position && position <= width - margin) {
                    float delta = floatHolder2.value;
                    if (delta > 150.0f) {
                        firstAction.invoke();
                    } else if (delta < -150.0f) {
                        secondAction.invoke();
                    }
                }
                // finalAction always runs, whether or not either action fired.
                finalAction.invoke();
                return unit2;
