/*
 * Runs one of three actions on a shared ArrayList, chosen by kind. Kind 0 and the default walk the
 * list of lt2 items in index order, handing each to kt2.n or kt2.j with zero offsets on the given
 * scope. Kind 1 parses a String and may append to that same list, which is changed in place.
 * invoke always returns pc4.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListActionFunction implements l61 {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        pc4 unit = pc4.a;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                kt2 scope = (kt2) obj;
                // size is read once before the loop, so the loop visits only the items present
                // when it starts.
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    lt2 item = (lt2) arrayList.get(index);
                    kt2.n(scope, item, 0, 0);
                }
                return unit;
            case 1:
                String response = (String) obj;
                response.getClass();
                try {
                    // Only responses that split into at least two parts are considered, and only
                    // the first part is processed and tested against "UC" before being added.
                    List parts = lv3.N0(response, new String[]{","}, 0, 6);
                    if (parts.size() >= 2) {
                        String withoutPrefix = lv3.H0(lv3.Z0((String) parts.get(0)).toString(), "\"");
                        String channelId = lv3.I0(withoutPrefix, "\"");
                        if (StringNumbers.k0(channelId, "UC", false)) {
                            arrayList.add(channelId);
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            default:
                kt2 scope2 = (kt2) obj;
                int size2 = arrayList.size();
                for (int index2 = 0; index2 < size2; index2++) {
                    lt2 item2 = (lt2) arrayList.get(index2);
                    kt2.j(scope2, item2, 0, 0);
                }
                return unit;
        }
    }
}
