/*
 * Shows the shop's error state inside ShopScreenWrapper and picks one of two layouts from
 * state.isBillingConnected. When billing is connected, CommonErrorScreen shows a title, an image,
 * an error message, a retry button and a support button. When it is not, BillingDisconnectedScreen
 * explains the disconnection and offers a Google Play sign-in button plus support. Both layouts
 * place their content around two ConstraintLayout guidelines and send every button tap to
 * onUserAction as a ShopUserAction. Two previews render one branch each.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.androidclient.utils.getWindowWidthClass
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.PreviewLightDarkGermanLocale

/**
 * Shared base state for the previews; each preview overrides isBillingConnected with copy, so this
 * declaration mainly supplies isError.
 */
private val shopStatePreview = ShopUiState(
    isError = true,
    isBillingConnected = true,
)

@Composable
fun ShopErrorScreen(
    type: ShopScreenType,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // Read once here and passed to either layout; only WindowWidthSizeClass.Medium switches the
    // message to titleLarge, and Compact or Expanded widths both get bodyMedium.
    val windowWidthClass = getWindowWidthClass()
    ShopScreenWrapper(
        type = type,
        isTopBarVisible = true,
        onUserAction = onUserAction,
    ) {
        // This flag alone chooses the layout; other fields of state are not read on this path.
        if (state.isBillingConnected) {
            CommonErrorScreen(windowWidthClass, onUserAction, state)
        } else {
            BillingDisconnectedScreen(windowWidthClass, onUserAction)
        }
    }
}

@Composable
private fun BillingDisconnectedScreen(
    windowWidthClass: WindowWidthSizeClass,
    onUserAction: (ShopUserAction) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (title, message) = createRefs()
        val (button, support) = createRefs()
        // Fractions of the container height: on an 800dp-tall screen guideTop sits 360dp from the
        // top and guideBottom 140dp from the bottom, at 660dp.
        val guideTop = createGuidelineFromTop(.45f)
        val guideBottom = createGuidelineFromBottom(.175f)
        val ads = createRef()

        AdsFreeContainer(
            modifier = Modifier.constrainAs(ads) { top.linkTo(guideTop) },
        )

        Text(
            text = stringResource(R.string.shop_error_billing_disconnected_title),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(guideTop, margin = 32.dp)
            },
        )

        Text(
            text = stringResource(R.string.shop_error_billing_disconnected_message),
            style = if (windowWidthClass == WindowWidthSizeClass.Medium) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.bodyMedium
            },
            modifier = Modifier
                .constrainAs(message) {
                    // The padding modifiers come after constrainAs, so the 40dp side inset and
                    // 24dp top gap apply inside the box placed below the title.
                    top.linkTo(title.bottom)
                }
                .padding(horizontal = 40.dp)
                .padding(top = 24.dp),
        )

        ShopButton(
            modifier = Modifier.constrainAs(button) {
                // The primary button's bottom rests on guideBottom, and the support button below
                // it hangs 16dp lower, into the bottom 17.5% band.
                bottom.linkTo(guideBottom)
            },
            text = stringResource(R.string.shop_error_billing_disconnected_button),
            style = ShopButtonStyle.Primary,
            onClick = {
                onUserAction(SignInToGooglePlayClicked)
            },
        )

        ShopButton(
            modifier = Modifier.constrainAs(support) {
                top.linkTo(button.bottom, margin = 16.dp)
            },
            text = stringResource(R.string.shop_error_support),
            style = ShopButtonStyle.Text,
            onClick = {
                onUserAction(ContactSupportOnErrorClicked)
            },
        )
    }
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun CommonErrorScreen(
    windowWidthClass: WindowWidthSizeClass,
    onUserAction: (ShopUserAction) -> Unit,
    state: ShopUiState,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val guideTop = createGuidelineFromTop(.45f)
        val guideBottom = createGuidelineFromBottom(.175f)
        val ads = createRef()
        AdsFreeContainer(
            modifier = Modifier.constrainAs(ads) { top.linkTo(guideTop) },
        )
        val centerText = createRef()
        // The price title's bottom is pinned to guideTop, and its ref centerText becomes the upper
        // anchor for the image.
        ShopCenterText(
            constraintBottom = guideTop,
            text = stringResource(R.string.premium_prices_title),
            bottomRef = centerText,
        )
        // Both refs are created before the Image because the image's constraints already point at
        // errorText; image and errorText link to each other in both directions, which
        // ConstraintLayout treats as a vertical chain between centerText and the retry button.
        val (errorText, image) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_shop_no_result),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(centerText.bottom)
                bottom.linkTo(errorText.top)
            },
        )
        // Created ahead of the error text because that text's bottom links to retry.top with a
        // 32dp margin.
        val (retry, support) = createRefs()

        Text(
            text = stringResource(R.string.shop_error),
            style = if (windowWidthClass == WindowWidthSizeClass.Medium) {
                MaterialTheme.typography.titleLarge
            } else {
                MaterialTheme.typography.bodyMedium
            },
            modifier = Modifier.constrainAs(errorText) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(image.bottom)
                bottom.linkTo(retry.top, margin = 32.dp)
            },
        )
        ShopButton(
            modifier = Modifier.constrainAs(retry) {
                // The retry button takes the same guideBottom slot as the primary button in the
                // disconnected layout, so both layouts keep their action buttons at the same
                // height.
                bottom.linkTo(guideBottom)
            },
            text = stringResource(R.string.shop_error_retry),
            style = ShopButtonStyle.Secondary,
            onClick = {
                onUserAction(RetryOnErrorClicked)
            },
        )
        ShopButton(
            modifier = Modifier.constrainAs(support) {
                top.linkTo(retry.bottom, margin = 16.dp)
                // ShopErrorScreen only calls this layout when isBillingConnected is true, so from
                // that caller the button is Visible; Gone would remove it from layout without
                // reserving space.
                visibility = if (state.isBillingConnected) Visibility.Visible else Visibility.Gone
            },
            text = stringResource(R.string.shop_error_support),
            style = ShopButtonStyle.Text,
            onClick = {
                onUserAction(ContactSupportOnErrorClicked)
            },
        )
    }
}

@Composable
@PreviewLightDarkGermanLocale
private fun ShopErrorScreenPreview() {
    WetterComPreview {
        // Renders the connected branch, CommonErrorScreen, in the onboarding screen type.
        ShopErrorScreen(
            type = ShopScreenType.InOnboarding,
            state = shopStatePreview.copy(isBillingConnected = true),
            onUserAction = {
            },
        )
    }
}

@Composable
@PreviewLightDarkGermanLocale
private fun ShopBillingDisconnectedErrorScreenPreview() {
    WetterComPreview {
        // Renders the disconnected branch, BillingDisconnectedScreen, in the in-app screen type.
        ShopErrorScreen(
            type = ShopScreenType.InApp,
            state = shopStatePreview.copy(isBillingConnected = false),
            onUserAction = {
            },
        )
    }
}
