/*
 * Top bar clicks the user can make: close or back.
 */
package com.sysato.shared.ui.topbar.action

sealed interface TopBarCommonUserAction {
    data object OnCloseClick : TopBarCommonUserAction
    data object OnBackClick : TopBarCommonUserAction
}
