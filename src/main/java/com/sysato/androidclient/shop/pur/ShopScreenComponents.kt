/*
 * Builds the Compose pieces of a shop screen: a logo bar with an optional back button, width-aware
 * action buttons, an animated ads-free banner, information cards, a terms line with one tappable
 * phrase, a subscription note and a list of selectable product cards with an optional trial badge.
 * Most pieces size themselves from the window width class, read through getWindowWidthClass() or
 * passed in, and usually give Medium the largest sizes. Selection is not stored here:
 * PremiumOptionsContainer marks the card equal to the given state and reports taps through
 * onProductClick, so the caller owns the selected product. The only state kept is remembered
 * interaction sources, click lambdas and derived values.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.*
import com.airbnb.lottie.compose.*
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ProductState
import com.sysato.androidclient.utils.getWindowWidthClass
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.ui.WComLogo
import com.sysato.shared.util.conditional
import org.threeten.bp.Period

/**
 * Fractions of the Lottie box passed to fillMaxSize in AdsFreeContainer: Medium uses 0.75,
 * Expanded 0.3 and any other width class 0.95.
 */
const val LOTTIE_ANIMATION_TABLET_PORTRAIT_SIZE_RATIO = 0.75f
const val LOTTIE_ANIMATION_TABLET_LANDSCAPE_SIZE_RATIO = 0.3f
const val LOTTIE_ANIMATION_MOBILE_SIZE_RATIO = 0.95f

/**
 * Width fraction for the ticket card that sits alone under the two weighted cards in the tablet
 * layout, so it spans about one card's width.
 */
private const val INFORMATION_CARD_WIDTH_RATIO = 0.5f

/**
 * Used by ShopButton: Medium gets half the width and Expanded 0.4. Compact and any other class
 * fall back to full width.
 */
private const val SHOP_BUTTON_TABLET_PORTRAIT_WIDTH_RATIO = 0.5f
private const val SHOP_BUTTON_TABLET_LANDSCAPE_WIDTH_RATIO = 0.4f

const val BOTTOM_HG_FRACTION = 0.175f
const val CENTER_HG_FRACTION = 0.45f

@Composable
fun ShopScreenTopBar(
    showCloseButton: Boolean,
    onCloseClick: () -> Unit
) {
    // Only Medium is tested, so Compact and Expanded both get the smaller 230x50 logo.
    val windowWidthClass = getWindowWidthClass()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The logo is centred while the back button aligns CenterStart, so both share one row and
        // the logo stays centred whether or not the button is shown.
        WComLogo(
            Modifier
                .align(Alignment.Center)
                .width(if (windowWidthClass == WindowWidthSizeClass.Medium) 340.dp else 230.dp)
                .height(if (windowWidthClass == WindowWidthSizeClass.Medium) 72.dp else 50.dp),
            true
        )
        // With showCloseButton false, no button or interaction source is composed and the logo
        // remains alone in the bar.
        if (showCloseButton) {
            val interactionSource = remember { MutableInteractionSource() }
            IconButton(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterStart)
                    .indication(
                        interactionSource,
                        ripple(bounded = true)
                    ),
                onClick = onCloseClick
            ) {
                // A null contentDescription gives the icon no spoken label of its own.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun ShopButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ShopButtonStyle = ShopButtonStyle.Primary,
    onClick: () -> Unit
) {
    val windowWidthClass = getWindowWidthClass()
    // Example: with Expanded on a 1000dp parent, fillMaxWidth(0.4) gives 400dp, and the 40dp side
    // padding that follows leaves 320dp for the button.
    val width =
        if (windowWidthClass == WindowWidthSizeClass.Medium) SHOP_BUTTON_TABLET_PORTRAIT_WIDTH_RATIO
        else if (windowWidthClass == WindowWidthSizeClass.Expanded) SHOP_BUTTON_TABLET_LANDSCAPE_WIDTH_RATIO
        else 1F
    // The padding comes after the width fraction, so it is taken out of the fractional width
    // rather than added to it.
    val maxWidthModifier = modifier
        .fillMaxWidth(width)
        .padding(horizontal = 40.dp)
    // Each ShopButtonStyle maps to one shared theme button, and all three receive the same sized
    // modifier.
    when (style) {
        ShopButtonStyle.Primary -> PrimaryButton(maxWidthModifier, text = text, onClick = onClick)
        ShopButtonStyle.Secondary -> SecondaryButton(
            modifier = maxWidthModifier,
            text = text,
            onClick = onClick
        )

        ShopButtonStyle.Text -> TertiaryButton(maxWidthModifier, text = text, onClick = onClick)
    }
}

@Composable
fun AdsFreeContainer(
    modifier: Modifier = Modifier
) {
    val windowWidthClass = getWindowWidthClass()
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 50.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The composition loads from a raw resource. The delegated value stays null until loading
        // finishes, and LottieAnimation draws nothing until then.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_shop_stars))
        // The animation loops forever, is centred in the box and is sized by the width class using
        // the ratios declared at the top.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxSize(
                    if (windowWidthClass == WindowWidthSizeClass.Medium) LOTTIE_ANIMATION_TABLET_PORTRAIT_SIZE_RATIO
                    else if (windowWidthClass == WindowWidthSizeClass.Expanded) LOTTIE_ANIMATION_TABLET_LANDSCAPE_SIZE_RATIO
                    else LOTTIE_ANIMATION_MOBILE_SIZE_RATIO
                )
                .align(Alignment.Center),
            iterations = LottieConstants.IterateForever
        )
        // This box is composed after the animation, so the label row draws over it. The uneven
        // start, top and bottom padding moves the row's centre away from the animation's centre.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp, top = 40.dp, bottom = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The surface background with a 12dp radius sits under the row, and the padding after
            // it places the content inside that rounded card.
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(all = if (windowWidthClass == WindowWidthSizeClass.Medium) 13.5.dp else 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.size(if (windowWidthClass == WindowWidthSizeClass.Medium) 68.dp else 40.dp),
                    painter = painterResource(R.drawable.ic_shop_ads_free_experience),
                    contentDescription = null
                )
                // Ensuring that margin spacing is used here
                Spacer(Modifier.width(if (windowWidthClass == WindowWidthSizeClass.Medium) 8.5.dp else 8.dp))
                // The colour is passed positionally as the first argument of copy, so only the
                // label colour changes from labelLarge.
                Text(
                    text = stringResource(R.string.shop_ads_free_experience_label),
                    style = MaterialTheme.typography.labelLarge.copy(
                        MaterialTheme.colorScheme.onSurface
                    ),
                )
            }
        }
    }
}

