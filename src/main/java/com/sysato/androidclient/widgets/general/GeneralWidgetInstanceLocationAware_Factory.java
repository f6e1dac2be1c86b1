/*
 * Creates GeneralWidgetInstanceLocationAware objects, each wrapping an existing
 * GeneralWidgetInstance delegate together with its WidgetSettings and a WidgetUpdateStorage that
 * the caller supplies. Seven services come from stored providers and are resolved only when get
 * runs: settings access, geocoding, feature toggles, the location facade and repository,
 * permission checks and a coroutine dispatcher. Calls flow from
 * GeneralWidgetInstanceLocationAware_Factory_Impl.create into get, then into newInstance, then
 * into the constructor. In that constructor call the provider-backed services come first and the
 * three caller arguments come last.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.PermissionChecker;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.location.repository.LocationRepository;
import com.sysato.wcomlocate.core.LocationGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the coroutine dispatcher dependency is bound under the DispatcherIO qualifier, so
 * the injected dispatcher is that specific binding rather than any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralWidgetInstanceLocationAware_Factory {
  private final Provider<WidgetSettingsBO> settingsBOProvider;

  private final Provider<LocationGeocoder> locationGeocoderProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  // Holds the dispatcher bound under the DispatcherIO qualifier, and binding a different
  // dispatcher here would change which dispatcher each created instance receives.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // Stores the seven providers without calling any of them, so constructing the factory resolves
  // no location, permission or toggle service.
  public GeneralWidgetInstanceLocationAware_Factory(
      Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<LocationGeocoder> locationGeocoderProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.settingsBOProvider = settingsBOProvider;
    this.locationGeocoderProvider = locationGeocoderProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  // Asks each provider for a value on every call and passes the caller's delegate, widgetSettings
  // and widgetUpdateStorage through untouched, with nothing cached between calls.
  public GeneralWidgetInstanceLocationAware get(GeneralWidgetInstance delegate,
      WidgetSettings widgetSettings, WidgetUpdateStorage widgetUpdateStorage) {
    return newInstance(settingsBOProvider.get(), locationGeocoderProvider.get(), featureToggleServiceProvider.get(), locationFacadeProvider.get(), locationRepositoryProvider.get(), permissionCheckerProvider.get(), dispatcherIOProvider.get(), delegate, widgetSettings, widgetUpdateStorage);
  }

  public static GeneralWidgetInstanceLocationAware_Factory create(
      Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<LocationGeocoder> locationGeocoderProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new GeneralWidgetInstanceLocationAware_Factory(settingsBOProvider, locationGeocoderProvider, featureToggleServiceProvider, locationFacadeProvider, locationRepositoryProvider, permissionCheckerProvider, dispatcherIOProvider);
  }

  // Calls the constructor directly with values that are already resolved, which lets a caller skip
  // providers entirely.
  public static GeneralWidgetInstanceLocationAware newInstance(WidgetSettingsBO settingsBO,
      LocationGeocoder locationGeocoder, FeatureToggleService featureToggleService,
      LocationFacade locationFacade, LocationRepository locationRepository,
      PermissionChecker permissionChecker, CoroutineDispatcher dispatcherIO,
      GeneralWidgetInstance delegate, WidgetSettings widgetSettings,
      WidgetUpdateStorage widgetUpdateStorage) {
    return new GeneralWidgetInstanceLocationAware(settingsBO, locationGeocoder, featureToggleService, locationFacade, locationRepository, permissionChecker, dispatcherIO, delegate, widgetSettings, widgetUpdateStorage);
  }
}
