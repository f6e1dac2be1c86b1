/*
 * Fills five fields on an already built AppPrivacyWebView. The static methods of
 * PrivacyWebView_MembersInjector write four of them, and injectPrivacyTracking writes the fifth,
 * privacyTracking. create stores one provider per field. injectMembers then draws one value from
 * each provider and writes it into the given instance.
 */
package com.sysato.androidclient.content.privacy;

import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.views.PrivacyWebView_MembersInjector;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppPrivacyWebView_MembersInjector implements MembersInjector<AppPrivacyWebView> {
  private final Provider<MetaUrlConfigService> metaUrlConfigServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WetterUrlBuilder> wetterUrlBuilderProvider;

  private final Provider<MailUtils> mailUtilsProvider;

  // Feeds privacyTracking, the only field this class writes itself; the other four providers go to
  // PrivacyWebView_MembersInjector.
  private final Provider<TrackingInterface> privacyTrackingProvider;

  public AppPrivacyWebView_MembersInjector(
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<MailUtils> mailUtilsProvider,
      Provider<TrackingInterface> privacyTrackingProvider) {
    this.metaUrlConfigServiceProvider = metaUrlConfigServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.wetterUrlBuilderProvider = wetterUrlBuilderProvider;
    this.mailUtilsProvider = mailUtilsProvider;
    this.privacyTrackingProvider = privacyTrackingProvider;
  }

  // Returns the MembersInjector interface type, so callers need not refer to this class directly.
  public static MembersInjector<AppPrivacyWebView> create(
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider, Provider<MailUtils> mailUtilsProvider,
      Provider<TrackingInterface> privacyTrackingProvider) {
    return new AppPrivacyWebView_MembersInjector(metaUrlConfigServiceProvider, appLocaleManagerProvider, wetterUrlBuilderProvider, mailUtilsProvider, privacyTrackingProvider);
  }

  // Order is fixed: the four values handled by PrivacyWebView_MembersInjector go in before
  // privacyTracking. If any provider throws, the remaining fields stay unset on the instance.
  @Override
  public void injectMembers(AppPrivacyWebView instance) {
    PrivacyWebView_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigServiceProvider.get());
    PrivacyWebView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    PrivacyWebView_MembersInjector.injectWetterUrlBuilder(instance, wetterUrlBuilderProvider.get());
    PrivacyWebView_MembersInjector.injectMailUtils(instance, mailUtilsProvider.get());
    injectPrivacyTracking(instance, privacyTrackingProvider.get());
  }

  // The annotation ties this method to the privacyTracking field of AppPrivacyWebView; the direct
  // write needs that field reachable from this package.
  @InjectedFieldSignature("com.sysato.androidclient.content.privacy.AppPrivacyWebView.privacyTracking")
  public static void injectPrivacyTracking(AppPrivacyWebView instance,
      TrackingInterface privacyTracking) {
    instance.privacyTracking = privacyTracking;
  }
}
