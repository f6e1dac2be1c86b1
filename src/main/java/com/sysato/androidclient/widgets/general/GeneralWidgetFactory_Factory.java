/*
 * Dagger factory for GeneralWidgetFactory. It holds providers for the context, the settings object
 * and the resolver, and get() reads one value from each and builds the factory through
 * newInstance.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here. get() itself builds a new
 * GeneralWidgetFactory on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeneralWidgetFactory_Factory implements Factory<GeneralWidgetFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetSettingsBO> settingsBOProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  public GeneralWidgetFactory_Factory(Provider<Context> contextProvider,
      Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    this.contextProvider = contextProvider;
    this.settingsBOProvider = settingsBOProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public GeneralWidgetFactory get() {
    return newInstance(contextProvider.get(), settingsBOProvider.get(), resolverProvider.get());
  }

  /**
   * create only stores the providers; no dependency is fetched until get() runs.
   */
  public static GeneralWidgetFactory_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new GeneralWidgetFactory_Factory(contextProvider, settingsBOProvider, resolverProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GeneralWidgetFactory newInstance(Context context, WidgetSettingsBO settingsBO,
      GeneralWidgetResolver resolver) {
    return new GeneralWidgetFactory(context, settingsBO, resolver);
  }
}
