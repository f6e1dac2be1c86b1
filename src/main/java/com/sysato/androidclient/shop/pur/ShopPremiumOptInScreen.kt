/*
 * Shows the screen where a premium user can opt in to analytics, in two overloads of
 * ShopPremiumOptInScreen. The first places a success banner, a centered headline, the opt-in
 * switch and a continue button against two horizontal guidelines. The second wraps its content in
 * ShopScreenWrapper, reports PREMIUM_OPT_IN to onNavigate on every resume, and stacks the switch
 * above the success banner. In both, the switch value lives only in local remembered state that
 * starts at false. SwitchContainer toggles through its whole row and offers a tappable "learn
 * more" span, while PremiumSuccessContainer plays a one-shot Lottie animation under an ads-free
 * badge.
 */
package com.sysato.androidclient.shop.pur

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.getWindowWidthClass
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_outline
import com.sysato.shared.theme.light_outlineVariant
import com.sysato.shared.util.PreviewLightDarkGermanLocale

@Composable
internal fun ShopPremiumOptInScreen(
    shopScreenType: ShopScreenType,
    windowWidthSizeClass: WindowWidthSizeClass,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // Captured here so LearnMoreClicked can carry a Context out of the lambdas below.
    val context = LocalContext.current

    ConstraintLayout {
        // Content is split at 45% from the top and 17.5% from the bottom
        val horizontalGuideline45 = createGuidelineFromTop(0.45f)
        val horizontalGuideline175 = createGuidelineFromBottom(0.175f)

        val premiumSuccessRef = createRef()
        PremiumSuccessContainer(
            modifier = Modifier.constrainAs(premiumSuccessRef) {
                // The negated margin pulls the banner's top above the 45% guideline, so it
                // overlaps the headline area rather than starting below it.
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
        // Local state only, starting at false; the value reaches callers solely through
        // ContinueClicked when the button is pressed.
        var opInSwitchChecked by remember { mutableStateOf(false) }
        SwitchContainer(
            modifier = Modifier.constrainAs(opInSwitchRef) {
                top.linkTo(horizontalGuideline45)
                bottom.linkTo(horizontalGuideline175)
                centerHorizontallyTo(parent)
                // Compact widths use the portrait-compact token, and Medium and Expanded share one
                // width.
                width = when (windowWidthSizeClass) {
                    WindowWidthSizeClass.Compact -> ShopTokens.phaseTilesWidthPortraitCompact
                    else -> ShopTokens.phaseTilesWidthBoth
                }
            },
            checked = opInSwitchChecked,
            onCheckedChange = { opInSwitchChecked = it },
            onLearnMore = { onUserAction(LearnMoreClicked(context)) },
        )

        val opInSwitchCaptionRef = createRef()
        ShopButton(
            modifier = Modifier.constrainAs(opInSwitchCaptionRef) {
                // The button sits just below the 17.5%-from-bottom guideline, in the band under
                // the switch.
                top.linkTo(horizontalGuideline175, FcTokenDragNormal)
                centerHorizontallyTo(parent)
                width = Dimension.percent(0.8f)
            },
            text = stringResource(
                id = when {
                    // Only the onboarding flow gets the plain continue label; every other
                    // ShopScreenType gets the in-app variant.
                    shopScreenType == ShopScreenType.InOnboarding -> R.string.shop_continue_label
                    else -> R.string.shop_continue_label_in_app
                },
            ),
            onClick = {
                onUserAction(ContinueClicked(opInSwitchChecked))
            }
        )
    }
}

/**
 * Both addStringAnnotation and getStringAnnotations use this tag, so the two must stay the same
 * for the link tap to be found.
 */
private const val CLICKABLE_TAG = "Clickable"
private const val SWITCH_TABLET_LANDSCAPE_WIDTH_RATIO = 0.5f
private const val SWITCH_TABLET_PORTRAIT_WIDTH_RATIO = 0.75f

@Composable
internal fun ShopPremiumOptInScreen(
    type: ShopScreenType,
    onUserAction: (ShopUserAction) -> Unit,
    onNavigate: (ShopNavigationItem) -> Unit,
) {
    val context = LocalContext.current
    val windowWidthClass = getWindowWidthClass()
    // Runs on every ON_RESUME, including a return from another screen, so PREMIUM_OPT_IN may be
    // reported several times per visit.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onNavigate(ShopNavigationItem.PREMIUM_OPT_IN)
    }

    ShopScreenWrapper(
        type = type,
        onUserAction = onUserAction,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (switchContainer, premiumSuccessContainer) = createRefs()
            // Held with remember rather than rememberSaveable, so recreating the screen, for
            // example on rotation, resets it to false.
            var isOptedIn by remember { mutableStateOf(false) }
            // Orientation is read from the Context configuration on each recomposition, not from
            // the window size class.
            val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // On tablets the content only takes part of the screen width
            val containerWidth = when {
                // For example, a Compact phone fills the width, a Medium tablet in landscape uses
                // 50%, and one in portrait uses 75%.
                windowWidthClass == WindowWidthSizeClass.Compact -> Dimension.matchParent
                isLandscape -> Dimension.percent(SWITCH_TABLET_LANDSCAPE_WIDTH_RATIO)
                else -> Dimension.percent(SWITCH_TABLET_PORTRAIT_WIDTH_RATIO)
            }

            SwitchContainer(
                modifier = Modifier.constrainAs(switchContainer) {
                    top.linkTo(parent.top, margin = 24.dp)
                    centerHorizontallyTo(parent)
                    width = containerWidth
                },
                checked = isOptedIn,
                onCheckedChange = { shouldEnableSwitch -> isOptedIn = shouldEnableSwitch },
                onLearnMore = { onUserAction(LearnMoreClicked(context)) },
            )

            PremiumSuccessContainer(
                modifier = Modifier.constrainAs(premiumSuccessContainer) {
                    // Together with the bottom link below, this fixes the banner between 12.dp
                    // under the switch and 24.dp above the parent's bottom.
                    top.linkTo(switchContainer.bottom, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 24.dp)
                    centerHorizontallyTo(parent)
                    width = containerWidth
                    // The banner's height is the whole gap between those two anchors, so a taller
                    // switch row shrinks the animation area.
                    height = Dimension.fillToConstraints
                },
            )
        }
    }
}

