/*
 * Builds VideoTeaserListManager objects: the constructor or create() stores six Providers, get()
 * reads each once in declared order, and newInstance passes the values to the manager's
 * constructor. Compared with the livecam list factory, an AppLocaleManager provider sits between
 * the session preferences and tracking providers. Nothing is cached, so each get() produces a
 * separate manager.
 */
package com.sysato.androidclient.content.locationlist.video;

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
public final class VideoTeaserListManager_Factory implements Factory<VideoTeaserListManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  /**
   * Fourth constructor parameter; its position between the session preferences and tracking
   * providers matters because get() and create() pass arguments by position.
   */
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
    // Calls get() on all six providers every time, so each call yields a fresh
    // VideoTeaserListManager even if a provider hands back a shared dependency.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), appLocaleManagerProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it only forwards the six providers
   * without reading them, so no dependency is resolved until get() runs.
   */
  public static VideoTeaserListManager_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new VideoTeaserListManager_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, appLocaleManagerProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  /**
   * Takes already resolved values, letting callers construct the manager without providers; nulls
   * are passed on unchecked.
   */
  public static VideoTeaserListManager newInstance(Context context,
      PlaylistService playlistService, AppSessionPreferences appSessionPreferences,
      AppLocaleManager appLocaleManager, TrackingInterface trackingInterface,
      FeatureToggleService featureToggleService) {
    return new VideoTeaserListManager(context, playlistService, appSessionPreferences, appLocaleManager, trackingInterface, featureToggleService);
  }
}
