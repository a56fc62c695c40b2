/*
 * Kotlin Function1 that, for kind 1, parses a String response and may append a channel id to the
 * ArrayList given to the constructor; every other kind throws AssertionError carrying kind. The
 * list belongs to the caller, and this class only appends to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ListActionFunction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        switch (i) {
            case 1:
                String response = (String) obj;
                // getClass makes a null response throw NullPointerException before the try, so
                // that failure escapes instead of being dropped.
                response.getClass();
                try {
                    // The response needs at least two comma-separated parts. Only the first part,
                    // trimmed and unquoted, can be added, and only if it starts with "UC".
                    List parts = StringsKt.split(response, new String[]{","}, false, 0);
                    // For "UCabc", 42 the first part "UCabc" with its quotes loses them and UCabc
                    // is added, while a response with no comma adds nothing.
                    if (parts.size() >= 2) {
                        String withoutPrefix = StringsKt.removePrefix(StringsKt.trim((String) parts.get(0)).toString(), "\"");
                        String channelId = StringsKt.removeSuffix(withoutPrefix, "\"");
                        // The false argument makes the test case-sensitive, so a value starting
                        // with "uc" is rejected.
                        if (StringsKt.startsWith(channelId, "UC", false)) {
                            arrayList.add(channelId);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Parsing exceptions are dropped above, and add is the last step, so a failed
                // parse never leaves a partial change in the list.
                return unit;
            default:
                throw new AssertionError(i);
        }
    }
}
