/*
 * Supplies LivecamTipsViewModel instances to Dagger from providers of a Context, PlaylistService,
 * AppSessionPreferences and TrackingInterface. get resolves all four and passes them through
 * newInstance to the view model constructor. The scope metadata is empty and no instance is
 * stored, so each get call returns a newly constructed view model.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivecamTipsViewModel_Factory implements Factory<LivecamTipsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  /**
   * Holds the four providers without calling them. Because they are resolved on each get call,
   * later calls see whatever each provider returns at that moment.
   */
  public LivecamTipsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public LivecamTipsViewModel get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // tracking provider last.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), trackingInterfaceProvider.get());
  }

  public static LivecamTipsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new LivecamTipsViewModel_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, trackingInterfaceProvider);
  }

  /**
   * This is the direct construction path that get uses. Its parameter order is the order the view
   * model's constructor expects.
   */
  public static LivecamTipsViewModel newInstance(Context context, PlaylistService playlistService,
      AppSessionPreferences appSessionPreferences, TrackingInterface trackingInterface) {
    return new LivecamTipsViewModel(context, playlistService, appSessionPreferences, trackingInterface);
  }
}
