/*
 * Builds NewPipeInitializer instances for dependency injection by taking an OkHttpClient from its
 * provider on each get call, so every call yields a new initializer.
 */
package com.pelsavan.playtube.data.network;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPipeInitializer_Factory implements Factory<NewPipeInitializer> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private NewPipeInitializer_Factory(Provider<OkHttpClient> okHttpClient) {
        this.okHttpClientProvider = okHttpClient;
    }

    @Override // javax.inject.Provider
    public NewPipeInitializer get() {
        // The provider is asked again on every call, and whether the same client comes back
        // depends on how it is bound.
        return newInstance(this.okHttpClientProvider.get());
    }

    public static NewPipeInitializer_Factory create(Provider<OkHttpClient> okHttpClient) {
        return new NewPipeInitializer_Factory(okHttpClient);
    }

    public static NewPipeInitializer newInstance(OkHttpClient okHttpClient) {
        return new NewPipeInitializer(okHttpClient);
    }
}
