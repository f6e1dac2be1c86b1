/*
 * Fills the eight dependency fields of an already constructed TalsanoCore. The generated component
 * builds the injector through create, which only stores one Provider per dependency. Later,
 * injectMembers takes one value from each provider and passes it to a static setter that writes
 * the matching field directly. The static setters are public and can also be called on their own,
 * without an injector instance.
 */
package com.sysato.androidclient.tracking.talsano;

import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.privacy.consentmanager.consents.TalsanoConsent;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.review.loadingscreen.ReviewDisplayHelper;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.widget.preferences.WidgetPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Field injector for TalsanoCore. The component calls injectMembers on an instance that is
 * already constructed, so none of these fields are set while TalsanoCore's constructor runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class TalsanoCore_MembersInjector implements MembersInjector<TalsanoCore> {
  /**
   * The providers are only stored at this point; no dependency is built until injectMembers calls
   * get().
   */
  private final Provider<AppConfigController> configControllerProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<ReviewDisplayHelper> reviewDisplayHelperProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private final Provider<TalsanoConsent> talsanoConsentProvider;

  private final Provider<AppLocaleManager> applocaleManagerProvider;

  /**
   * The providers are stored without null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public TalsanoCore_MembersInjector(Provider<AppConfigController> configControllerProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ReviewDisplayHelper> reviewDisplayHelperProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider,
      Provider<TalsanoConsent> talsanoConsentProvider,
      Provider<AppLocaleManager> applocaleManagerProvider) {
    this.configControllerProvider = configControllerProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.reviewDisplayHelperProvider = reviewDisplayHelperProvider;
    this.optimizelyCoreImplProvider = optimizelyCoreImplProvider;
    this.talsanoConsentProvider = talsanoConsentProvider;
    this.applocaleManagerProvider = applocaleManagerProvider;
  }

  /**
   * Does nothing beyond calling the constructor. The eight parameter types all differ, so passing
   * arguments in the wrong order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<TalsanoCore> create(
      Provider<AppConfigController> configControllerProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ReviewDisplayHelper> reviewDisplayHelperProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider,
      Provider<TalsanoConsent> talsanoConsentProvider,
      Provider<AppLocaleManager> applocaleManagerProvider) {
    return new TalsanoCore_MembersInjector(configControllerProvider, locationPreferencesProvider, generalPreferencesProvider, widgetPreferencesProvider, reviewDisplayHelperProvider, optimizelyCoreImplProvider, talsanoConsentProvider, applocaleManagerProvider);
  }

  @Override
  public void injectMembers(TalsanoCore instance) {
    // get() is called once per injection, so an unscoped binding gives each TalsanoCore its own
    // instance, while a scoped one is shared. No setter reads another field, so the order of these
    // assignments does not matter.
    injectConfigController(instance, configControllerProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
    injectReviewDisplayHelper(instance, reviewDisplayHelperProvider.get());
    injectOptimizelyCoreImpl(instance, optimizelyCoreImplProvider.get());
    injectTalsanoConsent(instance, talsanoConsentProvider.get());
    // This is the last of the eight assignments. A TalsanoCore field that has no setter here stays
    // at whatever value the class itself gives it.
    injectApplocaleManager(instance, applocaleManagerProvider.get());
  }

  /**
   * Writes the field directly, so TalsanoCore.configController must not be private. The
   * annotation records the targeted field, so renaming that field requires regenerating the
   * injector.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.configController")
  public static void injectConfigController(TalsanoCore instance,
      AppConfigController configController) {
    instance.configController = configController;
  }

  /**
   * Like every setter below, it stores exactly the value it receives, including null, and
   * overwrites any earlier one. Calling injectMembers a second time therefore replaces all eight
   * fields with fresh provider values.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.locationPreferences")
  public static void injectLocationPreferences(TalsanoCore instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.generalPreferences")
  public static void injectGeneralPreferences(TalsanoCore instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.widgetPreferences")
  public static void injectWidgetPreferences(TalsanoCore instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.reviewDisplayHelper")
  public static void injectReviewDisplayHelper(TalsanoCore instance,
      ReviewDisplayHelper reviewDisplayHelper) {
    instance.reviewDisplayHelper = reviewDisplayHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.optimizelyCoreImpl")
  public static void injectOptimizelyCoreImpl(TalsanoCore instance,
      OptimizelyCoreImpl optimizelyCoreImpl) {
    instance.optimizelyCoreImpl = optimizelyCoreImpl;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.talsanoConsent")
  public static void injectTalsanoConsent(TalsanoCore instance,
      TalsanoConsent talsanoConsent) {
    instance.talsanoConsent = talsanoConsent;
  }

  /**
   * The annotation string and the assignment must both use the field name exactly as spelled in
   * TalsanoCore, including its lowercase "locale" part.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.talsano.TalsanoCore.applocaleManager")
  public static void injectApplocaleManager(TalsanoCore instance,
      AppLocaleManager applocaleManager) {
    instance.applocaleManager = applocaleManager;
  }
}
