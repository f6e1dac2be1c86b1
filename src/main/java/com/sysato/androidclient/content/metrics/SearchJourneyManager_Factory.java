/*
 * Produces SearchJourneyManager objects. On each get() call it resolves an Android Context, the
 * feature-toggle service and the app locale manager from their providers. It passes them, in that
 * order, to the manager's constructor through newInstance(). No scope is recorded and nothing is
 * cached, so every get() returns a new manager.
 */
package com.sysato.androidclient.content.metrics;

import android.content.Context;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchJourneyManager_Factory implements Factory<SearchJourneyManager> {
  /**
   * Which Context arrives depends entirely on how the binding is wired. This class only forwards
   * whatever the provider returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public SearchJourneyManager_Factory(Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public SearchJourneyManager get() {
    return newInstance(contextProvider.get(), featureToggleServiceProvider.get(), appLocaleManagerProvider.get());
  }

  public static SearchJourneyManager_Factory create(Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new SearchJourneyManager_Factory(contextProvider, featureToggleServiceProvider, appLocaleManagerProvider);
  }

  public static SearchJourneyManager newInstance(Context context,
      FeatureToggleService featureToggleService, AppLocaleManager appLocaleManager) {
    return new SearchJourneyManager(context, featureToggleService, appLocaleManager);
  }
}
