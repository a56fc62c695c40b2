// Library cases of the merged unnamed.ComposeContentLambda (verbatim; not built): 0 ktor's AsciiCharTree lookup, 2 and 3
// ktor's URLBuilder copies, 4 ktor's HttpMethod chars, 5 CoroutineContext's toString fold. Its app cases are built in
// src/main/java/unnamed/ComposeContentLambda.java.
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

            case 0:
                return ((AsciiCharTree.Companion) null).b((CharSequence) obj, ((Integer) obj2).intValue());
            case 2:
                return BuildersKt.b((URLBuilder) obj, (URLBuilder) obj2);
            case 3:
                return BuildersKt.q((URLBuilder) obj, (URLBuilder) obj2);
            case 4:
                return CharsKt.a((HttpMethod) obj, ((Integer) obj2).intValue());
            case 5:
                String str = (String) obj;
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj2;
                // getClass() is called only for its side effect: a null argument throws
                // NullPointerException here rather than inside the concatenation.
                str.getClass();
                coroutineContextElement.getClass();
                // Folds context elements into a comma-separated list. An empty accumulator yields
                // the element alone, so "" plus A gives "A", then "A" plus B gives "A, B". No
                // leading ", " is ever produced.
                return str.length() == 0 ? coroutineContextElement.toString() : str + ", " + coroutineContextElement;
