// Library cases of the merged unnamed.KtorMiscFunction (verbatim; not built): 0 a file's canonical
// path, 1 and 2 Ktor's form builders, 3 a listener registry's notify, 4 and 12 to the default Ktor's
// headers, auth, cache, call validator, client, engine, plain text, redirect, request, lifecycle and
// retry plugin lambdas. 5 to 8 are Room's query lambdas over the app's HistoryDao_Impl, which runs its
// own copies. Its app cases (9 and 10 list keys, 11 a 500 ms fade) are in
// src/main/java/unnamed/KtorMiscFunction.java.
package unnamed;

import com.pelsavan.playtube.data.local.HistoryDao_Impl;
import com.pelsavan.playtube.data.local.HistoryEntity;
import com.pelsavan.playtube.domain.model.VideoItem;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.cache.HttpCache;
import io.ktor.client.plugins.cache.HttpCacheEntry;
import io.ktor.client.plugins.cache.HttpCacheLegacyKt;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.forms.FormBuildersKt;
import io.ktor.client.utils.HeadersKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import java.io.File;
import java.util.List;

// Single-argument lambdas without captured values; kind selects the body.
public final class KtorMiscFunction implements Function1 {
    /**
     * Fixed at construction and read by the switch in invoke on every call, so one instance always
     * runs the same body.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check; a kind with no case of its own only shows itself
     * when invoke runs the default body.
     */
    public KtorMiscFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ctxt) {
        try {
            // Each case casts ctxt to the type its target takes, except 17, 19 and 23, which pass
            // it as is. A receiver of another type throws ClassCastException, which the catch
            // below passes on unchanged.
            switch (kind) {

                case 0: {
                    File file = (File) ctxt;
                    // getCanonicalFile resolves "." and ".." segments and symbolic links, and it
                    // may throw IOException, a checked exception that reaches the caller through
                    // rethrow. For example, /a/b/../c becomes /a/c when no link is involved. The
                    // canonical file is already absolute, so getAbsolutePath only turns it into a
                    // string.
                    String path = file.getCanonicalFile().getAbsolutePath();
                    return new FilePath(path);
                }

                case 1: {
                    return FormBuildersKt.b((HttpRequestBuilder) ctxt);
                }

                case 2: {
                    return FormBuildersKt.a((HttpRequestBuilder) ctxt);
                }

                case 3: {
                    // Notifies every registered listener while holding the registry lock.
                    synchronized (ListenerRegistry.LOCK) {
                        List listeners = ListenerRegistry.listeners;
                        // The size is read once, so the loop calls the first size entries in list
                        // order, each with the same ctxt, and drops their return values. Other
                        // threads that take the same lock wait until every listener has returned.
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) listeners.get(index)).invoke(ctxt);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 4: {
                    return HeadersKt.a((HeadersBuilder) ctxt);
                }

                case 5: {
                    return HistoryDao_Impl.runOnConnection((DatabaseConnection) ctxt);
                }

                case 6: {
                    return HistoryDao_Impl.readOnConnection((DatabaseConnection) ctxt);
                }

                case 7: {
                    return HistoryDao_Impl.queryOnConnection((DatabaseConnection) ctxt);
                }

                case 8: {
                    return HistoryDao_Impl.executeOnConnection((DatabaseConnection) ctxt);
                }

                case 12: {
                    return HttpAuthHeaderKt.a((AuthHeaderMatch) ctxt);
                }

                case 13: {
                    return HttpCache.a((CachedResponseData) ctxt);
                }

                case 14: {
                    return HttpCacheLegacyKt.a((HttpCacheEntry) ctxt);
                }

                case 15: {
                    return HttpCallValidatorKt.a((ClientPluginBuilder) ctxt);
                }

                case 16: {
                    return HttpClient.l((HttpClient) ctxt);
                }

                case 17: {
                    return HttpClientConfig.h(ctxt);
                }

                case 18: {
                    return HttpClientConfig.c((HttpClientEngineConfig) ctxt);
                }

                case 19: {
                    return HttpClientConfig.a(ctxt);
                }

                case 20: {
                    return HttpClientEngineFactory.a((HttpClientEngineConfig) ctxt);
                }

                case 21: {
                    return HttpClientJvmKt.a((HttpClientConfig) ctxt);
                }

                case 22: {
                    return HttpClientKt.a((HttpClientConfig) ctxt);
                }

                case 23: {
                    return HttpClientPlugin.a(ctxt);
                }

                case 24: {
                    return HttpPlainTextKt.a((ClientPluginBuilder) ctxt);
                }

                case 25: {
                    return HttpRedirectKt.a((ClientPluginBuilder) ctxt);
                }

                case 26: {
                    return HttpRequestKt.a((URLBuilder) ctxt);
                }

                case 27: {
                    return HttpRequestKt.b((URLBuilder) ctxt);
                }

                case 28: {
                    return HttpRequestLifecycleKt.c((ClientPluginBuilder) ctxt);
                }

                // Reached by every kind without a case above, including values beyond 28 and
                // negative ones.
                default: {
                    return HttpRequestRetryKt.a((ClientPluginBuilder) ctxt);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The outer throw only lets the compiler treat this
            // branch as ending, so invoke needs no return after the try.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable leaves
        // with its own type. For example, an IOException from case 0 reaches the caller as an
        // IOException, not wrapped.
        throw (T) thrown;
    }
}
