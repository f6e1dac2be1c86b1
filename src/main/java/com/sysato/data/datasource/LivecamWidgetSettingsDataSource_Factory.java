/*
 * Builds LivecamWidgetSettingsDataSource objects for Dagger injection from three dependencies: a
 * widget selection DAO, a widget settings DAO and the dispatcher bound under the DispatcherIO
 * qualifier. get() resolves the three providers and passes their values to newInstance, while
 * create() only wraps the providers. ScopeMetadata records no scope, and the factory keeps no
 * instance between calls.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class LivecamWidgetSettingsDataSource_Factory implements Factory<LivecamWidgetSettingsDataSource> {
  private final Provider<LivecamWidgetSelectionDao> selectionDaoProvider;

  private final Provider<LivecamWidgetSettingsDao> settingsDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public LivecamWidgetSettingsDataSource_Factory(
      Provider<LivecamWidgetSelectionDao> selectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> settingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.selectionDaoProvider = selectionDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public LivecamWidgetSettingsDataSource get() {
    // Providers are queried in constructor order, selection DAO first; the two DAO arguments
    // cannot be swapped by mistake because their types differ and the call would not compile.
    return newInstance(selectionDaoProvider.get(), settingsDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static LivecamWidgetSettingsDataSource_Factory create(
      Provider<LivecamWidgetSelectionDao> selectionDaoProvider,
      Provider<LivecamWidgetSettingsDao> settingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new LivecamWidgetSettingsDataSource_Factory(selectionDaoProvider, settingsDaoProvider, dispatcherIOProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold real DAOs and a dispatcher can build the
   * data source without any Provider.
   */
  public static LivecamWidgetSettingsDataSource newInstance(LivecamWidgetSelectionDao selectionDao,
      LivecamWidgetSettingsDao settingsDao, CoroutineDispatcher dispatcherIO) {
    return new LivecamWidgetSettingsDataSource(selectionDao, settingsDao, dispatcherIO);
  }
}
