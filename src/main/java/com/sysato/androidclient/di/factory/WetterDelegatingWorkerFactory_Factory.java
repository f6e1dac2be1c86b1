/*
 * Builds a WetterDelegatingWorkerFactory from eight dependencies: location fetching and dispatch,
 * widget inventory, sticky notifications, journey tracking, metrics, feature toggles and search.
 * create wraps eight providers in a factory. get pulls one value from each provider and passes
 * them to newInstance, which calls the constructor. The class metadata declares Singleton scope,
 * but get itself keeps nothing and calls the constructor every time, so any one-per-app caching
 * rests with whatever holds this factory.
 */
package com.sysato.androidclient.di.factory;

import com.sysato.androidclient.content.metrics.SearchJourneyManager;
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager;
import com.sysato.data.service.metrics.MetricsService;
import com.sysato.data.service.search.SearchService;
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.widget.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WetterDelegatingWorkerFactory_Factory implements Factory<WetterDelegatingWorkerFactory> {
  // There are eight provider fields, one per constructor parameter, and none is read until get
  // runs. They are held unchanged for the life of the factory.
  private final Provider<LocationFetcher> locationFetcherProvider;

  private final Provider<LocationDispatcher> locationDispatcherProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<StickyNotificationManager> stickyNotificationManagerProvider;

  // The value from this provider goes fifth, into the newInstance parameter named
  // sendJourneyManager.
  private final Provider<SearchJourneyManager> sendJourneyManagerProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public WetterDelegatingWorkerFactory_Factory(
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<StickyNotificationManager> stickyNotificationManagerProvider,
      Provider<SearchJourneyManager> sendJourneyManagerProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.locationFetcherProvider = locationFetcherProvider;
    this.locationDispatcherProvider = locationDispatcherProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.stickyNotificationManagerProvider = stickyNotificationManagerProvider;
    this.sendJourneyManagerProvider = sendJourneyManagerProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public WetterDelegatingWorkerFactory get() {
    // The providers are read left to right in constructor order. If one throws, construction stops
    // and the providers to its right are never asked. Each successful call yields a separate
    // WetterDelegatingWorkerFactory.
    return newInstance(locationFetcherProvider.get(), locationDispatcherProvider.get(), widgetInventoryProvider.get(), stickyNotificationManagerProvider.get(), sendJourneyManagerProvider.get(), metricsServiceProvider.get(), featureToggleServiceProvider.get(), searchServiceProvider.get());
  }

  public static WetterDelegatingWorkerFactory_Factory create(
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<StickyNotificationManager> stickyNotificationManagerProvider,
      Provider<SearchJourneyManager> sendJourneyManagerProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    // Does the same as calling the constructor. The argument order must match the parameter list;
    // here the compiler enforces it because all eight types differ.
    return new WetterDelegatingWorkerFactory_Factory(locationFetcherProvider, locationDispatcherProvider, widgetInventoryProvider, stickyNotificationManagerProvider, sendJourneyManagerProvider, metricsServiceProvider, featureToggleServiceProvider, searchServiceProvider);
  }

  public static WetterDelegatingWorkerFactory newInstance(LocationFetcher locationFetcher,
      LocationDispatcher locationDispatcher, WidgetInventory widgetInventory,
      StickyNotificationManager stickyNotificationManager,
      SearchJourneyManager sendJourneyManager, MetricsService metricsService,
      FeatureToggleService featureToggleService, SearchService searchService) {
    // Lets callers that already hold the eight dependencies build the object without any Provider.
    return new WetterDelegatingWorkerFactory(locationFetcher, locationDispatcher, widgetInventory, stickyNotificationManager, sendJourneyManager, metricsService, featureToggleService, searchService);
  }
}
