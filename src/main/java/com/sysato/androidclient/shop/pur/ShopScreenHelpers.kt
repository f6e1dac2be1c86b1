/*
 * Maps product and shop state to string resources, backgrounds and composed texts for the shop
 * screens, and wraps screen content in a shared layout. The resource mappers are plain extension
 * functions, while the Composable helpers read the system dark-theme flag or resolve strings, so
 * they must run inside composition. buildExpireDateText joins an optional period label with an
 * expiry line, and ShopScreenWrapper draws the premium background and, for the onboarding type
 * only, a top bar above the content.
 */
package com.sysato.androidclient.shop.pur

import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ProductState
import com.sysato.androidclient.shop.ShopUiState
import com.sysato.billing.uimodel.PurchasePeriod
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import com.sysato.shared.theme.BoxWithSystemBarsPadding
import com.sysato.shared.util.toDateString
import org.threeten.bp.Period

@StringRes
fun ProductState?.actionName(): Int {
    return when {
        // A null receiver falls through to the buy label, so a missing product still gets a valid
        // resource.
        this?.isSubscription == true -> R.string.shop_sub_now
        else -> R.string.shop_buy_now
    }
}

@StringRes
fun ProductState.title(): Int {
    return when {
        isSubscription && isYearly -> R.string.shop_sub_year
        isSubscription && !isYearly -> R.string.shop_sub_month
        // A yearly non-subscription gets the yearly ticket; the only remaining case, a non-yearly
        // ticket, gets the monthly ticket label.
        !isSubscription && isYearly -> R.string.shop_ticket_year
        else -> R.string.shop_ticket_month
    }
}

@Composable
fun testPeriod(period: Period, isShort: Boolean = false): String? {
    // Only the days component of the Period is read, so Period.ofMonths(1) has zero days and
    // yields null; negative days also return null.
    val testDays = period.days.takeIf { it > 0 } ?: return null
    return if (isShort) {
        stringResource(R.string.shop_sub_title_test_period_new_short, testDays.toString())
    } else {
        stringResource(R.string.shop_sub_title_test_period_new_long, testDays.toString())
    }
}

@StringRes
fun ProductState.billingPeriod(): Int {
    // Unlike title, isYearly is ignored for non-subscriptions: they always get the one-off price
    // label.
    return when {
        isSubscription && isYearly -> R.string.shop_price_per_year
        isSubscription && !isYearly -> R.string.shop_price_per_month
        else -> R.string.shop_price_once
    }
}

@Composable
fun getBackgroundBrush(): Brush {
    // Stops sit at fixed fractions along a diagonal with fixed pixel end points, so the gradient
    // does not scale to the component size.
    return Brush.linearGradient(
        0.216f to Color(if (isSystemInDarkTheme()) 0xff03234B else 0xffCEE0F2),
        0.5384f to Color(if (isSystemInDarkTheme()) 0xff03354B else 0xffEFF7EB),
        0.8167f to Color(if (isSystemInDarkTheme()) 0xff324D4E else 0xffFDF3D6),
        start = Offset(0f, 0f),
        end = Offset(2010f, 1410f)
    )
}

@Composable
fun getPremiumShopBackground(): Painter {
    return if (isSystemInDarkTheme()) {
        painterResource(id = R.drawable.ic_shop_premium_bg_dark)
    } else {
        painterResource(id = R.drawable.ic_shop_premium_bg_light)
    }
}

@Composable
fun buildExpireDateText(state: ShopUiState): String {
    // A null expireDate drops the date line entirely; the date uses the default locale's medium
    // style.
    val expiringDateString = state.expireDate?.let { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(it) }
    val dateExpiryString = when {
        expiringDateString == null -> null
        state.isAutoRenewing -> {
            stringResource(R.string.shop_banner_sub_renewal_on_new, expiringDateString)
        }

        else -> {
            stringResource(R.string.shop_banner_ticket_active_until_new, expiringDateString)
        }
    }
    // The purchase period is only shown for a renewing subscription outside of the trial period
    val buyPeriodString = state.purchasePeriod
        ?.takeIf { state.isAutoRenewing && !state.isInTrialPeriod }
        ?.let {
            when (it) {
                PurchasePeriod.ANNUAL -> stringResource(id = R.string.shop_purchase_period_annual)
                PurchasePeriod.MONTHLY -> stringResource(id = R.string.shop_purchase_period_monthly)
            }
        }
    // For example, a renewing annual plan outside trial yields the period label, a newline, then
    // the renewal date; a ticket yields only the active-until line, and no date gives an empty
    // string.
    val expiringDateText = listOfNotNull(buyPeriodString, dateExpiryString)
        .joinToString("\n")
        .trim()
    return expiringDateText
}

@Composable
fun ShopScreenWrapper(
    modifier: Modifier = Modifier,
    type: ShopScreenType?,
    isTopBarVisible: Boolean = false,
    onUserAction: (ShopUserAction) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The background paint uses a fresh Modifier, while the caller's modifier applies only to the
    // inner Column.
    BoxWithSystemBarsPadding(
        modifier = Modifier.paint(
            painter = getPremiumShopBackground(),
            contentScale = ContentScale.FillBounds
        )
    ) {
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Identity comparison works because enum entries are singletons; the close button
            // shows only when isTopBarVisible is true.
            if (type === ShopScreenType.InOnboarding) {
                ShopScreenTopBar(
                    showCloseButton = isTopBarVisible,
                    onCloseClick = { onUserAction(BackArrowClicked) },
                )
            }
            content()
        }
    }
}
