/*
 * Adapts GeneralWidgetInstanceLocationAware_Factory to the
 * GeneralWidgetInstanceLocationAware.Factory interface, so code holding the interface can build a
 * location-aware wrapper by passing a delegate instance, its settings and its update storage.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralWidgetInstanceLocationAware_Factory_Impl implements GeneralWidgetInstanceLocationAware.Factory {
  private final GeneralWidgetInstanceLocationAware_Factory delegateFactory;

  GeneralWidgetInstanceLocationAware_Factory_Impl(
      GeneralWidgetInstanceLocationAware_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards the three arguments, in order, to the delegate factory's get, which adds the
  // provider-supplied services.
  @Override
  public GeneralWidgetInstanceLocationAware create(GeneralWidgetInstance delegate,
      WidgetSettings widgetSettings, WidgetUpdateStorage widgetUpdateStorage) {
    return delegateFactory.get(delegate, widgetSettings, widgetUpdateStorage);
  }

  // Wraps one adapter in a Provider that returns that same adapter on every get.
  public static Provider<GeneralWidgetInstanceLocationAware.Factory> create(
      GeneralWidgetInstanceLocationAware_Factory delegateFactory) {
    return InstanceFactory.create(new GeneralWidgetInstanceLocationAware_Factory_Impl(delegateFactory));
  }
}
