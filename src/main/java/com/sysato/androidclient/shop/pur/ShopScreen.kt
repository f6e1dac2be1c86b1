/*
 * Shows the shop screen, wiring a ShopScreenViewModel to Compose UI. The public ShopScreen
 * collects the view model's UI state and one-shot actions, turns each action into navigation, an
 * external intent or an in-app web view, and passes the state to the private ShopScreen. That
 * private overload picks a single sub-screen from the state and the screen type. User input goes
 * back to the view model through onUserAction. The shared helpers size themselves from the window
 * width class, so each needs an Activity as the local context.
 */
package com.sysato.androidclient.shop.pur

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.screen.WComLogo
import com.sysato.androidclient.content.webviews.GenericWebViewActivity
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.SystemBarsColor
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.hasDataConnection
import org.threeten.bp.OffsetDateTime

internal const val BOTTOM_HG_FRACTION = 0.175f
internal const val CENTER_HG_FRACTION = 0.45f

/**
 * Route-level entry point: it owns the side effects (initialization, action handling, system bar
 * colour), while rendering stays in the stateless overload below.
 */
@Composable
internal fun ShopScreen(
    shopScreenType: ShopScreenType,
    navController: NavHostController,
    shopScreenViewModel: ShopScreenViewModel,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each new ShopUiState from the view model recomposes this screen and everything it passes the
    // state to.
    val state by shopScreenViewModel.shopUiState.collectAsState()

    val eulaTitle = stringResource(R.string.shop_eula)
    // The result callback is empty, so whatever the web view activity returns is ignored; the
    // launcher only exists to start it.
    val licenseResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Keyed on Unit, so recomposition does not repeat this, but it runs again if the screen leaves
    // and re-enters composition.
    LaunchedEffect(Unit) {
        // Hand the screen type to the viewModel once
        shopScreenViewModel.initialize(shopScreenType)
    }
    // Keyed on the lifecycle owner, so collection is cancelled and restarted if the owner changes;
    // each emitted action is handled by the when below.
    LaunchedEffect(key1 = lifecycleOwner) {
        shopScreenViewModel.shopUiAction.collectLatestInScope(lifecycleOwner) { uiAction ->
            when (uiAction) {
                // A finished subscription and an explicit back request both just leave the screen
                // by popping the navigation back stack.
                SubscriptionDone,
                GoBack,
                -> navController.popBackStack()

                is OpenSubscriptionCenter -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(uiAction.link)),
                )

                is OpenEULA -> {
                    // With a data connection the live EULA page is opened, otherwise the offline
                    // URL, so the EULA still loads without network.
                    val eulaUrl =
                        if (context.hasDataConnection()) {
                            uiAction.liveUrl
                        } else {
                            uiAction.offlineUrl
                        }
                    licenseResultLauncher.launch(
                        GenericWebViewActivity.createIntent(context, eulaUrl, eulaTitle),
                    )
                }
            }
        }
    }
    // Only the onboarding variant makes the system bars transparent; the in-app variant leaves
    // them as they are.
    if (shopScreenType == ShopScreenType.InOnboarding) {
        SystemBarsColor(systemBarsColor = Color.Transparent)
    }

    // Passing the view model's method reference keeps the overload below free of any view model
    // dependency, which is what lets the preview call it directly.
    ShopScreen(shopScreenType, state, shopScreenViewModel::onUserAction)
}

/**
 * Stateless renderer: the branch order in the when decides which single sub-screen is shown for a
 * given state.
 */
