/*
 * Supplies a PrivacyProtocolEntryBO by passing the Context from its provider to
 * AppModule.providePrivacyProtocolEntryBO. The factory keeps the module and the provider without
 * using them until get(). get() then resolves the Context and delegates to the static helper that
 * holds the null check.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntryBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrivacyProtocolEntryBOFactory
    implements Factory<PrivacyProtocolEntryBO> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrivacyProtocolEntryBOFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyProtocolEntryBO get() {
    return providePrivacyProtocolEntryBO(module, contextProvider.get());
  }

  public static AppModule_ProvidePrivacyProtocolEntryBOFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePrivacyProtocolEntryBOFactory(module, contextProvider);
  }

  public static PrivacyProtocolEntryBO providePrivacyProtocolEntryBO(AppModule instance,
      Context context) {
    // A null from the module method fails fast here as NullPointerException with this message;
    // get() either returns a non-null object or throws.
    return Preconditions.checkNotNull(instance.providePrivacyProtocolEntryBO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
