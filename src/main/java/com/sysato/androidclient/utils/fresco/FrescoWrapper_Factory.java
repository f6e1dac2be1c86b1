/*
 * Supplies FrescoWrapper instances by taking a Context from the given provider on each get call
 * and passing it to the constructor. Each call to get or newInstance creates a new wrapper; the
 * singleton scope is only recorded as metadata, so any reuse depends on the code that holds this
 * factory.
 */
package com.sysato.androidclient.utils.fresco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrescoWrapper_Factory implements Factory<FrescoWrapper> {
  private final Provider<Context> contextProvider;

  public FrescoWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrescoWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static FrescoWrapper_Factory create(Provider<Context> contextProvider) {
    return new FrescoWrapper_Factory(contextProvider);
  }

  public static FrescoWrapper newInstance(Context context) {
    return new FrescoWrapper(context);
  }
}
