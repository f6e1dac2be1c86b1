/*
 * Builds LivecamWidgetSettingsBO instances for Dagger. create stores providers for the selection
 * DAO and the settings DAO. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. The factory keeps no instance, so each get call constructs a new
 * BO; @ScopeMetadata only records the singleton scope.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import com.sysato.data.database.appdatabase.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivecamWidgetSettingsBO_Factory implements Factory<LivecamWidgetSettingsBO> {
  private final Provider<LivecamWidgetSelectionDao> livecamWidgetSelectionDaoProvider;

  private final Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider;

  public LivecamWidgetSettingsBO_Factory(
      Provider<LivecamWidgetSelectionDao> livecamWidgetSelectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider) {
    this.livecamWidgetSelectionDaoProvider = livecamWidgetSelectionDaoProvider;
    this.livecamWidgetSettingsDaoProvider = livecamWidgetSettingsDaoProvider;
  }

  @Override
  public LivecamWidgetSettingsBO get() {
    // Providers are read in the constructor's parameter order, selection DAO first and settings
    // DAO second, and newInstance keeps that same order.
    return newInstance(livecamWidgetSelectionDaoProvider.get(), livecamWidgetSettingsDaoProvider.get());
  }

  public static LivecamWidgetSettingsBO_Factory create(
      Provider<LivecamWidgetSelectionDao> livecamWidgetSelectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider) {
    return new LivecamWidgetSettingsBO_Factory(livecamWidgetSelectionDaoProvider, livecamWidgetSettingsDaoProvider);
  }

  /**
   * Static, so a BO can be built from DAOs that are already at hand without going through
   * providers.
   */
  public static LivecamWidgetSettingsBO newInstance(LivecamWidgetSelectionDao livecamWidgetSelectionDao,
      LivecamWidgetSettingsDao livecamWidgetSettingsDao) {
    return new LivecamWidgetSettingsBO(livecamWidgetSelectionDao, livecamWidgetSettingsDao);
  }
}
