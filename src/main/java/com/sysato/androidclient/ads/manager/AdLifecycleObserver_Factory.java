/*
 * Supplies AdLifecycleObserver instances to Dagger from two providers, one for the AdManager and
 * one for the DisplayAdManager. get resolves both providers on each call and passes them to
 * newInstance, which calls the constructor. The scope metadata is empty and no instance is kept,
 * so every call yields a new observer.
 */
package com.sysato.androidclient.ads.manager;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.ads.display.DisplayAdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdLifecycleObserver_Factory implements Factory<AdLifecycleObserver> {
  private final Provider<AdManager> adManagerProvider;

  private final Provider<DisplayAdManager> displayAdManagerProvider;

  public AdLifecycleObserver_Factory(Provider<AdManager> adManagerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.displayAdManagerProvider = displayAdManagerProvider;
  }

  @Override
  public AdLifecycleObserver get() {
    // The AdManager provider is resolved before the DisplayAdManager provider, in the order the
    // constructor takes them.
    return newInstance(adManagerProvider.get(), displayAdManagerProvider.get());
  }

  public static AdLifecycleObserver_Factory create(Provider<AdManager> adManagerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider) {
    return new AdLifecycleObserver_Factory(adManagerProvider, displayAdManagerProvider);
  }

  public static AdLifecycleObserver newInstance(AdManager adManager,
      DisplayAdManager displayAdManager) {
    return new AdLifecycleObserver(adManager, displayAdManager);
  }
}
