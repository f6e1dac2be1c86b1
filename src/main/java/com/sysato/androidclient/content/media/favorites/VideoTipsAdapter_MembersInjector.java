/*
 * Dagger-generated field injector for VideoTipsAdapter. It keeps one provider per dependency.
 * injectMembers takes a value from each provider and writes it straight into the adapter's fields,
 * so those fields must stay visible to this package. The static create method is the entry point
 * used by the component. The static inject methods each write a single field.
 */
package com.sysato.androidclient.content.media.favorites;

import com.sysato.androidclient.content.media.video.VideoTipsViewModel;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoTipsAdapter_MembersInjector implements MembersInjector<VideoTipsAdapter> {
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<VideoTipsViewModel> videoTipsViewModelProvider;

  public VideoTipsAdapter_MembersInjector(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<VideoTipsViewModel> videoTipsViewModelProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.videoTipsViewModelProvider = videoTipsViewModelProvider;
  }

  public static MembersInjector<VideoTipsAdapter> create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<VideoTipsViewModel> videoTipsViewModelProvider) {
    return new VideoTipsAdapter_MembersInjector(appSessionPreferencesProvider, featureToggleServiceProvider, appLocaleManagerProvider, videoTipsViewModelProvider);
  }

  @Override
  public void injectMembers(VideoTipsAdapter instance) {
    // The two base-class fields are set through TipsAdapterBase_MembersInjector before the
    // adapter's own two fields. Each get call returns whatever the provider's binding supplies, a
    // new or a shared instance.
    TipsAdapterBase_MembersInjector.injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    TipsAdapterBase_MembersInjector.injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectVideoTipsViewModel(instance, videoTipsViewModelProvider.get());
  }

  /**
   * The annotation names the target field by its full path, so renaming the field in
   * VideoTipsAdapter needs this class to be regenerated.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.VideoTipsAdapter.appLocaleManager")
  public static void injectAppLocaleManager(VideoTipsAdapter instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.favorites.VideoTipsAdapter.videoTipsViewModel")
  public static void injectVideoTipsViewModel(VideoTipsAdapter instance,
      VideoTipsViewModel videoTipsViewModel) {
    instance.videoTipsViewModel = videoTipsViewModel;
  }
}
