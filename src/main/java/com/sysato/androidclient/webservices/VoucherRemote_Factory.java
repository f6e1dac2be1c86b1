/*
 * Creates VoucherRemote instances for Dagger. The factory keeps two providers and, on each get,
 * pulls a WebserviceUtils and an endpoint from them and passes both to the VoucherRemote
 * constructor. get itself does no caching, so any single-instance behavior depends on how the
 * factory is held.
 */
package com.sysato.androidclient.webservices;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherRemote_Factory implements Factory<VoucherRemote> {
  private final Provider<WebserviceUtils> utilsProvider;

  private final Provider<VoucherRemote.VoucherRemoteEndpoint> videoRemoteEndpointProvider;

  public VoucherRemote_Factory(Provider<WebserviceUtils> utilsProvider,
      Provider<VoucherRemote.VoucherRemoteEndpoint> videoRemoteEndpointProvider) {
    this.utilsProvider = utilsProvider;
    this.videoRemoteEndpointProvider = videoRemoteEndpointProvider;
  }

  @Override
  public VoucherRemote get() {
    // Providers are read at call time, so each call can receive different dependency instances.
    return newInstance(utilsProvider.get(), videoRemoteEndpointProvider.get());
  }

  public static VoucherRemote_Factory create(Provider<WebserviceUtils> utilsProvider,
      Provider<VoucherRemote.VoucherRemoteEndpoint> videoRemoteEndpointProvider) {
    return new VoucherRemote_Factory(utilsProvider, videoRemoteEndpointProvider);
  }

  // Static path that builds a VoucherRemote directly from the given dependencies, without going
  // through providers.
  public static VoucherRemote newInstance(WebserviceUtils utils,
      VoucherRemote.VoucherRemoteEndpoint videoRemoteEndpoint) {
    return new VoucherRemote(utils, videoRemoteEndpoint);
  }
}
