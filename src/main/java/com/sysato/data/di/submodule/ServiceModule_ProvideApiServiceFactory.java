/*
 * Supplies a PrivacyProtocolService by handing a PrivacyProtocolServiceImpl, fetched from its
 * provider, to the ServiceModule method provideApiService. The bound type is
 * PrivacyProtocolService even though the names say only ApiService. The static method makes the
 * module call and the null check, and get() feeds it.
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
public final class ServiceModule_ProvideApiServiceFactory implements Factory<PrivacyProtocolService> {
  private final ServiceModule module;

  private final Provider<PrivacyProtocolServiceImpl> implProvider;

  public ServiceModule_ProvideApiServiceFactory(ServiceModule module,
      Provider<PrivacyProtocolServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrivacyProtocolService get() {
    // The implementation is requested anew on every call.
    return provideApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideApiServiceFactory create(ServiceModule module,
      Provider<PrivacyProtocolServiceImpl> implProvider) {
    return new ServiceModule_ProvideApiServiceFactory(module, implProvider);
  }

  public static PrivacyProtocolService provideApiService(ServiceModule instance,
      PrivacyProtocolServiceImpl impl) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(impl));
  }
}
