/*
 * Supplies LivecamWidgetSettingsDataSourceImpl instances from two DAOs, one for widget selection
 * and one for widget settings, plus the dispatcher bound under the DispatcherIO qualifier. Three
 * providers are held from construction, and each get() resolves them in field order and passes the
 * results by position to newInstance. The two DAO parameters have different types, so swapping
 * them is a compile error rather than a silent mix-up.
 */
package com.sysato.data.datasource.livecamwidgetsettings;

import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means no scope is recorded, and each get() returns a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class LivecamWidgetSettingsDataSourceImpl_Factory implements Factory<LivecamWidgetSettingsDataSourceImpl> {
  private final Provider<LivecamWidgetSelectionDao> selectionDaoProvider;

  private final Provider<LivecamWidgetSettingsDao> settingsDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public LivecamWidgetSettingsDataSourceImpl_Factory(
      Provider<LivecamWidgetSelectionDao> selectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> settingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.selectionDaoProvider = selectionDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public LivecamWidgetSettingsDataSourceImpl get() {
    // The argument order must match the constructor's parameters: selection DAO, then settings
    // DAO, then dispatcher.
    return newInstance(selectionDaoProvider.get(), settingsDaoProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Only wraps the three providers, so nothing is resolved until get() runs.
   */
  public static LivecamWidgetSettingsDataSourceImpl_Factory create(
      Provider<LivecamWidgetSelectionDao> selectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> settingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new LivecamWidgetSettingsDataSourceImpl_Factory(selectionDaoProvider, settingsDaoProvider, dispatcherIOProvider);
  }

  /**
   * Takes resolved values rather than providers and forwards them unchanged to the three-argument
   * constructor.
   */
  public static LivecamWidgetSettingsDataSourceImpl newInstance(
      LivecamWidgetSelectionDao selectionDao, LivecamWidgetSettingsDao settingsDao,
      CoroutineDispatcher dispatcherIO) {
    return new LivecamWidgetSettingsDataSourceImpl(selectionDao, settingsDao, dispatcherIO);
  }
}
