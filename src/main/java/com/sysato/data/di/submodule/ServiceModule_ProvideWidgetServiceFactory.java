/*
 * Produces a WidgetService for injection: get pulls a WidgetServiceImpl from the stored provider,
 * then routes it through the module's provideWidgetService, and a null result is rejected.
 * Construction through create or the constructor just records the module and provider. The static
 * provideWidgetService is the shared path, so get and direct callers apply the same null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.widget.WidgetService;
import com.sysato.data.service.widget.WidgetServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideWidgetServiceFactory implements Factory<WidgetService> {
  private final ServiceModule module;

  private final Provider<WidgetServiceImpl> implProvider;

  public ServiceModule_ProvideWidgetServiceFactory(ServiceModule module,
      Provider<WidgetServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetService get() {
    // Each call asks implProvider again and keeps no result, so reuse across calls depends on
    // whatever wraps this factory.
    return provideWidgetService(module, implProvider.get());
  }

  public static ServiceModule_ProvideWidgetServiceFactory create(ServiceModule module,
      Provider<WidgetServiceImpl> implProvider) {
    return new ServiceModule_ProvideWidgetServiceFactory(module, implProvider);
  }

  public static WidgetService provideWidgetService(ServiceModule instance, WidgetServiceImpl impl) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetService(impl));
  }
}
