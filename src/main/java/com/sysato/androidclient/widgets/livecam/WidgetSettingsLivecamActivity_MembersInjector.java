/*
 * Dagger member injector for WidgetSettingsLivecamActivity. It keeps one provider per injected
 * field; when injectMembers runs, it pulls a value from each and writes it into the activity's
 * package-visible field. Since onCreate and createUi dereference these fields, injectMembers must
 * run on the activity before its UI is built.
 */
package com.sysato.androidclient.widgets.livecam;

import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetSettingsLivecamActivity_MembersInjector implements MembersInjector<WidgetSettingsLivecamActivity> {
  // Providers are kept rather than values, so each value is requested at injection time, not when
  // the injector is created.
  private final Provider<LivecamWidgetResolver> resolverProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  public WidgetSettingsLivecamActivity_MembersInjector(
      Provider<LivecamWidgetResolver> resolverProvider,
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
    // A plain wrapper around the constructor; the argument order must match the four provider
    // parameters.
    return new WidgetSettingsLivecamActivity_MembersInjector(resolverProvider, trackingProvider, livecamWidgetSettingsHelperProvider, appSessionManagerProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsLivecamActivity instance) {
    // Fields are set in order: resolver, tracking, helper, session manager. A provider that throws
    // leaves the later fields unset.
    injectResolver(instance, resolverProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLivecamWidgetSettingsHelper(instance, livecamWidgetSettingsHelperProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity.resolver")
  public static void injectResolver(WidgetSettingsLivecamActivity instance,
      LivecamWidgetResolver resolver) {
    // Writes the field directly, which requires resolver in the activity to stay non-private; the
    // other three setters follow the same pattern.
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity.tracking")
  public static void injectTracking(WidgetSettingsLivecamActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity.livecamWidgetSettingsHelper")
  public static void injectLivecamWidgetSettingsHelper(WidgetSettingsLivecamActivity instance,
      LivecamWidgetSettingsHelper livecamWidgetSettingsHelper) {
    instance.livecamWidgetSettingsHelper = livecamWidgetSettingsHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity.appSessionManager")
  public static void injectAppSessionManager(WidgetSettingsLivecamActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }
}
