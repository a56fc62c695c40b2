// Library cases of the merged unnamed.ConversionFunction (verbatim; not built): Ktor's timeout and
// url-encoded plugins (0, 1), kotlinx.serialization and kotlinx-datetime descriptors and parsers' char
// predicates (4 to 18, the default's siblings), no-op callbacks (3, 19 to 23), activity-compose's
// LocalActivity default (24, the activity behind LocalContext). 25 to 28 and the default are Room's
// query lambdas over the app's LocalPlaylistDao_Impl, which runs its own copies. Case 2 (at the end:
// the logo's semantics, a description and the image role) is foundation's Image's semantics lambda
// with the logo's description in it; the built logo calls Image (ComposeUtils.RenderHeaderSection).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.pelsavan.playtube.data.local.LocalPlaylistDao_Impl;

import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class ConversionFunction implements l61 {
    /**
     * Set once in the constructor; invoke switches on it on every call, so one instance always
     * runs the same case.
     */
    public final int caseIndex;

    public ConversionFunction(int index, su1 unused) {
        // Whatever index is passed, this constructor selects case 19, which only casts its
        // argument to b23 and returns pc4.a.
        this.caseIndex = 19;
    }

    public ConversionFunction(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = this.caseIndex;
        pc4 unit = pc4.a;
        // result is never anything but true; the character cases return it boxed on a match and
        // false otherwise.
        boolean result = true;
        // Any caseIndex outside 0 to 28 falls through to the default query below.
        switch (index) {
            case 0:
                // Cases 0, 1, 4, 11, 12 and 13 cast the argument to the type each static helper
                // expects and return that helper's result directly.
                return HttpTimeoutKt.a((ClientPluginBuilder) p1);
            case 1:
                return HttpUrlEncodedKt.a((ScoredItem) p1);
            case 3:
                kt2 sink = (kt2) p1;
                return unit;
            case 4:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) p1);
            case 5:
                return ((Character) p1).charValue() == '-' ? result : false;
            case 6:
                return ((Character) p1).charValue() == '-' ? result : false;
            case 7:
                char c = (Character) p1;
                // Only 'T' and 't' match; any other character, including a space, gives false.
                return (c == 'T' || c == 't') ? result : false;
            case 8:
                return ((Character) p1).charValue() == ':' ? result : false;
            case 9:
                return ((Character) p1).charValue() == ':' ? result : false;
            case 10:
                char c2 = (Character) p1;
                // ':' is the character right after '9', so this accepts exactly '0' through '9';
                // '5' passes while ':' and 'a' fail.
                return ('0' <= c2 && c2 < ':') ? result : false;
            case 11:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) p1);
            case 12:
                return JsonObject.b((Map.Entry) p1);
            case 13:
                return JsonSupportKt.a((JsonBuilder) p1);
            case 14:
                List args14 = (List) p1;
                // The list needs at least two Numbers: elements 0 and 1 become bt1's two ints, so
                // [3, 7] builds bt1(3, 7), and a one-element list throws
                // IndexOutOfBoundsException.
                return new bt1(((Number) args14.get(0)).intValue(), ((Number) args14.get(1)).intValue());
            case 15:
                ((Integer) p1).getClass();
                // Reading dt1.a into an unused local still runs dt1's static initialization if it
                // has not run yet; the cast and getClass before it throw for a null or non-Integer
                // argument.
                rs1 db = dt1.a;
                return ou0.e;
            case 16:
                ((Integer) p1).getClass();
                rs1 db2 = dt1.a;
                // The argument is checked as above, and the constant -1 is returned boxed as an
                // Integer.
                return -1;
            case 17:
                ((Integer) p1).getClass();
                return null;
            case 18:
                List args18 = (List) p1;
                // Same shape as case 14, but elements 0 and 1 build a wu1.
                return new wu1(((Number) args18.get(0)).intValue(), ((Number) args18.get(1)).intValue());
            // Cases 19 to 23 only cast the argument, so a non-null value of the wrong type throws
            // ClassCastException, and then return pc4.a.
            case 19:
                b23 rendererResult = (b23) p1;
                return unit;
            case 20:
                j44 extractor = (j44) p1;
                return unit;
            case 21:
                List list = (List) p1;
                return unit;
            case 22:
                zf1 coroutineScope = (zf1) p1;
                return unit;
            case 23:
                vk3 builder2 = (vk3) p1;
                return unit;
            case 24:
                us2 com = (us2) p1;
                CacheKey key = LocalCompositionKeys.b;
                com.getClass();
                // com.getClass() makes a null argument throw first; the Context is read from com
                // under LocalCompositionKeys.b.
                Context context = (Context) ComposableLambdas.u(com, key);
                // Walk the wrapper chain until an Activity is found.
                while (true) {
                    // Activity is itself a ContextWrapper, so testing for a wrapper first still
                    // lets an Activity reach the next check.
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        break;
                    }
                    // Each pass strips one wrapper layer; a null base context fails the wrapper
                    // test on the next pass and ends the walk with null.
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return (Activity) context;
            case 25:
                // Cases 25 to 28 and the default pass the connection to one static query each and
                // return its result unchanged.
                return LocalPlaylistDao_Impl.queryPlaylists((DatabaseConnection) p1);
            case 26:
                return LocalPlaylistDao_Impl.queryPlaylistVideos((DatabaseConnection) p1);
            case 27:
                return LocalPlaylistDao_Impl.queryPlaylistCounts((DatabaseConnection) p1);
            case 28:
                return LocalPlaylistDao_Impl.queryPlaylistIds((DatabaseConnection) p1);
            default:
                return LocalPlaylistDao_Impl.queryPlaylistThumbnails((DatabaseConnection) p1);
        }
    }
}
// Case 2, from the switch of invoke:
            case 2:
                /**
                 * Both tk3 calls change the same vk3 builder in place, the text call first and
                 * then e with 5; only pc4.a is returned.
                 */
                vk3 builder = (vk3) p1;
                tk3.b(builder, "GuruTube");
                tk3.e(builder, 5);
                return unit;
