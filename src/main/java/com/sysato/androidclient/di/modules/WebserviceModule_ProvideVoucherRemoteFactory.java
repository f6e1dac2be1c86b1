/*
 * Dagger factory for the voucher endpoint: get() takes a Retrofit instance from its provider and
 * hands it to the module's provideVoucherRemote. The singleton scope appears only as metadata, and
 * this class keeps no instance, so each get() call builds a new endpoint.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.webservices.VoucherRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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

  public static VoucherRemote.VoucherRemoteEndpoint provideVoucherRemote(WebserviceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null endpoint never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherRemote(retrofit));
  }
}
