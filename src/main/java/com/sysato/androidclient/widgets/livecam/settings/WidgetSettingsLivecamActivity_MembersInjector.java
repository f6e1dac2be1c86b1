/*
 * Fills the four injected fields of WidgetSettingsLivecamActivity: the resolver, the tracking, the
 * settings helper and the session manager. A provider is kept for each field. injectMembers
 * fetches one value per provider and writes it through a matching static inject method, and each
 * static method can also be called on its own to set a single field. The fields must be filled
 * before onCreate runs, because onCreate and createUi read them without null checks.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsLivecamActivity_MembersInjector implements MembersInjector<WidgetSettingsLivecamActivity> {
  private final Provider<LivecamWidgetResolver> resolverProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  /**
   * The parameter order here matches the field order and the order used by create. All four
   * provider types differ, so passing providers in the wrong order fails to compile.
   */
  public WidgetSettingsLivecamActivity_MembersInjector(Provider<LivecamWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.trackingProvider = trackingProvider;
    this.livecamWidgetSettingsHelperProvider = livecamWidgetSettingsHelperProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  public static MembersInjector<WidgetSettingsLivecamActivity> create(
      Provider<LivecamWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new WidgetSettingsLivecamActivity_MembersInjector(resolverProvider, trackingProvider, livecamWidgetSettingsHelperProvider, appSessionManagerProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsLivecamActivity instance) {
    // Values are fetched and assigned one at a time in declaration order. If one provider's get
    // throws, the fields after it stay unset.
    injectResolver(instance, resolverProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLivecamWidgetSettingsHelper(instance, livecamWidgetSettingsHelperProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  /**
   * The annotation names the exact field that each static method writes. The direct assignment
   * works because the fields are package-private and this class sits in the activity's package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.settings.WidgetSettingsLivecamActivity.resolver")
  public static void injectResolver(WidgetSettingsLivecamActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.settings.WidgetSettingsLivecamActivity.tracking")
  public static void injectTracking(WidgetSettingsLivecamActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.settings.WidgetSettingsLivecamActivity.livecamWidgetSettingsHelper")
  public static void injectLivecamWidgetSettingsHelper(WidgetSettingsLivecamActivity instance,
      LivecamWidgetSettingsHelper livecamWidgetSettingsHelper) {
    instance.livecamWidgetSettingsHelper = livecamWidgetSettingsHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.settings.WidgetSettingsLivecamActivity.appSessionManager")
  public static void injectAppSessionManager(WidgetSettingsLivecamActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }
}
