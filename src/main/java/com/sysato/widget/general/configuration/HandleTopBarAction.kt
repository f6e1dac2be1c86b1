/*
 * Translates a top-bar user action into a navigation action emitted on the view model's navigation
 * stream.
 */
package com.sysato.widget.general.configuration

import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.widget.general.configuration.navigation.WidgetNavigationAction

internal suspend fun WidgetConfigurationViewModel.handleTopBarAction(action: TopBarCommonUserAction) {
    when (action) {
        TopBarCommonUserAction.OnBackClick -> {
            // Back maps to BackOrClose rather than a plain back step, leaving that choice to
            // whoever collects the stream.
            _navigationAction.emit(WidgetNavigationAction.BackOrClose)
        }

        TopBarCommonUserAction.OnCloseClick -> {
            _navigationAction.emit(WidgetNavigationAction.Close)
        }
    }
}
