/*
 * Dagger factory that builds a new PreferencesManager on each get(), taking the Context from the
 * wrapped provider. create() wraps a provider, and newInstance() does the construction.
 */
package com.pelsavan.playtube.data.local;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory {
  private final Provider contextProvider;

  private PreferencesManager_Factory(Provider context) {
    this.contextProvider = context;
  }

  @Override
  public PreferencesManager get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // Context.
    return newInstance((Context) contextProvider.get());
  }

  public static PreferencesManager_Factory create(Provider context) {
    return new PreferencesManager_Factory(context);
  }

  public static PreferencesManager newInstance(Context context) {
    return new PreferencesManager(context);
  }
}
