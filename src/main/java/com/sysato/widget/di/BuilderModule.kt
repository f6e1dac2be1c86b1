/*
 * Declares a Koin module that registers the widget builders, the modular inflater factory and the
 * UI components and view factories used to assemble widgets. Every entry is a factory, so each
 * request creates a fresh instance and nothing is shared between callers. Each get() resolves one
 * constructor argument by its type from the loaded Koin modules, and a missing definition only
 * surfaces when that entry is first requested.
 */
package com.sysato.widget.di

import com.sysato.widget.general.builder.WidgetBuilderLarge
import com.sysato.widget.general.builder.WidgetBuilderMedium
import com.sysato.widget.general.builder.WidgetBuilderModular
import com.sysato.widget.general.builder.WidgetBuilderResizable
import com.sysato.widget.general.builder.WidgetBuilderSmall
import com.sysato.widget.general.builder.modular.ModularWidgetInflaterFactory
import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.ForecastViewFactory
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.HeaderViewFactory
import com.sysato.widget.general.builder.modular.uicomponent.InfoItemViewFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each get() fills one positional constructor parameter, so adding or removing a parameter on any
 * class here means changing its get() count to match, or the module will not compile.
 */
val builderModule: Module = module {

    factory { WidgetBuilderLarge(get(), get(), get(), get(), get()) }
    factory { WidgetBuilderMedium(get(), get(), get(), get(), get()) }
    factory { WidgetBuilderModular(get(), get(), get()) }
    // The resizable builder takes seven dependencies, more than the other size-specific builders,
    // each resolved separately on every request.
    factory { WidgetBuilderResizable(get(), get(), get(), get(), get(), get(), get()) }
    factory { WidgetBuilderSmall(get(), get(), get(), get(), get()) }

    // The order of declarations inside the module does not matter, because these ten arguments are
    // resolved when the factory is requested, so they may refer to definitions declared further
    // down.
    factory { ModularWidgetInflaterFactory(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // UI components
    factory { BackgroundUiComponent(get(), get()) }
    factory { Content1UiComponent(get(), get()) }
    factory { Content2UiComponent(get(), get()) }
    factory { Content3UiComponent(get(), get()) }
    factory { Content5UiComponent(get()) }
    factory { DateTimeUiComponent(get(), get(), get()) }
    factory { ErrorUiComponent(get(), get(), get()) }
    factory { FooterUiComponent(get(), get()) }
    factory { ForecastViewFactory(get(), get()) }
    factory { HeaderUiComponent(get()) }
    factory { HeaderViewFactory(get(), get(), get()) }
    factory { InfoItemViewFactory(get()) }
}
