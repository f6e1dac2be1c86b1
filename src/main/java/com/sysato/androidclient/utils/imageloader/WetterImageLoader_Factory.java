/*
 * Dagger factory that builds a WetterImageLoader from a provided Context. get() asks the provider
 * for a Context on each call and hands it to newInstance, which calls the constructor directly.
 */
package com.sysato.androidclient.utils.imageloader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WetterImageLoader_Factory implements Factory<WetterImageLoader> {
  private final Provider<Context> contextProvider;

  public WetterImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WetterImageLoader get() {
    // No instance is kept here, so each call builds a new loader.
    return newInstance(contextProvider.get());
  }

  public static WetterImageLoader_Factory create(Provider<Context> contextProvider) {
    return new WetterImageLoader_Factory(contextProvider);
  }

  public static WetterImageLoader newInstance(Context context) {
    return new WetterImageLoader(context);
  }
}
