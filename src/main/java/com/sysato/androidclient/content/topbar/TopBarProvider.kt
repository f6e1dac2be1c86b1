/*
 * Publishes a screen's top bar settings into a TopBarParamsViewModel scoped to the current
 * navigation back stack entry. The entry's view model store keeps the value for as long as that
 * entry lives.
 */
package com.sysato.androidclient.content.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry

@Composable
fun ProvideTopBarParams(params: TopBarParams) {
    // The safe cast yields null for any other owner, so the whole block is skipped.
    val navBackStackEntry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    navBackStackEntry?.let { entry ->
        val viewModel = viewModel<TopBarParamsViewModel>(
            viewModelStoreOwner = entry,
            factory = viewModelFactory {
                initializer { TopBarParamsViewModel() }
            },
        )
        // Keyed on params, so a recomposition with equal params does not rewrite the state.
        LaunchedEffect(params) {
            viewModel.params = params
        }
    }
}
