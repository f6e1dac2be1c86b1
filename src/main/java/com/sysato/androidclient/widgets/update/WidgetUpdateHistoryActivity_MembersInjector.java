/*
 * Dagger MembersInjector for WidgetUpdateHistoryActivity that assigns four package-private fields:
 * resolver, tracking, updateEntryBO and widgetPreferences. It holds one Provider per dependency.
 * injectMembers asks each provider for a value and stores it through the matching static inject
 * method, always in that fixed order. The static methods can also be called on their own to set a
 * single field.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetUpdateHistoryActivity_MembersInjector implements MembersInjector<WidgetUpdateHistoryActivity> {
  // Providers are kept instead of values, so each injectMembers call fetches its dependencies
  // anew.
  private final Provider<GlobalWidgetResolver> resolverProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<UpdateEntryBO> updateEntryBOProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  // Each parameter has its own dependency type, so passing them in the wrong order fails to
  // compile.
  public WidgetUpdateHistoryActivity_MembersInjector(
      Provider<GlobalWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.resolverProvider = resolverProvider;
    this.trackingProvider = trackingProvider;
    this.updateEntryBOProvider = updateEntryBOProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  public static MembersInjector<WidgetUpdateHistoryActivity> create(
      Provider<GlobalWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    // create only forwards its four providers to the constructor in the same order.
    return new WidgetUpdateHistoryActivity_MembersInjector(resolverProvider, trackingProvider, updateEntryBOProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(WidgetUpdateHistoryActivity instance) {
    // Fields are set one after another with no checks; if a provider throws, that field and the
    // ones after it stay unset.
    injectResolver(instance, resolverProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectUpdateEntryBO(instance, updateEntryBOProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
  }

  // The annotation names the fully qualified target field; the assignment needs package access, so
  // this class must stay in the activity's package.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity.resolver")
  public static void injectResolver(WidgetUpdateHistoryActivity instance,
      GlobalWidgetResolver resolver) {
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity.tracking")
  public static void injectTracking(WidgetUpdateHistoryActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  // The UpdateEntryBO assigned here is whatever its provider returns; this method does no scoping
  // or caching of its own.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity.updateEntryBO")
  public static void injectUpdateEntryBO(WidgetUpdateHistoryActivity instance,
      UpdateEntryBO updateEntryBO) {
    instance.updateEntryBO = updateEntryBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity.widgetPreferences")
  public static void injectWidgetPreferences(WidgetUpdateHistoryActivity instance,
      WidgetPreferences widgetPreferences) {
    // widgetPreferences is the last field set, so it is assigned only if all three earlier
    // providers succeeded.
    instance.widgetPreferences = widgetPreferences;
  }
}
