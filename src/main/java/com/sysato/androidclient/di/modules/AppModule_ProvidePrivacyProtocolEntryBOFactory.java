/*
 * Produces PrivacyProtocolEntryBO for the Dagger graph from a PrivacyProtocolEntryDao. get fetches
 * the DAO from its provider, and the static helper passes it to
 * AppModule.providePrivacyProtocolEntryBO and rejects a null result. The module instance is fixed
 * at construction and serves every call.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.database.appdatabase.privacy.PrivacyProtocolEntryBO;
import com.sysato.data.database.appdatabase.privacy.PrivacyProtocolEntryDao;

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
public final class AppModule_ProvidePrivacyProtocolEntryBOFactory implements Factory<PrivacyProtocolEntryBO> {
  private final AppModule module;

  // Kept as a provider so the DAO is looked up only when get runs, not when the factory is
  // created.
  private final Provider<PrivacyProtocolEntryDao> privacyProtocolEntryDaoProvider;

  public AppModule_ProvidePrivacyProtocolEntryBOFactory(AppModule module,
      Provider<PrivacyProtocolEntryDao> privacyProtocolEntryDaoProvider) {
    this.module = module;
    this.privacyProtocolEntryDaoProvider = privacyProtocolEntryDaoProvider;
  }

  @Override
  public PrivacyProtocolEntryBO get() {
    return providePrivacyProtocolEntryBO(module, privacyProtocolEntryDaoProvider.get());
  }

  public static AppModule_ProvidePrivacyProtocolEntryBOFactory create(AppModule module,
      Provider<PrivacyProtocolEntryDao> privacyProtocolEntryDaoProvider) {
    return new AppModule_ProvidePrivacyProtocolEntryBOFactory(module, privacyProtocolEntryDaoProvider);
  }

  // This can also be called directly with a DAO already in hand. It throws NullPointerException if
  // the module method returns null, so null never enters the graph.
  public static PrivacyProtocolEntryBO providePrivacyProtocolEntryBO(AppModule instance,
      PrivacyProtocolEntryDao privacyProtocolEntryDao) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolEntryBO(privacyProtocolEntryDao));
  }
}
