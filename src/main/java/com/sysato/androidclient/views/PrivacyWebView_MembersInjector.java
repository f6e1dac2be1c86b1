/*
 * Dagger members injector that fills four fields of an already-built PrivacyWebView: a meta URL
 * config service, an app locale manager, a WetterUrlBuilder and MailUtils. Each field has its own
 * provider, held from construction. injectMembers asks each provider for a value and hands it to
 * the matching static setter. The static setters can also be called on their own to set a single
 * field.
 */
package com.sysato.androidclient.views;

import com.sysato.androidclient.utils.MailUtils;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyWebView_MembersInjector implements MembersInjector<PrivacyWebView> {
  // Providers are held rather than values, so nothing is resolved until injectMembers runs.
  private final Provider<MetaUrlConfigService> metaUrlConfigServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WetterUrlBuilder> wetterUrlBuilderProvider;

  private final Provider<MailUtils> mailUtilsProvider;

  public PrivacyWebView_MembersInjector(Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider, Provider<MailUtils> mailUtilsProvider) {
    this.metaUrlConfigServiceProvider = metaUrlConfigServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.wetterUrlBuilderProvider = wetterUrlBuilderProvider;
    this.mailUtilsProvider = mailUtilsProvider;
  }

  // Does the same as the constructor and gives component code a static way to obtain the injector.
  public static MembersInjector<PrivacyWebView> create(
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider, Provider<MailUtils> mailUtilsProvider) {
    return new PrivacyWebView_MembersInjector(metaUrlConfigServiceProvider, appLocaleManagerProvider, wetterUrlBuilderProvider, mailUtilsProvider);
  }

  @Override
  public void injectMembers(PrivacyWebView instance) {
    // Fields are filled in this fixed order, and if a provider throws, the fields after it keep
    // whatever they held before.
    injectMetaUrlConfigService(instance, metaUrlConfigServiceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectWetterUrlBuilder(instance, wetterUrlBuilderProvider.get());
    injectMailUtils(instance, mailUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.views.PrivacyWebView.metaUrlConfigService")
  public static void injectMetaUrlConfigService(PrivacyWebView instance,
      MetaUrlConfigService metaUrlConfigService) {
    // These writes go straight to the fields, so all four must stay non-private and non-final in
    // the view's package.
    instance.metaUrlConfigService = metaUrlConfigService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.views.PrivacyWebView.appLocaleManager")
  public static void injectAppLocaleManager(PrivacyWebView instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.views.PrivacyWebView.wetterUrlBuilder")
  public static void injectWetterUrlBuilder(PrivacyWebView instance,
      WetterUrlBuilder wetterUrlBuilder) {
    instance.wetterUrlBuilder = wetterUrlBuilder;
  }

  @InjectedFieldSignature("com.sysato.androidclient.views.PrivacyWebView.mailUtils")
  public static void injectMailUtils(PrivacyWebView instance, MailUtils mailUtils) {
    instance.mailUtils = mailUtils;
  }
}
