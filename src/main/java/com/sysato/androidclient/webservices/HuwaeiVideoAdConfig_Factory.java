/*
 * Dagger factory for HuwaeiVideoAdConfig. It keeps a provider of the API interface, and get() asks
 * that provider on each call and passes the result to the constructor through newInstance.
 */
package com.sysato.androidclient.webservices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HuwaeiVideoAdConfig_Factory implements Factory<HuwaeiVideoAdConfig> {
  private final Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> huaweiVideoAdConfigApiProvider;

  public HuwaeiVideoAdConfig_Factory(
      Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> huaweiVideoAdConfigApiProvider) {
    this.huaweiVideoAdConfigApiProvider = huaweiVideoAdConfigApiProvider;
  }

  @Override
  public HuwaeiVideoAdConfig get() {
    return newInstance(huaweiVideoAdConfigApiProvider.get());
  }

  /**
   * create only stores the provider. Nothing is built until get is called.
   */
  public static HuwaeiVideoAdConfig_Factory create(
      Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> huaweiVideoAdConfigApiProvider) {
    return new HuwaeiVideoAdConfig_Factory(huaweiVideoAdConfigApiProvider);
  }

  /**
   * This is the single place here that calls the package-visible constructor.
   */
  public static HuwaeiVideoAdConfig newInstance(
      HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi huaweiVideoAdConfigApi) {
    return new HuwaeiVideoAdConfig(huaweiVideoAdConfigApi);
  }
}