@Composable
private fun SwitchContainer(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLearnMore: () -> Unit,
) {
    // Remembered so the same source is used across recompositions; together with indication =
    // null, a row tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Switch,
                onClick = { onCheckedChange(!checked) },
            )
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val learnMore = stringResource(R.string.pur_onboarding_premium_opt_in_learn_more)
        val optIn = stringResource(R.string.shop_premium_analytics_opt_in)
        val annotatedString = buildAnnotatedString {
            append(optIn)
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The leading space is part of the bold span, which is why the annotation below
                // starts one character after optIn ends.
                append(" $learnMore")
            }
            // Marks the bold link text (after the leading space) as the clickable part
            addStringAnnotation(CLICKABLE_TAG, learnMore, optIn.length + 1, optIn.length + 1 + learnMore.length)
        }
        // With optIn of length 10 and learnMore of length 5, the annotation covers 11 to 16. A tap
        // at offset 12 finds it and calls onLearnMore, while a tap at offset 10 (the space) or
        // inside the opt-in text finds nothing.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge.copy(MaterialTheme.colorScheme.onSurface),
        ) { offset ->
            annotatedString
                .getStringAnnotations(CLICKABLE_TAG, start = offset, end = offset)
                .firstOrNull()
                ?.let { onLearnMore() }
        }
        Spacer(modifier = Modifier.width(5.dp))
        Switch(
            checked = checked,
            onCheckedChange = { newChecked -> onCheckedChange(newChecked) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
                checkedTrackColor = MaterialTheme.colorScheme.secondary,
                checkedBorderColor = MaterialTheme.colorScheme.secondary,
                uncheckedThumbColor = MaterialTheme.colorScheme.onPrimary,
                uncheckedTrackColor = if (isSystemInDarkTheme()) light_outline else light_outlineVariant,
                uncheckedBorderColor = if (isSystemInDarkTheme()) light_outline else light_outlineVariant,
            ),
        )
    }
}

@Composable
fun PremiumSuccessContainer(modifier: Modifier = Modifier) {
    val windowWidthClass = getWindowWidthClass()
    // The caller's modifier comes first, so its constraint-based width applies before fillMaxSize
    // fills what is left.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_shop_success))
        val lottieView = createRef()
        // Declared before the badge so it is drawn underneath it, and with iterations = 1 it plays
        // once and then stays on its final frame.
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(lottieView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.matchParent
                    // Only Medium width wraps the animation's content width; Compact and Expanded
                    // stretch it to the parent's width.
                    width = if (windowWidthClass == WindowWidthSizeClass.Medium) {
                        Dimension.wrapContent
                    } else {
                        Dimension.matchParent
                    }
                },
            iterations = 1,
        )

        val imageView = createRef()
        // Centered on both axes of the container, so the badge floats over the middle of the
        // animation.
        Row(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(CornerSize(12.dp)),
                )
                .padding(8.dp)
                .constrainAs(imageView) {
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_shop_ads_free_experience),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.shop_ads_free_experience_label),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Renders the wrapper-based overload as the InApp type with no-op callbacks, in light and dark
 * themes and the German locale.
 */
@PreviewLightDarkGermanLocale
@Composable
private fun PreviewShopPremiumOptInScreen() {
    WetterComPreview {
        ShopPremiumOptInScreen(
            type = ShopScreenType.InApp,
            onUserAction = { },
            onNavigate = { },
        )
    }
}
