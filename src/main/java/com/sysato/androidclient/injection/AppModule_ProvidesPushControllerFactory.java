/*
 * Builds PushController for Dagger. get() resolves five providers: the Context, push preferences,
 * favorite repository, ad-free controller and background tracking push. It passes their values
 * with the module to a static proxy, which calls providesPushController in the same argument
 * order. The proxy throws NullPointerException if that returns null. Nothing is cached, so each
 * get() queries all five providers and makes one module call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.favorites.FavoriteRepository;
import com.sysato.androidclient.push.BackgroundTrackingPush;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushControllerFactory implements Factory<PushController> {
	private final AppModule module;

	private final Provider<Context> contextProvider;

	private final Provider<PushPreferences> pushPreferencesProvider;

	private final Provider<FavoriteRepository> myFavoriteBOProvider;

	private final Provider<AdFreeController> adFreeControllerProvider;

	private final Provider<BackgroundTrackingPush> backgroundTrackingPushProvider;

	/**
	 * Only stores the providers; none of them is queried until get().
	 */
	public AppModule_ProvidesPushControllerFactory(AppModule module, Provider<Context> contextProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<FavoriteRepository> myFavoriteBOProvider, Provider<AdFreeController> adFreeControllerProvider, Provider<BackgroundTrackingPush> backgroundTrackingPushProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.pushPreferencesProvider = pushPreferencesProvider;
		this.myFavoriteBOProvider = myFavoriteBOProvider;
		this.adFreeControllerProvider = adFreeControllerProvider;
		this.backgroundTrackingPushProvider = backgroundTrackingPushProvider;
	}

	@Override
	public PushController get() {
		// Arguments are evaluated left to right, so the providers are queried in field order. If
		// an earlier provider throws, the later ones are never queried.
		return proxyProvidesPushController(module, contextProvider.get(), pushPreferencesProvider.get(), myFavoriteBOProvider.get(), adFreeControllerProvider.get(), backgroundTrackingPushProvider.get());
	}

	public static AppModule_ProvidesPushControllerFactory create(AppModule module, Provider<Context> contextProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<FavoriteRepository> myFavoriteBOProvider, Provider<AdFreeController> adFreeControllerProvider, Provider<BackgroundTrackingPush> backgroundTrackingPushProvider) {
		return new AppModule_ProvidesPushControllerFactory(module, contextProvider, pushPreferencesProvider, myFavoriteBOProvider, adFreeControllerProvider, backgroundTrackingPushProvider);
	}

	public static PushController proxyProvidesPushController(AppModule instance, Context context, PushPreferences pushPreferences, FavoriteRepository myFavoriteBO, AdFreeController adFreeController, BackgroundTrackingPush backgroundTrackingPush) {
		// This is the message the NullPointerException carries if providesPushController returns
		// null.
		return Preconditions.checkNotNull(instance.providesPushController(context, pushPreferences, myFavoriteBO, adFreeController, backgroundTrackingPush), "Cannot return null from a non-@Nullable @Provides method");
	}
}