@Composable
private fun ShopScreen(
    shopScreenType: ShopScreenType,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // The cast throws if the local context is not an Activity; the same holds for every helper in
    // this file that calls calculateWindowSizeClass.
    val windowSize = calculateWindowSizeClass(LocalContext.current as Activity)
    Column(modifier = Modifier.fillMaxSize()) {
        if (shopScreenType == ShopScreenType.InOnboarding) {
            ShopScreenTopBar { onUserAction(BackArrowClicked) }
        }
        when {
            // Loading is checked first, so a loading state hides error and premium content even
            // when those fields are also set.
            state.isLoading() -> ShopLoadingScreen()
            // Only an error value of exactly true shows the error screen; any other value falls
            // through to the premium and product checks.
            state.error == true -> ShopErrorScreen(onUserAction)
            // Premium users never see products: in-app they get their subscription details, and
            // during onboarding they get an opt-in screen instead.
            state.isPremium() -> {
                if (shopScreenType == ShopScreenType.InApp) {
                    ShopPremiumScreen(
                        widthSizeClass = windowSize.widthSizeClass,
                        isAutoRenewing = state.isAutoRenewing(),
                        expireDate = state.expireDate ?: OffsetDateTime.now(),
                        onUserAction = onUserAction,
                    )
                } else {
                    // A missing expireDate falls back to the current time in the in-app branch
                    // above, so that screen always gets a date.
                    ShopPremiumOptInScreen(
                        onUserAction = onUserAction,
                    )
                }
            }
            // Users who are not premium see the onboarding product layout here; any other screen
            // type reaches the in-app product layout in the else branch.
            shopScreenType == ShopScreenType.InOnboarding -> ShopProductsScreen(
                widthSizeClass = windowSize.widthSizeClass,
                shopScreenType = shopScreenType,
                state = state,
                onUserAction = onUserAction,
            )
            else -> ShopProductsScreenInApp(
                widthSizeClass = windowSize.widthSizeClass,
                shopScreenType = shopScreenType,
                state = state,
                onUserAction = onUserAction,
            )
        }
    }
}

/**
 * The onboarding header puts a centred logo in a full-width box, with the back arrow pinned to the
 * start edge over it.
 */
@Composable
private fun ShopScreenTopBar(onBackClicked: () -> Unit) {
    val windowSize = calculateWindowSizeClass(LocalContext.current as Activity)
    Box(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
        // Logo size depends only on the Medium class: 340x72 dp there, and 230x50 dp for Compact
        // and Expanded widths alike.
        WComLogo(
            modifier =
            Modifier.align(Alignment.Center)
                .width(if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) 340.dp else 230.dp)
                .height(if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) 72.dp else 50.dp),
            true,
        )
        // The arrow has a null content description, so accessibility services get no label for
        // this button.
        IconButton(
            modifier =
            Modifier.padding(start = 12.dp)
                .align(Alignment.CenterStart)
                .indication(
                    remember { MutableInteractionSource() },
                    ripple(bounded = true),
                ),
            onClick = onBackClicked,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}

/**
 * Wraps the shared primary and secondary buttons so that every shop button has the same width
 * rules.
 */
@Composable
internal fun ShopButton(
    modifier: Modifier = Modifier,
    text: String,
    isSecondaryButton: Boolean = false,
    onClick: () -> Unit,
) {
    val windowSize = calculateWindowSizeClass(LocalContext.current as Activity)
    // Tablets get a fraction of the available width and phones the full width; for example, Medium
    // in a 600 dp parent gives 0.5 × 600 = 300 dp.
    val buttonWidthRatio = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Medium -> SHOP_BUTTON_TABLET_PORTRAIT_WIDTH_RATIO
        WindowWidthSizeClass.Expanded -> SHOP_BUTTON_TABLET_LANDSCAPE_WIDTH_RATIO
        else -> 1f
    }
    // Padding is applied after the width, so it eats into that width: in the 300 dp example the
    // button content gets 300 − 2 × 40 = 220 dp.
    val finalModifier = modifier.fillMaxWidth(buttonWidthRatio).padding(horizontal = 40.dp)
    if (isSecondaryButton) {
        SecondaryButton(
            modifier = finalModifier,
            text = text,
            onClick = onClick,
        )
    } else {
        PrimaryButton(
            modifier = finalModifier,
            text = text,
            onClick = onClick,
        )
    }
}

/**
 * Fractions of the parent's size given to the stars animation in AdsFreeContainer, chosen per
 * width class.
 */
