/*
 * Registers the widget configuration view model with Koin so a screen receives it with its eight
 * constructor dependencies resolved by type.
 */
package com.sysato.widget.di

import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    viewModel {
        WidgetConfigurationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
