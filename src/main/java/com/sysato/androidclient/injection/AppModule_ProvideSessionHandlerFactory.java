/*
 * Gets a Context from its provider on each get() and passes it with the module to a static proxy.
 * The proxy returns the module's SessionHandler and throws if it is null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.SessionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionHandlerFactory implements Factory<SessionHandler> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	public AppModule_ProvideSessionHandlerFactory(AppModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public SessionHandler get() {
		// This class does not decide whether the same SessionHandler comes back each time; the
		// module method and the component do.
		return proxyProvideSessionHandler(module, contextProvider.get());
	}

	public static AppModule_ProvideSessionHandlerFactory create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvideSessionHandlerFactory(module, contextProvider);
	}

	public static SessionHandler proxyProvideSessionHandler(AppModule instance, Context context) {
		return Preconditions.checkNotNull(instance.provideSessionHandler(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
