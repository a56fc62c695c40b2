/*
 * Builds PoTokenGenerator objects for Dagger. The static create wraps a Context provider, and each
 * get call pulls a Context from it and passes it to newInstance, which constructs a fresh
 * generator.
 */
package com.pelsavan.playtube.data.network.potoken;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PoTokenGenerator_Factory implements Factory<PoTokenGenerator> {
	private final Provider contextProvider;

	private PoTokenGenerator_Factory(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public PoTokenGenerator get() {
		// The raw Provider is cast to Context here, so a provider yielding another type fails with
		// ClassCastException at this call rather than at create.
		return newInstance((Context) contextProvider.get());
	}

	public static PoTokenGenerator_Factory create(Provider contextProvider) {
		return new PoTokenGenerator_Factory(contextProvider);
	}

	public static PoTokenGenerator newInstance(Context context) {
		return new PoTokenGenerator(context);
	}
}
