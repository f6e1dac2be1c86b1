/*
 * Renders one ProductState as a shop price card. bindItem fills every view from the state, using
 * private helpers that pick string and color resources from the isSubscription/isYearly flags and
 * the trial length. Helper texts that start with a check mark are turned into spans that indent
 * wrapped lines. A tap passes the state's Product to the optional callback.
 */
package com.sysato.androidclient.shop.price.ui

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ViewShopPriceItemBinding
import com.sysato.androidclient.shop.ProductState
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.billing.uimodel.Product
import com.sysato.shared.util.DeviceManager

class PriceViewHolderNew(
        parent: ViewGroup,
        private val itemClicked: ((Product) -> Unit)?,
) : BaseVBViewHolder<ProductState, ViewShopPriceItemBinding>(
        parent,
        ViewShopPriceItemBinding::inflate
) {
    /**
     * A getter, so the resources are read again from the current context on each access rather
     * than stored.
     */
    private val res get() = context.resources

    /**
     * Every view is assigned on every bind, so a recycled holder keeps nothing from its previous
     * item.
     */
    override fun bindItem(item: ProductState) = with(binding) {
        shopPriceTitle.text = title(item)
        shopPriceSubtitle.text = subtitle(item)
        shopPriceSubtitleTestPeriod.apply {
            testPeriod(item)?.let {
                binding.shopPriceSubtitleTestPeriod.text = createSpannableWithIndentationForNextLines(it)
                visibility = View.VISIBLE
            } ?: run {
                // GONE removes the trial line from the layout when there is no trial.
                visibility = View.GONE
            }
        }
        shopPriceAmount.text = item.price
        shopPriceAction.text = priceAction(item)
        shopPricePeriod.text = billingPeriod(item)
        binding.shopPriceContainer.background = coloredBackground(item)
        shopPriceDiscount.apply {
            savingsText(item)?.let {
                binding.shopPriceDiscount.text = it
                visibility = View.VISIBLE
            } ?: run {
                // INVISIBLE rather than GONE, so the discount badge keeps its space and cards with
                // and without savings keep the same layout.
                visibility = View.INVISIBLE
            }
        }
        // The tap does nothing unless both item.product and itemClicked are non-null.
        root.setOnClickListener {
            item.product?.let { itemClicked?.invoke(it) }
        }
    }

    /**
     * The two flags pick one of four titles. For example, isSubscription true and isYearly false
     * gives shop_sub_month.
     */
    private fun title(state: ProductState): String = when {
        state.isSubscription && state.isYearly -> R.string.shop_sub_year
        state.isSubscription && !state.isYearly -> R.string.shop_sub_month
        !state.isSubscription && state.isYearly -> R.string.shop_ticket_year
        else -> R.string.shop_ticket_month
    }.let { res.getString(it) }

    private fun subtitle(state: ProductState): SpannableString =
            when {
                state.isSubscription && state.isYearly -> R.string.shop_sub_subtitle_year
                state.isSubscription && !state.isYearly -> R.string.shop_sub_subtitle_month
                !state.isSubscription && state.isYearly -> R.string.shop_ticket_subtitle_year
                else -> R.string.shop_ticket_subtitle_month
            }.let {
                // The check-mark string is substituted as the only format argument of the chosen
                // subtitle.
                String.format(
                        res.getString(it),
                        res.getString(R.string.check_mark)
                )
            }.run(::createSpannableWithIndentationForNextLines)

    /**
     * Returns null when the trial has zero or fewer days. For example, 7 days formats the check
     * mark and "7" into shop_sub_title_test_period.
     */
    private fun testPeriod(state: ProductState): String? =
            state.trialPeriod.days.takeIf { it.toInt() > 0 }
                    ?.let {
                        String.format(
                                res.getString(R.string.shop_sub_title_test_period),
                                res.getString(R.string.check_mark),
                                it.toInt().toString()
                        )
                    }

    /**
     * When there is a trial, this uses the same text as testPeriod. Otherwise it falls back to
     * shop_sub_now for subscriptions and shop_buy_now for everything else.
     */
    private fun priceAction(state: ProductState): String =
            state.trialPeriod.days.takeIf { it.toInt() > 0 }
                    ?.let {
                        String.format(
                                res.getString(R.string.shop_sub_title_test_period),
                                res.getString(R.string.check_mark),
                                it.toInt().toString()
                        )
                    }
                    ?: (if (state.isSubscription) {
                        R.string.shop_sub_now
                    } else {
                        R.string.shop_buy_now
                    }).let(res::getString)

    /**
     * Any non-subscription shows shop_price_once, whatever isYearly says.
     */
    private fun billingPeriod(state: ProductState): String = when {
        state.isSubscription && state.isYearly -> R.string.shop_price_per_year
        state.isSubscription && !state.isYearly -> R.string.shop_price_per_month
        else -> R.string.shop_price_once
    }.let(res::getString)

    /**
     * Returns null if the drawable cannot be loaded. Otherwise SRC mode replaces the drawable's
     * colors with yellow for subscriptions or blue for one-time purchases.
     */
    private fun coloredBackground(state: ProductState): Drawable? =
            (if (state.isSubscription) {
                R.color.shop_premium_subscription_yellow
            } else {
                R.color.shop_premium_non_recurring_purchase_blue
            }).let { colorRes ->
                AppCompatResources.getDrawable(context, R.drawable.bg_shop_price_item_right)?.apply {
                    setColorFilter(
                            ContextCompat.getColor(context, colorRes),
                            PorterDuff.Mode.SRC
                    )
                }
            }

    /**
     * A null savingPercentage yields null, which hides the discount badge.
     */
    private fun savingsText(state: ProductState): String? = state.savingPercentage?.let {
        res.getString(
                R.string.shop_save,
                it
        )
    }

    private fun createSpannableWithIndentationForNextLines(string: String): SpannableString =
            SpannableString(string).also { spannableString ->
                val leadingSpace = DeviceManager.convertDpToPxStatic(DEFAULT_INDENTATION, binding.root.context)
                // A first-line indent of 0 and a rest-line indent of leadingSpace, so wrapped
                // lines start past the leading check mark while the first line stays flush.
                val leadingMarginSpan = LeadingMarginSpan.Standard(0, leadingSpace)
                // The span covers the whole string, so every wrapped line after the first is
                // indented.
                spannableString.setSpan(leadingMarginSpan, 0, string.length, 0)
            }

    companion object {
        /**
         * Passed to DeviceManager.convertDpToPxStatic before it is used as the span's margin.
         */
        private const val DEFAULT_INDENTATION = 14
    }
}
