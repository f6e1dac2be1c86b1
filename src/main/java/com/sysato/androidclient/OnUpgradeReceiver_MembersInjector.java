/*
 * Fills the consumerContainer field of an already-created OnUpgradeReceiver, for objects whose
 * constructor the dependency graph does not call. injectMembers fetches an
 * OnUpgradeReceiverCollection from the provider and assigns it through the static
 * injectConsumerContainer.
 */
package com.sysato.androidclient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnUpgradeReceiver_MembersInjector implements MembersInjector<OnUpgradeReceiver> {
  private final Provider<OnUpgradeReceiverCollection> consumerContainerProvider;

  public OnUpgradeReceiver_MembersInjector(
      Provider<OnUpgradeReceiverCollection> consumerContainerProvider) {
    this.consumerContainerProvider = consumerContainerProvider;
  }

  public static MembersInjector<OnUpgradeReceiver> create(
      Provider<OnUpgradeReceiverCollection> consumerContainerProvider) {
    return new OnUpgradeReceiver_MembersInjector(consumerContainerProvider);
  }

  @Override
  public void injectMembers(OnUpgradeReceiver instance) {
    injectConsumerContainer(instance, consumerContainerProvider.get());
  }

  // The field is written directly, so it must stay non-private and keep this name. A null instance
  // causes a NullPointerException on the assignment.
  @InjectedFieldSignature("com.sysato.androidclient.OnUpgradeReceiver.consumerContainer")
  public static void injectConsumerContainer(OnUpgradeReceiver instance,
      OnUpgradeReceiverCollection consumerContainer) {
    instance.consumerContainer = consumerContainer;
  }
}
