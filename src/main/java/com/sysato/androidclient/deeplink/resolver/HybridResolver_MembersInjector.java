/*
 * Sets the rwdsMenuPersistenceHelper field of a HybridResolver that already exists, using a value
 * pulled from a Provider. This lets an object built outside the injector have the field filled in
 * afterwards.
 */
package com.sysato.androidclient.deeplink.resolver;

import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HybridResolver_MembersInjector implements MembersInjector<HybridResolver> {
  // Read once per injectMembers call. The provider decides whether each call gets a new helper or
  // a shared one.
  private final Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider;

  public HybridResolver_MembersInjector(
      Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider) {
    this.rwdsMenuPersistenceHelperProvider = rwdsMenuPersistenceHelperProvider;
  }

  public static MembersInjector<HybridResolver> create(
      Provider<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelperProvider) {
    return new HybridResolver_MembersInjector(rwdsMenuPersistenceHelperProvider);
  }

  @Override
  public void injectMembers(HybridResolver instance) {
    // The helper is fetched before the field is written. If the provider throws, the instance is
    // left untouched.
    injectRwdsMenuPersistenceHelper(instance, rwdsMenuPersistenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.deeplink.resolver.HybridResolver.rwdsMenuPersistenceHelper")
  public static void injectRwdsMenuPersistenceHelper(HybridResolver instance,
      RwdsMenuPersistenceHelper rwdsMenuPersistenceHelper) {
    // This is a plain field assignment, so the field must stay visible to this package and must
    // not be private or final.
    instance.rwdsMenuPersistenceHelper = rwdsMenuPersistenceHelper;
  }
}
