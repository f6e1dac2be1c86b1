/*
 * Supplies the VoucherRemoteEndpoint type nested in VoucherRemote, built by
 * WebserviceModule.provideVoucherRemote from a Retrofit taken from retrofitProvider. The binding
 * is for the endpoint type, so code that injects VoucherRemote itself is not served by this
 * factory.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.VoucherRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebserviceModule_ProvideVoucherRemoteFactory implements Factory<VoucherRemote.VoucherRemoteEndpoint> {
  private final WebserviceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebserviceModule_ProvideVoucherRemoteFactory(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherRemote.VoucherRemoteEndpoint get() {
    return provideVoucherRemote(module, retrofitProvider.get());
  }

  public static WebserviceModule_ProvideVoucherRemoteFactory create(WebserviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WebserviceModule_ProvideVoucherRemoteFactory(module, retrofitProvider);
  }

  /**
   * Called by get() on every request, with a fresh lookup from retrofitProvider. A null endpoint
   * is rejected with NullPointerException.
   */
  public static VoucherRemote.VoucherRemoteEndpoint provideVoucherRemote(WebserviceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVoucherRemote(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
