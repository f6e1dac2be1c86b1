/*
 * Supplies AppSettingsConfigService objects for Dagger. create() returns one shared factory, held
 * in a holder class that is loaded lazily. get() and newInstance() build a new service on every
 * call.
 */
package com.sysato.androidclient.config.appsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppSettingsConfigService_Factory implements Factory<AppSettingsConfigService> {
  @Override
  public AppSettingsConfigService get() {
    return newInstance();
  }

  public static AppSettingsConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSettingsConfigService newInstance() {
    return new AppSettingsConfigService();
  }

  private static final class InstanceHolder {
    private static final AppSettingsConfigService_Factory INSTANCE = new AppSettingsConfigService_Factory();
  }
}
