/*
 * Supplies LivecamWidgetResolver objects to Dagger. The constructor stores nine providers; get()
 * resolves each one and passes the values by position to newInstance, which calls the resolver's
 * constructor. The dependencies are widget settings (a data source and a DAO), update history, a
 * livecam service, widget preferences, a widget builder, a Context and two coroutine dispatchers.
 * The qualifier metadata lists the IO and main dispatcher qualifiers, which is how the two
 * providers of the same CoroutineDispatcher type are told apart.
 */
package com.sysato.widget;

import android.content.Context;

import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.datasource.LivecamWidgetSettingsDataSource;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder;
import com.sysato.widget.preferences.WidgetPreferences;
import com.sysato.widget.update.history.UpdateEntryBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
public final class LivecamWidgetResolver_Factory implements Factory<LivecamWidgetResolver> {
  private final Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider;

  private final Provider<UpdateEntryBO> updateBOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LivecamService> livecamServiceProvider;

  private final Provider<WidgetPreferences> preferencesProvider;

  private final Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider;

  private final Provider<LivecamWidgetBuilder> livecamWidgetBuilderProvider;

  // Both dispatcher providers have the type CoroutineDispatcher, so only argument position keeps
  // the IO dispatcher out of the slot meant for the main one; swapping them in any call here would
  // still compile.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  // Stores the providers only; building the factory does not touch any dependency.
  public LivecamWidgetResolver_Factory(
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<UpdateEntryBO> updateBOProvider, Provider<Context> contextProvider,
      Provider<LivecamService> livecamServiceProvider,
      Provider<WidgetPreferences> preferencesProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider,
      Provider<LivecamWidgetBuilder> livecamWidgetBuilderProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.livecamWidgetSettingsDataSourceProvider = livecamWidgetSettingsDataSourceProvider;
    this.updateBOProvider = updateBOProvider;
    this.contextProvider = contextProvider;
    this.livecamServiceProvider = livecamServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.livecamWidgetSettingsDaoProvider = livecamWidgetSettingsDaoProvider;
    this.livecamWidgetBuilderProvider = livecamWidgetBuilderProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public LivecamWidgetResolver get() {
    // Every provider is queried on each call, in constructor-argument order, and a new resolver is
    // built; no instance is kept here, so singleton behaviour depends on whatever holds this
    // factory.
    return newInstance(livecamWidgetSettingsDataSourceProvider.get(), updateBOProvider.get(), contextProvider.get(), livecamServiceProvider.get(), preferencesProvider.get(), livecamWidgetSettingsDaoProvider.get(), livecamWidgetBuilderProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get());
  }

  // Wraps the providers without resolving any of them; nothing is fetched until get() is called.
  public static LivecamWidgetResolver_Factory create(
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<UpdateEntryBO> updateBOProvider, Provider<Context> contextProvider,
      Provider<LivecamService> livecamServiceProvider,
      Provider<WidgetPreferences> preferencesProvider,
      Provider<LivecamWidgetSettingsDao> livecamWidgetSettingsDaoProvider,
      Provider<LivecamWidgetBuilder> livecamWidgetBuilderProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new LivecamWidgetResolver_Factory(livecamWidgetSettingsDataSourceProvider, updateBOProvider, contextProvider, livecamServiceProvider, preferencesProvider, livecamWidgetSettingsDaoProvider, livecamWidgetBuilderProvider, dispatcherIOProvider, dispatcherMainProvider);
  }

  // Lets callers with already-resolved dependencies build a resolver without providers; the
  // argument order must match the resolver constructor exactly, including the two dispatchers at
  // the end.
  public static LivecamWidgetResolver newInstance(
      LivecamWidgetSettingsDataSource livecamWidgetSettingsDataSource, UpdateEntryBO updateBO,
      Context context, LivecamService livecamService, WidgetPreferences preferences,
      LivecamWidgetSettingsDao livecamWidgetSettingsDao,
      LivecamWidgetBuilder livecamWidgetBuilder, CoroutineDispatcher dispatcherIO,
      CoroutineDispatcher dispatcherMain) {
    return new LivecamWidgetResolver(livecamWidgetSettingsDataSource, updateBO, context, livecamService, preferences, livecamWidgetSettingsDao, livecamWidgetBuilder, dispatcherIO, dispatcherMain);
  }
}
