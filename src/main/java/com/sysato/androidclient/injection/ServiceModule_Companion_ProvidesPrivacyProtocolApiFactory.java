/*
 * Stateless factory for PrivacyProtocolApi. get() and the static helper call
 * ServiceModule.Companion.providesPrivacyProtocolApi(), which takes no inputs, and throw
 * NullPointerException if it returns null. The factory has no fields, so create() always hands out
 * the single shared instance from InstanceHolder.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.privacy.PrivacyProtocolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory implements Factory<PrivacyProtocolApi> {
  @Override
  public PrivacyProtocolApi get() {
    return providesPrivacyProtocolApi();
  }

  public static ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyProtocolApi providesPrivacyProtocolApi() {
    return Preconditions.checkNotNull(ServiceModule.Companion.providesPrivacyProtocolApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // INSTANCE is created lazily on first access to this holder, and the JVM's class initialisation
  // guarantees that happens once.
  private static final class InstanceHolder {
    private static final ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory INSTANCE = new ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory();
  }
}
