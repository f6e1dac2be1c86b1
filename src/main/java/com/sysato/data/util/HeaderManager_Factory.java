/*
 * Builds a HeaderManager from an AppLocaleManager that a provider supplies.
 */
package com.sysato.data.util;

import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope for the binding, but this class caches nothing, so any reuse of one
 * HeaderManager has to come from outside the class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeaderManager_Factory implements Factory<HeaderManager> {
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public HeaderManager_Factory(Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public HeaderManager get() {
    return newInstance(appLocaleManagerProvider.get());
  }

  public static HeaderManager_Factory create(
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new HeaderManager_Factory(appLocaleManagerProvider);
  }

  public static HeaderManager newInstance(AppLocaleManager appLocaleManager) {
    return new HeaderManager(appLocaleManager);
  }
}
