/*
 * Dagger members injector that fills four fields of WidgetUpdateHistoryActivity: the widget
 * resolver, foreground tracking, the update-entry store and widget preferences. injectMembers
 * takes one value from each stored provider and hands it to the matching static inject method,
 * which assigns the field directly. The activity fields therefore must not be private, and they
 * stay unset until injectMembers runs.
 */
package com.sysato.androidclient.widgets.update.history;

import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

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
public final class WidgetUpdateHistoryActivity_MembersInjector implements MembersInjector<WidgetUpdateHistoryActivity> {
  // The four providers are stored in the constructor and read only when injectMembers runs, not
  // when this object is built.
  private final Provider<GlobalWidgetResolver> resolverProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<UpdateEntryBO> updateEntryBOProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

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

  // Static factory used by the generated component; it takes the providers in the same order as
  // the constructor.
  public static MembersInjector<WidgetUpdateHistoryActivity> create(
      Provider<GlobalWidgetResolver> resolverProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new WidgetUpdateHistoryActivity_MembersInjector(resolverProvider, trackingProvider, updateEntryBOProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(WidgetUpdateHistoryActivity instance) {
    // Calls get() on each provider once per injection, in the order resolver, tracking,
    // update-entry store, preferences; any scoping of the values is decided by the providers.
    injectResolver(instance, resolverProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectUpdateEntryBO(instance, updateEntryBOProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
  }

  // The annotation names the exact activity field being written; each static method can also be
  // called on its own to set that single field.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.history.WidgetUpdateHistoryActivity.resolver")
  public static void injectResolver(WidgetUpdateHistoryActivity instance,
      GlobalWidgetResolver resolver) {
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.history.WidgetUpdateHistoryActivity.tracking")
  public static void injectTracking(WidgetUpdateHistoryActivity instance,
      WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.history.WidgetUpdateHistoryActivity.updateEntryBO")
  public static void injectUpdateEntryBO(WidgetUpdateHistoryActivity instance,
      UpdateEntryBO updateEntryBO) {
    // This is the UpdateEntryBO instance the activity uses for its history data.
    instance.updateEntryBO = updateEntryBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.history.WidgetUpdateHistoryActivity.widgetPreferences")
  public static void injectWidgetPreferences(WidgetUpdateHistoryActivity instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }
}
