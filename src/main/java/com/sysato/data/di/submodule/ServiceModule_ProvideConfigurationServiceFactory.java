/*
 * Turns a ConfigurationServiceImpl into the ConfigurationService handed out to callers, going
 * through ServiceModule.provideConfigurationService. create and the constructor only store their
 * arguments. The work happens in get(), which asks implProvider for an impl and then calls the
 * static method.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.data.service.configuration.ConfigurationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ServiceModule module;

  private final Provider<ConfigurationServiceImpl> implProvider;

  public ServiceModule_ProvideConfigurationServiceFactory(ServiceModule module,
      Provider<ConfigurationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigurationService get() {
    // implProvider.get() runs first, so any failure while building the impl surfaces before the
    // module method is entered. Every call repeats both steps.
    return provideConfigurationService(module, implProvider.get());
  }

  public static ServiceModule_ProvideConfigurationServiceFactory create(ServiceModule module,
      Provider<ConfigurationServiceImpl> implProvider) {
    return new ServiceModule_ProvideConfigurationServiceFactory(module, implProvider);
  }

  public static ConfigurationService provideConfigurationService(ServiceModule instance,
      ConfigurationServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationService(impl));
  }
}
