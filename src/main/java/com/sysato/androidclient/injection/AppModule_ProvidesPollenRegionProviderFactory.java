/*
 * Supplies PollenRegionProvider to Dagger in two steps. get() resolves a Context from its
 * provider, then the static proxy passes it to providesPollenRegionProvider and throws
 * NullPointerException if the result is null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.pollen.PollenRegionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPollenRegionProviderFactory implements Factory<PollenRegionProvider> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	public AppModule_ProvidesPollenRegionProviderFactory(AppModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public PollenRegionProvider get() {
		// No instance is kept here, so every call goes back to the module method with a freshly
		// resolved Context.
		return proxyProvidesPollenRegionProvider(module, contextProvider.get());
	}

	public static AppModule_ProvidesPollenRegionProviderFactory create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvidesPollenRegionProviderFactory(module, contextProvider);
	}

	public static PollenRegionProvider proxyProvidesPollenRegionProvider(AppModule instance, Context context) {
		return Preconditions.checkNotNull(instance.providesPollenRegionProvider(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
