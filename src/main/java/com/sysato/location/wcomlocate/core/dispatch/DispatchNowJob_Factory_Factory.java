/*
 * Supplies the nested DispatchNowJob.Factory by taking a LocationDispatcher from its provider on
 * each get() and passing it to that nested class's constructor, so each call returns a new Factory
 * object.
 */
package com.sysato.location.wcomlocate.core.dispatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchNowJob_Factory_Factory implements Factory<DispatchNowJob.Factory> {
  private final Provider<LocationDispatcher> locationDispatcherProvider;

  public DispatchNowJob_Factory_Factory(
      Provider<LocationDispatcher> locationDispatcherProvider) {
    this.locationDispatcherProvider = locationDispatcherProvider;
  }

  @Override
  public DispatchNowJob.Factory get() {
    return newInstance(locationDispatcherProvider.get());
  }

  public static DispatchNowJob_Factory_Factory create(
      Provider<LocationDispatcher> locationDispatcherProvider) {
    return new DispatchNowJob_Factory_Factory(locationDispatcherProvider);
  }

  /**
   * Lets callers build a DispatchNowJob.Factory directly from a LocationDispatcher they already
   * hold, without going through the provider.
   */
  public static DispatchNowJob.Factory newInstance(LocationDispatcher locationDispatcher) {
    return new DispatchNowJob.Factory(locationDispatcher);
  }
}
