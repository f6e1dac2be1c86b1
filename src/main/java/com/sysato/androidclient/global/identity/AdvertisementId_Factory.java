/*
 * Creates AdvertisementId objects from SharedPreferences. get asks the provider for a
 * SharedPreferences on every call and passes it to newInstance, so every call builds a new
 * AdvertisementId and this factory caches nothing. create wraps a provider in a factory, and
 * newInstance builds an instance directly from a ready SharedPreferences without any provider.
 */
package com.sysato.androidclient.global.identity;

import android.content.SharedPreferences;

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
public final class AdvertisementId_Factory implements Factory<AdvertisementId> {
  private final Provider<SharedPreferences> storageProvider;

  public AdvertisementId_Factory(Provider<SharedPreferences> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AdvertisementId get() {
    return newInstance(storageProvider.get());
  }

  public static AdvertisementId_Factory create(Provider<SharedPreferences> storageProvider) {
    return new AdvertisementId_Factory(storageProvider);
  }

  public static AdvertisementId newInstance(SharedPreferences storage) {
    return new AdvertisementId(storage);
  }
}
