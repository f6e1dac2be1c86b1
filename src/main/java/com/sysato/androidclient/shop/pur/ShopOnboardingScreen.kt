/*
 * Builds the onboarding variant of the shop screen as one scrolling list: a constraint-laid-out
 * block (ads-free banner, title, product options, action button, optional trial note, terms link),
 * then the product scroll section. Data comes in only through ShopUiState. Product, subscribe and
 * terms taps leave as ShopUserAction values through onUserAction, and onNavigate is told about the
 * screen on each resume. The window width class decides how wide the options are and is also
 * passed to the child composables. A light/dark German-locale preview renders it with two sample
 * subscriptions and nothing selected.
 */
package com.sysato.androidclient.shop.pur

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ProductState
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.androidclient.utils.getWindowWidthClass
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.PreviewLightDarkGermanLocale
import org.threeten.bp.Period

/**
 * Fractions of the layout width given to the options on wider windows, so options that fill a
 * phone do not stretch across a tablet.
 */
private const val PREMIUM_OPTIONS_CONTAINER_TABLET_PORTRAIT_WIDTH_RATIO = 0.75f
private const val PREMIUM_OPTIONS_CONTAINER_TABLET_LANDSCAPE_WIDTH_RATIO = 0.50f

@Composable
fun ShopOnboardingScreen(
    type: ShopScreenType? = ShopScreenType.InOnboarding,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
    onNavigate: (ShopNavigationItem) -> Unit,
) {
    // Runs on every ON_RESUME, not only on first composition, so coming back to this screen
    // reports PRODUCTS_ONBOARDING again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onNavigate(ShopNavigationItem.PRODUCTS_ONBOARDING)
    }

    val context = LocalContext.current
    val windowWidthClass = getWindowWidthClass()
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberLazyListState()

    ShopScreenWrapper(
        type = type,
        isTopBarVisible = true,
        onUserAction = onUserAction,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
        ) {
            // The whole constraint block is a single lazy item, so its children can reference each
            // other; each one hangs from the bottom of the one above.
            item {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                ) {
                    // The subscriptionNote reference is attached to a composable only in the trial
                    // branch further down.
                    val (adsFreeContainer, textOnCenter, products, button, subscriptionNote, termsOfUse) = createRefs()
                    // Copied into a local val so the null and isYearly checks below can smart-cast
                    // it, and so the options, button label and note all read the same value.
                    val selectedProduct = state.selectedProduct

                    AdsFreeContainer(
                        modifier = Modifier.constrainAs(adsFreeContainer) {
                            top.linkTo(parent.top, margin = 40.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    )
                    ShopCenterText(
                        text = stringResource(R.string.premium_prices_title),
                        modifier = Modifier.constrainAs(textOnCenter) {
                            top.linkTo(adsFreeContainer.bottom, margin = 20.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    )
                    PremiumOptionsContainer(
                        modifier = Modifier.constrainAs(products) {
                            top.linkTo(textOnCenter.bottom, margin = 30.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Narrower options container on tablets
                            width = Dimension.percent(
                                when (windowWidthClass) {
                                    // Medium takes 0.75 of the width and Expanded takes 0.5.
                                    // Compact and any other class fall to 1f, the full width.
                                    WindowWidthSizeClass.Medium -> PREMIUM_OPTIONS_CONTAINER_TABLET_PORTRAIT_WIDTH_RATIO
                                    WindowWidthSizeClass.Expanded -> PREMIUM_OPTIONS_CONTAINER_TABLET_LANDSCAPE_WIDTH_RATIO
                                    else -> 1f
                                },
                            )
                        },
                        windowWidthSizeClass = windowWidthClass,
                        subscriptionProducts = state.subscriptionProducts,
                        ticketProducts = state.ticketProducts,
                        state = selectedProduct,
                        onProductClick = { onUserAction(ProductClicked(it)) },
                    )
                    // The label comes from actionName() called on the possibly null selected
                    // product, so that function must accept a null receiver.
                    ShopButton(
                        modifier = Modifier.constrainAs(button) {
                            top.linkTo(products.bottom, margin = 40.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        text = stringResource(id = selectedProduct.actionName()),
                        onClick = { onUserAction(SubscribeClicked(context as Activity)) },
                    )
                    // Terms of use follow the subscription note when it is shown, otherwise the button
                    val lastReferenceBeforeTermsOfUse = when {
                        // The note appears only for a selected yearly product whose trial has a
                        // positive days component. Period.days ignores months and years, so a
                        // trial of Period.ofMonths(1) has days 0 and shows no note, while
                        // Period.ofDays(7) shows it.
                        selectedProduct != null &&
                                selectedProduct.isYearly &&
                                selectedProduct.trialPeriod.days > 0 -> {
                            SubscriptionNote(
                                modifier = Modifier.constrainAs(subscriptionNote) {
                                    top.linkTo(button.bottom, margin = 8.dp)
                                    start.linkTo(button.start)
                                    end.linkTo(button.end)
                                },
                                price = selectedProduct.price,
                                isYearly = selectedProduct.isYearly,
                                period = selectedProduct.trialPeriod,
                            )
                            // The when returns the reference itself, so the terms link is anchored
                            // below the note in this branch and below the button otherwise.
                            subscriptionNote
                        }

                        else -> button
                    }

                    TermsOfUse(
                        modifier = Modifier.constrainAs(termsOfUse) {
                            // Uses whichever reference the when picked, keeping a fixed 16.dp gap
                            // under the last visible element.
                            top.linkTo(lastReferenceBeforeTermsOfUse.bottom, margin = 16.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        onClick = { onUserAction(TermsOfUseClicked) },
                    )
                }
            }
            item {
                // A null type is replaced with InOnboarding here, while ShopScreenWrapper above
                // receives the raw nullable value.
                ShopProductsScrollScreen(
                    modifier = Modifier.padding(
                        bottom = 44.dp,
                        top = 28.dp,
                    ),
                    type = type ?: ShopScreenType.InOnboarding,
                    windowWidthSizeClass = windowWidthClass,
                )
            }
        }
    }
}

@PreviewLightDarkGermanLocale
@Composable
private fun ShopOnboardingScreenPreviewLightDark() {
    // Baseline product with no trial, an empty price and no underlying product. The sample list
    // only overrides the fields that matter for each entry.
    val notSelectedProduct = ProductState(
        isSubscription = false,
        isYearly = false,
        trialPeriod = Period.ZERO,
        price = "",
        savingPercentage = null,
        product = null,
    )
    WetterComPreview {
        // With selectedProduct null, the button label is taken from a null product, no trial note
        // is shown and the terms link sits under the button, even though the first sample has a
        // 7-day yearly trial.
        ShopOnboardingScreen(
            state = ShopUiState(
                isLoading = false,
                allProducts = emptyList(),
                subscriptionProducts = listOf(
                    notSelectedProduct.copy(
                        isSubscription = true,
                        isYearly = true,
                        price = "4.99 €",
                        trialPeriod = Period.ofDays(7),
                    ),
                    notSelectedProduct.copy(
                        isSubscription = true,
                        price = "0.99 €",
                    ),
                ),
                selectedProduct = null,
            ),
            onUserAction = {},
            onNavigate = {},
        )
    }
}
