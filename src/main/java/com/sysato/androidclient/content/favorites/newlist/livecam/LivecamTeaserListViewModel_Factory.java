/*
 * Creates LivecamTeaserListViewModel instances for Dagger from five injected providers. The static
 * create method wraps the providers in a factory. Each call to get asks every provider for a value
 * and passes the five values, in a fixed order, to newInstance. newInstance is the plain
 * constructor call, so it also works when the caller already holds the dependencies and has no
 * providers. Whether two view models share a dependency depends on how each provider is scoped,
 * not on this class.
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
public final class LivecamTeaserListViewModel_Factory implements Factory<LivecamTeaserListViewModel> {
  /**
   * Each provider is kept unresolved and only asked for a value inside get, so building the
   * factory does not build any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public LivecamTeaserListViewModel_Factory(Provider<Context> contextProvider,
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
  public LivecamTeaserListViewModel get() {
    // The argument order must match the parameter order of newInstance and of the view model
    // constructor; two swapped arguments of different types would not compile.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get());
  }

  /**
   * Same as the constructor; gives generated wiring code a single static entry point.
   */
  public static LivecamTeaserListViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new LivecamTeaserListViewModel_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, trackingInterfaceProvider, featureToggleServiceProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookups.
   */
  public static LivecamTeaserListViewModel newInstance(Context context,
      PlaylistService playlistService, AppSessionPreferences appSessionPreferences,
      TrackingInterface trackingInterface, FeatureToggleService featureToggleService) {
    return new LivecamTeaserListViewModel(context, playlistService, appSessionPreferences, trackingInterface, featureToggleService);
  }
}
