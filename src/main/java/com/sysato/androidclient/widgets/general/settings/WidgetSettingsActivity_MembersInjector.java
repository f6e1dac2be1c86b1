/*
 * Sets the five injected fields of WidgetSettingsActivity: the settings helper, tracking,
 * resolver, session manager and widget preferences. The constructor and create store one provider
 * per field. injectMembers reads each provider once and passes the value to a static setter, which
 * writes the package-visible field directly. The activity reads all five fields during onCreate,
 * so injection has to be complete before that code runs. Nothing is kept between calls, so each
 * injection asks every provider again.
 */
package com.sysato.androidclient.widgets.general.settings;

import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WidgetSettingsActivity_MembersInjector implements MembersInjector<WidgetSettingsActivity> {
  private final Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  /**
   * The parameter order here differs from the order in which the fields are declared in the
   * activity. Callers of the constructor or of create must pass the providers in exactly this
   * order, because all five are distinct types only by generic parameter.
   */
  public WidgetSettingsActivity_MembersInjector(
      Provider<WidgetSettingsHelper> widgetSettingsHelperProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetResolver> resolverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.widgetSettingsHelperProvider = widgetSettingsHelperProvider;
    this.trackingProvider = trackingProvider;
    this.resolverProvider = resolverProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  public static MembersInjector<WidgetSettingsActivity> create(
      Provider<WidgetSettingsHelper> widgetSettingsHelperProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetResolver> resolverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new WidgetSettingsActivity_MembersInjector(widgetSettingsHelperProvider, trackingProvider, resolverProvider, appSessionManagerProvider, widgetPreferencesProvider);
  }

  /**
   * The fields are filled in a fixed order, from helper to preferences. A provider that throws
   * leaves the later fields unset while the earlier ones are already assigned.
   */
  @Override
  public void injectMembers(WidgetSettingsActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a fresh
    // object depends only on the provider passed in.
    injectWidgetSettingsHelper(instance, widgetSettingsHelperProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
  }

  /**
   * The signature string names the exact field written. Each static setter can be called on its
   * own to set one field without the others.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity.widgetSettingsHelper")
  public static void injectWidgetSettingsHelper(WidgetSettingsActivity instance,
      WidgetSettingsHelper widgetSettingsHelper) {
    instance.widgetSettingsHelper = widgetSettingsHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity.tracking")
  public static void injectTracking(WidgetSettingsActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity.resolver")
  public static void injectResolver(WidgetSettingsActivity instance,
      GeneralWidgetResolver resolver) {
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity.appSessionManager")
  public static void injectAppSessionManager(WidgetSettingsActivity instance,
      AppSessionManager appSessionManager) {
    // The session manager is only stored here; onCreate is where the activity first calls it.
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsActivity.widgetPreferences")
  public static void injectWidgetPreferences(WidgetSettingsActivity instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }
}
