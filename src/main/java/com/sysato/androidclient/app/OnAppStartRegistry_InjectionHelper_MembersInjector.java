/*
 * Fills twelve fields of an OnAppStartRegistry.InjectionHelper, one per stored provider, starting
 * with the registry itself. create and the constructor only store the providers, and nothing is
 * fetched at that point. injectMembers later takes one value from each provider in a fixed order
 * and passes it to a matching static setter that does a single field assignment. A caller can also
 * use any static setter alone to assign one field with a value from elsewhere, bypassing the
 * providers.
 */
package com.sysato.androidclient.app;

import com.sysato.androidclient.ads.AdConfigManager;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.shop.BillingRepositorySelector;
import com.sysato.androidclient.shop.ShopTracking;
import com.sysato.androidclient.widgets.update.WidgetOnAppStartReceiver;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OnAppStartRegistry_InjectionHelper_MembersInjector implements MembersInjector<OnAppStartRegistry.InjectionHelper> {
  /**
   * Each field holds a provider rather than a value, so the objects behind them are obtained only
   * when injectMembers calls get(), not when this injector is built.
   */
  private final Provider<OnAppStartRegistry> registryProvider;

  /**
   * Typed as PrivacySettingsInventory but feeding the target's field named factory; see
   * injectFactory.
   */
  private final Provider<PrivacySettingsInventory> factoryProvider;

  private final Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider;

  private final Provider<NotificationChannelInit> notificationChannelInitProvider;

  private final Provider<BillingRepositorySelector> billingRepositorySelectorProvider;

  private final Provider<ShopTracking> trackingProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<CompliantConsentManager> compliantConsentManagerProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  /**
   * All twelve parameter types differ, so if create passed the arguments in a different order than
   * declared here, the code would fail to compile instead of silently wiring the wrong provider to
   * a field.
   */
  public OnAppStartRegistry_InjectionHelper_MembersInjector(
      Provider<OnAppStartRegistry> registryProvider,
      Provider<PrivacySettingsInventory> factoryProvider,
      Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider,
      Provider<NotificationChannelInit> notificationChannelInitProvider,
      Provider<BillingRepositorySelector> billingRepositorySelectorProvider,
      Provider<ShopTracking> trackingProvider, Provider<AdController> adControllerProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<CompliantConsentManager> compliantConsentManagerProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AdConfigManager> adConfigManagerProvider) {
    this.registryProvider = registryProvider;
    this.factoryProvider = factoryProvider;
    this.widgetOnAppStartReceiverProvider = widgetOnAppStartReceiverProvider;
    this.notificationChannelInitProvider = notificationChannelInitProvider;
    this.billingRepositorySelectorProvider = billingRepositorySelectorProvider;
    this.trackingProvider = trackingProvider;
    this.adControllerProvider = adControllerProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.compliantConsentManagerProvider = compliantConsentManagerProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  /**
   * Takes the same parameters as the constructor and forwards them in the same order. Callers
   * holding the result see only the MembersInjector interface.
   */
  public static MembersInjector<OnAppStartRegistry.InjectionHelper> create(
      Provider<OnAppStartRegistry> registryProvider,
      Provider<PrivacySettingsInventory> factoryProvider,
      Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider,
      Provider<NotificationChannelInit> notificationChannelInitProvider,
      Provider<BillingRepositorySelector> billingRepositorySelectorProvider,
      Provider<ShopTracking> trackingProvider, Provider<AdController> adControllerProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<CompliantConsentManager> compliantConsentManagerProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AdConfigManager> adConfigManagerProvider) {
    return new OnAppStartRegistry_InjectionHelper_MembersInjector(registryProvider, factoryProvider, widgetOnAppStartReceiverProvider, notificationChannelInitProvider, billingRepositorySelectorProvider, trackingProvider, adControllerProvider, optimizelyCoreProvider, compliantConsentManagerProvider, myFavoriteBOProvider, appLocaleManagerProvider, adConfigManagerProvider);
  }

  /**
   * Calling this again on the same instance overwrites all twelve fields with fresh get() results.
   * Nothing checks whether a field was already set.
   */
  @Override
  public void injectMembers(OnAppStartRegistry.InjectionHelper instance) {
    // Each line evaluates provider.get() before its setter runs, so the providers are queried
    // strictly top to bottom, once each per call. If a get() throws, for example the seventh one
    // for adController, the first six fields are already written and the last five keep their
    // previous values. The instance is then left partly injected.
    injectRegistry(instance, registryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectWidgetOnAppStartReceiver(instance, widgetOnAppStartReceiverProvider.get());
    injectNotificationChannelInit(instance, notificationChannelInitProvider.get());
    injectBillingRepositorySelector(instance, billingRepositorySelectorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAdController(instance, adControllerProvider.get());
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectCompliantConsentManager(instance, compliantConsentManagerProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    // Last of the twelve writes: only after this returns does every field hold a value from this
    // call.
    injectAdConfigManager(instance, adConfigManagerProvider.get());
  }

  /**
   * The annotation string names the field that the method body assigns.
   */
  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.registry")
  public static void injectRegistry(OnAppStartRegistry.InjectionHelper instance,
      OnAppStartRegistry registry) {
    // A direct field write. It compiles because InjectionHelper is nested in OnAppStartRegistry,
    // which sits in this same package, and its fields are visible here.
    instance.registry = registry;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.factory")
  public static void injectFactory(OnAppStartRegistry.InjectionHelper instance,
      PrivacySettingsInventory factory) {
    // There is no null check, so passing null simply stores null in factory.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.widgetOnAppStartReceiver")
  public static void injectWidgetOnAppStartReceiver(OnAppStartRegistry.InjectionHelper instance,
      WidgetOnAppStartReceiver widgetOnAppStartReceiver) {
    instance.widgetOnAppStartReceiver = widgetOnAppStartReceiver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.notificationChannelInit")
  public static void injectNotificationChannelInit(OnAppStartRegistry.InjectionHelper instance,
      NotificationChannelInit notificationChannelInit) {
    instance.notificationChannelInit = notificationChannelInit;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.billingRepositorySelector")
  public static void injectBillingRepositorySelector(OnAppStartRegistry.InjectionHelper instance,
      BillingRepositorySelector billingRepositorySelector) {
    instance.billingRepositorySelector = billingRepositorySelector;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.tracking")
  public static void injectTracking(OnAppStartRegistry.InjectionHelper instance,
      ShopTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.adController")
  public static void injectAdController(OnAppStartRegistry.InjectionHelper instance,
      AdController adController) {
    // Like every setter here, this overwrites any earlier value and returns nothing, so the
    // previous AdController reference is simply dropped.
    instance.adController = adController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.optimizelyCore")
  public static void injectOptimizelyCore(OnAppStartRegistry.InjectionHelper instance,
      OptimizelyCoreImpl optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.compliantConsentManager")
  public static void injectCompliantConsentManager(OnAppStartRegistry.InjectionHelper instance,
      CompliantConsentManager compliantConsentManager) {
    instance.compliantConsentManager = compliantConsentManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.myFavoriteBO")
  public static void injectMyFavoriteBO(OnAppStartRegistry.InjectionHelper instance,
      MyFavoriteBO myFavoriteBO) {
    // Works the same way when called alone: only this one field changes, and the other eleven stay
    // as they were.
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.appLocaleManager")
  public static void injectAppLocaleManager(OnAppStartRegistry.InjectionHelper instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.app.OnAppStartRegistry.InjectionHelper.adConfigManager")
  public static void injectAdConfigManager(OnAppStartRegistry.InjectionHelper instance,
      AdConfigManager adConfigManager) {
    instance.adConfigManager = adConfigManager;
  }
}
