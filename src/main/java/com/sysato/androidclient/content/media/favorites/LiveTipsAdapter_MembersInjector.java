/*
 * Fills the injected fields of LiveTipsAdapter. injectMembers first sets the two fields that
 * LiveTipsAdapter inherits from TipsAdapterBase, using that class's injector helpers. It then sets
 * the adapter's own playlist and livecam services. Each value comes from its provider at the time
 * of injection. The static inject helpers assign the fields directly, so those fields cannot be
 * private.
 */
package com.sysato.androidclient.content.media.favorites;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveTipsAdapter_MembersInjector implements MembersInjector<LiveTipsAdapter> {
  // One provider per injected field; the two base-class providers come first, as in create and
  // injectMembers.
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<LivecamService> livecamServiceProvider;

  public LiveTipsAdapter_MembersInjector(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<LivecamService> livecamServiceProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.livecamServiceProvider = livecamServiceProvider;
  }

  public static MembersInjector<LiveTipsAdapter> create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<LivecamService> livecamServiceProvider) {
    // Static way to build the injector; it keeps the same provider order as the constructor.
    return new LiveTipsAdapter_MembersInjector(appSessionPreferencesProvider, featureToggleServiceProvider, playlistServiceProvider, livecamServiceProvider);
  }

  @Override
  public void injectMembers(LiveTipsAdapter instance) {
    // The inherited fields are set through the TipsAdapterBase injector helpers, so both injectors
    // write them in the same way.
    TipsAdapterBase_MembersInjector.injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    TipsAdapterBase_MembersInjector.injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    // Subclass fields come after the base fields; each provider is read once per injectMembers
    // call.
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectLivecamService(instance, livecamServiceProvider.get());
  }

  // The annotation names the exact field this helper writes, and the helper assigns it directly.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.LiveTipsAdapter.playlistService")
  public static void injectPlaylistService(LiveTipsAdapter instance,
      PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.LiveTipsAdapter.livecamService")
  public static void injectLivecamService(LiveTipsAdapter instance, LivecamService livecamService) {
    instance.livecamService = livecamService;
  }
}
