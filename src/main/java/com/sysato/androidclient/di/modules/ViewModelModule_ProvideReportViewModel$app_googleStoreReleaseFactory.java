/*
 * Supplies ReportViewModel instances by fetching a ReportRemote from its provider and passing it
 * to the module's provide method on every get() call. Nothing is cached here, so each get()
 * returns whatever the module method produces for a freshly obtained ReportRemote.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.report.ReportViewModel;
import com.sysato.androidclient.webservices.ReportRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideReportViewModel$app_googleStoreReleaseFactory implements Factory<ReportViewModel> {
  private final ViewModelModule module;

  private final Provider<ReportRemote> reportRemoteProvider;

  public ViewModelModule_ProvideReportViewModel$app_googleStoreReleaseFactory(ViewModelModule module,
      Provider<ReportRemote> reportRemoteProvider) {
    this.module = module;
    this.reportRemoteProvider = reportRemoteProvider;
  }

  @Override
  public ReportViewModel get() {
    // The remote is fetched inside get(), not at construction, so the provider is only consulted
    // when a view model is requested.
    return provideReportViewModel$app_googleStoreRelease(module, reportRemoteProvider.get());
  }

  public static ViewModelModule_ProvideReportViewModel$app_googleStoreReleaseFactory create(
      ViewModelModule module, Provider<ReportRemote> reportRemoteProvider) {
    return new ViewModelModule_ProvideReportViewModel$app_googleStoreReleaseFactory(module, reportRemoteProvider);
  }

  public static ReportViewModel provideReportViewModel$app_googleStoreRelease(
      ViewModelModule instance, ReportRemote reportRemote) {
    // Fails with a NullPointerException if the module method returns null, so callers never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideReportViewModel$app_googleStoreRelease(reportRemote));
  }
}
