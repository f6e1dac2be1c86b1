/*
 * Produces PelvatixWrapper for Dagger. It passes the module, a Context, PelvatixPreferences and an
 * i instance to a static proxy, which forwards them to the module's provider method. The proxy
 * rejects a null result with NullPointerException, so dependents never get null from it. get()
 * resolves the three providers in argument order, from left to right.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.ixtaza.android.core.i;
import com.sysato.androidclient.geo.pelvatix.PelvatixPreferences;
import com.sysato.androidclient.geo.pelvatix.PelvatixWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PelvatixWrapper from a Context, the Pelvatix preferences and an i instance. All three
 * providers are resolved on each get().
 */
public final class AppModule_ProvidePelvatixWrapperFactory implements Factory<PelvatixWrapper> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	private final Provider<PelvatixPreferences> preferencesProvider;

	/**
	 * Supplies the i instance that is passed as the third argument to providePelvatixWrapper.
	 */
	private final Provider<i> locationSinkProvider;

	public AppModule_ProvidePelvatixWrapperFactory(AppModule module, Provider<Context> contextProvider, Provider<PelvatixPreferences> preferencesProvider, Provider<i> locationSinkProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.preferencesProvider = preferencesProvider;
		this.locationSinkProvider = locationSinkProvider;
	}

	@Override
	public PelvatixWrapper get() {
		return proxyProvidePelvatixWrapper(module, contextProvider.get(), preferencesProvider.get(), locationSinkProvider.get());
	}

	public static AppModule_ProvidePelvatixWrapperFactory create(AppModule module, Provider<Context> contextProvider, Provider<PelvatixPreferences> preferencesProvider, Provider<i> locationSinkProvider) {
		// Does the same as calling the constructor; it stands as a static entry point alongside
		// the proxy.
		return new AppModule_ProvidePelvatixWrapperFactory(module, contextProvider, preferencesProvider, locationSinkProvider);
	}

	public static PelvatixWrapper proxyProvidePelvatixWrapper(AppModule instance, Context context, PelvatixPreferences preferences, i locationSink) {
		return Preconditions.checkNotNull(instance.providePelvatixWrapper(context, preferences, locationSink), "Cannot return null from a non-@Nullable @Provides method");
	}
}
