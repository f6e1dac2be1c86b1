/*
 * Creates VideoTeaserListManager objects for Dagger from six stored providers. Each get() call
 * takes one value from every provider and passes them to newInstance, which calls the manager's
 * constructor directly. Unlike the livecam factory, the dependencies include a locale manager
 * between the session preferences and the tracking interface. create builds the factory from the
 * same providers, and newInstance builds a manager from ready-made dependencies. The factory keeps
 * no manager between calls, so any sharing comes only from the providers' own scoping.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTeaserListManager_Factory implements Factory<VideoTeaserListManager> {
  // Providers are stored unresolved and read only when get() is called, so building the factory
  // creates no dependency.
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // Locale manager supplier, the one dependency the video manager needs beyond those of the
  // livecam manager.
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public VideoTeaserListManager_Factory(Provider<Context> contextProvider,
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
  public VideoTeaserListManager get() {
    // Each call resolves all six providers anew and builds a fresh manager; the argument order
    // must stay context, playlist, preferences, locale, tracking, feature toggles to match
    // newInstance.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), appLocaleManagerProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  public static VideoTeaserListManager_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new VideoTeaserListManager_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, appLocaleManagerProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  public static VideoTeaserListManager newInstance(Context context, PlaylistService playlistService,
      AppSessionPreferences appSessionPreferences, AppLocaleManager appLocaleManager,
      TrackingInterface trackingInterface, FeatureToggleService featureToggleService) {
    // Hands the dependencies straight to the manager's constructor without checking them for null.
    return new VideoTeaserListManager(context, playlistService, appSessionPreferences, appLocaleManager, trackingInterface, featureToggleService);
  }
}
