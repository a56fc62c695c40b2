package com.pelsavan.playtube.data.network.potoken;

import android.content.Context;

import unnamed.c43;
import unnamed.rx0;

public final class PoTokenGenerator_Factory implements rx0 {
	private final c43 contextProvider;

	private PoTokenGenerator_Factory(c43 contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public PoTokenGenerator get() {
		// Each call builds a new PoTokenGenerator. The cast throws ClassCastException if the
		// provider yields something other than a Context.
		return newInstance((Context) contextProvider.get());
	}

	public static PoTokenGenerator_Factory create(c43 contextProvider) {
		return new PoTokenGenerator_Factory(contextProvider);
	}

	public static PoTokenGenerator newInstance(Context context) {
		return new PoTokenGenerator(context);
	}
}
