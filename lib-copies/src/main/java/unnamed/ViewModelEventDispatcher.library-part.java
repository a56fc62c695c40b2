/*
 * Runs one of three actions on the receiver bound at construction, picked by caseIndex. Case 19
 * starts a coroutine on an s14 node's scope when a handler is found for a position. Case 20 passes
 * a listener to an l14 target. Any other index handles a key event for a z24 text input. It first
 * tries to type a character, composing any pending dead-key accent; otherwise it maps the fw0.t
 * modifier code and the key to an up1 command through ordered tables. A matched command runs on a
 * prepared copy of the input's value, and a changed value is published through keyInput.k.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.domain.model.SearchSort;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

/**
 * Routes one argument to a view model or node action chosen by caseIndex. Each case casts the
 * receiver to its own type, so caseIndex and receiver must be paired at construction or invoke
 * throws ClassCastException.
 */
public final class ViewModelEventDispatcher extends l71 implements l61 {
    /**
     * Read once per invoke. Only 19 and 20 have their own cases, so every other value, including
     * values below 19, reaches the key-event branch.
     */
    public final int caseIndex;

    /**
     * caseIndex picks the branch in invoke; an index above 20 falls to the key-event branch.
     */
    public ViewModelEventDispatcher(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int caseIndex) {
        // The base constructor takes the arguments in a different order: flags comes before owner
        // and boundReceiver, so keep this order if the signature changes.
        super(arity, flags, owner, boundReceiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Cases 19 and 20 return pc4.a as a result that carries no value. The key branch returns a
     * Boolean instead, so callers must expect either type depending on caseIndex.
     */
    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        pc4 unit = pc4.a;
        // Only the key branch uses this, and every path through that branch assigns it before the
        // final return.
        boolean handled;
        // Stays null until a table matches. A null action at the end means no command was found
        // and the key is reported as unhandled.
        up1 action = null;
        switch (index) {
            case 19:
                // obj must be an im2 here; its field a is read as a long position and used both
                // for the callback and for the coroutine block.
                long position = ((im2) obj).a;
                s14 node = (s14) this.receiver;
                // getClass() throws NullPointerException on a null receiver, so a missing node
                // fails here, before the handler lookup.
                node.getClass();
                // With no handler found for a24.a, the event is ignored and no coroutine starts.
                z14 handler = (z14) tm1.p(node, a24.a);
                if (handler != null) {
                    r14 callback = new r14(node, position);
                    // The launched block receives the same node, position, handler and callback
                    // that were prepared above, and the branch returns unit right after this call.
                    kb4.Q(node.getCoroutineScope(), null, null, new s(node, position, handler, callback, null), 3);
                }
                return unit;
            case 20:
                // The argument must be an l61, the same interface this class implements, so
                // another dispatcher of this type can be passed here.
                l61 listener = (l61) obj;
                l14 target = (l14) this.receiver;
                target.b.a(listener);
                return unit;
            default:
                // Typed characters are committed directly; other keys are mapped to editing commands.
                KeyEvent keyEvent = ((vp1) obj).a;
                z24 keyInput = (z24) this.receiver;
                // Shared with the command path: its field a is cleared after text is committed,
                // and the whole object is handed to the prepared copy a command edits.
                g54 selectionState = keyInput.f;
                // Gates both paths: typed text is only committed when this is true, and commands
                // whose e flag is set are refused when it is false.
                boolean editable = keyInput.d;
                j40 typedText = null;
                // Only key-down events (action 0) whose unicode char is not an ISO control
                // character can produce typed text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // Field a of this object holds a pending accent between calls, so a dead key
                    // pressed in one event affects the character typed in the next event.
                    ug0 deadKeys = keyInput.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set sign bit marks a dead key. Its accent is stored with the bit cleared,
                    // and nothing is typed on this press.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Worked example: a unicode char of 0x80000060 has the sign bit set, so
                        // 0x80000060 & Integer.MAX_VALUE stores 0x60 as the pending accent.
                        deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar == null) {
                            codePoint = Integer.valueOf(unicodeChar);
                        } else {
                            deadKeys.a = null;
                            // The next key combines with the pending accent. If getDeadChar
                            // returns 0, the plain char is typed and the accent is dropped. The
                            // pending accent is cleared either way.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                            codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint turns a supplementary code point into a surrogate pair,
                        // so the string may hold two chars.
                        typedText = new j40(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                // Once typedText is non-null, the result depends only on editable. A typed
                // character in an editable field returns true, and one in a read-only field
                // returns false.
                if (typedText != null) {
                    // Text typed into a non-editable field is reported as unhandled. Because
                    // typedText is set, command mapping is skipped as well.
                    if (editable) {
                        // The typed text is wrapped by kb4.S before it is passed to keyInput.a,
                        // which commits it to the input.
                        keyInput.a(kb4.S(typedText));
                        // Cleared only after a successful commit. In a read-only field this state
                        // is left unchanged.
                        selectionState.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Commands are looked up only when no text was typed and vv0.R returns 2.
                if (typedText == null && vv0.R(keyEvent) == 2) {
                    keyInput.j.getClass();
                    // Only codes 1 and 9 are checked in this first table; any other code leaves
                    // action null and moves on to the fallback tables.
                    int modifiers = fw0.t(keyEvent);
                    // The fw0.t modifier code selects a table. Tables are tried in order and the
                    // first match wins, so an earlier binding shadows later ones. For example,
                    // tp1.s with code 1 becomes DELETE_FROM_LINE_START before the later tp1.s
                    // checks run.
                    if (modifiers != 1) {
                        if (modifiers == 9) {
                            // Each key code is turned into a long by lw0.b and then compared
                            // against the tp1 constants through tp1.a, the same pattern every
                            // later table uses.
                            long lineKey = lw0.b(keyEvent.getKeyCode());
                            if (tp1.a(lineKey, tp1.f)) {
                                action = up1.SELECT_LINE_LEFT;
                            } else if (tp1.a(lineKey, tp1.g)) {
                                action = up1.SELECT_LINE_RIGHT;
                            } else if (tp1.a(lineKey, tp1.d)) {
                                action = up1.SELECT_HOME;
                            } else if (tp1.a(lineKey, tp1.e)) {
                                action = up1.SELECT_END;
                            }
                        }
                    } else {
                        long lineKey = lw0.b(keyEvent.getKeyCode());
                        if (tp1.a(lineKey, tp1.f)) {
                            action = up1.LINE_LEFT;
                        } else if (tp1.a(lineKey, tp1.g)) {
                            action = up1.LINE_RIGHT;
                        } else if (tp1.a(lineKey, tp1.d)) {
                            action = up1.HOME;
                        } else if (tp1.a(lineKey, tp1.e)) {
                            action = up1.END;
                        } else if (tp1.a(lineKey, tp1.s)) {
                            action = up1.DELETE_FROM_LINE_START;
                        }
                    }
                    // Each fallback table runs only while action is still null.
                    if (action == null) {
                        // The modifier code and key are computed again for each table rather than
                        // reused from the first table.
                        int editModifiers = fw0.t(keyEvent);
                        long editKey = lw0.b(keyEvent.getKeyCode());
                        if (tp1.a(editKey, tp1.s)) {
                            // Worked example: tp1.s with code 2 gives DELETE_PREV_WORD. With code
                            // 4 no branch matches here, and the later tables only handle codes 10,
                            // 2, 8, 1 and 0, so the key ends up unhandled.
                            if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                                action = up1.DELETE_PREV_CHAR;
                            } else if (editModifiers == 2 || editModifiers == 10) {
                                action = up1.DELETE_PREV_WORD;
                            }
                        } else if (tp1.a(editKey, tp1.r) || tp1.a(editKey, tp1.E)) {
                            if (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10) {
                                action = up1.NEW_LINE;
                            }
                        }
                        if (action == null) {
                            int wordModifiers = fw0.t(keyEvent);
                            // Worked example: tp1.k with code 2 matches nothing earlier, so it
                            // reaches this table and becomes DELETE_PREV_CHAR.
                            if (wordModifiers == 10) {
                                long wordKey = lw0.b(keyEvent.getKeyCode());
                                if (tp1.a(wordKey, tp1.f) || tp1.a(wordKey, tp1.H)) {
                                    action = up1.SELECT_LEFT_WORD;
                                } else if (tp1.a(wordKey, tp1.g) || tp1.a(wordKey, tp1.I)) {
                                    action = up1.SELECT_RIGHT_WORD;
                                } else if (tp1.a(wordKey, tp1.d) || tp1.a(wordKey, tp1.F)) {
                                    action = up1.SELECT_PREV_PARAGRAPH;
                                } else if (tp1.a(wordKey, tp1.e) || tp1.a(wordKey, tp1.G)) {
                                    action = up1.SELECT_NEXT_PARAGRAPH;
                                }
                            } else if (wordModifiers == 2) {
                                long wordKey = lw0.b(keyEvent.getKeyCode());
                                if (tp1.a(wordKey, tp1.f) || tp1.a(wordKey, tp1.H)) {
                                    action = up1.LEFT_WORD;
                                } else if (tp1.a(wordKey, tp1.g) || tp1.a(wordKey, tp1.I)) {
                                    action = up1.RIGHT_WORD;
                                } else if (tp1.a(wordKey, tp1.d) || tp1.a(wordKey, tp1.F)) {
                                    action = up1.PREV_PARAGRAPH;
                                } else if (tp1.a(wordKey, tp1.e) || tp1.a(wordKey, tp1.G)) {
                                    action = up1.NEXT_PARAGRAPH;
                                } else if (tp1.a(wordKey, tp1.k)) {
                                    action = up1.DELETE_PREV_CHAR;
                                } else if (tp1.a(wordKey, tp1.t)) {
                                    action = up1.DELETE_NEXT_WORD;
                                } else if (tp1.a(wordKey, tp1.B)) {
                                    action = up1.DESELECT;
                                }
                            } else if (wordModifiers == 8) {
                                long wordKey = lw0.b(keyEvent.getKeyCode());
                                if (tp1.a(wordKey, tp1.v) || tp1.a(wordKey, tp1.J)) {
                                    action = up1.SELECT_LINE_START;
                                } else if (tp1.a(wordKey, tp1.w) || tp1.a(wordKey, tp1.K)) {
                                    action = up1.SELECT_LINE_END;
                                }
                            } else if (wordModifiers == 1 && tp1.a(lw0.b(keyEvent.getKeyCode()), tp1.t)) {
                                action = up1.DELETE_TO_LINE_END;
                            }
                            if (action == null) {
                                Object keyMapping = bq1.a.e;
                                int commandModifiers = fw0.t(keyEvent);
                                // In this last table, codes 2, 8 and 0 each have their own key
                                // set. Code 10 only maps tp1.o to REDO, and any other code matches
                                // nothing.
                                if (commandModifiers == 2) {
                                    long commandKey = lw0.b(keyEvent.getKeyCode());
                                    if (tp1.a(commandKey, tp1.j) || tp1.a(commandKey, tp1.x) || tp1.a(commandKey, tp1.N)) {
                                        action = up1.COPY;
                                    } else if (tp1.a(commandKey, tp1.l)) {
                                        action = up1.PASTE;
                                    } else if (tp1.a(commandKey, tp1.m)) {
                                        action = up1.CUT;
                                    } else if (tp1.a(commandKey, tp1.i)) {
                                        action = up1.SELECT_ALL;
                                    } else if (tp1.a(commandKey, tp1.n)) {
                                        action = up1.REDO;
                                    } else if (tp1.a(commandKey, tp1.o)) {
                                        action = up1.UNDO;
                                    }
                                } else if (commandModifiers != 10) {
                                    if (commandModifiers == 8) {
                                        long commandKey = lw0.b(keyEvent.getKeyCode());
                                        if (tp1.a(commandKey, tp1.f) || tp1.a(commandKey, tp1.H)) {
                                            action = up1.SELECT_LEFT_CHAR;
                                        } else if (tp1.a(commandKey, tp1.g) || tp1.a(commandKey, tp1.I)) {
                                            action = up1.SELECT_RIGHT_CHAR;
                                        } else if (tp1.a(commandKey, tp1.d) || tp1.a(commandKey, tp1.F)) {
                                            action = up1.SELECT_UP;
                                        } else if (tp1.a(commandKey, tp1.e) || tp1.a(commandKey, tp1.G)) {
                                            action = up1.SELECT_DOWN;
                                        } else if (tp1.a(commandKey, tp1.C) || tp1.a(commandKey, tp1.L)) {
                                            action = up1.SELECT_PAGE_UP;
                                        } else if (tp1.a(commandKey, tp1.D) || tp1.a(commandKey, tp1.M)) {
                                            action = up1.SELECT_PAGE_DOWN;
                                        } else if (tp1.a(commandKey, tp1.v) || tp1.a(commandKey, tp1.J)) {
                                            action = up1.SELECT_LINE_START;
                                        } else if (tp1.a(commandKey, tp1.w) || tp1.a(commandKey, tp1.K)) {
                                            action = up1.SELECT_LINE_END;
                                        } else if (tp1.a(commandKey, tp1.x) || tp1.a(commandKey, tp1.N)) {
                                            action = up1.PASTE;
                                        }
                                    } else if (commandModifiers == 0) {
                                        long commandKey = lw0.b(keyEvent.getKeyCode());
                                        if (tp1.a(commandKey, tp1.f) || tp1.a(commandKey, tp1.H)) {
                                            action = up1.LEFT_CHAR;
                                        } else if (tp1.a(commandKey, tp1.g) || tp1.a(commandKey, tp1.I)) {
                                            action = up1.RIGHT_CHAR;
                                        } else if (tp1.a(commandKey, tp1.d) || tp1.a(commandKey, tp1.F)) {
                                            action = up1.UP;
                                        } else if (tp1.a(commandKey, tp1.e) || tp1.a(commandKey, tp1.G)) {
                                            action = up1.DOWN;
                                        } else if (tp1.a(commandKey, tp1.h)) {
                                            action = up1.CENTER;
                                        } else if (tp1.a(commandKey, tp1.C) || tp1.a(commandKey, tp1.L)) {
                                            action = up1.PAGE_UP;
                                        } else if (tp1.a(commandKey, tp1.D) || tp1.a(commandKey, tp1.M)) {
                                            action = up1.PAGE_DOWN;
                                        } else if (tp1.a(commandKey, tp1.v) || tp1.a(commandKey, tp1.J)) {
                                            action = up1.LINE_START;
                                        } else if (tp1.a(commandKey, tp1.w) || tp1.a(commandKey, tp1.K)) {
                                            action = up1.LINE_END;
                                        } else if (tp1.a(commandKey, tp1.r) || tp1.a(commandKey, tp1.E)) {
                                            action = up1.NEW_LINE;
                                        } else if (tp1.a(commandKey, tp1.s)) {
                                            action = up1.DELETE_PREV_CHAR;
                                        } else if (tp1.a(commandKey, tp1.t)) {
                                            action = up1.DELETE_NEXT_CHAR;
                                        } else if (tp1.a(commandKey, tp1.A)) {
                                            action = up1.PASTE;
                                        } else if (tp1.a(commandKey, tp1.y)) {
                                            action = up1.CUT;
                                        } else if (tp1.a(commandKey, tp1.z)) {
                                            action = up1.COPY;
                                        } else if (tp1.a(commandKey, tp1.p)) {
                                            action = up1.TAB;
                                        }
                                    }
                                } else if (tp1.a(lw0.b(keyEvent.getKeyCode()), tp1.o)) {
                                    action = up1.REDO;
                                }
                            }
                        }
                    }
                    // Actions with e set are refused in a non-editable field. Returning false lets
                    // the event continue elsewhere.
                    if (action == null || (action.e && !editable)) {
                        handled = false;
                    } else {
                        // consumed starts true. The command may clear it, and its final value
                        // becomes the result.
                        q73 consumed = new q73();
                        // Starting true means the key counts as handled unless the command itself
                        // clears this flag.
                        consumed.e = true;
                        // The command captures the action, the input and the flag, so it can read
                        // state from keyInput and report back through consumed.
                        nh command = new nh(action, keyInput, consumed, 27);
                        // Kept as the baseline that the prepared copy is compared with after the
                        // command runs.
                        j44 value = keyInput.c;
                        // The command edits a prepared copy of the current value and selection,
                        // not the value itself.
                        j34 preparedSelection = new j34(value, keyInput.g, keyInput.a.d(), selectionState);
                        command.invoke(preparedSelection);
                        // A new value is published through keyInput.k only when the selection (f
                        // against b) or the text (g against a) changed.
                        if (!h54.b(preparedSelection.f, value.b) || !um1.i(preparedSelection.g, value.a)) {
                            // The new value is built from the old one with the prepared text g and
                            // selection f. An unchanged result publishes nothing, so listeners on
                            // keyInput.k see no call.
                            keyInput.k.invoke(j44.a(value, preparedSelection.g, preparedSelection.f, 4));
                        }
                        hc4 keyState = keyInput.h;
                        if (keyState != null) {
                            // keyState.e is set after any executed command, even when the value
                            // did not change.
                            keyState.e = true;
                        }
                        // Reflects only the command's own verdict. Publishing a new value does not
                        // by itself make the key count as handled.
                        handled = consumed.e;
                    }
                }
                // Boxed so the key branch can share the Object return type with the other cases.
                return Boolean.valueOf(handled);
        }
    }
}
