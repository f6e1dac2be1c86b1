/*
 * Turns the shop view model's two action streams into Android side effects and navigation within
 * the graph. When the lifecycle reaches ON_CREATE, collection starts on both streams, tied to
 * lifecycleOwner. UI actions open the EULA web view, the Play Store, the subscription link or a
 * support mail. Screen actions switch routes on the controller. Of the two result launchers, only
 * the EULA one reports back to the model.
 */
package com.sysato.androidclient.shop.pur

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.sysato.androidclient.R
import com.sysato.androidclient.content.webviews.GenericWebViewActivity
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.safeNavigate
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.hasDataConnection
import com.sysato.shared.util.launchPlayStore
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Handler for all navigation related actions within the Shop Screen
 * @param controller controller to navigate in the navigation graph
 * @param model the instance of [ShopScreenViewModel]
 */
@Composable
fun ShopActionHandler(controller: NavHostController, model: ShopScreenViewModel) {
    val mailUtils = koinInject<MailUtils>()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Launches the subscription center's view intent; whatever that activity returns is dropped.
    val templateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            // The result is not handled
        },
    )

    // Whatever result the EULA web view returns, closing it calls onScreenResumed(PREMIUM), so the
    // model treats the premium item as visible again.
    val templateInAppLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            model.onScreenResumed(ShopNavigationItem.PREMIUM)
        },
    )

    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.shopUiAction.collectLatestInScope(lifecycleOwner) { action ->
            when (action) {
                is OpenEULA -> {
                    // The live URL is used only when a data connection exists. In airplane mode,
                    // for example, the bundled offline URL is shown instead.
                    val url = if (context.hasDataConnection()) {
                        action.liveUrl
                    } else {
                        action.offlineUrl
                    }
                    templateInAppLauncher.launch(
                        GenericWebViewActivity.createIntent(
                            context = context,
                            url = url,
                            title = context.getString(R.string.shop_eula),
                        ),
                    )
                }

                OpenGooglePlayStore -> context.launchPlayStore(context.packageName)
                // These two actions are handled elsewhere; this branch only keeps the when
                // exhaustive.
                Close,
                NavigateBack,
                -> {
                    // No need to handle this
                }

                is OpenSubscriptionCenter -> templateLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(action.link)))
                is OpenSupportEmail -> coroutineScope.launch { mailUtils.launchSupportEmail() }
            }
        }

        // Each emitted screen action becomes a navigation to the route name of that action.
        model.shopScreenAction.collectLatestInScope(lifecycleOwner) { action ->

            // If the loading screen is currently shown,
            // pop it from the stack so it doesn't remain underneath
            if (controller.currentDestination?.route == Loading.route.name) {
                controller.popBackStack()
            }

            // Only Loading is pushed without launchSingleTop. Together with the pop above, going
            // from Loading to another route replaces Loading, so it never stays below the new
            // screen.
            controller.safeNavigate(
                route = action.route.name,
                launchSingleTop = action != Loading,
            )
        }
    }
}