/**
 * This is an extension on ConstraintLayoutScope so it can call constrainAs. The text is bound to
 * bottomRef, which lets other children in the same layout constrain against it.
 */
@Composable
fun ConstraintLayoutScope.ShopCenterText(
    bottomRef: ConstrainedLayoutReference,
    constraintBottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    text: String
) {
    Text(
        modifier = Modifier.constrainAs(bottomRef) {
            // Top and bottom are both linked to the same anchor, so the text is centred on that
            // line instead of sitting above or below it. Start and end are linked to the parent,
            // which centres it horizontally.
            top.linkTo(constraintBottom)
            bottom.linkTo(constraintBottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        text = text,
        style = MaterialTheme.typography.headlineSmall.copy(
            MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        ),
    )
}

/**
 * Same text and style without constraints: the caller places it through modifier.
 */
@Composable
fun ShopCenterText(
    modifier: Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.headlineSmall.copy(
            MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        ),
    )
}

/**
 * Only Compact gets the stacked mobile layout. Medium and Expanded both use the tablet layout.
 */
@Composable
fun ShopProductsScrollScreen(
    modifier: Modifier = Modifier,
    type: ShopScreenType,
    windowWidthSizeClass: WindowWidthSizeClass
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            ShopProductsScrollScreenMobile(type)
        } else {
            ShopProductsScrollScreenTablet(type)
        }
    }
}

/**
 * Stacks the cards with 20dp gaps. The ticket purchase card is added only for
 * ShopScreenType.InApp, so every other type shows two cards.
 */
@Composable
private fun ShopProductsScrollScreenMobile(
    type: ShopScreenType
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InformationCard(
            title = stringResource(R.string.shop_subscription_info_title),
            text = stringResource(R.string.shop_subscription_info_google)
        )
        Spacer(modifier = Modifier.height(20.dp))
        InformationCard(
            title = stringResource(R.string.shop_synchronisation_title),
            text = stringResource(R.string.shop_synchronisation_info_google)
        )
        if (type == ShopScreenType.InApp) {
            Spacer(modifier = Modifier.height(20.dp))
            InformationCard(
                title = stringResource(R.string.shop_ticket_purchase_info_title),
                text = stringResource(R.string.shop_ticket_purchase_info)
            )
        }
    }
}

