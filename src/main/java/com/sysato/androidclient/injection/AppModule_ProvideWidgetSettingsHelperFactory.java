/*
 * Supplies a WidgetSettingsHelper to Dagger. get() resolves a Context, then the static proxy calls
 * the module's provider method with it and rejects a null result with NullPointerException.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetSettingsHelperFactory implements Factory<WidgetSettingsHelper> {
	private final AppModule module;

	/**
	 * Queried once per get(); the result is never stored in this class.
	 */
	private final Provider<Context> contextProvider;

	public AppModule_ProvideWidgetSettingsHelperFactory(AppModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public WidgetSettingsHelper get() {
		return proxyProvideWidgetSettingsHelper(module, contextProvider.get());
	}

	public static AppModule_ProvideWidgetSettingsHelperFactory create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvideWidgetSettingsHelperFactory(module, contextProvider);
	}

	public static WidgetSettingsHelper proxyProvideWidgetSettingsHelper(AppModule instance, Context context) {
		// Can be called directly with a Context that is already resolved, which skips the
		// provider.
		return Preconditions.checkNotNull(instance.provideWidgetSettingsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
