/*
 * Dagger members injector for ReportViewModel. It keeps a provider of ReportRemote, and each
 * injectMembers call takes an instance from that provider and writes it into the view model's
 * reportRemote field. The static injectReportRemote sets that field directly from an instance the
 * caller already holds.
 */
package com.sysato.androidclient.content.report;

import com.sysato.androidclient.webservices.ReportRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportViewModel_MembersInjector implements MembersInjector<ReportViewModel> {
  private final Provider<ReportRemote> reportRemoteProvider;

  public ReportViewModel_MembersInjector(Provider<ReportRemote> reportRemoteProvider) {
    this.reportRemoteProvider = reportRemoteProvider;
  }

  public static MembersInjector<ReportViewModel> create(
      Provider<ReportRemote> reportRemoteProvider) {
    return new ReportViewModel_MembersInjector(reportRemoteProvider);
  }

  @Override
  public void injectMembers(ReportViewModel instance) {
    // The provider is asked on every call, so whether view models share one ReportRemote depends
    // on how that binding is scoped.
    injectReportRemote(instance, reportRemoteProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.report.ReportViewModel.reportRemote")
  public static void injectReportRemote(ReportViewModel instance, ReportRemote reportRemote) {
    instance.reportRemote = reportRemote;
  }
}