/**
 * The first two cards share a row with weight 1f each, which splits the row width equally. The
 * optional ticket card goes below at half width with a 20dp top gap.
 */
@Composable
private fun ShopProductsScrollScreenTablet(
    type: ShopScreenType
) {
    Column(
        modifier = Modifier.padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            InformationCard(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.shop_subscription_info_title),
                text = stringResource(R.string.shop_subscription_info_google)
            )
            InformationCard(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.shop_synchronisation_title),
                text = stringResource(R.string.shop_synchronisation_info_google)
            )
        }
        if (type == ShopScreenType.InApp) {
            // The caller's width fraction comes before InformationCard's own fillMaxWidth, so it
            // caps the card at half of the column.
            InformationCard(
                modifier = Modifier
                    .fillMaxWidth(INFORMATION_CARD_WIDTH_RATIO)
                    .padding(top = 20.dp),
                title = stringResource(R.string.shop_ticket_purchase_info_title),
                text = stringResource(R.string.shop_ticket_purchase_info)
            )
        }
    }
}

/**
 * The caller's modifier is applied first, so a weight or width fraction from the caller limits the
 * space before fillMaxWidth and the 20dp side padding apply. Title and body are separated by 8dp.
 */
@Composable
private fun InformationCard(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
        )
    }
}

@Composable
fun TermsOfUse(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Appends the whole terms string and styles only the first occurrence of the highlight text.
    // Example: a highlight of length 5 found at index 25 covers 25 until 30, with the end
    // exclusive, and gets both the bold primary style and the click tag.
    val annotatedString = buildAnnotatedString {
        // buildAnnotatedString runs its builder inline in this composable, so stringResource and
        // MaterialTheme can be read inside it.
        val term = stringResource(R.string.shop_terms_of_service)
        val highlight = stringResource(R.string.shop_terms_of_service_highlight)
        append(term)
        val index = term.indexOf(highlight)
        // If the highlight text is not found in the terms string, indexOf gives -1 and the text is
        // shown plain with no tappable range.
        if (index != -1) {
            addStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.W600
                ),
                start = index,
                end = index + highlight.length
            )
            // This tag must match the one queried in onClick. Only this range carries it.
            addStringAnnotation(
                tag = "Clickable",
                annotation = highlight,
                start = index,
                end = index + highlight.length
            )
        }
    }

    // ClickableText reports the character offset of each tap, which is matched against the tagged
    // range below.
    ClickableText(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        style = MaterialTheme.typography.bodySmall.copy(
            MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations("Clickable", offset, offset)
                .firstOrNull()?.let {
                    // The query is from offset to offset, so the callback runs only when the
                    // tapped character lies inside the highlight. Taps elsewhere in the text do
                    // nothing.
                    onClick.invoke()
                }
        }
    )
}

@Composable
fun SubscriptionNote(
    modifier: Modifier = Modifier,
    price: String?,
    isYearly: Boolean?,
    period: Period?
) {
    // Only the days field of the Period is read. For example, a period of one month and zero days
    // gives 0, which becomes null and hides the note. Null, zero and negative day counts all hide
    // it.
    val daysCount = remember(period?.days) { period?.days.takeIf { it != null && it > 0 } }
    // The note is composed only when price, day count and billing kind are all present. Otherwise
    // nothing is emitted.
    if (price != null && daysCount != null && isYearly != null) {
        // Picks the per-year or per-month label, and recomputes it only when isYearly changes. The
        // label is resolved to text and passed as the second format argument.
        val priceChargeType =
            remember(isYearly) { if (isYearly) R.string.shop_price_per_year else R.string.shop_price_per_month }
        Text(
            modifier = modifier,
            text = stringResource(
                R.string.shop_subscription_note,
                price,
                stringResource(priceChargeType),
                daysCount
            ),
            style = MaterialTheme.typography.bodySmall.copy(
                MaterialTheme.colorScheme.onSurface
            )
        )
    }
}

/**
 * Renders subscription cards first, then a divider label if there are tickets, then the ticket
 * cards. Selection is decided with ==, so it depends on ProductState's equals, and a null state
 * selects no card.
 */
