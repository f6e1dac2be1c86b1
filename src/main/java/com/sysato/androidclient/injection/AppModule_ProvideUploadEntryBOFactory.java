/*
 * Supplies UploadEntryBO to the injection graph. get() pulls a Context from contextProvider and
 * passes it, with the stored AppModule, to the static provideUploadEntryBO, which calls the module
 * method. Nothing is cached here, so each get() asks the module again.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.privacy.protocol.UploadEntryBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUploadEntryBOFactory implements Factory<UploadEntryBO> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUploadEntryBOFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadEntryBO get() {
    // The Context is looked up on every call rather than captured when the factory is built.
    return provideUploadEntryBO(module, contextProvider.get());
  }

  public static AppModule_ProvideUploadEntryBOFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUploadEntryBOFactory(module, contextProvider);
  }

  public static UploadEntryBO provideUploadEntryBO(AppModule instance, Context context) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideUploadEntryBO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
