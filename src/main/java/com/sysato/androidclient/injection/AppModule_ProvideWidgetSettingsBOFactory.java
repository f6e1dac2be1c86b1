/*
 * Builds a WidgetSettingsBO for injection from a WidgetSettingsDao, itself obtained from a
 * provider, by delegating to the module's provideWidgetSettingsBO. create wires in the module and
 * the DAO provider, get resolves the DAO on each call, and the proxy checks that the module's
 * result is non-null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.WidgetSettingsDao;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetSettingsBOFactory implements Factory<WidgetSettingsBO> {
  private final AppModule module;
  private final Provider<WidgetSettingsDao> widgetSettingsDaoProvider;

  public AppModule_ProvideWidgetSettingsBOFactory(AppModule module, Provider<WidgetSettingsDao> widgetSettingsDaoProvider) {
    this.module = module;
    this.widgetSettingsDaoProvider = widgetSettingsDaoProvider;
  }

  @Override
  public WidgetSettingsBO get() {
    // The DAO provider is asked again every time, and this factory keeps no BO between calls.
    return proxyProvideWidgetSettingsBO(module, widgetSettingsDaoProvider.get());
  }

  public static AppModule_ProvideWidgetSettingsBOFactory create(AppModule module, Provider<WidgetSettingsDao> widgetSettingsDaoProvider) {
    return new AppModule_ProvideWidgetSettingsBOFactory(module, widgetSettingsDaoProvider);
  }

  public static WidgetSettingsBO proxyProvideWidgetSettingsBO(AppModule instance, WidgetSettingsDao widgetSettingsDao) {
    return Preconditions.checkNotNull(instance.provideWidgetSettingsBO(widgetSettingsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
