package com.sysato.androidclient.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew_Factory;
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackActivity;
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackActivity_MembersInjector;
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel;
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel_Factory;
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity;
import com.sysato.androidclient.content.privacy.newscreen.ConsentActivity_MembersInjector;
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel;
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel_Factory;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment_MembersInjector;
import com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity;
import com.sysato.androidclient.content.settings.advanced.dev.DevOptionsActivity_MembersInjector;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesConsentActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesDevOptionsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesEntryActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesExperimentalPreferenceFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragmentNew;
import com.sysato.androidclient.entry.EntryActivity;
import com.sysato.androidclient.entry.EntryActivity_MembersInjector;
import com.sysato.androidclient.entry.EntryViewModel;
import com.sysato.androidclient.entry.EntryViewModel_Factory;
import com.sysato.androidclient.tracking.ExperimentalPreferenceFragment;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.data.preferences.InAppMessagePreferences;
import com.sysato.data.service.remoteconfig.inappmessage.InAppMessageConfigService;
import com.sysato.widget.update.DeviceIdleReceiver;
import com.sysato.widget.update.DeviceIdleReceiver_MembersInjector;
import com.sysato.widget.update.WidgetReceiver_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the object graph. For each Android type it injects there is a Factory and Impl pair. The
 * factory rejects a null instance and builds one subcomponent per instance. Every subcomponent
 * reads its bindings from the single AppComponentImpl it is handed.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class FIM_CFFN_ForecastFragmentSubcomponentImpl
      implements
          FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent {
    private Provider<ForecastViewModelNew> forecastViewModelNewProvider;

    private final AppComponentImpl appComponentImpl;

    private void initialize(
        final com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
            instance) {
      // Only providers are passed here, not their values, so nothing is resolved yet. Weather,
      // pollen, session preferences and feature toggles are looked up only when the factory is
      // asked for a view model. The fragment argument is not read.
      this.forecastViewModelNewProvider =
          ForecastViewModelNew_Factory.create(
              appComponentImpl.provideWeatherServiceProvider,
              appComponentImpl.pollenRepositoryProvider,
              appComponentImpl.provideAppSessionPreferencesProvider,
              appComponentImpl.provideFeatureToggleServiceProvider);
    }

    @Override
    public void inject(
        com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
            instance) {
      injectForecastFragment(instance);
    }

    @CanIgnoreReturnValue
    private com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
        injectForecastFragment(
            com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
                instance) {
      // Fields that ForecastFragment inherits from PageFragment are set before its own fields.
      // Every get() here runs again on each inject call, so injecting the same fragment twice
      // repeats all the lookups.
      PageFragment_MembersInjector.injectBannerAdManager(
          instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(
          instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(
          instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(
          instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment_MembersInjector.injectRectangleAdManager(
          instance, appComponentImpl.rectangleAdManagerComposeScreenProvider.get());
      // The fragment receives a factory around the provider, not a finished view model.
      com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfForecastViewModelNew());
      com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment_MembersInjector.injectAppSettingsConfigService(
          instance, appComponentImpl.appSettingsConfigService());
      com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment_MembersInjector.injectAdFreeRepository(
          instance, appComponentImpl.adFreeRepositoryProvider.get());
      com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment_MembersInjector.injectAppLocaleManager(
          instance, appComponentImpl.appLocaleManagerProvider.get());
      return instance;
    }

    /**
     * The fragment instance is passed on to initialize but never stored; only the root reference
     * is kept.
     */
    private FIM_CFFN_ForecastFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
            instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize must run after appComponentImpl is assigned on the line above, because it reads
      // providers from it. It must also finish inside the constructor, before inject can be
      // called. injectForecastFragment builds its view-model factory from
      // forecastViewModelNewProvider, which stays null until initialize has run.
      initialize(instanceParam);
    }
  }

  private static final class FIM_CFFN_ForecastFragmentSubcomponentFactory
      implements
          FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent
              .Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentInjectionModule_ContributesForecastFragmentNew
        .ForecastFragmentSubcomponent
        create(
            com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment
                instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists,
      // instead of failing later inside an injector.
      Preconditions.checkNotNull(instance);
      // One subcomponent is built per fragment instance; nothing is cached between calls.
      return new FIM_CFFN_ForecastFragmentSubcomponentImpl(appComponentImpl, instance);
    }

    private FIM_CFFN_ForecastFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class ExperimentalPreferenceFragmentSubcomponentImpl
      implements
      FragmentInjectionModule_ContributesExperimentalPreferenceFragment
          .ExperimentalPreferenceFragmentSubcomponent {
    private final ExperimentalPreferenceFragmentSubcomponentImpl
        experimentalPreferenceFragmentSubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ExperimentalPreferenceFragment instance) {}

    private ExperimentalPreferenceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExperimentalPreferenceFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class ExperimentalPreferenceFragmentSubcomponentFactory
      implements
      FragmentInjectionModule_ContributesExperimentalPreferenceFragment
          .ExperimentalPreferenceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentInjectionModule_ContributesExperimentalPreferenceFragment
        .ExperimentalPreferenceFragmentSubcomponent
        create(ExperimentalPreferenceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExperimentalPreferenceFragmentSubcomponentImpl(appComponentImpl, instance);
    }

    private ExperimentalPreferenceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EntryActivitySubcomponentImpl
      implements
      ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent {
    private Provider<EntryViewModel> entryViewModelProvider;

    private final EntryActivitySubcomponentImpl entryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds a new service on every call, so each injected EntryActivity gets its own instance. It
     * is built around the remote config that the root component yields at call time.
     */
    private InAppMessageConfigService inAppMessageConfigService() {
      return new InAppMessageConfigService(appComponentImpl.remoteConfigProvider.get());
    }

    /**
     * Also built fresh on each call, from the context supplied by the root component.
     */
    private InAppMessagePreferences inAppMessagePreferences() {
      return new InAppMessagePreferences(appComponentImpl.provideContextProvider.get());
    }

    /**
     * Wraps the provider rather than a view model. The factory can therefore be created during
     * injection, and the view model is built only when the activity asks for one.
     */
    private ViewModelFactory<EntryViewModel> viewModelFactoryOfEntryViewModel() {
      return new ViewModelFactory<>(entryViewModelProvider);
    }

    private void initialize(final EntryActivity instance) {
      // This provider is assigned from the constructor before inject runs; without it
      // viewModelFactoryOfEntryViewModel would wrap null. The premium, consent and feature-toggle
      // providers are passed unresolved.
      this.entryViewModelProvider =
          EntryViewModel_Factory.create(
              appComponentImpl.premiumRepositoryProvider,
              appComponentImpl.consentManagerProvider,
              appComponentImpl.provideFeatureToggleServiceProvider);
    }

    @Override
    public void inject(EntryActivity instance) {
      injectEntryActivity(instance);
    }

    @CanIgnoreReturnValue
    private EntryActivity injectEntryActivity(EntryActivity instance) {
      // Fields are set in this order on every inject call. onboardingPreferences(),
      // notificationManager() and the two local builders are called anew each time rather than
      // read from a stored provider.
      EntryActivity_MembersInjector.injectOnboardingPreferences(
          instance, appComponentImpl.onboardingPreferences());
      EntryActivity_MembersInjector.injectReleaseNotesPreference(
          instance, appComponentImpl.releaseNotesPreferenceProvider.get());
      EntryActivity_MembersInjector.injectUsercentricsPreference(
          instance, appComponentImpl.usercentricsPreferenceProvider.get());
      EntryActivity_MembersInjector.injectUsercentricsManager(
          instance, appComponentImpl.usercentricsManagerProvider.get());
      EntryActivity_MembersInjector.injectAppSessionPreferences(
          instance, appComponentImpl.provideAppSessionPreferencesProvider.get());
      EntryActivity_MembersInjector.injectInAppMessageConfigService(
          instance, inAppMessageConfigService());
      EntryActivity_MembersInjector.injectInAppMessagePreferences(
          instance, inAppMessagePreferences());
      EntryActivity_MembersInjector.injectFeatureToggleService(
          instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      EntryActivity_MembersInjector.injectAppLocaleManager(
          instance, appComponentImpl.appLocaleManagerProvider.get());
      EntryActivity_MembersInjector.injectNotificationManager(
          instance, appComponentImpl.notificationManager());
      EntryActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfEntryViewModel());
      return instance;
    }

    private EntryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EntryActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize reads providers from appComponentImpl, so it has to stay after the assignment
      // above.
      initialize(instanceParam);
    }
  }

  private static final class EntryActivitySubcomponentFactory
      implements
      ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent create(
        EntryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EntryActivitySubcomponentImpl(appComponentImpl, instance);
    }

    private EntryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class DeviceIdleReceiverSubcomponentImpl
      implements
      BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent {
    private final DeviceIdleReceiverSubcomponentImpl deviceIdleReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DeviceIdleReceiver instance) {
      injectDeviceIdleReceiver(instance);
    }

    @CanIgnoreReturnValue
    private DeviceIdleReceiver injectDeviceIdleReceiver(DeviceIdleReceiver instance) {
      // DeviceIdleReceiver goes through WidgetReceiver's injector first, for the inherited
      // storage, global scope and IO dispatcher. Its own consumer is set last.
      WidgetReceiver_MembersInjector.injectStorage(
          instance, appComponentImpl.widgetReceiverStorageProvider.get());
      // The scope and the dispatcher come straight from dispatcherModule on every inject, with no
      // stored provider in between.
      WidgetReceiver_MembersInjector.injectGlobalScope(
          instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(
              appComponentImpl.dispatcherModule));
      WidgetReceiver_MembersInjector.injectDispatcherIO(
          instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      // deviceStateChangeConsumer() is called once for each receiver injection.
      DeviceIdleReceiver_MembersInjector.injectConsumer(
          instance, appComponentImpl.deviceStateChangeConsumer());
      return instance;
    }

    private DeviceIdleReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeviceIdleReceiver instanceParam) {
      // The receiver instance is not kept, and there is no initialize step because no view model
      // is built for a receiver.
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class DeviceIdleReceiverSubcomponentFactory
      implements
      BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver
        .DeviceIdleReceiverSubcomponent
        create(DeviceIdleReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceIdleReceiverSubcomponentImpl(appComponentImpl, instance);
    }

    private DeviceIdleReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class DevOptionsActivitySubcomponentImpl
      implements
      ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent {
    private final DevOptionsActivitySubcomponentImpl devOptionsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DevOptionsActivity instance) {
      injectDevOptionsActivity(instance);
    }

    @CanIgnoreReturnValue
    private DevOptionsActivity injectDevOptionsActivity(DevOptionsActivity instance) {
      // Both values are read from root providers at inject time. This subcomponent needs no
      // initialize step because it holds no view-model provider.
      DevOptionsActivity_MembersInjector.injectFeatureToggleService(
          instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      DevOptionsActivity_MembersInjector.injectTalsanoCore(
          instance, appComponentImpl.provideTalsanoCoreProvider.get());
      return instance;
    }

    private DevOptionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DevOptionsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class DevOptionsActivitySubcomponentFactory
      implements
      ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent
        create(DevOptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DevOptionsActivitySubcomponentImpl(appComponentImpl, instance);
    }

    private DevOptionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class CurrentWeatherFeedbackActivitySubcomponentImpl
      implements
      ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity
.CurrentWeatherFeedbackActivitySubcomponent {
    private Provider<CurrentWeatherFeedbackViewModel> currentWeatherFeedbackViewModelProvider;

    private final CurrentWeatherFeedbackActivitySubcomponentImpl currentWeatherFeedbackActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ViewModelFactory<CurrentWeatherFeedbackViewModel>
        viewModelFactoryOfCurrentWeatherFeedbackViewModel() {
      return new ViewModelFactory<>(currentWeatherFeedbackViewModelProvider);
    }

    private void initialize(final CurrentWeatherFeedbackActivity instance) {
      // The feedback view model depends only on the tracking interface. It is passed as a provider
      // and resolved when a view model is created.
      this.currentWeatherFeedbackViewModelProvider =
          CurrentWeatherFeedbackViewModel_Factory.create(
              appComponentImpl.provideTrackingInterfaceProvider);
    }

    @Override
    public void inject(CurrentWeatherFeedbackActivity instance) {
      injectCurrentWeatherFeedbackActivity(instance);
    }

    @CanIgnoreReturnValue
    private CurrentWeatherFeedbackActivity injectCurrentWeatherFeedbackActivity(
        CurrentWeatherFeedbackActivity instance) {
      CurrentWeatherFeedbackActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfCurrentWeatherFeedbackViewModel());
      return instance;
    }

    private CurrentWeatherFeedbackActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CurrentWeatherFeedbackActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Same order as the other subcomponents: appComponentImpl first, then initialize, so the
      // view-model provider is non-null before inject.
      initialize(instanceParam);
    }
  }

  private static final class CurrentWeatherFeedbackActivitySubcomponentFactory
      implements
      ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity
.CurrentWeatherFeedbackActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity
        .CurrentWeatherFeedbackActivitySubcomponent
        create(CurrentWeatherFeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CurrentWeatherFeedbackActivitySubcomponentImpl(appComponentImpl, instance);
    }

    private CurrentWeatherFeedbackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class ConsentActivitySubcomponentImpl
      implements
      ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent {
    private Provider<ConsentScreenViewModel> consentScreenViewModelProvider;

    private final ConsentActivitySubcomponentImpl consentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ViewModelFactory<ConsentScreenViewModel> viewModelFactoryOfConsentScreenViewModel() {
      return new ViewModelFactory<>(consentScreenViewModelProvider);
    }

    private void initialize(final ConsentActivity instance) {
      // Consent manager, anonymous CMP tracking and premium repository are passed as providers and
      // resolved only when the view model is built.
      this.consentScreenViewModelProvider =
          ConsentScreenViewModel_Factory.create(
              appComponentImpl.consentManagerProvider,
              appComponentImpl.provideCMPAnonymousTrackingProvider,
              appComponentImpl.premiumRepositoryProvider);
    }

    @Override
    public void inject(ConsentActivity instance) {
      injectConsentActivity(instance);
    }

    @CanIgnoreReturnValue
    private ConsentActivity injectConsentActivity(ConsentActivity instance) {
      // This is the only member set on ConsentActivity by this subcomponent.
      ConsentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfConsentScreenViewModel());
      return instance;
    }

    private ConsentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConsentActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(instanceParam);
    }
  }

  private static final class ConsentActivitySubcomponentFactory
      implements ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent create(
        ConsentActivity instance) {
      // As with every factory here, a null activity is rejected before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(instance);
      return new ConsentActivitySubcomponentImpl(appComponentImpl, instance);
    }

    private ConsentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class ConfirmDeleteLocationsDialogFragmentSubcomponentImpl
      implements
      FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment
.ConfirmDeleteLocationsDialogFragmentSubcomponent {
    private final ConfirmDeleteLocationsDialogFragmentSubcomponentImpl
        confirmDeleteLocationsDialogFragmentSubcomponentImpl =
            this;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfirmDeleteLocationsDialogFragment instance) {
      injectConfirmDeleteLocationsDialogFragment(instance);
    }

    @CanIgnoreReturnValue
    private ConfirmDeleteLocationsDialogFragment injectConfirmDeleteLocationsDialogFragment(
        ConfirmDeleteLocationsDialogFragment instance) {
      // Favorite repository, location preferences and tracking are resolved from the root
      // component on each inject call, in this order.
      ConfirmDeleteLocationsDialogFragment_MembersInjector.injectFavoriteRepository(
          instance, appComponentImpl.favoriteRepositoryProvider.get());
      ConfirmDeleteLocationsDialogFragment_MembersInjector.injectLocationPreferences(
          instance, appComponentImpl.locationPreferencesProvider.get());
      ConfirmDeleteLocationsDialogFragment_MembersInjector.injectTrackingInterface(
          instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      return instance;
    }

    private ConfirmDeleteLocationsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmDeleteLocationsDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
