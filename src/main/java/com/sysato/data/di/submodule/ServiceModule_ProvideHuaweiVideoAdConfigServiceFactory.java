/*
 * Provides HuaweiVideoAdConfigService to Dagger from its implementation class. get() pulls a
 * HuaweiVideoAdConfigServiceImpl from the provider when it is called, not earlier. The static
 * provideHuaweiVideoAdConfigService passes it to the stored ServiceModule and returns the module's
 * result only if it is non-null. create and the constructor only store the module and provider.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.huaweivideoad.HuaweiVideoAdConfigService;
import com.sysato.data.service.huaweivideoad.HuaweiVideoAdConfigServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideHuaweiVideoAdConfigServiceFactory implements Factory<HuaweiVideoAdConfigService> {
  private final ServiceModule module;

  /**
   * This provider is queried on every get(), so the implementation is not required while the
   * factory is being wired.
   */
  private final Provider<HuaweiVideoAdConfigServiceImpl> huaweiVideoAdConfigServiceImplProvider;

  public ServiceModule_ProvideHuaweiVideoAdConfigServiceFactory(ServiceModule module,
      Provider<HuaweiVideoAdConfigServiceImpl> huaweiVideoAdConfigServiceImplProvider) {
    this.module = module;
    this.huaweiVideoAdConfigServiceImplProvider = huaweiVideoAdConfigServiceImplProvider;
  }

  @Override
  public HuaweiVideoAdConfigService get() {
    return provideHuaweiVideoAdConfigService(module, huaweiVideoAdConfigServiceImplProvider.get());
  }

  public static ServiceModule_ProvideHuaweiVideoAdConfigServiceFactory create(ServiceModule module,
      Provider<HuaweiVideoAdConfigServiceImpl> huaweiVideoAdConfigServiceImplProvider) {
    return new ServiceModule_ProvideHuaweiVideoAdConfigServiceFactory(module, huaweiVideoAdConfigServiceImplProvider);
  }

  public static HuaweiVideoAdConfigService provideHuaweiVideoAdConfigService(ServiceModule instance,
      HuaweiVideoAdConfigServiceImpl huaweiVideoAdConfigServiceImpl) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so the service is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideHuaweiVideoAdConfigService(huaweiVideoAdConfigServiceImpl));
  }
}
