/*
 * Dagger factory that builds a PrivacyProtocolService from a provided PrivacyProtocolApi.
 */
package com.sysato.androidclient.webservices.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyProtocolService_Factory implements Factory<PrivacyProtocolService> {
  private final Provider<PrivacyProtocolApi> privacyProtocolApiProvider;

  public PrivacyProtocolService_Factory(Provider<PrivacyProtocolApi> privacyProtocolApiProvider) {
    this.privacyProtocolApiProvider = privacyProtocolApiProvider;
  }

  /**
   * Pulls the api from the provider and constructs a new service on every call.
   */
  @Override
  public PrivacyProtocolService get() {
    return newInstance(privacyProtocolApiProvider.get());
  }

  public static PrivacyProtocolService_Factory create(
      Provider<PrivacyProtocolApi> privacyProtocolApiProvider) {
    return new PrivacyProtocolService_Factory(privacyProtocolApiProvider);
  }

  /**
   * Static entry that builds the service directly from an api that has already been resolved;
   * get() delegates here.
   */
  public static PrivacyProtocolService newInstance(PrivacyProtocolApi privacyProtocolApi) {
    return new PrivacyProtocolService(privacyProtocolApi);
  }
}
