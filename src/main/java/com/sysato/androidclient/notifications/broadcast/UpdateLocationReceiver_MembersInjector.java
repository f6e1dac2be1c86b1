/*
 * Sets the featureToggleService field on an UpdateLocationReceiver instance that already exists,
 * rather than building one. create wraps the provider in an injector; injectMembers takes one
 * FeatureToggleService from that provider on each call and passes it to the static setter, which
 * writes the field directly.
 */
package com.sysato.androidclient.notifications.broadcast;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateLocationReceiver_MembersInjector implements MembersInjector<UpdateLocationReceiver> {
  /**
   * Queried anew on every injectMembers call, so whether receivers share one service depends on
   * the provider, not on this class.
   */
  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public UpdateLocationReceiver_MembersInjector(
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  public static MembersInjector<UpdateLocationReceiver> create(
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new UpdateLocationReceiver_MembersInjector(featureToggleServiceProvider);
  }

  @Override
  public void injectMembers(UpdateLocationReceiver instance) {
    // Must run before the receiver reads featureToggleService; until then the field keeps whatever
    // value it already held.
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.notifications.broadcast.UpdateLocationReceiver.featureToggleService")
  public static void injectFeatureToggleService(UpdateLocationReceiver instance,
      FeatureToggleService featureToggleService) {
    // This direct write from another class means the field cannot be private in
    // UpdateLocationReceiver.
    instance.featureToggleService = featureToggleService;
  }
}
