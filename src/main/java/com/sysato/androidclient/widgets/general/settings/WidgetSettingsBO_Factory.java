/*
 * Supplies WidgetSettingsBO objects from a WidgetSettingsDao provider. get() reads the DAO and
 * calls newInstance, which invokes the constructor, and create wraps a provider into a factory.
 */
package com.sysato.androidclient.widgets.general.settings;

import com.sysato.data.database.appdatabase.widgetsettings.WidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope matches the annotation on WidgetSettingsBO. get() still builds a new object
 * on each call, so one instance is kept only where the result is cached.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsBO_Factory implements Factory<WidgetSettingsBO> {
  private final Provider<WidgetSettingsDao> widgetSettingsDaoProvider;

  public WidgetSettingsBO_Factory(Provider<WidgetSettingsDao> widgetSettingsDaoProvider) {
    this.widgetSettingsDaoProvider = widgetSettingsDaoProvider;
  }

  @Override
  public WidgetSettingsBO get() {
    return newInstance(widgetSettingsDaoProvider.get());
  }

  public static WidgetSettingsBO_Factory create(
      Provider<WidgetSettingsDao> widgetSettingsDaoProvider) {
    return new WidgetSettingsBO_Factory(widgetSettingsDaoProvider);
  }

  public static WidgetSettingsBO newInstance(WidgetSettingsDao widgetSettingsDao) {
    return new WidgetSettingsBO(widgetSettingsDao);
  }
}
