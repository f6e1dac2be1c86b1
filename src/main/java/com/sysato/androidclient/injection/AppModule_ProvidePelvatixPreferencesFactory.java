/*
 * Builds PelvatixPreferences for Dagger by sending get() through a static proxy. The proxy takes
 * the module and inputs that are already resolved, so the same call can also be made without
 * providers. It fails right away on a null result instead of passing null on to dependents.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.privacy.PrivacyPreferences;
import com.sysato.androidclient.geo.pelvatix.PelvatixPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PelvatixPreferences built from a Context and PrivacyPreferences. Both providers are
 * queried on each get(), so any reuse depends on the providers or the module.
 */
public final class AppModule_ProvidePelvatixPreferencesFactory implements Factory<PelvatixPreferences> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	private final Provider<PrivacyPreferences> privacyPreferencesProvider;

	public AppModule_ProvidePelvatixPreferencesFactory(AppModule module, Provider<Context> contextProvider, Provider<PrivacyPreferences> privacyPreferencesProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.privacyPreferencesProvider = privacyPreferencesProvider;
	}

	@Override
	public PelvatixPreferences get() {
		// The Context is resolved before the PrivacyPreferences, because Java evaluates arguments
		// left to right.
		return proxyProvidePelvatixPreferences(module, contextProvider.get(), privacyPreferencesProvider.get());
	}

	public static AppModule_ProvidePelvatixPreferencesFactory create(AppModule module, Provider<Context> contextProvider, Provider<PrivacyPreferences> privacyPreferencesProvider) {
		return new AppModule_ProvidePelvatixPreferencesFactory(module, contextProvider, privacyPreferencesProvider);
	}

	public static PelvatixPreferences proxyProvidePelvatixPreferences(AppModule instance, Context context, PrivacyPreferences privacyPreferences) {
		// Preconditions.checkNotNull throws NullPointerException with this message when the module
		// method returns null.
		return Preconditions.checkNotNull(instance.providePelvatixPreferences(context, privacyPreferences), "Cannot return null from a non-@Nullable @Provides method");
	}
}
