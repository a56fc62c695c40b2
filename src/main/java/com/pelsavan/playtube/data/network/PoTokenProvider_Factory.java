/*
 * Supplies PoTokenProvider instances for dependency injection. The factory itself is a single
 * instance held in InstanceHolder, while get and newInstance build a fresh provider on each call.
 */
package com.pelsavan.playtube.data.network;

import dagger.internal.Factory;

public final class PoTokenProvider_Factory implements Factory<PoTokenProvider> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which happens on the first create call.
         */
        static final PoTokenProvider_Factory INSTANCE = new PoTokenProvider_Factory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public PoTokenProvider get() {
        return newInstance();
    }

    public static PoTokenProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PoTokenProvider newInstance() {
        return new PoTokenProvider();
    }
}
