/*
 * Builds a WarningsBO from a Context supplied by a provider: get asks the provider each time and
 * returns a new instance, while newInstance builds one directly from a given Context.
 */
package com.sysato.androidclient.businesslogic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningsBO_Factory implements Factory<WarningsBO> {
  private final Provider<Context> contextProvider;

  public WarningsBO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WarningsBO get() {
    return newInstance(contextProvider.get());
  }

  public static WarningsBO_Factory create(Provider<Context> contextProvider) {
    return new WarningsBO_Factory(contextProvider);
  }

  public static WarningsBO newInstance(Context context) {
    return new WarningsBO(context);
  }
}
