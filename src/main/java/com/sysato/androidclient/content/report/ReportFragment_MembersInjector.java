/*
 * Sets the dependency fields of a ReportFragment from six stored providers. The constructor and
 * create only keep the providers, and nothing is resolved until injectMembers runs. That method
 * calls get() once on each provider. It hands the first four values to the static helpers of
 * PageFragment_MembersInjector and writes the last two through this class's own static inject
 * methods. Those static methods can also be called alone to set a single field.
 */
package com.sysato.androidclient.content.report;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<WebInfoController> webInfoControllerProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public ReportFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    // Providers are stored unresolved, so each injectMembers call fetches fresh values at that
    // moment; whether repeated calls get the same object depends on the provider passed in.
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.webInfoControllerProvider = webInfoControllerProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  /**
   * Static shortcut with the same argument order as the constructor; it adds no checks or caching.
   */
  public static MembersInjector<ReportFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new ReportFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, webInfoControllerProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The four shared fields are set first, through PageFragment_MembersInjector, and the
    // report-specific ones after them. If any get() throws, the fields assigned before it stay set
    // and the rest stay unassigned.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    injectWebInfoController(instance, webInfoControllerProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  /**
   * The string names the field this method writes, and it must be kept in step with ReportFragment
   * if that field is renamed.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.report.ReportFragment.webInfoController")
  public static void injectWebInfoController(ReportFragment instance,
      WebInfoController webInfoController) {
    // A direct field write from another class, so ReportFragment.webInfoController cannot be
    // private; there is no null check, so a null argument is stored as given.
    instance.webInfoController = webInfoController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.report.ReportFragment.reportViewModel")
  public static void injectReportViewModel(ReportFragment instance,
      ReportViewModel reportViewModel) {
    // Same direct write as above; calling it again replaces any view model the fragment already
    // holds.
    instance.reportViewModel = reportViewModel;
  }
}
