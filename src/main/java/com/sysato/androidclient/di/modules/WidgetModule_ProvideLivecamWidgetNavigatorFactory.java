/*
 * Binds LivecamWidgetNavigator for the graph: get() takes a LivecamWidgetNavigatorImpl from its
 * provider and routes it through WidgetModule.provideLivecamWidgetNavigator, so callers see only
 * the interface type. With no scope recorded, the implementation provider and the module method
 * are both consulted on every get() call.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.LivecamWidgetNavigatorImpl;
import com.sysato.widget.livecam.LivecamWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetModule_ProvideLivecamWidgetNavigatorFactory implements Factory<LivecamWidgetNavigator> {
  private final WidgetModule module;

  // Read on each get(); any sharing of the implementation instance comes from that provider's own
  // binding, since this class keeps no reference to it.
  private final Provider<LivecamWidgetNavigatorImpl> implProvider;

  public WidgetModule_ProvideLivecamWidgetNavigatorFactory(WidgetModule module,
      Provider<LivecamWidgetNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LivecamWidgetNavigator get() {
    return provideLivecamWidgetNavigator(module, implProvider.get());
  }

  public static WidgetModule_ProvideLivecamWidgetNavigatorFactory create(WidgetModule module,
      Provider<LivecamWidgetNavigatorImpl> implProvider) {
    return new WidgetModule_ProvideLivecamWidgetNavigatorFactory(module, implProvider);
  }

  // A null result from the module is turned into a NullPointerException here.
  public static LivecamWidgetNavigator provideLivecamWidgetNavigator(WidgetModule instance,
      LivecamWidgetNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetNavigator(impl));
  }
}
