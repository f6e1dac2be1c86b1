/*
 * Turns view-model events into navigation and close calls: once the host lifecycle reaches
 * ON_CREATE, it collects three flows and maps each emission to a route on navController or to
 * onClose. The error flow picks between the error screen and the start destination, the action
 * flow routes link and premium clicks, and the shop flow reacts only to Close.
 */
package com.sysato.androidclient.content.privacy.newscreen

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.sysato.androidclient.content.privacy.newscreen.screen.ImprintLinkClicked
import com.sysato.androidclient.content.privacy.newscreen.screen.PrivacyPolicyLinkClicked
import com.sysato.androidclient.content.privacy.newscreen.screen.SubscribeToPremiumClicked
import com.sysato.androidclient.shop.pur.Close
import com.sysato.androidclient.shop.pur.ShopScreenViewModel
import com.sysato.shared.util.collectLatestInScope

@Composable
fun ConsentActionHandler(
    viewModel: ConsentScreenViewModel,
    shopScreenViewModel: ShopScreenViewModel,
    navController: NavHostController,
    startDestination: ConsentNavigationItem,
    onClose: () -> Unit = {}
) {
    // Read during composition so that each collector is bound to the hosting owner passed to
    // collectLatestInScope.
    val lifecycleOwner = LocalLifecycleOwner.current

    // The block runs when the ON_CREATE event fires, not on every recomposition, so the collectors
    // are set up once per creation.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        viewModel.errorShowSharedFlow
            .collectLatestInScope(lifecycleOwner) { showError ->
                if (showError) {
                    // A true emission shows the error route; any false emission goes back to the
                    // route named by startDestination.name.
                    navController.navigate("ERROR")
                } else {
                    navController.navigate(startDestination.name)
                }
            }

        viewModel.actionSharedFlow
            .collectLatestInScope(lifecycleOwner) { action ->
                when (action) {
                    is PrivacyPolicyLinkClicked -> navController.navigate("PRIVACY_POLICY")
                    is ImprintLinkClicked -> navController.navigate("IMPRINT")
                    is SubscribeToPremiumClicked -> navController.navigate("PUR_SHOP")
                }
            }

        // Every shop action other than Close is ignored here, so closing the shop closes the whole
        // consent flow through onClose, which does nothing by default.
        shopScreenViewModel.shopUiAction.collectLatestInScope(lifecycleOwner) { action ->
            when (action) {
                is Close -> onClose()
                else -> Unit
            }
        }
    }
}
