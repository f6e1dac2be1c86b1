/*
 * Populates the injectable fields of a SettingsFragment from eleven javax.inject providers, one
 * provider per field. The providers are handed over once, through create or the constructor, and
 * kept for the injector's lifetime. Each injectMembers call asks every provider for a value and
 * passes it to the matching static inject method, which writes the field directly. The fragment's
 * fields stay at their defaults, null for these reference types, until injectMembers has run, so
 * the fragment should read them only after injection. The static inject methods can also be called
 * alone to set a single field.
 */
package com.sysato.androidclient.content.settings;

import android.content.SharedPreferences;

import com.sysato.androidclient.features.ProductFeatures;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;
import com.sysato.widget.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw type use and Kotlin internal access, so
 * compiling this class reports none of them.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Each provider field is final and set only in the constructor, so one injector always draws
  // from the same eleven sources; get is not called here but deferred to injectMembers.
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<PremiumAvailability> premiumAvailabilityProvider;

  private final Provider<ProductFeatures> productFeaturesProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Stores the providers without checking them for null; a null provider shows up only later, as a
  // NullPointerException when injectMembers calls get on it.
  public SettingsFragment_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<PremiumAvailability> premiumAvailabilityProvider,
      Provider<ProductFeatures> productFeaturesProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.premiumAvailabilityProvider = premiumAvailabilityProvider;
    this.productFeaturesProvider = productFeaturesProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  // Static factory with the same parameter list as the constructor. Every parameter is a Provider
  // of a different type, so passing two providers in swapped order fails to compile instead of
  // filling the wrong field.
  public static MembersInjector<SettingsFragment> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<PremiumAvailability> premiumAvailabilityProvider,
      Provider<ProductFeatures> productFeaturesProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new SettingsFragment_MembersInjector(trackingInterfaceProvider, sharedPreferencesProvider, favoriteDataSourceProvider, badgeManagerProvider, locationFacadeProvider, widgetInventoryProvider, premiumAvailabilityProvider, productFeaturesProvider, pushPreferencesProvider, deviceLocationServiceProvider, featureToggleServiceProvider);
  }

  // Each call draws a value from every provider once, so calling it twice on the same fragment
  // overwrites all eleven fields with whatever the providers return the second time.
  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are filled in declaration order; if a provider's get throws, the fields before it are
    // already set and the ones after it keep their old values.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectPremiumAvailability(instance, premiumAvailabilityProvider.get());
    injectProductFeatures(instance, productFeaturesProvider.get());
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectDeviceLocationService(instance, deviceLocationServiceProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes, tying the
  // static method to SettingsFragment.trackingInterface.
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.trackingInterface")
  public static void injectTrackingInterface(SettingsFragment instance,
      TrackingInterface trackingInterface) {
    // Direct assignment needs the field to be visible from this package, so trackingInterface
    // cannot be private in SettingsFragment; the same holds for every field written below.
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(SettingsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.favoriteDataSource")
  public static void injectFavoriteDataSource(SettingsFragment instance,
      FavoriteDataSource favoriteDataSource) {
    instance.favoriteDataSource = favoriteDataSource;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.badgeManager")
  public static void injectBadgeManager(SettingsFragment instance, BadgeManager badgeManager) {
    instance.badgeManager = badgeManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.locationFacade")
  public static void injectLocationFacade(SettingsFragment instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.widgetInventory")
  public static void injectWidgetInventory(SettingsFragment instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.premiumAvailability")
  public static void injectPremiumAvailability(SettingsFragment instance,
      PremiumAvailability premiumAvailability) {
    // PremiumAvailability has no import, so it is resolved from this same package,
    // com.sysato.androidclient.content.settings.
    instance.premiumAvailability = premiumAvailability;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.productFeatures")
  public static void injectProductFeatures(SettingsFragment instance,
      ProductFeatures productFeatures) {
    instance.productFeatures = productFeatures;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.pushPreferences")
  public static void injectPushPreferences(SettingsFragment instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.deviceLocationService")
  public static void injectDeviceLocationService(SettingsFragment instance,
      DeviceLocationService deviceLocationService) {
    instance.deviceLocationService = deviceLocationService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.SettingsFragment.featureToggleService")
  public static void injectFeatureToggleService(SettingsFragment instance,
      FeatureToggleService featureToggleService) {
    // Last write made by injectMembers; nothing is checked, so a null from
    // featureToggleServiceProvider is stored as is.
    instance.featureToggleService = featureToggleService;
  }
}
