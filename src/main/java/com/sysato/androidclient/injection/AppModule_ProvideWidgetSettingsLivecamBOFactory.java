/*
 * Supplies a WidgetSettingsLivecamBO built from two DAOs, a LivecamWidgetSettingDao and a
 * LivecamWidgetSelectionDao, each taken from its own provider and passed to the module's
 * provideWidgetSettingsLivecamBO. get resolves both DAOs and calls the static proxy, which makes
 * the module call and enforces a non-null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.LivecamWidgetSelectionDao;
import com.sysato.androidclient.persistence.LivecamWidgetSettingDao;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetSettingsLivecamBOFactory implements Factory<WidgetSettingsLivecamBO> {
  private final AppModule module;
  /**
   * Provider of the settings DAO; it becomes the module method's first argument.
   */
  private final Provider<LivecamWidgetSettingDao> widgetSettingsLivecamDaoProvider;
  /**
   * Supplies the LivecamWidgetSelectionDao, which becomes the module method's second argument.
   */
  private final Provider<LivecamWidgetSelectionDao> livecamDaoProvider;

  public AppModule_ProvideWidgetSettingsLivecamBOFactory(
      AppModule module,
      Provider<LivecamWidgetSettingDao> widgetSettingsLivecamDaoProvider,
      Provider<LivecamWidgetSelectionDao> livecamDaoProvider) {
    this.module = module;
    this.widgetSettingsLivecamDaoProvider = widgetSettingsLivecamDaoProvider;
    this.livecamDaoProvider = livecamDaoProvider;
  }

  @Override
  public WidgetSettingsLivecamBO get() {
    // The settings DAO is resolved before the selection DAO; the argument order must match the
    // module signature, and since the two types differ a swap would not compile.
    return proxyProvideWidgetSettingsLivecamBO(module, widgetSettingsLivecamDaoProvider.get(), livecamDaoProvider.get());
  }

  public static AppModule_ProvideWidgetSettingsLivecamBOFactory create(AppModule module, Provider<LivecamWidgetSettingDao> widgetSettingsLivecamDaoProvider, Provider<LivecamWidgetSelectionDao> livecamDaoProvider) {
    return new AppModule_ProvideWidgetSettingsLivecamBOFactory(module, widgetSettingsLivecamDaoProvider, livecamDaoProvider);
  }

  public static WidgetSettingsLivecamBO proxyProvideWidgetSettingsLivecamBO(AppModule instance, LivecamWidgetSettingDao widgetSettingsLivecamDao, LivecamWidgetSelectionDao livecamDao) {
    return Preconditions.checkNotNull(instance.provideWidgetSettingsLivecamBO(widgetSettingsLivecamDao, livecamDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
