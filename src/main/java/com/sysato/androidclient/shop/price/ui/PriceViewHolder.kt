/*
 * Binds one ProductState into a shop price row. The title, subtitle, action, billing period, tint
 * and saving text are chosen from the subscription and yearly flags and from the trial length.
 * Every string helper reads resources through the item view's context. The subtitle and trial text
 * get a hanging indent, so wrapped lines line up after the check mark. Tapping the row passes the
 * item's product, when there is one, to the optional callback.
 */
package com.sysato.androidclient.shop.price.ui

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ViewShopPriceItemBinding
import com.sysato.androidclient.shop.ProductState
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.billing.uimodel.Product
import com.sysato.shared.util.DeviceManager

class PriceViewHolder(
    parent: ViewGroup,
    private val itemClicked: ((Product) -> Unit)?,
) : BaseVBViewHolder<ProductState, ViewShopPriceItemBinding>(parent, ViewShopPriceItemBinding::inflate) {

    companion object {
        /**
         * Indent in dp for wrapped lines, converted to pixels on each use.
         */
        private const val DEFAULT_INDENTATION = 14
    }

    override fun bindItem(item: ProductState) {
        binding.shopPriceTitle.text = title(item)
        binding.shopPriceSubtitle.text = subtitle(item)
        binding.shopPriceSubtitleTestPeriod.apply {
            testPeriod(item)?.let {
                binding.shopPriceSubtitleTestPeriod.text = createSpannableWithIndentationForNextLines(it)
            }
            // Visibility is set on every bind, so a recycled row without a trial hides any text
            // left from an earlier item.
            isVisible = testPeriod(item) != null
        }
        binding.shopPriceAmount.text = item.price
        binding.shopPriceAction.text = priceAction(item)
        binding.shopPricePeriod.text = billingPeriod(item)
        binding.shopPriceContainer.background = coloredBackground(item)
        binding.shopPriceDiscount.apply {
            savingsText(item)?.let { binding.shopPriceDiscount.text = it }
            // isInvisible keeps the badge's space so the row layout does not shift; stale text
            // from a recycled row is hidden, not cleared.
            isInvisible = savingsText(item) == null
        }

        // Nothing happens when either the product or the callback is null.
        binding.root.setOnClickListener { item.product?.let { itemClicked?.invoke(it) } }
    }

    private val res: Resources
        get() = context.resources

    /**
     * Covers all four combinations of the two flags; a non-yearly, non-subscription item falls
     * through to the monthly ticket string.
     */
    private fun title(item: ProductState): String = res.getString(
        when {
            item.isSubscription && item.isYearly -> R.string.shop_sub_year
            item.isSubscription && !item.isYearly -> R.string.shop_sub_month
            !item.isSubscription && item.isYearly -> R.string.shop_ticket_year
            else -> R.string.shop_ticket_month
        },
    )

    private fun subtitle(item: ProductState): SpannableString {
        val subtitle = res.getString(
            when {
                item.isSubscription && item.isYearly -> R.string.shop_sub_subtitle_year
                item.isSubscription && !item.isYearly -> R.string.shop_sub_subtitle_month
                !item.isSubscription && item.isYearly -> R.string.shop_ticket_subtitle_year
                else -> R.string.shop_ticket_subtitle_month
            },
        )
        // The check mark string fills the subtitle's format argument.
        val subtitlePrepared = String.format(subtitle, res.getString(R.string.check_mark))

        return createSpannableWithIndentationForNextLines(subtitlePrepared)
    }

    /**
     * A trial of 0 days yields null, which hides the trial line; 7 days formats the check mark and
     * "7" into the template.
     */
    private fun testPeriod(item: ProductState): String? = if (item.trialPeriod.days > 0) {
        String.format(
            res.getString(R.string.shop_sub_title_test_period),
            res.getString(R.string.check_mark),
            item.trialPeriod.days.toString(),
        )
    } else {
        null
    }

    private fun priceAction(item: ProductState): String {
        // With a trial, the action label repeats the trial text instead of a subscribe or buy
        // label.
        return if (item.trialPeriod.days > 0) {
            String.format(
                res.getString(R.string.shop_sub_title_test_period),
                res.getString(R.string.check_mark),
                item.trialPeriod.days.toString(),
            )
        } else {
            res.getString(
                when {
                    item.isSubscription -> R.string.shop_sub_now
                    else -> R.string.shop_buy_now
                },
            )
        }
    }

    /**
     * A non-subscription always reads as a one-time price, whatever its yearly flag.
     */
    private fun billingPeriod(item: ProductState): String = res.getString(
        when {
            item.isSubscription && item.isYearly -> R.string.shop_price_per_year
            item.isSubscription && !item.isYearly -> R.string.shop_price_per_month
            else -> R.string.shop_price_once
        },
    )

    /**
     * Returns the tinted drawable, or null if the resource cannot be loaded, in which case the
     * container gets no background.
     */
    private fun coloredBackground(item: ProductState): Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.bg_shop_price_item_right)
            ?.also {
                val tint = ContextCompat.getColor(
                    context,
                    if (item.isSubscription) {
                        R.color.shop_premium_subscription_yellow
                    } else {
                        R.color.shop_premium_non_recurring_purchase_blue
                    },
                )
                // SRC mode paints the tint color in place of the drawable's own colors.
                it.setColorFilter(tint, PorterDuff.Mode.SRC)
            }

    /**
     * The percentage fills the save string's format argument; a null percentage means there is no
     * saving to show.
     */
    private fun savingsText(item: ProductState): String? = item.savingPercentage
        ?.let { res.getString(R.string.shop_save, it) }

    // Indents every line after the first so wrapped text lines up behind the check mark
    private fun createSpannableWithIndentationForNextLines(s: String) =
        SpannableString(s).apply {
            val indentInPx =
                DeviceManager.convertDpToPxStatic(DEFAULT_INDENTATION, binding.root.context)
            // A single span covers the whole string: the first line has no margin, and each
            // following line is indented by indentInPx.
            setSpan(LeadingMarginSpan.Standard(0, indentInPx), 0, s.length, 0)
        }
}
