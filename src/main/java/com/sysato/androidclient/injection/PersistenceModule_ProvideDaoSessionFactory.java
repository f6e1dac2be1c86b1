/*
 * Produces the DaoSession by passing a Context and a BackgroundTrackingQueue from their providers
 * to the persistence module's provideDaoSession, which opens the writable database and builds a
 * session over it. create wires in the module and both providers; get resolves them and calls the
 * static proxy, which checks that the result is non-null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final PersistenceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BackgroundTrackingQueue> trackingQueueProvider;

  public PersistenceModule_ProvideDaoSessionFactory(
      PersistenceModule module,
      Provider<Context> contextProvider,
      Provider<BackgroundTrackingQueue> trackingQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingQueueProvider = trackingQueueProvider;
  }

  @Override
  public DaoSession get() {
    // Calling this opens the database and builds a new session every time, because the module
    // method creates both on each invocation; Context is resolved before the tracking queue.
    return proxyProvideDaoSession(module, contextProvider.get(), trackingQueueProvider.get());
  }

  public static PersistenceModule_ProvideDaoSessionFactory create(PersistenceModule module, Provider<Context> contextProvider, Provider<BackgroundTrackingQueue> trackingQueueProvider) {
    return new PersistenceModule_ProvideDaoSessionFactory(module, contextProvider, trackingQueueProvider);
  }

  public static DaoSession proxyProvideDaoSession(PersistenceModule instance, Context context, BackgroundTrackingQueue trackingQueue) {
    return Preconditions.checkNotNull(instance.provideDaoSession(context, trackingQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
