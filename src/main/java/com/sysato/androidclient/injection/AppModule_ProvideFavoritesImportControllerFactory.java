/*
 * Dagger factory that assembles a FavoritesImportController from three dependencies: a Context, a
 * FavoritesManager and an EventBus. Each is taken from its own provider and passed to
 * AppModule.provideFavoritesImportController. The static proxy takes the same three objects and
 * the module directly, skipping the providers.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.importer.FavoritesImportController;
import com.sysato.androidclient.favorites.FavoritesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvideFavoritesImportControllerFactory implements Factory<FavoritesImportController> {
  private final AppModule module;

  /**
   * All three providers are held unresolved and read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FavoritesManager> myFavoriteBOProvider;

  private final Provider<EventBus> eventBusProvider;

  public AppModule_ProvideFavoritesImportControllerFactory(AppModule module, Provider<Context> contextProvider, Provider<FavoritesManager> myFavoriteBOProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FavoritesImportController get() {
    // Java evaluates arguments left to right, so on every call the context, the favorites manager
    // and the event bus are fetched in that order. No result is kept, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFavoritesImportController(contextProvider.get(), myFavoriteBOProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFavoritesImportControllerFactory create(AppModule module, Provider<Context> contextProvider, Provider<FavoritesManager> myFavoriteBOProvider, Provider<EventBus> eventBusProvider) {
    return new AppModule_ProvideFavoritesImportControllerFactory(module, contextProvider, myFavoriteBOProvider, eventBusProvider);
  }

  public static FavoritesImportController proxyProvideFavoritesImportController(AppModule instance, Context context, FavoritesManager myFavoriteBO, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideFavoritesImportController(context, myFavoriteBO, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
