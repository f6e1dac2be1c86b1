/*
 * Supplies GoogleFusedLocationService.ClientProvider objects from a single Context provider: get()
 * asks that provider each time and hands the Context to newInstance(), which calls the nested
 * class's constructor.
 */
package com.sysato.location.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleFusedLocationService_ClientProvider_Factory implements Factory<GoogleFusedLocationService.ClientProvider> {
  private final Provider<Context> contextProvider;

  public GoogleFusedLocationService_ClientProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFusedLocationService.ClientProvider get() {
    // No instance is kept here, so each call builds a new ClientProvider, even if the Context
    // provider returns the same Context.
    return newInstance(contextProvider.get());
  }

  public static GoogleFusedLocationService_ClientProvider_Factory create(
      Provider<Context> contextProvider) {
    return new GoogleFusedLocationService_ClientProvider_Factory(contextProvider);
  }

  public static GoogleFusedLocationService.ClientProvider newInstance(Context context) {
    return new GoogleFusedLocationService.ClientProvider(context);
  }
}
