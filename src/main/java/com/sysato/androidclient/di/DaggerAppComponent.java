package com.sysato.androidclient.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetConfigurationActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsActivityNew;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x1;
import com.sysato.androidclient.widgets.WetterWidgetProvider4x2;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable;
import com.sysato.androidclient.widgets.WetterWidgetProviderResizable_MembersInjector;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.widget.base.WeatherWidgetProvider_MembersInjector;
import com.sysato.widget.general.configuration.WidgetConfigurationActivity;
import com.sysato.widget.general.configuration.WidgetConfigurationActivity_MembersInjector;
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel;
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel_Factory;
import com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity;
import com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity_MembersInjector;
import com.sysato.widget.general.settings.WidgetSettingsActivity;
import com.sysato.widget.general.settings.WidgetSettingsActivityNew;
import com.sysato.widget.general.settings.WidgetSettingsActivityNew_MembersInjector;
import com.sysato.widget.general.settings.WidgetSettingsActivity_MembersInjector;
import com.sysato.widget.general.settings.WidgetSettingsViewModel;
import com.sysato.widget.general.settings.WidgetSettingsViewModel_Factory;
import com.sysato.widget.onboarding.OnboardingHelpAdapter;
import com.sysato.widget.onboarding.OnboardingHelpItemProvider;
import com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder for the app-wide Dagger component and one subcomponent plus factory per injected activity
 * or receiver. Each subcomponent reads shared bindings through the AppComponentImpl it was created
 * with.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Injects WidgetSettingsActivity from app-level providers. Every dependency is fetched at
   * injection time, so each injected activity receives whatever those providers return at that
   * moment.
   */
  private static final class WidgetSettingsActivitySubcomponentImpl implements ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Returns the same instance only to allow chaining. Callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private WidgetSettingsActivity injectWidgetSettingsActivity(WidgetSettingsActivity instance) {
      WidgetSettingsActivity_MembersInjector.injectWidgetSettingsHelper(instance, appComponentImpl.widgetSettingsHelperProvider.get());
      WidgetSettingsActivity_MembersInjector.injectTracking(instance, appComponentImpl.widgetForegroundTracking());
      WidgetSettingsActivity_MembersInjector.injectResolver(instance, appComponentImpl.generalWidgetResolverProvider.get());
      WidgetSettingsActivity_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      WidgetSettingsActivity_MembersInjector.injectWidgetPreferences(instance, appComponentImpl.provideWidgetPreferencesProvider.get());
      WidgetSettingsActivity_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      // A new OnboardingHelpAdapter is built on every injection, so two activities never share
      // adapter state.
      WidgetSettingsActivity_MembersInjector.injectOnboardingHelpAdapter(instance, new OnboardingHelpAdapter());
      WidgetSettingsActivity_MembersInjector.injectOnboardingHelpItemProvider(instance, onboardingHelpItemProvider());
      return instance;
    }
  }

  /**
   * Keeps only the app component. A separate subcomponent is created for each activity instance
   * passed to create.
   */
  private static final class WidgetSettingsActivitySubcomponentFactory implements ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent create(
        WidgetSettingsActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WidgetSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Differs from the older settings subcomponent in that the view model is reached through a
   * ViewModelFactory, not through injected helpers.
   */
  private static final class WidgetSettingsActivityNewSubcomponentImpl implements ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent {
    private final WidgetSettingsActivityNewSubcomponentImpl widgetSettingsActivityNewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<WidgetSettingsViewModel> widgetSettingsViewModelProvider;

    private WidgetSettingsActivityNewSubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetSettingsActivityNew instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor. viewModelFactoryOfWidgetSettingsViewModel reads
      // widgetSettingsViewModelProvider, which stays null until initialize has run.
      initialize(instanceParam);
    }

    /**
     * Builds a new item provider on every call, using whatever Context the app component supplies
     * at that moment.
     */
    private OnboardingHelpItemProvider onboardingHelpItemProvider() {
      return new OnboardingHelpItemProvider(appComponentImpl.provideContextProvider.get());
    }

    /**
     * Each call wraps the same per-subcomponent view model provider in a fresh factory. Two
     * injections into one subcomponent therefore get different factories over one provider.
     */
    private ViewModelFactory<WidgetSettingsViewModel> viewModelFactoryOfWidgetSettingsViewModel() {
      return new ViewModelFactory<WidgetSettingsViewModel>(widgetSettingsViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetSettingsActivityNew instanceParam) {
      // Receives the tracking provider itself, not a tracking value. The value is only resolved
      // when a view model is created, not when the subcomponent is built.
      this.widgetSettingsViewModelProvider = WidgetSettingsViewModel_Factory.create(appComponentImpl.provideWidgetForegroundTrackingProvider);
    }

    @Override
    public void inject(WidgetSettingsActivityNew instance) {
      // Delegates to the private injector and discards the returned instance.
      injectWidgetSettingsActivityNew(instance);
    }

    @CanIgnoreReturnValue
    private WidgetSettingsActivityNew injectWidgetSettingsActivityNew(WidgetSettingsActivityNew instance) {
      // All members, including the view model factory, are set before the instance is returned.
      // The activity must not read them before inject has run.
      WidgetSettingsActivityNew_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      WidgetSettingsActivityNew_MembersInjector.injectOnboardingHelpAdapter(instance, new OnboardingHelpAdapter());
      WidgetSettingsActivityNew_MembersInjector.injectOnboardingHelpItemProvider(instance, onboardingHelpItemProvider());
      WidgetSettingsActivityNew_MembersInjector.injectAppSessionManager(instance, appComponentImpl.provideAppSessionManagerProvider.get());
      WidgetSettingsActivityNew_MembersInjector.injectResolver(instance, appComponentImpl.generalWidgetResolverProvider.get());
      WidgetSettingsActivityNew_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWidgetSettingsViewModel());
      return instance;
    }
  }

  /**
   * Like the other factories, it carries no per-activity state. It may be reused for any number of
   * create calls.
   */
  private static final class WidgetSettingsActivityNewSubcomponentFactory implements ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetSettingsActivityNewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent create(
        WidgetSettingsActivityNew instance) {
      // Rejects a null activity before allocating a subcomponent, which would otherwise run
      // initialize.
      Preconditions.checkNotNull(instance);
      return new WidgetSettingsActivityNewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Has no initialize step. Every dependency comes straight from the app component or
   * DispatcherModule on each inject call.
   */
  private static final class WidgetManualUpdateBroadcastReceiverSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent {
    private final WidgetManualUpdateBroadcastReceiverSubcomponentImpl widgetManualUpdateBroadcastReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WidgetManualUpdateBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetManualUpdateBroadcastReceiver instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WidgetManualUpdateBroadcastReceiver instance) {
      injectWidgetManualUpdateBroadcastReceiver(instance);
    }

    @CanIgnoreReturnValue
    private WidgetManualUpdateBroadcastReceiver injectWidgetManualUpdateBroadcastReceiver(
        WidgetManualUpdateBroadcastReceiver instance) {
      WidgetManualUpdateBroadcastReceiver_MembersInjector.injectGlobalWidgetResolver(instance, appComponentImpl.globalWidgetResolver());
      WidgetManualUpdateBroadcastReceiver_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventory());
      // Calls the DispatcherModule method directly with the app's module instance on every
      // injection. No provider field sits in between, so the module decides whether results are
      // shared.
      WidgetManualUpdateBroadcastReceiver_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      // Like dispatcherIO above, the global scope is requested from the module on each injection
      // rather than cached in this subcomponent.
      WidgetManualUpdateBroadcastReceiver_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  private static final class WidgetManualUpdateBroadcastReceiverSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetManualUpdateBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent create(
        WidgetManualUpdateBroadcastReceiver instance) {
      // Fails fast with NullPointerException on a null receiver.
      Preconditions.checkNotNull(instance);
      return new WidgetManualUpdateBroadcastReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Owns one WidgetConfigurationViewModel provider per subcomponent, built in initialize.
   */
  private static final class WidgetConfigurationActivitySubcomponentImpl implements ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent {
    private final WidgetConfigurationActivitySubcomponentImpl widgetConfigurationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<WidgetConfigurationViewModel> widgetConfigurationViewModelProvider;

    private WidgetConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetConfigurationActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

      // Same ordering rule as the settings subcomponent: the view model provider must exist before
      // viewModelFactoryOfWidgetConfigurationViewModel is called.
      initialize(instanceParam);
    }

    private OnboardingHelpItemProvider onboardingHelpItemProvider() {
      return new OnboardingHelpItemProvider(appComponentImpl.provideContextProvider.get());
    }

    private ViewModelFactory<WidgetConfigurationViewModel> viewModelFactoryOfWidgetConfigurationViewModel(
        ) {
      // A new factory per call, all backed by the single provider field set in initialize.
      return new ViewModelFactory<WidgetConfigurationViewModel>(widgetConfigurationViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetConfigurationActivity instanceParam) {
      // The view model provider is wired from three app-level providers: favourites, widget
      // settings data source and global widget resolver. These are passed as providers, so their
      // values are resolved when the view model is created.
      this.widgetConfigurationViewModelProvider = WidgetConfigurationViewModel_Factory.create(appComponentImpl.favoriteDataSourceProvider, appComponentImpl.provideWidgetSettingsDataSource$data_weatherReleaseProvider, appComponentImpl.provideGlobalWidgetResolver$widget_weatherReleaseProvider);
    }

    @Override
    public void inject(WidgetConfigurationActivity instance) {
      injectWidgetConfigurationActivity(instance);
    }

    @CanIgnoreReturnValue
    private WidgetConfigurationActivity injectWidgetConfigurationActivity(
        WidgetConfigurationActivity instance) {
      // The location facade and other app-level objects are taken once per injection. Later
      // changes behind those providers are not seen by an already injected activity.
      WidgetConfigurationActivity_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      WidgetConfigurationActivity_MembersInjector.injectFeatureToggleService(instance, appComponentImpl.provideFeatureToggleServiceProvider.get());
      WidgetConfigurationActivity_MembersInjector.injectOnboardingHelpAdapter(instance, new OnboardingHelpAdapter());
      WidgetConfigurationActivity_MembersInjector.injectOnboardingHelpItemProvider(instance, onboardingHelpItemProvider());
      // The view model factory is set among the plain members. All of them are assigned before
      // inject returns.
      WidgetConfigurationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWidgetConfigurationViewModel());
      WidgetConfigurationActivity_MembersInjector.injectWidgetPreferences(instance, appComponentImpl.provideWidgetPreferencesProvider.get());
      WidgetConfigurationActivity_MembersInjector.injectGlobalWidgetResolver(instance, appComponentImpl.generalWidgetResolverProvider.get());
      return instance;
    }
  }

  private static final class WidgetConfigurationActivitySubcomponentFactory implements ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent create(
        WidgetConfigurationActivity instance) {
      // Throws on null before the subcomponent and its view model provider are built.
      Preconditions.checkNotNull(instance);
      return new WidgetConfigurationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * A stateless subcomponent with no initialize step. Each injection reads the location facade,
   * widget inventory and global scope afresh.
   */
  private static final class WidgetAppLocationSettingsStartActivitySubcomponentImpl implements ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent {
    private final WidgetAppLocationSettingsStartActivitySubcomponentImpl widgetAppLocationSettingsStartActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WidgetAppLocationSettingsStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetAppLocationSettingsStartActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WidgetAppLocationSettingsStartActivity instance) {
      injectWidgetAppLocationSettingsStartActivity(instance);
    }

    @CanIgnoreReturnValue
    private WidgetAppLocationSettingsStartActivity injectWidgetAppLocationSettingsStartActivity(
        WidgetAppLocationSettingsStartActivity instance) {
      WidgetAppLocationSettingsStartActivity_MembersInjector.injectLocationFacade(instance, appComponentImpl.provideLocationFacadeProvider.get());
      // The inventory comes from widgetInventoryImplProvider here, while the manual update
      // receiver uses the widgetInventory() accessor.
      WidgetAppLocationSettingsStartActivity_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      WidgetAppLocationSettingsStartActivity_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  private static final class WidgetAppLocationSettingsStartActivitySubcomponentFactory implements ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetAppLocationSettingsStartActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent create(
        WidgetAppLocationSettingsStartActivity instance) {
      // Null activities are rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WidgetAppLocationSettingsStartActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the resizable widget provider, which needs both base widget members and a resolver of
   * its own.
   */
  private static final class WetterWidgetProviderResizableSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent {
    private final WetterWidgetProviderResizableSubcomponentImpl wetterWidgetProviderResizableSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProviderResizableSubcomponentImpl(AppComponentImpl appComponentImpl,
        WetterWidgetProviderResizable instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WetterWidgetProviderResizable instance) {
      injectWetterWidgetProviderResizable(instance);
    }

    @CanIgnoreReturnValue
    private WetterWidgetProviderResizable injectWetterWidgetProviderResizable(
        WetterWidgetProviderResizable instance) {
      // Members declared by the WeatherWidgetProvider base are injected first, then the member
      // specific to the resizable subclass. This follows Dagger's supertype-before-subtype order.
      WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      // Only the resizable provider receives a resolver. The 4x2 injector stops after the base
      // members.
      WetterWidgetProviderResizable_MembersInjector.injectResolver(instance, appComponentImpl.generalWidgetResolverProvider.get());
      return instance;
    }
  }

  private static final class WetterWidgetProviderResizableSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProviderResizableSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent create(
        WetterWidgetProviderResizable instance) {
      // A null widget provider throws here, before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new WetterWidgetProviderResizableSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects only the members inherited from WeatherWidgetProvider: inventory, IO dispatcher and
   * global scope.
   */
  private static final class WetterWidgetProvider4x2SubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent {
    private final WetterWidgetProvider4x2SubcomponentImpl wetterWidgetProvider4x2SubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProvider4x2SubcomponentImpl(AppComponentImpl appComponentImpl,
        WetterWidgetProvider4x2 instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WetterWidgetProvider4x2 instance) {
      injectWetterWidgetProvider4x2(instance);
    }

    @CanIgnoreReturnValue
    private WetterWidgetProvider4x2 injectWetterWidgetProvider4x2(WetterWidgetProvider4x2 instance) {
      // Same three base members as the resizable provider, set in the same order.
      WeatherWidgetProvider_MembersInjector.injectWidgetInventory(instance, appComponentImpl.widgetInventoryImplProvider.get());
      WeatherWidgetProvider_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(appComponentImpl.dispatcherModule));
      WeatherWidgetProvider_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(appComponentImpl.dispatcherModule));
      return instance;
    }
  }

  private static final class WetterWidgetProvider4x2SubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProvider4x2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent create(
        WetterWidgetProvider4x2 instance) {
      // Fails fast on a null provider instance.
      Preconditions.checkNotNull(instance);
      return new WetterWidgetProvider4x2SubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the 4x1 widget provider. It keeps only the app component and builds no
   * per-instance state.
   */
  private static final class WetterWidgetProvider4x1SubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent {
    private final WetterWidgetProvider4x1SubcomponentImpl wetterWidgetProvider4x1SubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WetterWidgetProvider4x1SubcomponentImpl(AppComponentImpl appComponentImpl,
        WetterWidgetProvider4x1 instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WetterWidgetProvider4x1 instance) {
      // Delegates to the private injector for the 4x1 provider.
      injectWetterWidgetProvider4x1(instance);
    }
  }

}
