/*
 * Supplies PrivacyProtocolApi by calling ServiceModule.Companion.providesPrivacyProtocolApi. That
 * call has no inputs, so the factory keeps no fields.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.webservices.privacy.PrivacyProtocolApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory implements Factory<PrivacyProtocolApi> {
  @Override
  public PrivacyProtocolApi get() {
    // Each get() calls the companion method again, with no caching here.
    return providesPrivacyProtocolApi();
  }

  public static ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory create() {
    // Returns the single holder instance, which is created when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyProtocolApi providesPrivacyProtocolApi() {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providesPrivacyProtocolApi());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory INSTANCE = new ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory();
  }
}
