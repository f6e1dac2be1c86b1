/*
 * Hands out WarningService by passing a WarningServiceImpl from implProvider to
 * ServiceModule.provideWarningService and checking the result for null. The module and provider
 * are fixed at construction through the constructor or create. get() performs both lookups anew
 * each time it is called.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.warnings.WarningService;
import com.sysato.data.service.warnings.WarningServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideWarningServiceFactory implements Factory<WarningService> {
  private final ServiceModule module;

  private final Provider<WarningServiceImpl> implProvider;

  public ServiceModule_ProvideWarningServiceFactory(ServiceModule module,
      Provider<WarningServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WarningService get() {
    return provideWarningService(module, implProvider.get());
  }

  public static ServiceModule_ProvideWarningServiceFactory create(ServiceModule module,
      Provider<WarningServiceImpl> implProvider) {
    // Gives the same result as calling the constructor directly and does not validate either
    // argument.
    return new ServiceModule_ProvideWarningServiceFactory(module, implProvider);
  }

  public static WarningService provideWarningService(ServiceModule instance,
      WarningServiceImpl impl) {
    // A null here becomes a NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWarningService(impl));
  }
}
