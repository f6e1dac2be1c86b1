package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingActivity_MembersInjector;
import com.sysato.androidclient.boarding.newScreen.OnboardingActivityNew;
import com.sysato.androidclient.boarding.newScreen.OnboardingActivityNew_MembersInjector;
import com.sysato.androidclient.boarding.newScreen.OnboardingViewModel;
import com.sysato.androidclient.boarding.newScreen.OnboardingViewModel_Factory;
import com.sysato.androidclient.boarding.newScreen.location.OnboardingLocationManager;
import com.sysato.androidclient.boarding.newScreen.location.OnboardingLocationManager_Factory;
import com.sysato.androidclient.boarding.newScreen.push.OnboardingPushManager;
import com.sysato.androidclient.boarding.newScreen.push.OnboardingPushManager_Factory;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment_MembersInjector;
import com.sysato.androidclient.content.notificationcenter.NotificationCenterActivity;
import com.sysato.androidclient.content.notificationcenter.NotificationCenterActivity_MembersInjector;
import com.sysato.androidclient.content.notificationcenter.NotificationCenterViewModel;
import com.sysato.androidclient.content.notificationcenter.NotificationCenterViewModel_Factory;
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel;
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel_Factory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributeNotificationCenterActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesMainActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivityNew;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNavigationDrawerFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNotificationPermissionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnBoardingOptInFragment;
import com.sysato.androidclient.entry.MainViewModel;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationDrawerFragment_MembersInjector;
import com.sysato.androidclient.navigation.viewmodel.MenuViewModel;
import com.sysato.androidclient.navigation.viewmodel.MenuViewModel_Factory;
import com.sysato.androidclient.notifications.dialog.NotificationPermissionFragment;
import com.sysato.androidclient.notifications.dialog.NotificationPermissionFragment_MembersInjector;
import com.sysato.base.viewmodel.ViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds one subcomponent and one factory per injected screen. Every factory keeps only the shared
 * AppComponentImpl, so all screens draw their app-wide dependencies from the same parent object.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private static final class OnboardingActivitySubcomponentImpl implements ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Copies twelve dependencies into the activity and returns that same instance. Every value is
     * fetched again on each call, so an object that is injected twice asks the parent providers
     * twice.
     */
    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      OnboardingActivity_MembersInjector.injectLocationPermissionManager(instance, appComponentImpl.locationPermissionManagerProvider.get());
      OnboardingActivity_MembersInjector.injectLocationSettingsManager(instance, appComponentImpl.locationSettingsManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      OnboardingActivity_MembersInjector.injectUsercentricsPreference(instance, appComponentImpl.usercentricsPreferenceProvider.get());
      OnboardingActivity_MembersInjector.injectUsercentricsManager(instance, appComponentImpl.usercentricsManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAdjustTracking(instance, appComponentImpl.adjustTrackingProvider.get());
      OnboardingActivity_MembersInjector.injectCmpAnonymousTracking(instance, appComponentImpl.provideCMPAnonymousTrackingProvider.get());
      // Unlike the neighbouring members, this value comes from a method on the parent component
      // rather than from a stored provider.
      OnboardingActivity_MembersInjector.injectOnboardingPreferences(instance, appComponentImpl.onboardingPreferences());
      // The IO and main dispatchers come straight from dispatcherModule through its factory
      // methods on every injection. No provider field caches them.
      OnboardingActivity_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      OnboardingActivity_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      OnboardingActivity_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      return instance;
    }
  }

  /**
   * Binds an OnboardingActivity to a new subcomponent that shares this factory's AppComponentImpl.
   */
  private static final class OnboardingActivitySubcomponentFactory implements ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent create(OnboardingActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent or
      // provider is created.
      Preconditions.checkNotNull(instance);
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingActivityNewSubcomponentImpl implements ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent {
    private final OnboardingActivityNewSubcomponentImpl onboardingActivityNewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ConsentScreenViewModel> consentScreenViewModelProvider;

    private Provider<OnboardingLocationManager> onboardingLocationManagerProvider;

    private Provider<OnboardingPushManager> onboardingPushManagerProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    /**
     * Stores the parent first because initialize() reads appComponentImpl's providers. Reversing
     * these two lines would make initialize() dereference a null parent.
     */
    private OnboardingActivityNewSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivityNew onboardingActivityNewParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(onboardingActivityNewParam);

    }

    /**
     * Returns a new ViewModelFactory on every call. Each one wraps the same
     * consentScreenViewModelProvider, so the provider is shared but the factory object is not.
     */
    private ViewModelFactory<ConsentScreenViewModel> viewModelFactoryOfConsentScreenViewModel() {
      return new ViewModelFactory<ConsentScreenViewModel>(consentScreenViewModelProvider);
    }

    private ViewModelFactory<OnboardingViewModel> viewModelFactoryOfOnboardingViewModel() {
      return new ViewModelFactory<OnboardingViewModel>(onboardingViewModelProvider);
    }

    /**
     * Runs once per subcomponent, from the constructor. It only wires providers together, and no
     * view model or manager is built until a provider's get() is called.
     */
    private void initialize(final OnboardingActivityNew onboardingActivityNewParam) {
      // ConsentScreenViewModel and OnboardingViewModel both take consentManagerProvider and
      // premiumRepositoryProvider. They therefore see whatever sharing those parent providers
      // apply.
      this.consentScreenViewModelProvider = ConsentScreenViewModel_Factory.create(appComponentImpl.consentManagerProvider, appComponentImpl.provideCMPAnonymousTrackingProvider, appComponentImpl.premiumRepositoryProvider);

      this.onboardingLocationManagerProvider = OnboardingLocationManager_Factory.create(appComponentImpl.onboardingTrackingProvider, appComponentImpl.provideCMPAnonymousTrackingProvider, appComponentImpl.adjustTrackingProvider, appComponentImpl.locationPreferencesProvider, appComponentImpl.releaseNotesPreferenceProvider, appComponentImpl.onboardingPreferencesProvider, appComponentImpl.provideAppSessionPreferencesProvider, appComponentImpl.providePushManagerProvider, appComponentImpl.provideLocationServiceProvider, appComponentImpl.provideLocationFacadeProvider);

      this.onboardingPushManagerProvider = OnboardingPushManager_Factory.create(appComponentImpl.providePushManagerProvider, appComponentImpl.provideCMPAnonymousTrackingProvider, appComponentImpl.pushPromptEventTrackingProvider, appComponentImpl.notificationStorageProvider, appComponentImpl.notificationManagerProvider);

      // This line must stay after the two assignments above it. It reads
      // onboardingLocationManagerProvider and onboardingPushManagerProvider at this point, so
      // moving it earlier would hand null providers to OnboardingViewModel_Factory.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(appComponentImpl.premiumRepositoryProvider, appComponentImpl.consentManagerProvider, appComponentImpl.appLocaleManagerProvider, onboardingLocationManagerProvider, onboardingPushManagerProvider);
    }

    @Override
    public void inject(OnboardingActivityNew instance) {
      injectOnboardingActivityNew(instance);
    }

    /**
     * Sets the four members in place and returns the same instance. The return value exists only
     * for chaining, which is why callers may drop it.
     */
    @CanIgnoreReturnValue
    private OnboardingActivityNew injectOnboardingActivityNew(OnboardingActivityNew instance) {
      OnboardingActivityNew_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      OnboardingActivityNew_MembersInjector.injectLocationPermissionManager(instance, appComponentImpl.locationPermissionManagerProvider.get());
      // Each injection gets its own factory object, while the providers it wraps were fixed in
      // initialize().
      OnboardingActivityNew_MembersInjector.injectConsentScreenViewModelFactory(instance, viewModelFactoryOfConsentScreenViewModel());
      OnboardingActivityNew_MembersInjector.injectOnboardingViewModelFactory(instance, viewModelFactoryOfOnboardingViewModel());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per OnboardingActivityNew, each with its own set of onboarding
   * providers.
   */
  private static final class OnboardingActivityNewSubcomponentFactory implements ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivityNewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent create(OnboardingActivityNew instance) {
      // A null activity is rejected here, before initialize() wires any providers.
      Preconditions.checkNotNull(instance);
      return new OnboardingActivityNewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnBoardingOptInFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent {
    private final OnBoardingOptInFragmentSubcomponentImpl onBoardingOptInFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnBoardingOptInFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnBoardingOptInFragment onBoardingOptInFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(OnBoardingOptInFragment instance) {
      injectOnBoardingOptInFragment(instance);
    }

    /**
     * Copies eleven dependencies into the fragment and returns it. The dispatchers come directly
     * from dispatcherModule, and the rest come from a get() on the parent's providers.
     */
    @CanIgnoreReturnValue
    private OnBoardingOptInFragment injectOnBoardingOptInFragment(OnBoardingOptInFragment instance) {
      OnBoardingOptInFragment_MembersInjector.injectCmpAnonymousTracking(instance, appComponentImpl.provideCMPAnonymousTrackingProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectPremiumRepository(instance, appComponentImpl.premiumRepositoryProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectAppSessionPreferences(instance, appComponentImpl.provideAppSessionPreferencesProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      OnBoardingOptInFragment_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      OnBoardingOptInFragment_MembersInjector.injectUsercentricsPreference(instance, appComponentImpl.usercentricsPreferenceProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectAdjustTracking(instance, appComponentImpl.adjustTrackingProvider.get());
      OnBoardingOptInFragment_MembersInjector.injectUsercentricsManager(instance, appComponentImpl.usercentricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per OnBoardingOptInFragment. Every subcomponent reads only parent
   * providers.
   */
  private static final class OnBoardingOptInFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnBoardingOptInFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent create(OnBoardingOptInFragment instance) {
      // A null fragment is rejected here, so inject() never runs on a missing instance.
      Preconditions.checkNotNull(instance);
      return new OnBoardingOptInFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationPermissionFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent {
    private final NotificationPermissionFragmentSubcomponentImpl notificationPermissionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationPermissionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationPermissionFragment notificationPermissionFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(NotificationPermissionFragment instance) {
      injectNotificationPermissionFragment(instance);
    }

    /**
     * Copies four dependencies into the fragment and returns it.
     */
    @CanIgnoreReturnValue
    private NotificationPermissionFragment injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
      // The storage is obtained through a parent method here, but OnboardingPushManager receives
      // it through notificationStorageProvider. Both come from the same parent component.
      NotificationPermissionFragment_MembersInjector.injectNotificationStorage(instance, appComponentImpl.notificationStorage());
      NotificationPermissionFragment_MembersInjector.injectTracking(instance, appComponentImpl.pushPromptEventTrackingProvider.get());
      NotificationPermissionFragment_MembersInjector.injectCmpAnonymousTracking(instance, appComponentImpl.provideCMPAnonymousTrackingProvider.get());
      NotificationPermissionFragment_MembersInjector.injectPushManager(instance, appComponentImpl.providePushManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per NotificationPermissionFragment over the shared parent.
   */
  private static final class NotificationPermissionFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationPermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent create(NotificationPermissionFragment instance) {
      // A null fragment is rejected here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new NotificationPermissionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NotificationCenterActivitySubcomponentImpl implements ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent {
    private final NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    /**
     * The parent must be assigned before initialize(), which reads
     * appComponentImpl.providePushManagerProvider.
     */
    private NotificationCenterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationCenterActivity notificationCenterActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(notificationCenterActivityParam);

    }

    /**
     * Builds a new factory on each call around the single notificationCenterViewModelProvider.
     */
    private ViewModelFactory<NotificationCenterViewModel> viewModelFactoryOfNotificationCenterViewModel(
        ) {
      return new ViewModelFactory<NotificationCenterViewModel>(notificationCenterViewModelProvider);
    }

    /**
     * Runs once, from the constructor. The view model provider depends only on the parent's push
     * manager provider.
     */
    private void initialize(final NotificationCenterActivity notificationCenterActivityParam) {
      this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(appComponentImpl.providePushManagerProvider);
    }

    @Override
    public void inject(NotificationCenterActivity instance) {
      injectNotificationCenterActivity(instance);
    }

    /**
     * Sets the tracking interface and a fresh view model factory, then returns the same instance.
     */
    @CanIgnoreReturnValue
    private NotificationCenterActivity injectNotificationCenterActivity(
        NotificationCenterActivity instance) {
      NotificationCenterActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      NotificationCenterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNotificationCenterViewModel());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per NotificationCenterActivity, each with its own view model
   * provider.
   */
  private static final class NotificationCenterActivitySubcomponentFactory implements ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationCenterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent create(NotificationCenterActivity instance) {
      // A null activity is rejected here, before the view model provider is wired.
      Preconditions.checkNotNull(instance);
      return new NotificationCenterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class NavigationDrawerFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
    private final NavigationDrawerFragmentSubcomponentImpl navigationDrawerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<MenuViewModel> menuViewModelProvider;

    /**
     * The parent must be assigned before initialize(), which reads three of appComponentImpl's
     * providers.
     */
    private NavigationDrawerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerFragment navigationDrawerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(navigationDrawerFragmentParam);

    }

    private ViewModelFactory<MenuViewModel> viewModelFactoryOfMenuViewModel() {
      return new ViewModelFactory<MenuViewModel>(menuViewModelProvider);
    }

    /**
     * Runs once per subcomponent. The menu view model is built lazily from the parent's menu,
     * favorite weather list and header providers.
     */
    private void initialize(final NavigationDrawerFragment navigationDrawerFragmentParam) {
      this.menuViewModelProvider = MenuViewModel_Factory.create(appComponentImpl.menuRepositoryProvider, appComponentImpl.favoriteWeatherListRepositoryProvider, appComponentImpl.headerManagerProvider);
    }

    @Override
    public void inject(NavigationDrawerFragment instance) {
      injectNavigationDrawerFragment(instance);
    }

    /**
     * Sets thirteen members on the fragment. Parent providers are asked again on every call, and
     * the view model factory is created anew each time.
     */
    @CanIgnoreReturnValue
    private NavigationDrawerFragment injectNavigationDrawerFragment(
        NavigationDrawerFragment instance) {
      NavigationDrawerFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectBadgeManager(instance, appComponentImpl.badgeManagerProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      NavigationDrawerFragment_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      NavigationDrawerFragment_MembersInjector.injectPremiumRepository(instance, appComponentImpl.premiumRepositoryProvider.get());
      NavigationDrawerFragment_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      NavigationDrawerFragment_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      // The factory wraps menuViewModelProvider, which must already be assigned by initialize().
      // This holds because the constructor calls initialize() before inject() can be reached.
      NavigationDrawerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMenuViewModel());
      NavigationDrawerFragment_MembersInjector.injectTemperatureChangeManager(instance, appComponentImpl.temperatureChangeManagerProvider.get());
      NavigationDrawerFragment_MembersInjector.injectVeeplayViewModel(instance, appComponentImpl.veeplayViewModelProvider.get());
      NavigationDrawerFragment_MembersInjector.injectRadarTooltipManager(instance, appComponentImpl.radarTooltipManagerProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLocationPreferences(instance, appComponentImpl.locationPreferencesProvider.get());
      // This value comes from a parent method rather than a stored provider, like the preferences
      // members elsewhere.
      NavigationDrawerFragment_MembersInjector.injectPremiumAvailability(instance, appComponentImpl.premiumAvailability());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per NavigationDrawerFragment, each with its own menu view model
   * provider.
   */
  private static final class NavigationDrawerFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NavigationDrawerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent create(NavigationDrawerFragment instance) {
      // A null fragment is rejected here, before the menu view model provider is wired.
      Preconditions.checkNotNull(instance);
      return new NavigationDrawerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds a MainViewModel provider slot that no method in this class reads or assigns.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<MainViewModel> mainViewModelProvider;
  }
}
