/*
 * Dagger factory that assembles a ModularWidgetInflaterFactory from a context and eleven UI
 * components: demo, background, header, footer, error, loading placeholder and five numbered
 * content components. All twelve dependencies go through the constructor, so unlike the small
 * builder's factory there is no field-injection step after newInstance. get() resolves every
 * provider once per call, in the fixed parameter order, and hands the values straight to
 * newInstance. create only captures the providers, so no component is built until get() is called.
 */
package com.sysato.androidclient.widgets.general.builder.modular;

import android.content.Context;

import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.BackgroundUiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content1UiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content2UiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content3UiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content4UiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content5UiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.DemoUiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.ErrorUiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.FooterUiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.HeaderUiComponent;
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.LoadingPlaceholderUiComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModularWidgetInflaterFactory_Factory implements Factory<ModularWidgetInflaterFactory> {
  /**
   * The context provider is kept apart from the components and is always the first argument passed
   * on.
   */
  private final Provider<Context> contextProvider;

  /**
   * The eleven component providers below are stored in the same order as the constructor's
   * parameters, which get() follows when it forwards them.
   */
  private final Provider<DemoUiComponent> demoUiComponentProvider;

  private final Provider<BackgroundUiComponent> backgroundUiComponentProvider;

  private final Provider<HeaderUiComponent> headerUiComponentProvider;

  private final Provider<FooterUiComponent> footerUiComponentProvider;

  private final Provider<ErrorUiComponent> errorUiComponentProvider;

  private final Provider<LoadingPlaceholderUiComponent> loadingPlaceholderUiComponentProvider;

  /**
   * The five content component providers have distinct types, so each numbered slot can only be
   * bound to its own class.
   */
  private final Provider<Content1UiComponent> content1UiComponentProvider;

  private final Provider<Content2UiComponent> content2UiComponentProvider;

  private final Provider<Content3UiComponent> content3UiComponentProvider;

  private final Provider<Content4UiComponent> content4UiComponentProvider;

  private final Provider<Content5UiComponent> content5UiComponentProvider;

  /**
   * Stores the twelve providers as given without calling any of them; a null provider would only
   * fail later, when get() calls it.
   */
  public ModularWidgetInflaterFactory_Factory(Provider<Context> contextProvider,
      Provider<DemoUiComponent> demoUiComponentProvider,
      Provider<BackgroundUiComponent> backgroundUiComponentProvider,
      Provider<HeaderUiComponent> headerUiComponentProvider,
      Provider<FooterUiComponent> footerUiComponentProvider,
      Provider<ErrorUiComponent> errorUiComponentProvider,
      Provider<LoadingPlaceholderUiComponent> loadingPlaceholderUiComponentProvider,
      Provider<Content1UiComponent> content1UiComponentProvider,
      Provider<Content2UiComponent> content2UiComponentProvider,
      Provider<Content3UiComponent> content3UiComponentProvider,
      Provider<Content4UiComponent> content4UiComponentProvider,
      Provider<Content5UiComponent> content5UiComponentProvider) {
    this.contextProvider = contextProvider;
    this.demoUiComponentProvider = demoUiComponentProvider;
    this.backgroundUiComponentProvider = backgroundUiComponentProvider;
    this.headerUiComponentProvider = headerUiComponentProvider;
    this.footerUiComponentProvider = footerUiComponentProvider;
    this.errorUiComponentProvider = errorUiComponentProvider;
    this.loadingPlaceholderUiComponentProvider = loadingPlaceholderUiComponentProvider;
    this.content1UiComponentProvider = content1UiComponentProvider;
    this.content2UiComponentProvider = content2UiComponentProvider;
    this.content3UiComponentProvider = content3UiComponentProvider;
    this.content4UiComponentProvider = content4UiComponentProvider;
    this.content5UiComponentProvider = content5UiComponentProvider;
  }

  /**
   * Every call builds a new ModularWidgetInflaterFactory and calls each provider's get() once, in
   * parameter order from context to content5; whether the components themselves are new instances
   * depends on how each provider is bound. All eleven components are therefore resolved at this
   * point, not when one is first used.
   */
  @Override
  public ModularWidgetInflaterFactory get() {
    return newInstance(contextProvider.get(), demoUiComponentProvider.get(), backgroundUiComponentProvider.get(), headerUiComponentProvider.get(), footerUiComponentProvider.get(), errorUiComponentProvider.get(), loadingPlaceholderUiComponentProvider.get(), content1UiComponentProvider.get(), content2UiComponentProvider.get(), content3UiComponentProvider.get(), content4UiComponentProvider.get(), content5UiComponentProvider.get());
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory; it takes the same
   * parameter order as the constructor and resolves nothing.
   */
  public static ModularWidgetInflaterFactory_Factory create(Provider<Context> contextProvider,
      Provider<DemoUiComponent> demoUiComponentProvider,
      Provider<BackgroundUiComponent> backgroundUiComponentProvider,
      Provider<HeaderUiComponent> headerUiComponentProvider,
      Provider<FooterUiComponent> footerUiComponentProvider,
      Provider<ErrorUiComponent> errorUiComponentProvider,
      Provider<LoadingPlaceholderUiComponent> loadingPlaceholderUiComponentProvider,
      Provider<Content1UiComponent> content1UiComponentProvider,
      Provider<Content2UiComponent> content2UiComponentProvider,
      Provider<Content3UiComponent> content3UiComponentProvider,
      Provider<Content4UiComponent> content4UiComponentProvider,
      Provider<Content5UiComponent> content5UiComponentProvider) {
    return new ModularWidgetInflaterFactory_Factory(contextProvider, demoUiComponentProvider, backgroundUiComponentProvider, headerUiComponentProvider, footerUiComponentProvider, errorUiComponentProvider, loadingPlaceholderUiComponentProvider, content1UiComponentProvider, content2UiComponentProvider, content3UiComponentProvider, content4UiComponentProvider, content5UiComponentProvider);
  }

  /**
   * Builds the inflater factory from values that are already resolved, bypassing the providers; it
   * can be used where the components are created by hand, as long as the argument order matches
   * the constructor.
   */
  public static ModularWidgetInflaterFactory newInstance(Context context,
      DemoUiComponent demoUiComponent, BackgroundUiComponent backgroundUiComponent,
      HeaderUiComponent headerUiComponent, FooterUiComponent footerUiComponent,
      ErrorUiComponent errorUiComponent, LoadingPlaceholderUiComponent loadingPlaceholderUiComponent,
      Content1UiComponent content1UiComponent, Content2UiComponent content2UiComponent,
      Content3UiComponent content3UiComponent, Content4UiComponent content4UiComponent,
      Content5UiComponent content5UiComponent) {
    return new ModularWidgetInflaterFactory(context, demoUiComponent, backgroundUiComponent, headerUiComponent, footerUiComponent, errorUiComponent, loadingPlaceholderUiComponent, content1UiComponent, content2UiComponent, content3UiComponent, content4UiComponent, content5UiComponent);
  }
}
