/*
 * Creates GeneralWidgetFactory objects for Dagger from three providers, one for each constructor
 * argument. The get method pulls a Context, a WidgetSettingsBO and a GeneralWidgetResolver and
 * passes them to newInstance in constructor order.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;

import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralWidgetFactory_Factory implements Factory<GeneralWidgetFactory> {
  /**
   * Stored as providers rather than values, so each dependency is resolved only when get runs.
   */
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
    // Nothing is cached in this class, so each call asks all three providers again and returns a
    // new GeneralWidgetFactory.
    return newInstance(contextProvider.get(), settingsBOProvider.get(), resolverProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static GeneralWidgetFactory_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSettingsBO> settingsBOProvider,
      Provider<GeneralWidgetResolver> resolverProvider) {
    return new GeneralWidgetFactory_Factory(contextProvider, settingsBOProvider, resolverProvider);
  }

  public static GeneralWidgetFactory newInstance(Context context, WidgetSettingsBO settingsBO,
      GeneralWidgetResolver resolver) {
    return new GeneralWidgetFactory(context, settingsBO, resolver);
  }
}
