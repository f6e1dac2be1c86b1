/*
 * Fills the dependency fields of a LocationPushSettingsFragment after the fragment exists.
 * injectMembers asks each of the four providers for a value and writes it into the matching
 * fragment field through a static setter. The setters assign the fields directly, so those fields
 * must be visible from this package. Nothing is kept between calls except the providers, and each
 * call to injectMembers requests new values.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.push.warnings.WarnPushController;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPushSettingsFragment_MembersInjector implements MembersInjector<LocationPushSettingsFragment> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<WarnPushController> warnPushControllerProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  // Only stores the providers; no dependency is resolved until injectMembers runs.
  public LocationPushSettingsFragment_MembersInjector(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PushController> pushControllerProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.warnPushControllerProvider = warnPushControllerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  // Same as the constructor but returned as the MembersInjector interface.
  public static MembersInjector<LocationPushSettingsFragment> create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<PushController> pushControllerProvider,
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new LocationPushSettingsFragment_MembersInjector(favoriteDataSourceProvider, pushControllerProvider, warnPushControllerProvider, appLocaleManagerProvider);
  }

  @Override
  public void injectMembers(LocationPushSettingsFragment instance) {
    // Fields are set in this fixed order; if a later provider throws, the earlier fields are
    // already assigned and the fragment is left partly injected.
    injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectWarnPushController(instance, warnPushControllerProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  // The annotation records the fully qualified target field; each static setter can also be called
  // on its own to set a single field, for example with a test double.
  @InjectedFieldSignature("com.sysato.androidclient.push.LocationPushSettingsFragment.favoriteDataSource")
  public static void injectFavoriteDataSource(LocationPushSettingsFragment instance,
      FavoriteDataSource favoriteDataSource) {
    instance.favoriteDataSource = favoriteDataSource;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.LocationPushSettingsFragment.pushController")
  public static void injectPushController(LocationPushSettingsFragment instance,
      PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.LocationPushSettingsFragment.warnPushController")
  public static void injectWarnPushController(LocationPushSettingsFragment instance,
      WarnPushController warnPushController) {
    instance.warnPushController = warnPushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.LocationPushSettingsFragment.appLocaleManager")
  public static void injectAppLocaleManager(LocationPushSettingsFragment instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }
}
