/*
 * Constructs a FeatureTogglePreference through its constructor, using a Context from a provider,
 * with no module method in between. get fetches the Context and delegates to newInstance, which
 * callers that already hold a Context can call directly.
 */
package com.sysato.data.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureTogglePreference_Factory implements Factory<FeatureTogglePreference> {
  private final Provider<Context> contextProvider;

  public FeatureTogglePreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureTogglePreference get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureTogglePreference_Factory create(Provider<Context> contextProvider) {
    return new FeatureTogglePreference_Factory(contextProvider);
  }

  public static FeatureTogglePreference newInstance(Context context) {
    // Unlike the module-backed factories, there is no null check here, because a constructor
    // cannot return null.
    return new FeatureTogglePreference(context);
  }
}
