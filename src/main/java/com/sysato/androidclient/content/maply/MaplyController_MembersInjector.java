/*
 * Writes a MaplyController's two injected fields, a locale manager and map preferences, from
 * providers supplied at construction. injectMembers asks each provider for an instance when it is
 * called and passes it to a static setter that assigns the controller field directly; the locale
 * manager is set before the preferences. The static setters can also be used on their own, and
 * create is a plain factory for the constructor.
 */
package com.sysato.androidclient.content.maply;

import com.sysato.androidclient.content.maplysupport.MaplyPreferences;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaplyController_MembersInjector implements MembersInjector<MaplyController> {
  private final Provider<AppLocaleManager> appLocaleProvider;

  private final Provider<MaplyPreferences> maplyPreferencesProvider;

  public MaplyController_MembersInjector(Provider<AppLocaleManager> appLocaleProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider) {
    this.appLocaleProvider = appLocaleProvider;
    this.maplyPreferencesProvider = maplyPreferencesProvider;
  }

  public static MembersInjector<MaplyController> create(
      Provider<AppLocaleManager> appLocaleProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider) {
    return new MaplyController_MembersInjector(appLocaleProvider, maplyPreferencesProvider);
  }

  @Override
  public void injectMembers(MaplyController instance) {
    // Each get() runs at injection time, so the provider's binding decides whether the controller
    // receives a shared instance or a new one.
    injectAppLocale(instance, appLocaleProvider.get());
    injectMaplyPreferences(instance, maplyPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply.MaplyController.appLocale")
  public static void injectAppLocale(MaplyController instance, AppLocaleManager appLocale) {
    instance.appLocale = appLocale;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply.MaplyController.maplyPreferences")
  public static void injectMaplyPreferences(MaplyController instance,
      MaplyPreferences maplyPreferences) {
    instance.maplyPreferences = maplyPreferences;
  }
}
