/*
 * Builds BackgroundTrackingPush instances for dependency injection, pulling the queue, answers and
 * state dependencies from their providers when get() is called. create wraps three providers in a
 * new factory, while newBackgroundTrackingPush takes ready instances and uses no providers.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundTrackingPush_Factory implements Factory<BackgroundTrackingPush> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only inside get().
   */
  private final Provider<BackgroundTrackingQueue> trackingTargetProvider;

  private final Provider<BackgroundTrackingAnswers> backgroundTrackingAnswersProvider;

  private final Provider<BackgroundTrackingState> preferencesProvider;

  public BackgroundTrackingPush_Factory(Provider<BackgroundTrackingQueue> trackingTargetProvider, Provider<BackgroundTrackingAnswers> backgroundTrackingAnswersProvider, Provider<BackgroundTrackingState> preferencesProvider) {  
    this.trackingTargetProvider = trackingTargetProvider;
    this.backgroundTrackingAnswersProvider = backgroundTrackingAnswersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call constructs a fresh instance from fresh provider lookups; the factory itself caches
   * nothing.
   */
  @Override public BackgroundTrackingPush get() {  
    return new BackgroundTrackingPush(trackingTargetProvider.get(), backgroundTrackingAnswersProvider.get(), preferencesProvider.get());
  }

  public static BackgroundTrackingPush_Factory create(Provider<BackgroundTrackingQueue> trackingTargetProvider, Provider<BackgroundTrackingAnswers> backgroundTrackingAnswersProvider, Provider<BackgroundTrackingState> preferencesProvider) {  
    return new BackgroundTrackingPush_Factory(trackingTargetProvider, backgroundTrackingAnswersProvider, preferencesProvider);
  }

  /**
   * Direct construction for callers that already hold resolved dependencies rather than providers.
   */
  public static BackgroundTrackingPush newBackgroundTrackingPush(BackgroundTrackingQueue trackingTarget, BackgroundTrackingAnswers backgroundTrackingAnswers, BackgroundTrackingState preferences) {
    return new BackgroundTrackingPush(trackingTarget, backgroundTrackingAnswers, preferences);
  }
}
