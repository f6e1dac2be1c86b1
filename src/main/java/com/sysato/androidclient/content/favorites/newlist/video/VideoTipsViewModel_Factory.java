/*
 * Builds VideoTipsViewModel instances for Dagger from five injected dependencies: a Context, a
 * PlaylistService, session preferences, a locale manager and a tracking interface. The constructor
 * stores one Provider for each view model constructor argument. get resolves all five at call time
 * and hands them to the static newInstance, which calls the view model constructor. The static
 * create is the entry point that wraps a set of providers, while newInstance can be called
 * directly with values that are already resolved.
 */
package com.sysato.androidclient.content.favorites.newlist.video;

import android.content.Context;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier and scope metadata record that no argument carries a qualifier and that the
 * binding is unscoped. This factory adds no caching, so each get yields a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoTipsViewModel_Factory implements Factory<VideoTipsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public VideoTipsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public VideoTipsViewModel get() {
    // Providers are queried in the order of the constructor's parameters. Reordering these
    // arguments would need the same change in newInstance and in the view model constructor.
    return newInstance(contextProvider.get(), playlistServiceProvider.get(), appSessionPreferencesProvider.get(), appLocaleManagerProvider.get(), trackingInterfaceProvider.get());
  }

  public static VideoTipsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new VideoTipsViewModel_Factory(contextProvider, playlistServiceProvider, appSessionPreferencesProvider, appLocaleManagerProvider, trackingInterfaceProvider);
  }

  public static VideoTipsViewModel newInstance(Context context, PlaylistService playlistService,
      AppSessionPreferences appSessionPreferences, AppLocaleManager appLocaleManager,
      TrackingInterface trackingInterface) {
    return new VideoTipsViewModel(context, playlistService, appSessionPreferences, appLocaleManager, trackingInterface);
  }
}
