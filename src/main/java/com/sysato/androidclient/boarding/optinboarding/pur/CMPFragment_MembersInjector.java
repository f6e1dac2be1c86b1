/*
 * Fills three fields of a CMPFragment that already exists. injectMembers pulls one value from each
 * provider and writes it through a static setter for each field. It never constructs the fragment,
 * so the fields stay unset until injectMembers or the setters are called on that instance. The
 * static setters also let a single field be assigned on its own.
 */
package com.sysato.androidclient.boarding.optinboarding.pur;

import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMPFragment_MembersInjector implements MembersInjector<CMPFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  // The fragment receives a ViewModelFactory for CMPViewModel rather than a CMPViewModel instance.
  // No view model is built during injection.
  private final Provider<ViewModelFactory<CMPViewModel>> viewModelFactoryProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public CMPFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ViewModelFactory<CMPViewModel>> viewModelFactoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  public static MembersInjector<CMPFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ViewModelFactory<CMPViewModel>> viewModelFactoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new CMPFragment_MembersInjector(appSessionManagerProvider, viewModelFactoryProvider, appLocaleManagerProvider);
  }

  @Override
  public void injectMembers(CMPFragment instance) {
    // Fields are set in a fixed order: session manager, then view model factory, then locale
    // manager. If a provider throws, the fields before it are already written and the fields after
    // it keep their previous values.
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. The
  // assignment is direct, so the field must be visible from this package.
  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.pur.CMPFragment.appSessionManager")
  public static void injectAppSessionManager(CMPFragment instance, AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.pur.CMPFragment.viewModelFactory")
  public static void injectViewModelFactory(CMPFragment instance,
      ViewModelFactory<CMPViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.boarding.optinboarding.pur.CMPFragment.appLocaleManager")
  public static void injectAppLocaleManager(CMPFragment instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }
}
