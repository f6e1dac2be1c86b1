/*
 * Supplies a MultiPageContentController by calling ContentModule's argument-free
 * provideMultiPageContentController and throwing a NullPointerException if it returns null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.MultiPageContentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideMultiPageContentControllerFactory implements Factory<MultiPageContentController> {
    private final ContentModule module;

    public ContentModule_ProvideMultiPageContentControllerFactory(ContentModule module) {
        this.module = module;
    }

    @Override
    public MultiPageContentController get() {
        // Each get is a separate module call; whether callers share one controller is decided by
        // the module alone.
        return Preconditions.checkNotNull(module.provideMultiPageContentController(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContentModule_ProvideMultiPageContentControllerFactory create(ContentModule module) {
        return new ContentModule_ProvideMultiPageContentControllerFactory(module);
    }

    /**
     * Direct call on a given module instance.
     */
    public static MultiPageContentController proxyProvideMultiPageContentController(ContentModule instance) {
        return Preconditions.checkNotNull(instance.provideMultiPageContentController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
