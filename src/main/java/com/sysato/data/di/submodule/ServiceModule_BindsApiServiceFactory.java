/*
 * Maps PrivacyProtocolServiceImpl to the PrivacyProtocolService interface for Dagger. get() takes
 * the implementation from implProvider and passes it with the stored module to bindsApiService,
 * which returns the module's result after a null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.privacyprotocol.PrivacyProtocolService;
import com.sysato.data.service.privacyprotocol.PrivacyProtocolServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_BindsApiServiceFactory implements Factory<PrivacyProtocolService> {
  private final ServiceModule module;

  private final Provider<PrivacyProtocolServiceImpl> implProvider;

  public ServiceModule_BindsApiServiceFactory(ServiceModule module,
      Provider<PrivacyProtocolServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrivacyProtocolService get() {
    // Nothing is cached here. Each call goes back to the provider and the module.
    return bindsApiService(module, implProvider.get());
  }

  public static ServiceModule_BindsApiServiceFactory create(ServiceModule module,
      Provider<PrivacyProtocolServiceImpl> implProvider) {
    return new ServiceModule_BindsApiServiceFactory(module, implProvider);
  }

  public static PrivacyProtocolService bindsApiService(ServiceModule instance,
      PrivacyProtocolServiceImpl impl) {
    // Throws a NullPointerException if ServiceModule.bindsApiService yields null.
    return Preconditions.checkNotNullFromProvides(instance.bindsApiService(impl));
  }
}
