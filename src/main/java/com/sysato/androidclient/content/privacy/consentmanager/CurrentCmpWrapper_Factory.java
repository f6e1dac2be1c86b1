/*
 * Creates CurrentCmpWrapper objects around a UsercentricsWrapper. The provider is stored when the
 * factory is built and is queried only when get runs. get hands that wrapper to newInstance, which
 * gives a new CurrentCmpWrapper on each call.
 */
package com.sysato.androidclient.content.privacy.consentmanager;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentCmpWrapper_Factory implements Factory<CurrentCmpWrapper> {
  private final Provider<UsercentricsWrapper> usercentricsWrapperProvider;

  public CurrentCmpWrapper_Factory(Provider<UsercentricsWrapper> usercentricsWrapperProvider) {
    this.usercentricsWrapperProvider = usercentricsWrapperProvider;
  }

  @Override
  public CurrentCmpWrapper get() {
    return newInstance(usercentricsWrapperProvider.get());
  }

  public static CurrentCmpWrapper_Factory create(
      Provider<UsercentricsWrapper> usercentricsWrapperProvider) {
    return new CurrentCmpWrapper_Factory(usercentricsWrapperProvider);
  }

  // Can be used without a factory when a UsercentricsWrapper is already at hand; it only calls the
  // constructor.
  public static CurrentCmpWrapper newInstance(UsercentricsWrapper usercentricsWrapper) {
    return new CurrentCmpWrapper(usercentricsWrapper);
  }
}
