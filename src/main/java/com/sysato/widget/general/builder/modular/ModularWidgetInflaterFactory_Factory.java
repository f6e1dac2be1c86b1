/*
 * Supplies ModularWidgetInflaterFactory objects to Dagger from one Provider for the Context and
 * one for each of nine UI components. The static create method builds this factory from those ten
 * providers. get then pulls one value from each provider and hands them to newInstance, which
 * makes the only ModularWidgetInflaterFactory constructor call in the class. The class holds no
 * state beyond its final provider fields, so get can be called repeatedly. Each call yields a
 * distinct inflater factory, while whether the components inside it are shared depends on how each
 * provider is bound.
 */
package com.sysato.widget.general.builder.modular;

import android.content.Context;

import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations carry no values, which matches an unscoped, unqualified
 * binding, and nothing in the class caches a result, so every get call constructs a new object.
 * The suppressed unchecked and rawtypes warnings affect compilation only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModularWidgetInflaterFactory_Factory implements Factory<ModularWidgetInflaterFactory> {
  // Providers are stored instead of resolved values, so building this factory creates no
  // dependency. Each provider is read only inside get, once per call.
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundUiComponent> backgroundUiComponentProvider;

  private final Provider<HeaderUiComponent> headerUiComponentProvider;

  private final Provider<FooterUiComponent> footerUiComponentProvider;

  private final Provider<ErrorUiComponent> errorUiComponentProvider;

  private final Provider<DateTimeUiComponent> dateTimeUiComponentProvider;

  private final Provider<Content1UiComponent> content1UiComponentProvider;

  private final Provider<Content2UiComponent> content2UiComponentProvider;

  private final Provider<Content3UiComponent> content3UiComponentProvider;

  private final Provider<Content5UiComponent> content5UiComponentProvider;

  public ModularWidgetInflaterFactory_Factory(Provider<Context> contextProvider,
      Provider<BackgroundUiComponent> backgroundUiComponentProvider,
      Provider<HeaderUiComponent> headerUiComponentProvider,
      Provider<FooterUiComponent> footerUiComponentProvider,
      Provider<ErrorUiComponent> errorUiComponentProvider,
      Provider<DateTimeUiComponent> dateTimeUiComponentProvider,
      Provider<Content1UiComponent> content1UiComponentProvider,
      Provider<Content2UiComponent> content2UiComponentProvider,
      Provider<Content3UiComponent> content3UiComponentProvider,
      Provider<Content5UiComponent> content5UiComponentProvider) {
    // The constructor only assigns and does no null check, so a null provider passed here is
    // noticed only when get dereferences it and throws a NullPointerException.
    this.contextProvider = contextProvider;
    this.backgroundUiComponentProvider = backgroundUiComponentProvider;
    this.headerUiComponentProvider = headerUiComponentProvider;
    this.footerUiComponentProvider = footerUiComponentProvider;
    this.errorUiComponentProvider = errorUiComponentProvider;
    this.dateTimeUiComponentProvider = dateTimeUiComponentProvider;
    this.content1UiComponentProvider = content1UiComponentProvider;
    this.content2UiComponentProvider = content2UiComponentProvider;
    this.content3UiComponentProvider = content3UiComponentProvider;
    this.content5UiComponentProvider = content5UiComponentProvider;
  }

  @Override
  public ModularWidgetInflaterFactory get() {
    // Values are fetched left to right in the order of the constructor parameters: context,
    // background, header, footer, error, date-time, then the content components. The ten values
    // are passed by position, so adding or reordering a dependency of ModularWidgetInflaterFactory
    // needs the same change in the fields, the constructor, create, get and newInstance.
    return newInstance(contextProvider.get(), backgroundUiComponentProvider.get(), headerUiComponentProvider.get(), footerUiComponentProvider.get(), errorUiComponentProvider.get(), dateTimeUiComponentProvider.get(), content1UiComponentProvider.get(), content2UiComponentProvider.get(), content3UiComponentProvider.get(), content5UiComponentProvider.get());
  }

  // Static entry point with the same effect as the constructor, so a component can obtain this
  // factory without calling new itself. It does nothing beyond that.
  public static ModularWidgetInflaterFactory_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundUiComponent> backgroundUiComponentProvider,
      Provider<HeaderUiComponent> headerUiComponentProvider,
      Provider<FooterUiComponent> footerUiComponentProvider,
      Provider<ErrorUiComponent> errorUiComponentProvider,
      Provider<DateTimeUiComponent> dateTimeUiComponentProvider,
      Provider<Content1UiComponent> content1UiComponentProvider,
      Provider<Content2UiComponent> content2UiComponentProvider,
      Provider<Content3UiComponent> content3UiComponentProvider,
      Provider<Content5UiComponent> content5UiComponentProvider) {
    return new ModularWidgetInflaterFactory_Factory(contextProvider, backgroundUiComponentProvider, headerUiComponentProvider, footerUiComponentProvider, errorUiComponentProvider, dateTimeUiComponentProvider, content1UiComponentProvider, content2UiComponentProvider, content3UiComponentProvider, content5UiComponentProvider);
  }

  // Direct construction path for callers that already hold all ten dependency values, bypassing
  // the providers. Because get also routes through here, both paths build the object the same way.
  public static ModularWidgetInflaterFactory newInstance(Context context,
      BackgroundUiComponent backgroundUiComponent, HeaderUiComponent headerUiComponent,
      FooterUiComponent footerUiComponent, ErrorUiComponent errorUiComponent,
      DateTimeUiComponent dateTimeUiComponent, Content1UiComponent content1UiComponent,
      Content2UiComponent content2UiComponent, Content3UiComponent content3UiComponent,
      Content5UiComponent content5UiComponent) {
    return new ModularWidgetInflaterFactory(context, backgroundUiComponent, headerUiComponent, footerUiComponent, errorUiComponent, dateTimeUiComponent, content1UiComponent, content2UiComponent, content3UiComponent, content5UiComponent);
  }
}
