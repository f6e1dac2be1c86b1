/*
 * Supplies the ConsentManager interface from a concrete manager. get() resolves the
 * currentCmpWrapper provider and passes the instance to AppModule.provideCompliantConsentManager,
 * rejecting a null return.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.privacy.consentmanager.ConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCompliantConsentManagerFactory implements Factory<ConsentManager> {
  private final AppModule module;

  // Typed as a concrete manager class while the binding is ConsentManager. The consent
  // implementation is therefore fixed by this provider's type and the module method, not by
  // callers.
  private final Provider<UsercentricsManager> currentCmpWrapperProvider;

  public AppModule_ProvideCompliantConsentManagerFactory(AppModule module,
      Provider<UsercentricsManager> currentCmpWrapperProvider) {
    this.module = module;
    this.currentCmpWrapperProvider = currentCmpWrapperProvider;
  }

  @Override
  public ConsentManager get() {
    return provideCompliantConsentManager(module, currentCmpWrapperProvider.get());
  }

  public static AppModule_ProvideCompliantConsentManagerFactory create(AppModule module,
      Provider<UsercentricsManager> currentCmpWrapperProvider) {
    return new AppModule_ProvideCompliantConsentManagerFactory(module, currentCmpWrapperProvider);
  }

  // Lets a caller that already holds the manager obtain the ConsentManager without going through a
  // provider.
  public static ConsentManager provideCompliantConsentManager(AppModule instance,
      UsercentricsManager currentCmpWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompliantConsentManager(currentCmpWrapper));
  }
}
