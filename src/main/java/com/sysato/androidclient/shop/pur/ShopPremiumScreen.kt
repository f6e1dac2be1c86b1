package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.androidclient.utils.getWindowWidthClass
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.sysato.shared.theme.BoxWithSystemBarsPadding
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.PreviewLightDarkGermanLocale

@Composable
internal fun ShopPremiumScreen(
    type: ShopScreenType,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit
) {
    val windowWidthClass = getWindowWidthClass()
    ShopScreenWrapper(
        type = type,
        onUserAction = onUserAction
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The image is bounded between the parent top and this guideline, and the center text
            // is placed against it.
            val centerHorizontalGuideline = createGuidelineFromTop(0.45f)
            val bottomHorizontalGuideline = createGuidelineFromBottom(0.175f)

            // Image
            val premiumSuccess = createRef()

            PremiumSuccessContainer(
                modifier = Modifier.constrainAs(premiumSuccess) {
                    top.linkTo(parent.top)
                    bottom.linkTo(centerHorizontalGuideline)
                }
            )

            ShopCenterText(
                createRef(),
                centerHorizontalGuideline,
                stringResource(R.string.shop_you_are_premium)
            )

            // All three refs are created before any is constrained, because the chain refers
            // forward. The button is anchored on the bottom guideline, the expiry text sits 40dp
            // above the button, and the trial text sits 12dp above the expiry text.
            val (premiumExpiration, trialPeriod, manageButton) = createRefs()

            TrialPeriodText(
                modifier = Modifier.constrainAs(trialPeriod) {
                    bottom.linkTo(premiumExpiration.top, 12.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    // Both conditions must hold for the text to show. For example, a non-null
                    // trialPeriod with isInTrialPeriod false leaves it Gone.
                    visible(
                        when {
                            // only show trial period, if it was a trial period
                            state.trialPeriod == null -> false
                            state.isInTrialPeriod -> true
                            else -> false
                        }
                    )
                },
                text = state.trialPeriod?.let { testPeriod(it) } ?: ""
            )

            val expireDate = buildExpireDateText(state)
            Text(
                modifier = Modifier.constrainAs(premiumExpiration) {
                    bottom.linkTo(manageButton.top, 40.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    // The expiry text is removed whenever buildExpireDateText yields blank text.
                    // The trial text's constraint still points at it while it is Gone.
                    visible(
                        when {
                            expireDate.isBlank() -> false
                            else -> true
                        }
                    )
                },
                text = expireDate,
                textAlign = TextAlign.Center,
                style = when (windowWidthClass) {
                    // Only the Medium width class gets the larger title style; Compact and
                    // Expanded both fall through to bodyMedium.
                    WindowWidthSizeClass.Medium -> MaterialTheme.typography.titleLarge
                    else -> MaterialTheme.typography.bodyMedium
                },
            )

            // This button is only visible for auto-renewing subscriptions.
            ShopButton(
                modifier = Modifier
                    .constrainAs(manageButton) {
                        // Linking both top and bottom to the same guideline centers the button
                        // vertically on that line.
                        top.linkTo(bottomHorizontalGuideline)
                        bottom.linkTo(bottomHorizontalGuideline)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        visible(
                            when {
                                state.isAutoRenewing -> true
                                else -> false
                            }
                        )
                    },
                text = stringResource(R.string.shop_manage_subscription_label),
                style = ShopButtonStyle.Secondary,
                onClick = remember(onUserAction) {
                    {
                        // The click lambda is remembered with onUserAction as its key, so it is
                        // rebuilt only when the callback itself changes.
                        onUserAction(ManageSubscriptionClicked)
                    }
                },
            )
        }
    }
}

@PreviewLightDarkGermanLocale
@Composable
private fun PreviewShopPremiumScreen() {
    // ThreeTenABP is initialised with the preview's Context before any of its date/time code runs
    // while the preview renders.
    AndroidThreeTen.init(LocalContext.current)
    val provider = ShopPremiumScreenPreviewParameterProvider()
    WetterComPreview {
        BoxWithSystemBarsPadding(
            Modifier.paint(
                painter = getPremiumShopBackground(),
                contentScale = ContentScale.FillBounds
            )
        ) {
            ShopPremiumScreen(
                type = ShopScreenType.InOnboarding,
                state = provider.values.elementAt(0),
                onUserAction = {}
            )
        }
    }
}

/**
 * Shows the constrained element, or takes it out of the layout.
 */
private fun ConstrainScope.visible(isVisible: Boolean) {
    // Gone is used instead of Invisible, so a hidden item takes no space in the layout.
    visibility = if (isVisible) Visibility.Visible else Visibility.Gone
}
