/*
 * Fills the injectable fields of an OnboardingPrivacyWebView that already exists, rather than
 * constructing one. injectMembers takes a value from each of five providers and assigns them. Four
 * go through static helpers of PrivacyWebView_MembersInjector, and the fifth goes through
 * injectOnboardingTracking, which writes the view's own onboardingTracking field. The fields stay
 * unset until injectMembers has run on the instance.
 */
package com.sysato.androidclient.boarding;

import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.views.PrivacyWebView_MembersInjector;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike the factories, this class has no ScopeMetadata, because it creates no object and only
 * sets fields on one it is given.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingPrivacyWebView_MembersInjector implements MembersInjector<OnboardingPrivacyWebView> {
  private final Provider<MetaUrlConfigService> metaUrlConfigServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WetterUrlBuilder> wetterUrlBuilderProvider;

  private final Provider<MailUtils> mailUtilsProvider;

  private final Provider<OnboardingTracking> onboardingTrackingProvider;

  public OnboardingPrivacyWebView_MembersInjector(
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<MailUtils> mailUtilsProvider,
      Provider<OnboardingTracking> onboardingTrackingProvider) {
    this.metaUrlConfigServiceProvider = metaUrlConfigServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.wetterUrlBuilderProvider = wetterUrlBuilderProvider;
    this.mailUtilsProvider = mailUtilsProvider;
    this.onboardingTrackingProvider = onboardingTrackingProvider;
  }

  // The return type is the MembersInjector interface, so callers depend only on injectMembers and
  // not on this concrete class.
  public static MembersInjector<OnboardingPrivacyWebView> create(
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<MailUtils> mailUtilsProvider,
      Provider<OnboardingTracking> onboardingTrackingProvider) {
    return new OnboardingPrivacyWebView_MembersInjector(metaUrlConfigServiceProvider, appLocaleManagerProvider, wetterUrlBuilderProvider, mailUtilsProvider, onboardingTrackingProvider);
  }

  @Override
  public void injectMembers(OnboardingPrivacyWebView instance) {
    // The four fields handled by the PrivacyWebView helpers are set before onboardingTracking.
    // Each provider is asked once per call, so whether two views share these objects depends only
    // on what each provider returns.
    PrivacyWebView_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigServiceProvider.get());
    PrivacyWebView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    PrivacyWebView_MembersInjector.injectWetterUrlBuilder(instance, wetterUrlBuilderProvider.get());
    PrivacyWebView_MembersInjector.injectMailUtils(instance, mailUtilsProvider.get());
    // Set last, after the shared fields, through this class's own static helper.
    injectOnboardingTracking(instance, onboardingTrackingProvider.get());
  }

  // The annotation names the target field in full. The direct assignment needs onboardingTracking
  // to be accessible from this package, so it cannot be private. The value is stored without a
  // null check.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.OnboardingPrivacyWebView.onboardingTracking")
  public static void injectOnboardingTracking(OnboardingPrivacyWebView instance,
      OnboardingTracking onboardingTracking) {
    instance.onboardingTracking = onboardingTracking;
  }
}
