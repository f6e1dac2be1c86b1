/*
 * Gives Dagger the module's ActivityVisibilityController on each get(). It does this through a
 * static proxy that needs no other inputs and rejects a null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.ActivityVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityVisibilityControllerFactory implements Factory<ActivityVisibilityController> {
	private final AppModule module;

	public AppModule_ProvideActivityVisibilityControllerFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public ActivityVisibilityController get() {
		return proxyProvideActivityVisibilityController(module);
	}

	public static AppModule_ProvideActivityVisibilityControllerFactory create(AppModule module) {
		return new AppModule_ProvideActivityVisibilityControllerFactory(module);
	}

	public static ActivityVisibilityController proxyProvideActivityVisibilityController(AppModule instance) {
		// Throws NullPointerException with this message if the module returns null, because the
		// provider method is not marked @Nullable.
		return Preconditions.checkNotNull(instance.provideActivityVisibilityController(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
