package com.sysato.androidclient.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingFragment;
import com.sysato.androidclient.boarding.OnboardingFragment_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingImprintFragment;
import com.sysato.androidclient.boarding.OnboardingPrivacyFragment;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity;
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment;
import com.sysato.androidclient.content.pollen.impl.PollenSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.newscreen.PollenViewModel;
import com.sysato.androidclient.content.pollen.newscreen.PollenViewModel_Factory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesPollenDetailsLoaderActivity;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingImprintFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingPrivacyFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushDiagnosticFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushSettingsFragment;
import com.sysato.androidclient.push.settings.PushDiagnosticFragment;
import com.sysato.androidclient.push.settings.PushDiagnosticFragment_MembersInjector;
import com.sysato.androidclient.push.settings.PushDiagnosticViewModel;
import com.sysato.androidclient.push.settings.PushSettingsFragment;
import com.sysato.androidclient.push.settings.PushSettingsFragment_MembersInjector;
import com.sysato.base.viewmodel.ViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Creates one subcomponent per PushSettingsFragment that needs injection. Its only state is the
   * shared parent component.
   */
  private static final class PushSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent create(
        PushSettingsFragment instance) {
      // A null fragment is rejected here with a NullPointerException before any subcomponent
      // exists. Every factory in this file applies this same check.
      Preconditions.checkNotNull(instance);
      return new PushSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds only the parent component; all bindings it hands out are looked up there. The fragment
   * passed to the constructor is not kept.
   */
  private static final class PushSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PushSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PushSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PushSettingsFragment instance) {
      injectPushSettingsFragment(instance);
    }

    /**
     * Returns the same instance it was given. The annotation lets inject drop that return value
     * without a warning.
     */
    @CanIgnoreReturnValue
    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      // Every dependency is resolved through the parent component at injection time. Whether a
      // call returns a shared or a new object depends on how that binding is scoped in
      // AppComponentImpl.
      PushSettingsFragment_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      // Obtained by calling a method on the parent component instead of through a stored provider
      // field.
      PushSettingsFragment_MembersInjector.injectPushwooshManager(instance, appComponentImpl.pushwooshManager());
      PushSettingsFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      PushSettingsFragment_MembersInjector.injectUsercentricsManager(instance, appComponentImpl.usercentricsManagerProvider.get());
      PushSettingsFragment_MembersInjector.injectAppLocaleManager(instance, appComponentImpl.appLocaleManagerProvider.get());
      PushSettingsFragment_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      return instance;
    }
  }

  /**
   * Produces a PushDiagnosticFragment subcomponent bound to the shared parent component.
   */
  private static final class PushDiagnosticFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushDiagnosticFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent create(
        PushDiagnosticFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PushDiagnosticFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * In addition to parent bindings, supplies a locally built PushDiagnosticViewModel.
   */
  private static final class PushDiagnosticFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent {
    private final PushDiagnosticFragmentSubcomponentImpl pushDiagnosticFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PushDiagnosticFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PushDiagnosticFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new PushDiagnosticViewModel directly on every call. This subcomponent keeps no
     * reference to it, so each injection hands the fragment its own instance.
     */
    private PushDiagnosticViewModel pushDiagnosticViewModel() {
      return new PushDiagnosticViewModel(appComponentImpl.favoriteDataSourceProvider.get());
    }

    @Override
    public void inject(PushDiagnosticFragment instance) {
      injectPushDiagnosticFragment(instance);
    }

    @CanIgnoreReturnValue
    private PushDiagnosticFragment injectPushDiagnosticFragment(PushDiagnosticFragment instance) {
      // Three dependencies come from the parent; the fourth, the view model, is created by this
      // subcomponent.
      PushDiagnosticFragment_MembersInjector.injectPushwooshManager(instance, appComponentImpl.pushwooshManager());
      PushDiagnosticFragment_MembersInjector.injectAdFreeRepository(instance, appComponentImpl.adFreeRepositoryProvider.get());
      PushDiagnosticFragment_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      // Unlike the pollen screen, this fragment receives a ready-built view model rather than a
      // factory.
      PushDiagnosticFragment_MembersInjector.injectPushDiagnosticViewModel(instance, pushDiagnosticViewModel());
      return instance;
    }
  }

  /**
   * Produces a PollenSettingsFragment subcomponent bound to the shared parent component.
   */
  private static final class PollenSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollenSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent create(
        PollenSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollenSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollenSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent {
    private final PollenSettingsFragmentSubcomponentImpl pollenSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PollenSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollenSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollenSettingsFragment instance) {
      injectPollenSettingsFragment(instance);
    }

    @CanIgnoreReturnValue
    private PollenSettingsFragment injectPollenSettingsFragment(PollenSettingsFragment instance) {
      // The tracking interface is the only member this fragment receives.
      PollenSettingsFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Produces a PollenFragment subcomponent. Each one builds its own PollenViewModel provider in
   * its constructor.
   */
  private static final class PollenFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent create(
        PollenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollenFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The only subcomponent here with its own provider state, the PollenViewModel provider, which is
   * fixed once in initialize.
   */
  private static final class PollenFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent {
    private final PollenFragmentSubcomponentImpl pollenFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<PollenViewModel> pollenViewModelProvider;

    private PollenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollenFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs in the constructor so pollenViewModelProvider is set before inject can be called.
      // Otherwise viewModelFactoryOfPollenViewModel would wrap a null provider.
      initialize(instanceParam);

    }

    /**
     * Returns a fresh factory on each call, but every factory wraps the same provider. Any
     * PollenViewModel it produces is created on demand through that provider, not at injection
     * time.
     */
    private ViewModelFactory<PollenViewModel> viewModelFactoryOfPollenViewModel() {
      return new ViewModelFactory<>(pollenViewModelProvider);
    }

    /**
     * The unchecked suppression covers the generic Provider types passed into the view-model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PollenFragment instanceParam) {
      // Passes providers rather than resolved values, so the six dependencies are fetched only
      // when a view model is actually built, not when this subcomponent is constructed. The
      // argument order must match the parameter order expected by PollenViewModel_Factory.create,
      // because several of these providers could share a type.
      this.pollenViewModelProvider = PollenViewModel_Factory.create(appComponentImpl.appSettingsConfigServiceProvider, appComponentImpl.pollenRepositoryProvider, appComponentImpl.videoRepositoryProvider, appComponentImpl.pollenPreferencesProvider, appComponentImpl.premiumRepositoryProvider, appComponentImpl.provideAppSessionPreferencesProvider);
    }

    @Override
    public void inject(PollenFragment instance) {
      injectPollenFragment(instance);
    }

    @CanIgnoreReturnValue
    private PollenFragment injectPollenFragment(PollenFragment instance) {
      // Members declared on PageFragment are set before those declared on PollenFragment, so the
      // base-class fields are filled first, as in every other injector here.
      PageFragment_MembersInjector.injectBannerAdManager(instance, appComponentImpl.bannerAdManagerImplProvider.get());
      PageFragment_MembersInjector.injectInterstitialAdManager(instance, appComponentImpl.googleInterstitialAdManagerProvider.get());
      PageFragment_MembersInjector.injectTalsanoCore(instance, appComponentImpl.provideTalsanoCoreProvider.get());
      PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, appComponentImpl.locationDetailRefreshRequestHandlerProvider.get());
      PollenFragment_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      // The fragment gets a factory, not a view model. This lets the view model be created later
      // through the factory instead of being fixed during injection.
      PollenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPollenViewModel());
      return instance;
    }
  }

  /**
   * Produces a PollenDetailsLoaderActivity subcomponent bound to the shared parent component.
   */
  private static final class PollenDetailsLoaderActivitySubcomponentFactory implements ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollenDetailsLoaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent create(
        PollenDetailsLoaderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PollenDetailsLoaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollenDetailsLoaderActivitySubcomponentImpl implements ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent {
    private final PollenDetailsLoaderActivitySubcomponentImpl pollenDetailsLoaderActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PollenDetailsLoaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PollenDetailsLoaderActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollenDetailsLoaderActivity instance) {
      injectPollenDetailsLoaderActivity(instance);
    }

    /**
     * Sets two LoaderActivity members followed by four members declared on
     * PollenDetailsLoaderActivity.
     */
    @CanIgnoreReturnValue
    private PollenDetailsLoaderActivity injectPollenDetailsLoaderActivity(
        PollenDetailsLoaderActivity instance) {
      // LoaderActivity members are injected before the PollenDetailsLoaderActivity members,
      // following the same base-then-subclass order.
      LoaderActivity_MembersInjector.injectTrackingInterface(instance, appComponentImpl.provideTrackingInterfaceProvider.get());
      LoaderActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      PollenDetailsLoaderActivity_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      PollenDetailsLoaderActivity_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      PollenDetailsLoaderActivity_MembersInjector.injectFavoriteDataSource(instance, appComponentImpl.favoriteDataSourceProvider.get());
      PollenDetailsLoaderActivity_MembersInjector.injectLocationApiService(instance, appComponentImpl.provideLocationApiServiceProvider.get());
      return instance;
    }
  }

  /**
   * Produces an OnboardingPrivacyFragment subcomponent bound to the shared parent component.
   */
  private static final class OnboardingPrivacyFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingPrivacyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent create(
        OnboardingPrivacyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingPrivacyFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingPrivacyFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent {
    private final OnboardingPrivacyFragmentSubcomponentImpl onboardingPrivacyFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingPrivacyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingPrivacyFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the instance untouched; OnboardingPrivacyFragment gets no members from this
     * component.
     */
    @Override
    public void inject(OnboardingPrivacyFragment instance) {
    }
  }

  /**
   * Produces an OnboardingImprintFragment subcomponent bound to the shared parent component.
   */
  private static final class OnboardingImprintFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingImprintFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent create(
        OnboardingImprintFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingImprintFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingImprintFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent {
    private final OnboardingImprintFragmentSubcomponentImpl onboardingImprintFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingImprintFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingImprintFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the instance untouched; OnboardingImprintFragment gets no members from this
     * component.
     */
    @Override
    public void inject(OnboardingImprintFragment instance) {
    }
  }

  /**
   * Produces an OnboardingFragment subcomponent bound to the shared parent component.
   */
  private static final class OnboardingFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent create(
        OnboardingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class OnboardingFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent {
    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnboardingFragment instance) {
      injectOnboardingFragment(instance);
    }

    /**
     * Sets twelve members from the parent component. Onboarding tracking is fetched through a
     * component method and the two dispatchers come from the module; all others come from stored
     * providers.
     */
    @CanIgnoreReturnValue
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      // Fetched by calling a method on the parent component, not through a provider field.
      OnboardingFragment_MembersInjector.injectOnboardingTracking(instance, appComponentImpl.onboardingTracking());
      OnboardingFragment_MembersInjector.injectAppSessionPreferences(instance, appComponentImpl.provideAppSessionPreferencesProvider.get());
      OnboardingFragment_MembersInjector.injectPrivacySettings(instance, appComponentImpl.privacySettingsProvider.get());
      OnboardingFragment_MembersInjector.injectReleaseNotesPreference(instance, appComponentImpl.releaseNotesPreferenceProvider.get());
      OnboardingFragment_MembersInjector.injectPremiumRepository(instance, appComponentImpl.premiumRepositoryProvider.get());
      OnboardingFragment_MembersInjector.injectLocationPermissionManager(instance, appComponentImpl.locationPermissionManagerProvider.get());
      // Both dispatchers come straight from the module methods on each injection, with no stored
      // provider. Their values depend only on what dispatcherModule returns.
      OnboardingFragment_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      OnboardingFragment_MembersInjector.injectDispatcherMain(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(appComponentImpl.dispatcherModule));
      OnboardingFragment_MembersInjector.injectLocationSettingsManager(instance, appComponentImpl.locationSettingsManagerProvider.get());
      OnboardingFragment_MembersInjector.injectAdjustTracking(instance, appComponentImpl.adjustTrackingProvider.get());
      OnboardingFragment_MembersInjector.injectCmpAnonymousTracking(instance, appComponentImpl.provideCMPAnonymousTrackingProvider.get());
      OnboardingFragment_MembersInjector.injectPushManager(instance, appComponentImpl.providePushManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects OnboardingActivity by delegating to injectOnboardingActivity. Like the other
   * subcomponents, it keeps only the parent component reference.
   */
  private static final class OnboardingActivitySubcomponentImpl implements ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent {
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnboardingActivity instance) {
      injectOnboardingActivity(instance);
    }
  }
}
