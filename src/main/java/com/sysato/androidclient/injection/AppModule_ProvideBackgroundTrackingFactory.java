/*
 * Supplies BackgroundTracking to Dagger. get() takes a Context and the tracking dimensions from
 * their providers, then passes them with the module to the static proxy. The proxy calls the
 * module's provider method and rejects null. create() does the same as the constructor, and code
 * that already holds the inputs can call the proxy directly.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.tracking.background.BackgroundTracking;
import com.sysato.androidclient.tracking.background.BackgroundTrackingDimensions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundTrackingFactory implements Factory<BackgroundTracking> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	private final Provider<BackgroundTrackingDimensions> dimensionsProvider;

	public AppModule_ProvideBackgroundTrackingFactory(AppModule module, Provider<Context> contextProvider, Provider<BackgroundTrackingDimensions> dimensionsProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.dimensionsProvider = dimensionsProvider;
	}

	@Override
	public BackgroundTracking get() {
		// Both providers are queried on every call, so whether the same instance comes back
		// depends on those providers, not on this class.
		return proxyProvideBackgroundTracking(module, contextProvider.get(), dimensionsProvider.get());
	}

	public static AppModule_ProvideBackgroundTrackingFactory create(AppModule module, Provider<Context> contextProvider, Provider<BackgroundTrackingDimensions> dimensionsProvider) {
		return new AppModule_ProvideBackgroundTrackingFactory(module, contextProvider, dimensionsProvider);
	}

	public static BackgroundTracking proxyProvideBackgroundTracking(AppModule instance, Context context, BackgroundTrackingDimensions dimensions) {
		return Preconditions.checkNotNull(instance.provideBackgroundTracking(context, dimensions), "Cannot return null from a non-@Nullable @Provides method");
	}
}
