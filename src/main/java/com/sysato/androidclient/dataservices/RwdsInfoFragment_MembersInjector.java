/*
 * Fills the dependency fields of an RwdsInfoFragment from twelve providers. The constructor or the
 * static create method stores the providers; injectMembers then asks each provider for one value
 * and hands it to a setter that assigns one field. The ad controller and location cache go through
 * PageFragment_MembersInjector's setters. The other ten values go through the static inject
 * methods declared here, each of which writes the field named in its InjectedFieldSignature.
 */
package com.sysato.androidclient.dataservices;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The only state is the final provider fields, so one injector can fill any number of fragments,
 * with each injectMembers call pulling new values from the providers.
 */
@DaggerGenerated
public final class RwdsInfoFragment_MembersInjector implements MembersInjector<RwdsInfoFragment> {
  /**
   * Read only in injectMembers and passed on to PageFragment_MembersInjector rather than assigned
   * by a setter of this class.
   */
  private final Provider<AdController> adControllerProvider;

  /**
   * Like the ad controller provider, its value is handed to PageFragment_MembersInjector's setter.
   */
  private final Provider<LocationCache> locationCacheProvider;

  /**
   * Feeds injectContext, the first of the setters declared in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StatusRemote> statusRemoteProvider;

  private final Provider<VideoRemote> videoRemoteProvider;

  private final Provider<MenuRemote> menuRemoteProvider;

  private final Provider<WeatherRemote> weatherRemoteProvider;

  private final Provider<WarningsRemote> warningsRemoteProvider;

  private final Provider<ReportRemote> reportRemoteProvider;

  private final Provider<InfoItemsRemote> infoItemsRemoteProvider;

  private final Provider<VoucherRemote> voucherRemoteProvider;

  private final Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is built until
   * injectMembers runs. The twelve parameter types all differ, so passing arguments in the wrong
   * order fails to compile.
   */
  public RwdsInfoFragment_MembersInjector(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<Context> contextProvider,
      Provider<StatusRemote> statusRemoteProvider,
      Provider<VideoRemote> videoRemoteProvider,
      Provider<MenuRemote> menuRemoteProvider,
      Provider<WeatherRemote> weatherRemoteProvider,
      Provider<WarningsRemote> warningsRemoteProvider,
      Provider<ReportRemote> reportRemoteProvider,
      Provider<InfoItemsRemote> infoItemsRemoteProvider,
      Provider<VoucherRemote> voucherRemoteProvider,
      Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.contextProvider = contextProvider;
    this.statusRemoteProvider = statusRemoteProvider;
    this.videoRemoteProvider = videoRemoteProvider;
    this.menuRemoteProvider = menuRemoteProvider;
    this.weatherRemoteProvider = weatherRemoteProvider;
    this.warningsRemoteProvider = warningsRemoteProvider;
    this.reportRemoteProvider = reportRemoteProvider;
    this.infoItemsRemoteProvider = infoItemsRemoteProvider;
    this.voucherRemoteProvider = voucherRemoteProvider;
    this.weatherWidgetRemoteProvider = weatherWidgetRemoteProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<RwdsInfoFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<Context> contextProvider,
      Provider<StatusRemote> statusRemoteProvider,
      Provider<VideoRemote> videoRemoteProvider,
      Provider<MenuRemote> menuRemoteProvider,
      Provider<WeatherRemote> weatherRemoteProvider,
      Provider<WarningsRemote> warningsRemoteProvider,
      Provider<ReportRemote> reportRemoteProvider,
      Provider<InfoItemsRemote> infoItemsRemoteProvider,
      Provider<VoucherRemote> voucherRemoteProvider,
      Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider) {
    return new RwdsInfoFragment_MembersInjector(adControllerProvider, locationCacheProvider, contextProvider, statusRemoteProvider, videoRemoteProvider, menuRemoteProvider, weatherRemoteProvider, warningsRemoteProvider, reportRemoteProvider, infoItemsRemoteProvider, voucherRemoteProvider, weatherWidgetRemoteProvider);
  }

  /**
   * Calls get() on every provider once per invocation, in field order, and assigns each result
   * without a null check, so a provider that returns null leaves its field null. If any get()
   * throws, the exception stops injection and the later fields are not assigned.
   */
  @Override
  public void injectMembers(RwdsInfoFragment instance) {
    // These two values use PageFragment_MembersInjector's static setters with the same instance,
    // so the code that sets those fields is in that injector and not here.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    // From this line on, each value goes through a setter declared in this class.
    injectContext(instance, contextProvider.get());
    injectStatusRemote(instance, statusRemoteProvider.get());
    injectVideoRemote(instance, videoRemoteProvider.get());
    injectMenuRemote(instance, menuRemoteProvider.get());
    injectWeatherRemote(instance, weatherRemoteProvider.get());
    injectWarningsRemote(instance, warningsRemoteProvider.get());
    injectReportRemote(instance, reportRemoteProvider.get());
    injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
    injectVoucherRemote(instance, voucherRemoteProvider.get());
    injectWeatherWidgetRemote(instance, weatherWidgetRemoteProvider.get());
  }

  /**
   * Public and static, so a single field can be set without a full injectMembers pass. The field
   * is written directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.context")
  public static void injectContext(RwdsInfoFragment instance, Context context) {
    instance.context = context;
  }

  /**
   * Uses the same pattern as injectContext: a plain assignment with no check, so passing null
   * clears the field.
   */
  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.statusRemote")
  public static void injectStatusRemote(RwdsInfoFragment instance, StatusRemote statusRemote) {
    instance.statusRemote = statusRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.videoRemote")
  public static void injectVideoRemote(RwdsInfoFragment instance, VideoRemote videoRemote) {
    instance.videoRemote = videoRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.menuRemote")
  public static void injectMenuRemote(RwdsInfoFragment instance, MenuRemote menuRemote) {
    instance.menuRemote = menuRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.weatherRemote")
  public static void injectWeatherRemote(RwdsInfoFragment instance, WeatherRemote weatherRemote) {
    instance.weatherRemote = weatherRemote;
  }

  /**
   * Overwrites any value already in the field, so calling the setter again replaces the earlier
   * remote.
   */
  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.warningsRemote")
  public static void injectWarningsRemote(RwdsInfoFragment instance, WarningsRemote warningsRemote) {
    instance.warningsRemote = warningsRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.reportRemote")
  public static void injectReportRemote(RwdsInfoFragment instance, ReportRemote reportRemote) {
    instance.reportRemote = reportRemote;
  }

  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.infoItemsRemote")
  public static void injectInfoItemsRemote(RwdsInfoFragment instance, InfoItemsRemote infoItemsRemote) {
    instance.infoItemsRemote = infoItemsRemote;
  }

  /**
   * Makes no call on the remote; storing the reference is the whole effect.
   */
  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.voucherRemote")
  public static void injectVoucherRemote(RwdsInfoFragment instance, VoucherRemote voucherRemote) {
    instance.voucherRemote = voucherRemote;
  }

  /**
   * This is the last setter that injectMembers calls, so if it runs, every earlier field has
   * already been assigned.
   */
  @InjectedFieldSignature("com.sysato.androidclient.dataservices.RwdsInfoFragment.weatherWidgetRemote")
  public static void injectWeatherWidgetRemote(RwdsInfoFragment instance,
      WeatherWidgetRemote weatherWidgetRemote) {
    instance.weatherWidgetRemote = weatherWidgetRemote;
  }
}
