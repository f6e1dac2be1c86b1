/*
 * Creates PrivacyProtocolHandler for Dagger from an upload entry data source and a privacy
 * protocol entry data source. Each source is pulled from its provider when get is called and
 * passed to newInstance. The factory is marked with Singleton scope but keeps no instance itself,
 * so one shared handler depends on the caller holding the result.
 */
package com.sysato.androidclient.content.privacy.protocol;

import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource;
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PrivacyProtocolHandler_Factory implements Factory<PrivacyProtocolHandler> {
  private final Provider<UploadEntryDataSource> uploadEntryDataSourceProvider;

  private final Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider;

  public PrivacyProtocolHandler_Factory(
      Provider<UploadEntryDataSource> uploadEntryDataSourceProvider,
      Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider) {
    this.uploadEntryDataSourceProvider = uploadEntryDataSourceProvider;
    this.privacyProtocolEntryDataSourceProvider = privacyProtocolEntryDataSourceProvider;
  }

  @Override
  public PrivacyProtocolHandler get() {
    // Both data sources are resolved fresh from their providers on every call, upload source
    // first; any provider failure propagates and no handler is built.
    return newInstance(uploadEntryDataSourceProvider.get(), privacyProtocolEntryDataSourceProvider.get());
  }

  public static PrivacyProtocolHandler_Factory create(
      Provider<UploadEntryDataSource> uploadEntryDataSourceProvider,
      Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider) {
    return new PrivacyProtocolHandler_Factory(uploadEntryDataSourceProvider, privacyProtocolEntryDataSourceProvider);
  }

  // Argument order must follow the handler's constructor: upload entry source first, then privacy
  // protocol entry source.
  public static PrivacyProtocolHandler newInstance(UploadEntryDataSource uploadEntryDataSource,
      PrivacyProtocolEntryDataSource privacyProtocolEntryDataSource) {
    return new PrivacyProtocolHandler(uploadEntryDataSource, privacyProtocolEntryDataSource);
  }
}
