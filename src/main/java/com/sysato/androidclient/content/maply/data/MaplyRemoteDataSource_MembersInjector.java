/*
 * Dagger-generated injector for MaplyRemoteDataSource. create wraps a Provider of MapsRemote.
 * injectMembers obtains one MapsRemote per call and writes it into the instance through
 * injectMapsRemote. The target field is package-private, so this class has to stay in the same
 * package to assign it.
 */
package com.sysato.androidclient.content.maply.data;

import com.sysato.androidclient.content.maply.rwds.MapsRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MaplyRemoteDataSource_MembersInjector implements MembersInjector<MaplyRemoteDataSource> {
  private final Provider<MapsRemote> mapsRemoteProvider;

  public MaplyRemoteDataSource_MembersInjector(Provider<MapsRemote> mapsRemoteProvider) {
    this.mapsRemoteProvider = mapsRemoteProvider;
  }

  public static MembersInjector<MaplyRemoteDataSource> create(
      Provider<MapsRemote> mapsRemoteProvider) {
    return new MaplyRemoteDataSource_MembersInjector(mapsRemoteProvider);
  }

  @Override
  public void injectMembers(MaplyRemoteDataSource instance) {
    // Provider.get() runs once per injected instance; whether that yields a shared or a new
    // MapsRemote depends on the binding behind the provider.
    injectMapsRemote(instance, mapsRemoteProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply.data.MaplyRemoteDataSource.mapsRemote")
  public static void injectMapsRemote(MaplyRemoteDataSource instance, MapsRemote mapsRemote) {
    instance.mapsRemote = mapsRemote;
  }
}