@Composable
fun PremiumOptionsContainer(
    modifier: Modifier = Modifier,
    windowWidthSizeClass: WindowWidthSizeClass,
    subscriptionProducts: List<ProductState>,
    ticketProducts: List<ProductState>,
    state: ProductState?,
    onProductClick: (ProductState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        subscriptionProducts.forEach { option ->
            val isSelected = option == state
            // The click lambda is remembered per callback and option, so the card gets the same
            // lambda across recompositions until either one changes.
            PremiumOptionCard(
                windowWidthSizeClass = windowWidthSizeClass,
                state = option,
                isSelected = isSelected,
                onClick = remember(onProductClick, option) { { onProductClick(option) } }
            )
        }
        // The divider label appears only when ticketProducts is non-empty. Subscriptions alone get
        // no divider.
        if (ticketProducts.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 8.dp),
                text = stringResource(R.string.shop_ticket_divider_label),
                style = TextStyle.Default.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
        ticketProducts.forEach { option ->
            val isSelected = option == state
            PremiumOptionCard(
                windowWidthSizeClass = windowWidthSizeClass,
                state = option,
                isSelected = isSelected,
                onClick = remember(onProductClick, option) { { onProductClick(option) } }
            )
        }
    }
}

@Composable
private fun PremiumOptionCard(
    modifier: Modifier = Modifier,
    windowWidthSizeClass: WindowWidthSizeClass,
    state: ProductState,
    isSelected: Boolean = false,
    onClick: (ProductState) -> Unit
) {
    // The top padding is 12dp only when the product's trial period equals Period.ZERO and 24dp
    // otherwise. A null product compares unequal and also gets 24dp, which leaves room for a badge
    // over the card's top edge.
    ConstraintLayout(
        modifier = modifier.padding(
            start = 20.dp,
            end = 20.dp,
            top = if (state.product?.trialPeriod == Period.ZERO) 12.dp else 24.dp
        )
    ) {
        // card holds the product row, and trialPeriod the optional badge placed against it.
        val (card, trialPeriod) = createRefs()
        // The same radius is used for the clip and for the selected border so their corners match.
        val boxCornerRadius = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) 32.dp else 24.dp
        // Order matters here: clip comes before background and clickable, so the surface and the
        // ripple stay inside the rounded shape. The padding comes last, so it lies inside the
        // clickable area.
        Row(
            modifier = modifier
                .constrainAs(card) { centerVerticallyTo(parent) }
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = boxCornerRadius))
                .conditional(isSelected) {
                    // selectedBorder is called inside conditional together with isSelected, using
                    // the same radius as the clip.
                    selectedBorder(shape = RoundedCornerShape(size = boxCornerRadius))
                }
                .background(
                    color = MaterialTheme.colorScheme.surface,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = remember(onClick, state) { { onClick(state) } },
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) 36.dp else 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title column the space left after the price, so the price keeps
            // its natural width at the row end while the title wraps to at most two lines.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // state.title() and state.billingPeriod() supply string resource ids that are
                // resolved here.
                Text(
                    text = stringResource(state.title()),
                    softWrap = true,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) 22.sp else MaterialTheme.typography.bodyLarge.fontSize
                    ),
                )
                Text(
                    text = stringResource(state.billingPeriod()),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) 16.sp else 13.sp
                    ),
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The price is shown exactly as the ProductState string provides it, with no
            // formatting here.
            Text(
                text = state.price,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) 22.sp else MaterialTheme.typography.titleMedium.fontSize,
                    fontWeight = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) FontWeight.Normal else FontWeight.SemiBold
                )
            )
        }
        // testPeriod returns a nullable value, and the badge is composed only when it is non-null.
        testPeriod(
            period = state.trialPeriod,
        )?.let {
            // The constraint block is remembered per card reference. Linking both top and bottom
            // to card.top centres the badge on the card's top edge, and linking end to card.end
            // right-aligns it with the card.
            val trialPeriodConstraints: ConstrainScope.() -> Unit = remember(card) {
                {
                    top.linkTo(card.top)
                    bottom.linkTo(card.top)
                    end.linkTo(card.end)
                }
            }
            TrialPeriodText(
                modifier = Modifier.constrainAs(
                    ref = trialPeriod,
                    constrainBlock = trialPeriodConstraints
                ),
                text = it
            )
        }
    }
}

/**
 * Draws text on a tertiaryContainer pill with a 12dp radius. The padding comes after the
 * background, so it adds space inside the pill.
 */
@Composable
fun TrialPeriodText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.tertiaryContainer,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                vertical = 7.dp,
                horizontal = 10.dp
            ),
        text = text,
        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface)
    )
}
