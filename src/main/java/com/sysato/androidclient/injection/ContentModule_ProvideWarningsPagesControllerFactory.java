/*
 * Supplies WarningsPagesController. get() passes the stored ContentModule to the static
 * provideWarningsPagesController, which calls the module method and throws NullPointerException if
 * it returns null. The module method constructs a new controller and carries no scope, so repeated
 * get() calls return separate instances.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.warning.WarningsPagesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideWarningsPagesControllerFactory implements Factory<WarningsPagesController> {
  private final ContentModule module;

  public ContentModule_ProvideWarningsPagesControllerFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public WarningsPagesController get() {
    return provideWarningsPagesController(module);
  }

  public static ContentModule_ProvideWarningsPagesControllerFactory create(ContentModule module) {
    return new ContentModule_ProvideWarningsPagesControllerFactory(module);
  }

  public static WarningsPagesController provideWarningsPagesController(ContentModule instance) {
    return Preconditions.checkNotNull(instance.provideWarningsPagesController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
