/*
 * Builds GeneralWidgetFactory objects for Dagger from three providers. The constructor or the
 * static create only stores the providers. Each get() pulls one value from every provider and
 * passes them to newInstance, which calls the GeneralWidgetFactory constructor. The class keeps no
 * built object, so every get() makes a new GeneralWidgetFactory, and the Singleton scope recorded
 * in the annotation is not enforced by this class itself.
 */
package com.sysato.widget.general;

import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.widget.base.WidgetIdsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeneralWidgetFactory_Factory implements Factory<GeneralWidgetFactory> {
  private final Provider<WidgetIdsProvider> widgetIdsProvider;

  private final Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  public GeneralWidgetFactory_Factory(Provider<WidgetIdsProvider> widgetIdsProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    this.widgetIdsProvider = widgetIdsProvider;
    this.widgetSettingsDataSourceProvider = widgetSettingsDataSourceProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public GeneralWidgetFactory get() {
    // Java evaluates these arguments left to right, so the providers are asked in widget ids,
    // settings, resolver order. A provider passed as null at construction only fails here, with a
    // NullPointerException.
    return newInstance(widgetIdsProvider.get(), widgetSettingsDataSourceProvider.get(), resolverProvider.get());
  }

  public static GeneralWidgetFactory_Factory create(
      Provider<WidgetIdsProvider> widgetIdsProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new GeneralWidgetFactory_Factory(widgetIdsProvider, widgetSettingsDataSourceProvider, resolverProvider);
  }

  public static GeneralWidgetFactory newInstance(WidgetIdsProvider widgetIdsProvider,
      WidgetSettingsDataSource widgetSettingsDataSource, GeneralWidgetResolver resolver) {
    return new GeneralWidgetFactory(widgetIdsProvider, widgetSettingsDataSource, resolver);
  }
}
