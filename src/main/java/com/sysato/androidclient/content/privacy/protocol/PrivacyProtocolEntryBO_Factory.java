/*
 * Creates PrivacyProtocolEntryBO objects backed by a PrivacyProtocolEntryDao. On each call, get
 * asks the stored provider for a DAO and passes it to newInstance, so every call yields a new
 * object. create only wraps the provider.
 */
package com.sysato.androidclient.content.privacy.protocol;

import com.sysato.androidclient.room.PrivacyProtocolEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyProtocolEntryBO_Factory implements Factory<PrivacyProtocolEntryBO> {
  private final Provider<PrivacyProtocolEntryDao> daoProvider;

  public PrivacyProtocolEntryBO_Factory(Provider<PrivacyProtocolEntryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PrivacyProtocolEntryBO get() {
    return newInstance(daoProvider.get());
  }

  public static PrivacyProtocolEntryBO_Factory create(
      Provider<PrivacyProtocolEntryDao> daoProvider) {
    return new PrivacyProtocolEntryBO_Factory(daoProvider);
  }

  public static PrivacyProtocolEntryBO newInstance(PrivacyProtocolEntryDao dao) {
    return new PrivacyProtocolEntryBO(dao);
  }
}
