/*
 * Adapts GeneralWidgetInstanceImpl_Factory to the GeneralWidgetInstanceImpl.Factory interface.
 * create forwards the widget settings to the delegate's get, and the static create wraps a single
 * adapter in a Provider that returns that same adapter every time.
 */
package com.sysato.androidclient.widgets.general;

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
public final class GeneralWidgetInstanceImpl_Factory_Impl implements GeneralWidgetInstanceImpl.Factory {
  private final GeneralWidgetInstanceImpl_Factory delegateFactory;

  GeneralWidgetInstanceImpl_Factory_Impl(GeneralWidgetInstanceImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Adds no logic of its own, because all dependency lookup happens in the delegate.
  @Override
  public GeneralWidgetInstanceImpl create(WidgetSettings widgetSettings) {
    return delegateFactory.get(widgetSettings);
  }

  public static Provider<GeneralWidgetInstanceImpl.Factory> create(
      GeneralWidgetInstanceImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GeneralWidgetInstanceImpl_Factory_Impl(delegateFactory));
  }
}
