/*
 * Supplies AdjustSessionTrackingWorker.Factory objects to a Dagger graph. Each get() asks the
 * stored provider for an AdjustSessionTrackingManager and hands it to newInstance, which calls the
 * Factory constructor. create wraps a provider for the component, while newInstance lets code
 * build a Factory from a manager directly. No scope is recorded, so every get() returns a new
 * Factory.
 */
package com.sysato.androidclient.session;

import com.sysato.tracking.adjust.AdjustSessionTrackingManager;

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
public final class AdjustSessionTrackingWorker_Factory_Factory implements Factory<AdjustSessionTrackingWorker.Factory> {
  private final Provider<AdjustSessionTrackingManager> adjustSessionTrackingManagerProvider;

  public AdjustSessionTrackingWorker_Factory_Factory(
      Provider<AdjustSessionTrackingManager> adjustSessionTrackingManagerProvider) {
    this.adjustSessionTrackingManagerProvider = adjustSessionTrackingManagerProvider;
  }

  @Override
  public AdjustSessionTrackingWorker.Factory get() {
    // The manager is requested here on each call, not in the constructor, so whether it is shared
    // depends on the provider that was passed to create.
    return newInstance(adjustSessionTrackingManagerProvider.get());
  }

  public static AdjustSessionTrackingWorker_Factory_Factory create(
      Provider<AdjustSessionTrackingManager> adjustSessionTrackingManagerProvider) {
    return new AdjustSessionTrackingWorker_Factory_Factory(adjustSessionTrackingManagerProvider);
  }

  public static AdjustSessionTrackingWorker.Factory newInstance(
      AdjustSessionTrackingManager adjustSessionTrackingManager) {
    return new AdjustSessionTrackingWorker.Factory(adjustSessionTrackingManager);
  }
}
