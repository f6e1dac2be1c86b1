/*
 * Copies dependencies into the fields of a BaseActivity instance. The injector is built once from
 * nine Provider objects, through create or the constructor. Each injectMembers call asks every
 * provider for a value with get and hands it to the matching static inject method, which assigns
 * one field directly. The static methods can also be called on their own to set a single field.
 * Assignments run in a fixed order, from the controller factory first to the rating manager last,
 * so any work a provider does in get happens in that order.
 */
package com.sysato.androidclient;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The Provider itself is stored, not its value, so get is called again on every injectMembers
   * call; whether that returns a new or a shared object is up to the provider.
   */
  private final Provider<ContentControllerFactory> controllerFactoryProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<BaseActivityInit> initHelperProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<ContentControllerFactory> controllerFactoryProvider,
      Provider<AdController> adControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<BaseActivityInit> initHelperProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RatingManager> ratingManagerProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.adControllerProvider = adControllerProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.initHelperProvider = initHelperProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.ratingManagerProvider = ratingManagerProvider;
  }

  /**
   * Same result as calling the constructor directly, with the providers passed through in the same
   * order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ContentControllerFactory> controllerFactoryProvider,
      Provider<AdController> adControllerProvider,
      Provider<PushController> pushControllerProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<BaseActivityInit> initHelperProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RatingManager> ratingManagerProvider) {
    return new BaseActivity_MembersInjector(controllerFactoryProvider, adControllerProvider, pushControllerProvider, locationFacadeProvider, appSessionManagerProvider, initHelperProvider, optimizelyCoreProvider, billingRepositoryProvider, ratingManagerProvider);
  }

  /**
   * Calls get on each provider exactly once per call. If any get throws, the fields before it are
   * already assigned and the ones after it stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectAdController(instance, adControllerProvider.get());
    injectPushController(instance, pushControllerProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectInitHelper(instance, initHelperProvider.get());
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so the BaseActivity field must not be private and must stay in
   * this package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.controllerFactory")
  public static void injectControllerFactory(BaseActivity instance,
      ContentControllerFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.adController")
  public static void injectAdController(BaseActivity instance, AdController adController) {
    instance.adController = adController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.pushController")
  public static void injectPushController(BaseActivity instance, PushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.locationFacade")
  public static void injectLocationFacade(BaseActivity instance, LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.appSessionManager")
  public static void injectAppSessionManager(BaseActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  /**
   * Takes Object rather than BaseActivityInit and casts it, so a value of any other type fails
   * with ClassCastException here instead of at compile time.
   */
  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.initHelper")
  public static void injectInitHelper(BaseActivity instance, Object initHelper) {
    instance.initHelper = (BaseActivityInit) initHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.optimizelyCore")
  public static void injectOptimizelyCore(BaseActivity instance, OptimizelyCoreImpl optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.billingRepository")
  public static void injectBillingRepository(BaseActivity instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.BaseActivity.ratingManager")
  public static void injectRatingManager(BaseActivity instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
