/*
 * Builds AdjustTrackingPreferencesImpl instances for Dagger from an Android Context. get()
 * resolves the context provider and passes the Context to newInstance, which calls the
 * constructor. create only stores the provider, and newInstance also serves direct construction
 * without a provider.
 */
package com.sysato.data.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustTrackingPreferencesImpl_Factory implements Factory<AdjustTrackingPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public AdjustTrackingPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustTrackingPreferencesImpl get() {
    // The scope metadata is empty and nothing is cached, so each call yields a new preferences
    // object.
    return newInstance(contextProvider.get());
  }

  public static AdjustTrackingPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new AdjustTrackingPreferencesImpl_Factory(contextProvider);
  }

  public static AdjustTrackingPreferencesImpl newInstance(Context context) {
    return new AdjustTrackingPreferencesImpl(context);
  }
}
