/*
 * Creates VideoTeaserListViewModel instances for Dagger from six injected providers. Beyond the
 * livecam list factory, it adds an AppLocaleManager dependency. create wraps the providers in a
 * factory. Each call to get asks every provider for a value and passes the six values, in a fixed
 * order, to newInstance, which calls the constructor. Whether dependencies are shared between view
 * models depends on the providers' own scoping. If a constructor parameter is added or reordered,
 * the constructor, get, create and newInstance all have to change together.
 */
package com.sysato.androidclient.content.favorites.newlist.video;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoTeaserListViewModel_Factory implements Factory<VideoTeaserListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  /**
   * The locale manager goes fourth, between session preferences and tracking, both in get and in
   * the view model's constructor call.
   */
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public VideoTeaserListViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public VideoTeaserListViewModel get() {
    // Provider values are read left to right, so a provider that fails stops the view model from
    // being created before any later provider is asked.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), appLocaleManagerProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  public static VideoTeaserListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new VideoTeaserListViewModel_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, appLocaleManagerProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, with no provider
   * lookups.
   */
  public static VideoTeaserListViewModel newInstance(Context context,
      PlaylistService playlistService, AppSessionPreferences appSessionPreferences,
      AppLocaleManager appLocaleManager, TrackingInterface trackingInterface,
      FeatureToggleService featureToggleService) {
    return new VideoTeaserListViewModel(context, playlistService, appSessionPreferences, appLocaleManager, trackingInterface, featureToggleService);
  }
}
