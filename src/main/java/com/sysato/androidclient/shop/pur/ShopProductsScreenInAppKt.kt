/*
 * Builds a scrollable in-app shop screen from a ShopUiState. The public composable wraps
 * everything in a vertically scrolling Column and unpacks the selected product and the two product
 * lists into a private overload. That overload lays out a ConstraintLayout split by a horizontal
 * guideline: AdsFreeContainer sits above it and the center text below it. Then come the product
 * options, the subscribe button, its note, the terms of use and ShopProductsScrollScreen, each
 * linked to the element before it. All three click callbacks are wrapped as ShopUserAction values
 * and passed to onUserAction rather than handled here.
 */
package com.sysato.androidclient.shop.pur

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ProductState
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.shared.theme.WetterComPreview

@Composable
fun ShopProductsScreenInApp(
    windowWidthSizeClass: WindowWidthSizeClass,
    shopScreenType: ShopScreenType,
    shopUiState: ShopUiState,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // The scroll lets the stacked content grow taller than the viewport, and the remembered state
    // keeps the scroll position across recompositions.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ShopProductsScreenInApp(
            windowWidthSizeClass = windowWidthSizeClass,
            shopScreenType = shopScreenType,
            selectedProduct = shopUiState.selectedProduct,
            subscriptionProducts = shopUiState.subscriptionProducts,
            ticketProducts = shopUiState.ticketProducts,
            onUserAction = onUserAction
        )
    }
}

@Composable
private fun ShopProductsScreenInApp(
    windowWidthSizeClass: WindowWidthSizeClass,
    shopScreenType: ShopScreenType,
    selectedProduct: ProductState?,
    subscriptionProducts: List<ProductState>,
    ticketProducts: List<ProductState>,
    onUserAction: (ShopUserAction) -> Unit,
) {
    // The context is read here during composition because the click lambda below runs outside
    // composable scope; it is later cast to Activity for SubscribeClicked.
    val context = LocalContext.current

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The guideline sits at CENTER_HG_FRACTION_IN_APP of the layout height.
        val centerHg = createGuidelineFromTop(CENTER_HG_FRACTION_IN_APP)

        val titleBoxRef = createRef()
        AdsFreeContainer(
            modifier = Modifier.constrainAs(titleBoxRef) {
                top.linkTo(parent.top)
                // Linking between parent top and the guideline centers the container vertically in
                // the area above the guideline.
                bottom.linkTo(centerHg)
            }
        )

        val centerTextRef = createRef()
        val premiumPricesText = stringResource(id = R.string.premium_prices_title)
        // ShopCenterText gets the scope and refs directly and constrains itself against centerHg.
        // centerTextRef is created here because the options container links its top to this text's
        // bottom.
        ShopCenterText(
            constraintLayoutScope = this,
            anchorRef = centerTextRef,
            hGuideline = centerHg,
            centerText = premiumPricesText,
        )

        // subscribeButtonRef is created before the button is composed because the options
        // container's bottom links to the button's top.
        val (premiumOptionContainerRef, subscribeButtonRef) = createRefs()
        PremiumOptionsContainer(
            modifier = Modifier.constrainAs(premiumOptionContainerRef) {
                top.linkTo(centerTextRef.bottom, margin = 30.dp)
                bottom.linkTo(subscribeButtonRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Narrower container on tablets
                width = Dimension.percent(
                    when (windowWidthSizeClass) {
                        // Dimension.percent is a fraction of the parent width: on a 800dp-wide
                        // layout, Medium gives 600dp and Expanded 400dp; every other size class
                        // uses full width.
                        WindowWidthSizeClass.Medium -> 0.75f

                        WindowWidthSizeClass.Expanded -> 0.5f

                        else -> 1f
                    }
                )
            },
            windowWidthSizeClass = windowWidthSizeClass,
            subscriptionProducts = subscriptionProducts,
            ticketProducts = ticketProducts,
            selectedProduct = selectedProduct,
            onProductClicked = { onUserAction(ProductClicked(it)) },
        )

        val (subscriptionNoteRef, termsOfUseRef) = createRefs()
        // actionName() is called on the nullable selectedProduct without a safe call, so its label
        // is resolved even when nothing is selected.
        ShopButton(
            modifier = Modifier.constrainAs(subscribeButtonRef) {
                top.linkTo(premiumOptionContainerRef.bottom, margin = 40.dp)
                bottom.linkTo(termsOfUseRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            buttonText = stringResource(id = selectedProduct.actionName()),
            onButtonClicked = { onUserAction(SubscribeClicked(context as Activity)) }
        )

        // The note shares the button's horizontal edges; price and trial text are null when no
        // product is selected.
        SubscriptionNote(
            modifier = Modifier.constrainAs(subscriptionNoteRef) {
                top.linkTo(subscribeButtonRef.bottom, margin = 8.dp)
                start.linkTo(subscribeButtonRef.start)
                end.linkTo(subscribeButtonRef.end)
            },
            price = selectedProduct?.price,
            freeTest = selectedProduct?.testPeriod(includeMonthText = true),
        )

        // Its only link is 44dp below the button, leaving room for the note placed 8dp below; with
        // no horizontal links it is placed at the layout's start.
        TermsOfUse(
            modifier = Modifier.constrainAs(termsOfUseRef) {
                top.linkTo(subscribeButtonRef.bottom, margin = 44.dp)
            },
            onTermsOfUseClicked = { onUserAction(TermsOfUseClicked) }
        )

        val premiumPointsRef = createRef()
        ShopProductsScrollScreen(
            modifier = Modifier.constrainAs(premiumPointsRef) {
                // This closes the vertical chain: the 44dp bottom margin ties the last element to
                // the parent's bottom.
                top.linkTo(termsOfUseRef.bottom, margin = 28.dp)
                bottom.linkTo(parent.bottom, margin = 44.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            shopScreenType = shopScreenType,
            windowWidthSizeClass = windowWidthSizeClass
        )
    }
}

/**
 * Renders in night UI mode with a background.
 */
@Preview(device = "id:pixel_7", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun ShopProductsScreenInAppPreview() = WetterComPreview {

}

/**
 * With 0.25 the guideline sits at 200dp in an 800dp-tall layout.
 */
private const val CENTER_HG_FRACTION_IN_APP = 0.25f

private const val PREMIUM_OPTIONS_CONTAINER_TABLET_PORTRAIT_WIDTH_RATIO = 0.75f
private const val PREMIUM_OPTIONS_CONTAINER_TABLET_LANDSCAPE_WIDTH_RATIO = 0.5f
