/*
 * Builds the shop purchase screen: a scrollable column of ads-free banner, title, product options,
 * purchase button, an optional trial note, terms of use and a products scroll section, stacked top
 * to bottom with ConstraintLayout. The public entry hands the layout to ShopScreenWrapper, and
 * every user interaction is reported upward as a ShopUserAction through one callback. The product
 * container's width depends on the window width class, and the terms of use anchor to whichever
 * element sits last above them.
 */
package com.sysato.androidclient.shop.pur

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ProductState
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.androidclient.utils.getWindowWidthClass
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.PreviewLightDarkGermanLocale
import java.util.Objects
import org.threeten.bp.Period

/**
 * Fraction of the parent width the product options take on Medium width windows; Expanded windows
 * use the ratio below and all other classes use full width.
 */
private const val PREMIUM_OPTIONS_CONTAINER_TABLET_PORTRAIT_WIDTH_RATIO = 0.75f
private const val PREMIUM_OPTIONS_CONTAINER_TABLET_LANDSCAPE_WIDTH_RATIO = 0.5f

@Composable
fun ShopAppScreen(
    type: ShopScreenType? = ShopScreenType.InApp,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // The wrapper receives the same type and callback as the layout, so both report actions
    // through one channel.
    ShopScreenWrapper(type = type, onUserAction = onUserAction) {
        ShopAppScreenLayout(type, state, onUserAction)
    }
}

@Composable
private fun ShopAppScreenLayout(
    type: ShopScreenType?,
    state: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
) {
    val context = LocalContext.current
    val windowSizeClass = getWindowWidthClass()
    val verticalScrollState = rememberScrollState()
    // The screen scrolls vertically as a whole, so the products scroll section at the bottom is
    // reached by scrolling past everything above it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(verticalScrollState),
    ) {
        // All seven references are created up front, but subscriptionNote is only constrained when
        // the trial note is actually shown.
        val (adsFreeContainer, textOnCenter, products, buttonOnBottom, subscriptionNote, termsOfUse, productsScroll) =
            this.createRefs()
        // Starts as the button and is switched to the note when the note is shown, so the terms of
        // use always sit directly below the lowest visible element.
        var lastElementBeforeTermsOfUse = buttonOnBottom
        val selectedProduct = state.selectedProduct
        AdsFreeContainer(
            modifier = Modifier.constrainAs(adsFreeContainer) {
                top.linkTo(parent.top, margin = 40.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        ShopCenterText(
            text = stringResource(R.string.premium_prices_title),
            modifier = Modifier.constrainAs(textOnCenter) {
                top.linkTo(adsFreeContainer.bottom, margin = 20.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        val subscriptionProducts: List<ProductState> = state.subscriptionProducts
        val ticketProducts: List<ProductState> = state.ticketProducts
        PremiumOptionsContainer(
            modifier = Modifier.constrainAs(products) {
                top.linkTo(textOnCenter.bottom, margin = 30.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // For example, a Medium window gives 0.75 of the width and an Expanded one gives
                // 0.5, which keeps the cards from stretching on tablets; any other class gives
                // 1.0.
                width = Dimension.percent(
                    if (windowSizeClass == WindowWidthSizeClass.Medium) {
                        PREMIUM_OPTIONS_CONTAINER_TABLET_PORTRAIT_WIDTH_RATIO
                    } else if (windowSizeClass == WindowWidthSizeClass.Expanded) {
                        PREMIUM_OPTIONS_CONTAINER_TABLET_LANDSCAPE_WIDTH_RATIO
                    } else {
                        1.0f
                    }
                )
            },
            windowWidthSizeClass = windowSizeClass,
            subscriptionProducts = subscriptionProducts,
            ticketProducts = ticketProducts,
            state = selectedProduct,
            onProductClick = { onUserAction(ProductClicked(it)) },
        )
        val actionName = selectedProduct.actionName()

        ShopButton(
            text = stringResource(actionName),
            modifier = Modifier.constrainAs(buttonOnBottom) {
                top.linkTo(products.bottom, margin = 40.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = { onUserAction(SubscribeClicked(context as Activity)) },
        )

        // Period.days reads only the days component, so a 7-day trial passes, but a trial
        // expressed as one month has days 0 and shows no note; the safe call also skips the note
        // when no product is selected.
        if (selectedProduct?.isYearly == true && selectedProduct.trialPeriod.days > 0) {
            SubscriptionNote(
                price = selectedProduct.price,
                isYearly = selectedProduct.isYearly,
                period = selectedProduct.trialPeriod,
                modifier = Modifier.constrainAs(subscriptionNote) {
                    top.linkTo(buttonOnBottom.bottom, margin = 8.dp)
                    start.linkTo(buttonOnBottom.start)
                    end.linkTo(buttonOnBottom.end)
                }
            )
            // Reassigned before TermsOfUse is composed below, so its top link resolves to the note
            // instead of the button.
            lastElementBeforeTermsOfUse = subscriptionNote
        }

        TermsOfUse(
            modifier = Modifier.constrainAs(termsOfUse) {
                top.linkTo(lastElementBeforeTermsOfUse.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = { onUserAction(TermsOfUseClicked) },
        )

        ShopProductsScrollScreen(
            modifier = Modifier.constrainAs(productsScroll) {
                top.linkTo(termsOfUse.bottom, margin = 28.dp)
                // Linking to both the terms above and the parent bottom pins this section as the
                // last item, with 44 dp of space left beneath it.
                bottom.linkTo(parent.bottom, margin = 44.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            type = type ?: ShopScreenType.InApp,
            windowWidthSizeClass = windowSizeClass
        )
    }
}

@PreviewLightDarkGermanLocale
@Composable
private fun ShopProductsScreenInAppPreview() {
    // A neutral base state with no trial and an empty price, from which each preview product is
    // copied and changed.
    val defaultProductState = ProductState(false, false, Objects.requireNonNull(Period.ZERO), "", null, null)

    val subscriptionMonthlyState = defaultProductState.copy(
        isYearly = false,
        isSubscription = true,
        price = "0.99 €",
    )
    val subscriptionYearlyState = defaultProductState.copy(
        isYearly = true,
        isSubscription = true,
        trialPeriod = Period.ofDays(7),
        price = "4.99 €",
    )

    val ticketMonthlyState = defaultProductState.copy(
        isYearly = false,
        isSubscription = false,
        price = "1.99 €",
    )
    val ticketYearlyState = defaultProductState.copy(
        isYearly = true,
        isSubscription = false,
        price = "5.99 €",
    )

    WetterComPreview {
        val uiState = ShopUiState(
            subscriptionProducts = listOf(subscriptionYearlyState, subscriptionMonthlyState),
            ticketProducts = listOf(ticketYearlyState, ticketMonthlyState),
        )
        // The preview callback ignores every action, so button and product clicks do nothing here.
        ShopAppScreen(state = uiState, onUserAction = { })
    }
}
