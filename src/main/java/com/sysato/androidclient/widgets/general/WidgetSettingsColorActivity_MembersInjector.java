/*
 * Fills the activity's three injected fields, tracking, factory and resolver, from providers given
 * at construction. injectMembers asks each provider for a value once per call and assigns it
 * through the matching static method, in the order tracking, factory, resolver. The static methods
 * can also be called alone to set a single field. They assign the fields directly, so those fields
 * must stay non-private and in this package.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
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
public final class WidgetSettingsColorActivity_MembersInjector implements MembersInjector<WidgetSettingsColorActivity> {
  // The providers are kept and asked again on every injectMembers call, so how they are scoped
  // decides whether activities share the same objects.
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

  // Static factory that calls the constructor with the same three providers.
  public static MembersInjector<WidgetSettingsColorActivity> create(
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetFactory> factoryProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new WidgetSettingsColorActivity_MembersInjector(trackingProvider, factoryProvider, resolverProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsColorActivity instance) {
    injectTracking(instance, trackingProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  // The annotation names the field that this method assigns.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity.tracking")
  public static void injectTracking(WidgetSettingsColorActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity.factory")
  public static void injectFactory(WidgetSettingsColorActivity instance,
      GeneralWidgetFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity.resolver")
  public static void injectResolver(WidgetSettingsColorActivity instance,
      GeneralWidgetResolver resolver) {
    instance.resolver = resolver;
  }
}
