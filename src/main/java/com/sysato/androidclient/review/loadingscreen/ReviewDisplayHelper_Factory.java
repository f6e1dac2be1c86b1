/*
 * Builds ReviewDisplayHelper instances from six providers: context, app-session preferences, the
 * default SharedPreferences, a ReviewLoadingScreenParser, the feature toggle service and review
 * preferences. create wraps the providers in a factory. get pulls one value from each provider and
 * passes them to newInstance, which calls the helper's constructor in that fixed order.
 * newInstance can also be used directly when the arguments are already at hand.
 */
package com.sysato.androidclient.review.loadingscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.interfaces.ReviewPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; get itself builds a new helper each time it is
 * called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReviewDisplayHelper_Factory implements Factory<ReviewDisplayHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  /**
   * Supplies the SharedPreferences passed as the helper's defaultPreference argument, the third
   * constructor parameter.
   */
  private final Provider<SharedPreferences> defaultPreferenceProvider;

  private final Provider<ReviewLoadingScreenParser> parserProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<ReviewPreferences> reviewPreferencesProvider;

  /**
   * The constructor only stores providers; nothing is resolved until get is called, so every
   * dependency lookup is deferred to that point.
   */
  public ReviewDisplayHelper_Factory(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<SharedPreferences> defaultPreferenceProvider,
      Provider<ReviewLoadingScreenParser> parserProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.defaultPreferenceProvider = defaultPreferenceProvider;
    this.parserProvider = parserProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
  }

  @Override
  public ReviewDisplayHelper get() {
    // Providers are queried in constructor-parameter order; if any get call throws, no helper is
    // created and the exception propagates to the caller.
    return newInstance(contextProvider.get(), appSessionPreferencesProvider.get(), defaultPreferenceProvider.get(), parserProvider.get(), featureToggleServiceProvider.get(), reviewPreferencesProvider.get());
  }

  public static ReviewDisplayHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<SharedPreferences> defaultPreferenceProvider,
      Provider<ReviewLoadingScreenParser> parserProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    return new ReviewDisplayHelper_Factory(contextProvider, appSessionPreferencesProvider, defaultPreferenceProvider, parserProvider, featureToggleServiceProvider, reviewPreferencesProvider);
  }

  public static ReviewDisplayHelper newInstance(Context context,
      AppSessionPreferences appSessionPreferences, SharedPreferences defaultPreference,
      ReviewLoadingScreenParser parser, FeatureToggleService featureToggleService,
      ReviewPreferences reviewPreferences) {
    // Does no null checks; whatever the caller passes goes straight to the constructor.
    return new ReviewDisplayHelper(context, appSessionPreferences, defaultPreference, parser, featureToggleService, reviewPreferences);
  }
}
