/*
 * Fills the three injected fields of WidgetSettingsColorActivity from providers. The constructor,
 * or create, stores one provider per field. injectMembers then takes one value from each provider,
 * in the order tracking, factory, resolver, and assigns it through the static inject methods.
 * Those methods write straight to the activity's package-visible fields, which requires this class
 * to sit in the same package. Since onCreate uses resolver, injectMembers must be called before
 * that point.
 */
package com.sysato.androidclient.widgets.general.settings;

import com.sysato.androidclient.widgets.general.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetSettingsColorActivity_MembersInjector implements MembersInjector<WidgetSettingsColorActivity> {
  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<GeneralWidgetFactory> factoryProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  public WidgetSettingsColorActivity_MembersInjector(
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetFactory> factoryProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    this.trackingProvider = trackingProvider;
    this.factoryProvider = factoryProvider;
    this.resolverProvider = resolverProvider;
  }

  public static MembersInjector<WidgetSettingsColorActivity> create(
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetFactory> factoryProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new WidgetSettingsColorActivity_MembersInjector(trackingProvider, factoryProvider, resolverProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsColorActivity instance) {
    // Each call asks the provider again, so whether the activity shares these objects with others
    // depends on how the providers are scoped.
    injectTracking(instance, trackingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  // The annotation names the exact field this method writes; calling the method alone sets just
  // that one field.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsColorActivity.tracking")
  public static void injectTracking(WidgetSettingsColorActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsColorActivity.factory")
  public static void injectFactory(WidgetSettingsColorActivity instance,
      GeneralWidgetFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetSettingsColorActivity.resolver")
  public static void injectResolver(WidgetSettingsColorActivity instance,
      GeneralWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
