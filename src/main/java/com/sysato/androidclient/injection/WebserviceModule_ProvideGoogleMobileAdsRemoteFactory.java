/*
 * Supplies WebserviceApi.GoogleMobileAdsRemote: get() resolves an Android Context from its
 * provider and passes it with the stored WebserviceModule to provideGoogleMobileAdsRemote through
 * the static proxy, which refuses a null result.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.webservices.WebserviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebserviceModule_ProvideGoogleMobileAdsRemoteFactory implements Factory<WebserviceApi.GoogleMobileAdsRemote> {
    /**
     * The dependency here is a Context rather than a DaoSession; which Context instance arrives is
     * decided by whoever supplies this provider.
     */
    private final Provider<Context> contextProvider;
    private final WebserviceModule module;

    public WebserviceModule_ProvideGoogleMobileAdsRemoteFactory(WebserviceModule webserviceModule, Provider<Context> provider) {
        this.module = webserviceModule;
        this.contextProvider = provider;
    }

    /**
     * Each call fetches the Context and calls the module again; nothing is cached in this factory.
     */
    @Override // javax.inject.Provider
    public WebserviceApi.GoogleMobileAdsRemote get() {
        return proxyProvideGoogleMobileAdsRemote(this.module, this.contextProvider.get());
    }

    public static WebserviceModule_ProvideGoogleMobileAdsRemoteFactory create(WebserviceModule webserviceModule, Provider<Context> provider) {
        return new WebserviceModule_ProvideGoogleMobileAdsRemoteFactory(webserviceModule, provider);
    }

    /**
     * A null remote from the module triggers a NullPointerException with the message below.
     */
    public static WebserviceApi.GoogleMobileAdsRemote proxyProvideGoogleMobileAdsRemote(WebserviceModule webserviceModule, Context context) {
        return Preconditions.checkNotNull(webserviceModule.provideGoogleMobileAdsRemote(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
