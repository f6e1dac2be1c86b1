/*
 * Produces PrivacyProtocolsViewModel objects by taking a privacy protocol service and an
 * advertisement id from their providers and passing them to the view model's constructor. With
 * empty scope metadata the factory is unscoped, and each get builds a new view model.
 */
package com.sysato.androidclient.content.privacy.protocol;

import com.sysato.data.service.privacyprotocol.PrivacyProtocolService;
import com.sysato.shared.global.identity.AdvertisementId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyProtocolsViewModel_Factory implements Factory<PrivacyProtocolsViewModel> {
  // Held as providers so the service and id are looked up only at get time, not when the factory
  // is made.
  private final Provider<PrivacyProtocolService> privacyProtocolServiceProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  public PrivacyProtocolsViewModel_Factory(
      Provider<PrivacyProtocolService> privacyProtocolServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider) {
    this.privacyProtocolServiceProvider = privacyProtocolServiceProvider;
    this.advertisementIdProvider = advertisementIdProvider;
  }

  @Override
  public PrivacyProtocolsViewModel get() {
    // Reads the advertisement id at each call, so a view model built later gets whatever value the
    // provider returns then.
    return newInstance(privacyProtocolServiceProvider.get(), advertisementIdProvider.get());
  }

  public static PrivacyProtocolsViewModel_Factory create(
      Provider<PrivacyProtocolService> privacyProtocolServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider) {
    return new PrivacyProtocolsViewModel_Factory(privacyProtocolServiceProvider, advertisementIdProvider);
  }

  // Direct construction path for callers that already have both values.
  public static PrivacyProtocolsViewModel newInstance(
      PrivacyProtocolService privacyProtocolService, AdvertisementId advertisementId) {
    return new PrivacyProtocolsViewModel(privacyProtocolService, advertisementId);
  }
}
