/*
 * Supplies WidgetConfigurationViewModel instances for Dagger, built from a FavoriteDataSource, a
 * WidgetSettingsDataSource and a GlobalWidgetResolver. The three providers are held from
 * construction onward. Each get() draws a fresh value from every provider and passes them through
 * newInstance to the view model's constructor. A change to that constructor's parameters must
 * therefore be mirrored in newInstance, get() and both provider lists.
 */
package com.sysato.widget.general.configuration;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.widget.GlobalWidgetResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigurationViewModel_Factory implements Factory<WidgetConfigurationViewModel> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider;

  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  public WidgetConfigurationViewModel_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.widgetSettingsDataSourceProvider = widgetSettingsDataSourceProvider;
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
  }

  @Override
  public WidgetConfigurationViewModel get() {
    // Every call asks all three providers again, so the view model gets whatever they return at
    // that moment.
    return newInstance(favoriteDataSourceProvider.get(), widgetSettingsDataSourceProvider.get(), globalWidgetResolverProvider.get());
  }

  public static WidgetConfigurationViewModel_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider) {
    return new WidgetConfigurationViewModel_Factory(favoriteDataSourceProvider, widgetSettingsDataSourceProvider, globalWidgetResolverProvider);
  }

  /**
   * Static, so a caller holding the dependencies directly can build the view model without
   * providers.
   */
  public static WidgetConfigurationViewModel newInstance(FavoriteDataSource favoriteDataSource,
      WidgetSettingsDataSource widgetSettingsDataSource, GlobalWidgetResolver globalWidgetResolver) {
    return new WidgetConfigurationViewModel(favoriteDataSource, widgetSettingsDataSource, globalWidgetResolver);
  }
}
