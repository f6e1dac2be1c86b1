/*
 * Creates LivecamTeaserListManager objects for Dagger from five stored providers. Each get() call
 * takes one value from every provider and passes them to newInstance, which calls the manager's
 * constructor directly. create is a static way to build the factory from the same providers.
 * newInstance also lets callers build a manager from ready-made dependencies without any
 * providers. The factory holds no manager of its own, so whether dependencies are shared depends
 * only on how each provider scopes them.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivecamTeaserListManager_Factory implements Factory<LivecamTeaserListManager> {
  // The five providers are kept unresolved, so no dependency is created until get() runs.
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
    // Every call asks each provider again and builds a new manager; the provider order matches the
    // parameter order of newInstance, and because the types differ a mismatch would not compile.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  public static LivecamTeaserListManager_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    // Same as calling the constructor; it exists so the providers can be wired through one static
    // call.
    return new LivecamTeaserListManager_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  public static LivecamTeaserListManager newInstance(Context context,
      PlaylistService playlistService, AppSessionPreferences appSessionPreferences,
      TrackingInterface trackingInterface, FeatureToggleService featureToggleService) {
    // Passes the dependencies straight through in the order context, playlist service, session
    // preferences, tracking, feature toggles, without checking them for null.
    return new LivecamTeaserListManager(context, playlistService, appSessionPreferences, trackingInterface, featureToggleService);
  }
}
