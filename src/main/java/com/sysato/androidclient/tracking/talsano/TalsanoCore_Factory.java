/*
 * Dagger factory for TalsanoCore, the type with the widest dependency set among these tracking
 * factories: eleven collaborators covering app config, location, general and widget preferences,
 * review display, Optimizely, locale, feature toggles and two coroutine objects. The constructor
 * stores eleven providers; get resolves each of them once per call in declaration order and passes
 * the results to newInstance, which only invokes the TalsanoCore constructor. create is the static
 * hook the component uses, and newInstance lets callers supply ready-made dependencies without
 * providers. The singleton scope is applied by the component, so this factory itself builds a new
 * TalsanoCore on every get().
 */
package com.sysato.androidclient.tracking.talsano;

import android.content.Context;

import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.review.loadingscreen.ReviewDisplayHelper;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.optimizely.OptimizelyCore;
import com.sysato.widget.preferences.WidgetPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.GlobalScope",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
public final class TalsanoCore_Factory implements Factory<TalsanoCore> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigController> configControllerProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<ReviewDisplayHelper> reviewDisplayHelperProvider;

  private final Provider<OptimizelyCore> optimizelyCoreProvider;

  private final Provider<AppLocaleManager> applocaleManagerProvider;

  // Resolved from the GlobalScope-qualified binding; the plain CoroutineScope type alone would not
  // select it.
  private final Provider<CoroutineScope> globalScopeProvider;

  // Resolved from the DispatcherMain-qualified binding, kept apart from other CoroutineDispatcher
  // bindings by that qualifier.
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public TalsanoCore_Factory(Provider<Context> contextProvider,
      Provider<AppConfigController> configControllerProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ReviewDisplayHelper> reviewDisplayHelperProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<AppLocaleManager> applocaleManagerProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.configControllerProvider = configControllerProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.reviewDisplayHelperProvider = reviewDisplayHelperProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.applocaleManagerProvider = applocaleManagerProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public TalsanoCore get() {
    // All eleven types differ, so a reordering mistake here fails to compile instead of silently
    // swapping arguments; the two coroutine values are the only ones whose binding depends on a
    // qualifier rather than on the type alone.
    return newInstance(contextProvider.get(), configControllerProvider.get(), locationPreferencesProvider.get(), generalPreferencesProvider.get(), widgetPreferencesProvider.get(), reviewDisplayHelperProvider.get(), optimizelyCoreProvider.get(), applocaleManagerProvider.get(), globalScopeProvider.get(), dispatcherMainProvider.get(), featureToggleServiceProvider.get());
  }

  public static TalsanoCore_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigController> configControllerProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ReviewDisplayHelper> reviewDisplayHelperProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<AppLocaleManager> applocaleManagerProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new TalsanoCore_Factory(contextProvider, configControllerProvider, locationPreferencesProvider, generalPreferencesProvider, widgetPreferencesProvider, reviewDisplayHelperProvider, optimizelyCoreProvider, applocaleManagerProvider, globalScopeProvider, dispatcherMainProvider, featureToggleServiceProvider);
  }

  // Plain static constructor call with no injection, usable by code that already holds every
  // dependency.
  public static TalsanoCore newInstance(Context context,
      AppConfigController configController, LocationPreferences locationPreferences,
      GeneralPreferences generalPreferences, WidgetPreferences widgetPreferences,
      ReviewDisplayHelper reviewDisplayHelper, OptimizelyCore optimizelyCore,
      AppLocaleManager applocaleManager, CoroutineScope globalScope,
      CoroutineDispatcher dispatcherMain, FeatureToggleService featureToggleService) {
    return new TalsanoCore(context, configController, locationPreferences, generalPreferences, widgetPreferences, reviewDisplayHelper, optimizelyCore, applocaleManager, globalScope, dispatcherMain, featureToggleService);
  }
}
