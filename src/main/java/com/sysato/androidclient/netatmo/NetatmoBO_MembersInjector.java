/*
 * Assigns NetatmoBO's three @Inject fields from Dagger providers. injectMembers gets a value from
 * each provider at call time and sets favoriteBO, sharedPreferences and netatmoRemote in that
 * order. The NetatmoBO constructor reads sharedPreferences right after its inject call, so that
 * field has to be assigned before the constructor continues. The static inject methods let
 * generated code set a single field without building an injector.
 */
package com.sysato.androidclient.netatmo;

import android.content.SharedPreferences;

import com.sysato.androidclient.favorites.FavoriteBO;
import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NetatmoBO_MembersInjector implements MembersInjector<NetatmoBO> {
  // Providers are kept instead of values, so each injectMembers call fetches whatever the provider
  // supplies at that moment.
  private final Provider<FavoriteBO> favoriteBOProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetatmoRemote> netatmoRemoteProvider;

  public NetatmoBO_MembersInjector(Provider<FavoriteBO> favoriteBOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetatmoRemote> netatmoRemoteProvider) {
    this.favoriteBOProvider = favoriteBOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.netatmoRemoteProvider = netatmoRemoteProvider;
  }

  public static MembersInjector<NetatmoBO> create(Provider<FavoriteBO> favoriteBOProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetatmoRemote> netatmoRemoteProvider) {
    return new NetatmoBO_MembersInjector(favoriteBOProvider, sharedPreferencesProvider, netatmoRemoteProvider);
  }

  @Override
  public void injectMembers(NetatmoBO instance) {
    injectFavoriteBO(instance, favoriteBOProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetatmoRemote(instance, netatmoRemoteProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.sysato.androidclient.netatmo.NetatmoBO.favoriteBO")
  public static void injectFavoriteBO(NetatmoBO instance, FavoriteBO favoriteBO) {
    // Direct assignment works because the target fields are package-visible and this class is in
    // the same package.
    instance.favoriteBO = favoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.netatmo.NetatmoBO.sharedPreferences")
  public static void injectSharedPreferences(NetatmoBO instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.netatmo.NetatmoBO.netatmoRemote")
  public static void injectNetatmoRemote(NetatmoBO instance, NetatmoRemote netatmoRemote) {
    instance.netatmoRemote = netatmoRemote;
  }
}