internal const val LOTTIE_ANIMATION_TABLET_PORTRAIT_SIZE_RATIO = 0.75f
internal const val LOTTIE_ANIMATION_TABLET_LANDSCAPE_SIZE_RATIO = 0.3f
internal const val LOTTIE_ANIMATION_MOBILE_SIZE_RATIO = 0.95f
/**
 * Button width fractions used by ShopButton; Compact widths use 1f.
 */
private const val SHOP_BUTTON_TABLET_PORTRAIT_WIDTH_RATIO = 0.5f
private const val SHOP_BUTTON_TABLET_LANDSCAPE_WIDTH_RATIO = 0.4f

/**
 * Draws a centred "ads free" badge and plays a stars animation centred over it in the same Box.
 */
@Composable
internal fun AdsFreeContainer(modifier: Modifier = Modifier) {
    val windowSize = calculateWindowSizeClass(LocalContext.current as Activity)
    Box(modifier.fillMaxSize()) {
        Row(
            modifier =
            Modifier.align(Alignment.Center)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(CornerSize(12.dp)),
                )
                .padding(if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) 13.5.dp else 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_shop_ads_free_experience),
                contentDescription = null,
                modifier = Modifier.size(if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) 68.dp else 52.dp),
            )
            // Icon size, gap and font size all grow on Medium width only; every other class uses
            // the smaller phone values.
            Spacer(modifier = Modifier.width(if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) 8.5.dp else 6.dp))
            Text(
                text = stringResource(id = R.string.shop_ads_free_experience_label),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = if (windowSize.widthSizeClass ==
                    WindowWidthSizeClass.Medium
                ) {
                    22.sp
                } else {
                    17.sp
                },
            )
        }
        // The composition loads asynchronously from the raw resource, so the animation draws
        // nothing until it is ready.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_shop_stars),
        )
        // Declared after the Row, so it is drawn on top of the badge. On a phone it takes 0.95 of
        // the box's width and height.
        LottieAnimation(
            modifier =
            Modifier.fillMaxSize(
                fraction =
                when (windowSize.widthSizeClass) {
                    WindowWidthSizeClass.Medium -> LOTTIE_ANIMATION_TABLET_PORTRAIT_SIZE_RATIO
                    WindowWidthSizeClass.Expanded -> LOTTIE_ANIMATION_TABLET_LANDSCAPE_SIZE_RATIO
                    else -> LOTTIE_ANIMATION_MOBILE_SIZE_RATIO
                },
            ).align(Alignment.Center),
            composition = composition,
            clipSpec = LottieClipSpec.Progress(0f, 0.8f),
            iterations = 1,
        )
    }
}

/**
 * A ConstraintLayoutScope extension, so callers supply the reference and a horizontal guideline
 * from their own constraint layout.
 */
@Composable
internal fun ConstraintLayoutScope.ShopCenterText(
    ref: ConstrainedLayoutReference,
    centerHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    text: String,
) {
    val windowSize = calculateWindowSizeClass(LocalContext.current as Activity)

    Text(
        modifier = Modifier.constrainAs(ref) {
            top.linkTo(centerHorizontalGuideline)
            bottom.linkTo(centerHorizontalGuideline)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        text = text,
        style =
        MaterialTheme.typography.titleLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize =
            if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) {
                // Medium width uses a fixed 34 sp, and every other class keeps the titleLarge size
                // from the theme.
                34.sp
            } else {
                MaterialTheme.typography.titleLarge.fontSize
            },
        ),
    )
}

/**
 * Dark-mode preview on a phone-sized device, rendering the in-app variant from a default
 * ShopUiState with a no-op action handler.
 */
@Preview(
    device = Devices.PIXEL_7,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
@Composable
private fun ShopScreenPreviewDark() {
    WetterComPreview {
        ShopScreen(
            shopScreenType = ShopScreenType.InApp,
            state = ShopUiState(),
        ) {}
    }
}
