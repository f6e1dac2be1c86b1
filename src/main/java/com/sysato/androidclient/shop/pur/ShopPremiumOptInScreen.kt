package com.sysato.androidclient.shop.pur

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sysato.androidclient.R

@Composable
internal fun ShopPremiumOptInScreen(
    shopScreenType: ShopScreenType,
    windowWidthSizeClass: WindowWidthSizeClass,
    onUserAction: (ShopUserAction) -> Unit,
) {
    val context = LocalContext.current

    ConstraintLayout {
        // Content is split at 45% from the top and 17.5% from the bottom
        val horizontalGuideline45 = createGuidelineFromTop(0.45f)
        val horizontalGuideline175 = createGuidelineFromBottom(0.175f)

        val premiumSuccessRef = createRef()
        PremiumSuccessContainer(
            modifier = Modifier.constrainAs(premiumSuccessRef) {
                // The negative margin puts the container's top FcTokenDragNormal above the 45%
                // guideline, not below it.
                top.linkTo(horizontalGuideline45, -FcTokenDragNormal)
                centerHorizontallyTo(parent)
                width = Dimension.percent(0.8f)
            },
        )

        ShopCenterText(
            createRef(),
            horizontalGuideline45,
            stringResource(R.string.shop_you_are_premium),
        )

        val opInSwitchRef = createRef()
        // Switch starts off and is held only in this composition. Continue reports its current
        // value, so the opt-in choice is whatever is shown when tapped.
        var opInSwitchChecked by remember { mutableStateOf(false) }
        SwitchContainer(
            modifier = Modifier.constrainAs(opInSwitchRef) {
                // Centred in the band between both guidelines; on a 1000 px tall layout that is
                // 450 px to 825 px.
                top.linkTo(horizontalGuideline45)
                bottom.linkTo(horizontalGuideline175)
                centerHorizontallyTo(parent)
                width = when (windowWidthSizeClass) {
                    WindowWidthSizeClass.Compact -> ShopTokens.phaseTilesWidthPortraitCompact
                    else -> ShopTokens.phaseTilesWidthBoth
                }
            },
            switchChecked = opInSwitchChecked,
            onCheckedChange = { opInSwitchChecked = it },
            onClick = { onUserAction(OptInInfoClicked(context)) },
        )

        val opInSwitchCaptionRef = createRef()
        ShopButton(
            modifier = Modifier.constrainAs(opInSwitchCaptionRef) {
                // The button starts FcTokenDragNormal below the lower guideline, inside the bottom
                // 17.5%.
                top.linkTo(horizontalGuideline175, FcTokenDragNormal)
                centerHorizontallyTo(parent)
                width = Dimension.percent(0.8f)
            },
            text = stringResource(
                id = when {
                    // Only InOnboarding gets the onboarding label; every other type uses the
                    // in-app label.
                    shopScreenType == ShopScreenType.InOnboarding -> R.string.shop_continue_label
                    else -> R.string.shop_continue_label_in_app
                },
            ),
            onClick = {
                onUserAction(ContinueButtonClicked(opInSwitchChecked))
            }
        )
    }
}
