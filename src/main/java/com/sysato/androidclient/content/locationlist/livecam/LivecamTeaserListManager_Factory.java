/*
 * Builds LivecamTeaserListManager objects from five Providers held as fields. get() pulls one
 * value from each provider, in constructor order, and hands them to newInstance, which calls the
 * manager's constructor directly. create() and the public constructor take the same five
 * providers. newInstance lets a caller that already has the values skip the providers entirely.
 */
package com.sysato.androidclient.content.locationlist.livecam;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivecamTeaserListManager_Factory implements Factory<LivecamTeaserListManager> {
  /**
   * Each of the five provider fields is set once in the constructor and never reassigned, and
   * get() reads all of them on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public LivecamTeaserListManager_Factory(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public LivecamTeaserListManager get() {
    // A new manager is built on each call, since newInstance always uses new; whether the
    // dependencies themselves are shared depends on what each provider returns.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  public static LivecamTeaserListManager_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new LivecamTeaserListManager_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  /**
   * Argument order must match the manager's constructor, and there is no null check, so a null
   * from any provider passes straight through.
   */
  public static LivecamTeaserListManager newInstance(Context context,
      PlaylistService playlistService, AppSessionPreferences appSessionPreferences,
      TrackingInterface trackingInterface, FeatureToggleService featureToggleService) {
    return new LivecamTeaserListManager(context, playlistService, appSessionPreferences, trackingInterface, featureToggleService);
  }
}
