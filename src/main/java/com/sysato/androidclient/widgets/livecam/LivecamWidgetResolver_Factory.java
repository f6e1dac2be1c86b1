/*
 * Dagger factory for LivecamWidgetResolver. It keeps one Provider per constructor argument. On
 * each get() it pulls a value from every provider and passes them to the package-private
 * constructor through newInstance. The factory holds no cached resolver, so get() itself builds a
 * new one on every call.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import com.sysato.androidclient.widgets.livecam.settings.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.update.history.UpdateEntryBO;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.service.livecam.LivecamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivecamWidgetResolver_Factory implements Factory<LivecamWidgetResolver> {
  // The providers are stored in the constructor's parameter order, and get() reads them in that
  // same order.
  private final Provider<LivecamWidgetSettingsBO> settingsBOProvider;

  private final Provider<UpdateEntryBO> updateEntryBOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LivecamService> livecamServiceProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider;

  public LivecamWidgetResolver_Factory(Provider<LivecamWidgetSettingsBO> settingsBOProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider, Provider<Context> contextProvider,
      Provider<LivecamService> livecamServiceProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider) {
    this.settingsBOProvider = settingsBOProvider;
    this.updateEntryBOProvider = updateEntryBOProvider;
    this.contextProvider = contextProvider;
    this.livecamServiceProvider = livecamServiceProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.livecamWidgetSettingsDaoProvider = livecamWidgetSettingsDaoProvider;
  }

  @Override
  public LivecamWidgetResolver get() {
    // The argument order must match LivecamWidgetResolver's constructor: settings BO, update BO,
    // context, service, preferences, DAO; all six types differ, so a swapped argument would not
    // compile.
    return newInstance(settingsBOProvider.get(), updateEntryBOProvider.get(), contextProvider.get(), livecamServiceProvider.get(), widgetPreferencesProvider.get(), livecamWidgetSettingsDaoProvider.get());
  }

  // Same as calling the constructor; it takes the providers unresolved, so no dependency is
  // fetched until get() runs.
  public static LivecamWidgetResolver_Factory create(
      Provider<LivecamWidgetSettingsBO> settingsBOProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider, Provider<Context> contextProvider,
      Provider<LivecamService> livecamServiceProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider) {
    return new LivecamWidgetResolver_Factory(settingsBOProvider, updateEntryBOProvider, contextProvider, livecamServiceProvider, widgetPreferencesProvider, livecamWidgetSettingsDaoProvider);
  }

  // Sits in the resolver's package so it can reach the package-private constructor; callers that
  // already hold the dependencies can build a resolver without any providers.
  public static LivecamWidgetResolver newInstance(LivecamWidgetSettingsBO settingsBO,
      UpdateEntryBO updateBO, Context context, LivecamService livecamService,
      WidgetPreferences preferences, LivecamWidgetSettingsDao livecamWidgetSettingsDao) {
    return new LivecamWidgetResolver(settingsBO, updateBO, context, livecamService, preferences, livecamWidgetSettingsDao);
  }
}
