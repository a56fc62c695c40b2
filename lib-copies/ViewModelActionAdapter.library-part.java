// Library cases of the merged unnamed.ViewModelActionAdapter (verbatim; not built): 0 a view's
// content-capture session (compose-ui), 4 a data source's value, 5 compose-ui's focus invalidation
// (FocusInvalidator), 6 a focus requester's node. Its app cases are built in
// src/main/java/unnamed/ViewModelActionAdapter.java.
            case 0:
                /**
                 * Case 0 returns a capture-session handle only on API 29 and up when the view has
                 * a session; on every other path it returns null, so callers must handle null.
                 */
                View view = (View) this.receiver;
                /**
                 * The API 30 call comes before the version gate below, so on 30 and up the view is
                 * marked even when null is later returned for lack of a session.
                 */
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureApi30.setImportantForContentCapture(view);
                }
                if (Build.VERSION.SDK_INT < 29) {
                    return null;
                }
                ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                if (session != null) {
                    return new CaptureSessionHandle(session, view);
                }
                return null;
            case 4:
                return ((DataSource) this.receiver).data();
            /**
             * Case 5 flushes queued focus changes. Event nodes get a new state, and focus is
             * cleared when nothing stays focused. Both node sets and the scheduled flag are then
             * reset, so the next invalidation starts empty.
             */
            case 5:
                FocusInvalidator focusInvalidator = (FocusInvalidator) this.receiver;
                NodeSet nodeSet = focusInvalidator.focusTargetNodes;
                NodeSet nodeSet2 = focusInvalidator.focusEventNodes;
                FocusTargetHolder focusTargetHolder = focusInvalidator.focusOwner;
                d31 focusTarget = focusTargetHolder.getFocusTarget();
                y21 focusState = y21.Inactive;
                /**
                 * With no focus target, every queued event node is told Inactive.
                 */
                if (focusTarget == null) {
                    Object[] objArr = nodeSet2.elements;
                    long[] jArr = nodeSet2.metadata;
                    // The loop walks the set's hash table, eight control bytes per long. A byte
                    // below 128 marks a filled slot. A word whose eight bytes all have the high
                    // bit set and the low bit clear holds no filled slot and is skipped.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Only the last group reads 7 slots. With metadata length 3,
                                // lastGroup is 1, so group 0 reads 8 - 0 = 8 and group 1 reads 8 -
                                // 1 = 7, and that short count ends the loop.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((j & 255) < 128) {
                                        ((a21) objArr[(i2 << 3) + i4]).w(focusState);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (focusTarget.isAttached()) {
                    // A target that is still queued is refreshed through w0 before its state is
                    // read, so the state sent to event nodes reflects that refresh.
                    if (nodeSet.contains(focusTarget)) {
                        focusTarget.w0();
                    }
                    y21 focusState2 = focusTarget.v0();
                    if (!focusTarget.getNode().isAttached()) {
                        ComposeChecks.error("visitAncestors called on an unattached node");
                    }
                    // The climb starts at the target's own node and then moves to each ancestor
                    // layout node, counting nodes whose kind set has bit 1024. An event node
                    // reached while the count is at most 1 gets the target's state, and higher
                    // ones get ActiveParent. Each one is removed from the set, so the sweep below
                    // skips it.
                    ModifierNode child = focusTarget.getNode();
                    jr1 parent = kb4.c0(focusTarget);
                    int focusedCount = 0;
                    while (parent != null) {
                        // A whole chain is skipped when its aggregate child kinds share no bit
                        // with 5120.
                        if ((parent.J.f.getAggregateChildKindSet$ui() & 5120) != 0) {
                            while (child != null) {
                                if ((child.getKindSet$ui() & 5120) != 0) {
                                    if ((child.getKindSet$ui() & 1024) != 0) {
                                        focusedCount = focusedCount + 1;
                                    }
                                    if (child instanceof a21 && nodeSet2.contains(child)) {
                                        a21 focusEventNode = (a21) child;
                                        if (focusedCount <= 1) {
                                            focusEventNode.w(focusState2);
                                        } else {
                                            focusEventNode.w(y21.ActiveParent);
                                        }
                                        nodeSet2.remove(focusEventNode);
                                    }
                                }
                                child = child.getParent$ui();
                            }
                        }
                        parent = parent.v();
                        child = parent != null && parent.J != null ? parent.J.e : null;
                    }
                    // Event nodes still left after the climb were not reached from the target's
                    // ancestry, and each is sent Inactive.
                    Object[] objArr2 = nodeSet2.elements;
                    long[] jArr2 = nodeSet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j2 = jArr2[i5];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i6 = 8 - ((~(i5 - length2)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((j2 & 255) < 128) {
                                        ((a21) objArr2[(i5 << 3) + i7]).w(focusState);
                                    }
                                    j2 >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length2) {
                                break;
                            }
                            i5++;
                        }
                    }
                }
                /**
                 * Focus is cleared when the holder has no target, or when its node reports
                 * Inactive after the updates above.
                 */
                if (focusTargetHolder.getFocusTarget() == null || focusTargetHolder.node.v0() == focusState) {
                    focusTargetHolder.clearFocus();
                }
                nodeSet.clear();
                nodeSet2.clear();
                /**
                 * Resetting this after both sets are cleared lets a later change schedule a fresh
                 * flush.
                 */
                focusInvalidator.scheduled = false;
                return pc4.a;
            case 6:
                return d31.y0(((FocusRequestHolder) this.receiver).node);
