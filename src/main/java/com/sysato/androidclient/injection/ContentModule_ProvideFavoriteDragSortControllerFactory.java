/*
 * Supplies a FavoriteDragSortController by calling ContentModule's
 * provideFavoriteDragSortController, which takes no arguments, and rejecting a null result with a
 * NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.favorites.FavoriteDragSortController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideFavoriteDragSortControllerFactory implements Factory<FavoriteDragSortController> {
    private final ContentModule module;

    public ContentModule_ProvideFavoriteDragSortControllerFactory(ContentModule module) {
        this.module = module;
    }

    @Override
    public FavoriteDragSortController get() {
        // Calls the module again on every get; any reuse of one controller would have to come from
        // the module, not from this class.
        return Preconditions.checkNotNull(module.provideFavoriteDragSortController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContentModule_ProvideFavoriteDragSortControllerFactory create(ContentModule module) {
        return new ContentModule_ProvideFavoriteDragSortControllerFactory(module);
    }

    /**
     * Direct call on a given module instance.
     */
    public static FavoriteDragSortController proxyProvideFavoriteDragSortController(ContentModule instance) {
        return Preconditions.checkNotNull(instance.provideFavoriteDragSortController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
