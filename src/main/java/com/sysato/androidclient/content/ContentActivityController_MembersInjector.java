/*
 * Sets the appConfigController and talsanoCore fields on a ContentActivityController that already
 * exists, using two Providers. injectMembers fetches one value per provider and assigns each
 * through a static inject method. Callers can also use those methods alone to set a single field
 * with a value they already have.
 */
package com.sysato.androidclient.content;

import com.sysato.androidclient.config.AppConfigController;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ContentActivityController_MembersInjector implements MembersInjector<ContentActivityController> {
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  public ContentActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  public static MembersInjector<ContentActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    // Only wraps the providers. Nothing is fetched until injectMembers runs, so providers may be
    // handed over before their values can be built.
    return new ContentActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider);
  }

  @Override
  public void injectMembers(ContentActivityController instance) {
    // The config controller is fetched and assigned before the tracking core. Each call fetches
    // again and overwrites whatever the fields held, and a throwing provider leaves the later
    // field unchanged.
    injectAppConfigController(instance, appConfigControllerProvider.get());
    injectTalsanoCore(instance, talsanoCoreProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ContentActivityController.appConfigController")
  public static void injectAppConfigController(ContentActivityController instance,
      AppConfigController appConfigController) {
    // Writes the field directly with no null check, so the field must stay accessible from this
    // package.
    instance.appConfigController = appConfigController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ContentActivityController.talsanoCore")
  public static void injectTalsanoCore(ContentActivityController instance,
      TalsanoCore talsanoCore) {
    instance.talsanoCore = talsanoCore;
  }
}
