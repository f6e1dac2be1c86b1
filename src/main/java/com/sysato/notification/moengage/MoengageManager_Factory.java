/*
 * Supplies MoengageManager instances by resolving the context, feature toggle service and tracking
 * providers and passing them to the constructor. The empty ScopeMetadata marks the binding as
 * unscoped, so every request through get() yields a new manager.
 */
package com.sysato.notification.moengage;

import android.content.Context;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.moengage.MoengageTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoengageManager_Factory implements Factory<MoengageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<MoengageTracking> moengageTrackingProvider;

  public MoengageManager_Factory(Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageTracking> moengageTrackingProvider) {
    this.contextProvider = contextProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.moengageTrackingProvider = moengageTrackingProvider;
  }

  @Override
  public MoengageManager get() {
    // Every call asks each provider again, so whether the three arguments are shared with other
    // objects depends on how those providers are bound.
    return newInstance(contextProvider.get(), featureToggleServiceProvider.get(), moengageTrackingProvider.get());
  }

  public static MoengageManager_Factory create(Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageTracking> moengageTrackingProvider) {
    return new MoengageManager_Factory(contextProvider, featureToggleServiceProvider, moengageTrackingProvider);
  }

  /**
   * Builds a manager from collaborators the caller already holds, without touching any Provider.
   */
  public static MoengageManager newInstance(Context context,
      FeatureToggleService featureToggleService, MoengageTracking moengageTracking) {
    return new MoengageManager(context, featureToggleService, moengageTracking);
  }
}
