/*
 * Sets the four injected fields of an existing WidgetSettingsLivecamActivity: a
 * LivecamWidgetResolver, a WidgetForegroundTracking, a LivecamWidgetSettingsHelper and an
 * AppSessionManager. The constructor and create() only store the providers. The work happens in
 * injectMembers, which draws one value from each provider and writes it through a static inject
 * method that assigns the field directly. Because of those direct assignments, each target field
 * must be non-private and named as in its InjectedFieldSignature, and renaming a field in the
 * activity means updating the matching method here.
 */
package com.sysato.widget.general.settings;

import com.sysato.shared.session.AppSessionManager;
import com.sysato.widget.livecam.LivecamWidgetResolver;
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper;
import com.sysato.widget.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty because none of the four fields carries a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsLivecamActivity_MembersInjector implements MembersInjector<WidgetSettingsLivecamActivity> {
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

  /**
   * Returns a new injector on each call, and the providers are kept, not read, until injectMembers
   * runs.
   */
  public static MembersInjector<WidgetSettingsLivecamActivity> create(
      Provider<LivecamWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new WidgetSettingsLivecamActivity_MembersInjector(resolverProvider, trackingProvider, livecamWidgetSettingsHelperProvider, appSessionManagerProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsLivecamActivity instance) {
    // The order is resolver, tracking, helper, then session manager. If any provider throws, the
    // fields after it stay unassigned. Calling injectMembers again overwrites all four fields with
    // fresh provider values.
    injectResolver(instance, resolverProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLivecamWidgetSettingsHelper(instance, livecamWidgetSettingsHelperProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetSettingsLivecamActivity.resolver")
  public static void injectResolver(WidgetSettingsLivecamActivity instance,
      LivecamWidgetResolver resolver) {
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetSettingsLivecamActivity.tracking")
  public static void injectTracking(WidgetSettingsLivecamActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetSettingsLivecamActivity.livecamWidgetSettingsHelper")
  public static void injectLivecamWidgetSettingsHelper(WidgetSettingsLivecamActivity instance,
      LivecamWidgetSettingsHelper livecamWidgetSettingsHelper) {
    instance.livecamWidgetSettingsHelper = livecamWidgetSettingsHelper;
  }

  /**
   * Public and static, so this one field can be set alone with a ready value, without the
   * providers.
   */
  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetSettingsLivecamActivity.appSessionManager")
  public static void injectAppSessionManager(WidgetSettingsLivecamActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }
}
