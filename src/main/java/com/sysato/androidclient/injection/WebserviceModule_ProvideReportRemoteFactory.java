/*
 * Supplies ReportRemote objects to Dagger by handing the RestAdapter from
 * webserviceFactoryProvider to WebserviceModule.provideReportRemote. get() is the graph's entry
 * point. The static proxy lets a caller with the module and adapter in hand skip the provider.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.ReportRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideReportRemoteFactory implements Factory<ReportRemote> {
  private final WebserviceModule module;
  private final Provider<RestAdapter> webserviceFactoryProvider;
  
  public WebserviceModule_ProvideReportRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
    this.module = module;
    this.webserviceFactoryProvider = webserviceFactoryProvider;
  }
  
  @Override
  public ReportRemote get() {    
    // Each call rebuilds through the module instead of reusing a stored instance. A null from the
    // module throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideReportRemote(webserviceFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebserviceModule_ProvideReportRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {    
    return new WebserviceModule_ProvideReportRemoteFactory(module, webserviceFactoryProvider);
  }

  /**
   * Applies the same null check as get(), on an adapter the caller supplies.
   */
  public static ReportRemote proxyProvideReportRemote(WebserviceModule instance, RestAdapter webserviceFactory) {
    return Preconditions.checkNotNull(
        instance.provideReportRemote(webserviceFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
