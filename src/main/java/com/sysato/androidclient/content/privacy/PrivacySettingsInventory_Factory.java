/*
 * Builds PrivacySettingsInventory objects from a PrivacyProtocolHandler and a CoroutineDispatcher,
 * both read from providers when get runs. ScopeMetadata records Singleton, but the factory keeps
 * no instance, so the single-instance rule rests on whatever holds this factory.
 */
package com.sysato.androidclient.content.privacy;

import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacySettingsInventory_Factory implements Factory<PrivacySettingsInventory> {
  private final Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;

  // Must be the dispatcher bound under the DispatcherIO qualifier recorded above; any other
  // CoroutineDispatcher binding would type-check here too, so only the qualifier keeps them apart.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PrivacySettingsInventory_Factory(
      Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
      this.privacyProtocolHandlerProvider = privacyProtocolHandlerProvider;
      this.dispatcherIOProvider = dispatcherIOProvider;
  }

  // The handler is resolved before the dispatcher, and each call builds a new inventory.
  @Override
  public PrivacySettingsInventory get() {
    return newInstance(privacyProtocolHandlerProvider.get(), dispatcherIOProvider.get());
  }

  public static PrivacySettingsInventory_Factory create(
      Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PrivacySettingsInventory_Factory(privacyProtocolHandlerProvider, dispatcherIOProvider);
  }

  public static PrivacySettingsInventory newInstance(PrivacyProtocolHandler privacyProtocolHandler,
      CoroutineDispatcher dispatcherIO) {
    return new PrivacySettingsInventory(privacyProtocolHandler, dispatcherIO);
  }
}
