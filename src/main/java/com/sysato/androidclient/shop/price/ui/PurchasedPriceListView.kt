package com.sysato.androidclient.shop.price.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sysato.androidclient.R
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The shop's price area for a premium user: the premium note and until when premium lasts (or
 * when the subscription renews).
 */
class PurchasedPriceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Without an expiry date only the premium note is shown.
     */
    fun bindNew(expireDate: OffsetDateTime?, autoRenewing: Boolean) {
        findViewById<TextView>(R.id.fragment_shop_premium_text)?.setText(R.string.shop_you_are_premium)
        val activeUntil = findViewById<TextView>(R.id.fragment_shop_purchasedPriceList_activeUntilTextView) ?: return
        if (expireDate == null) {
            activeUntil.text = ""
            return
        }
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(expireDate)
        activeUntil.text = context.getString(
            if (autoRenewing) R.string.shop_banner_sub_renewal_on_new else R.string.shop_banner_ticket_active_until_new,
            date,
        )
    }
}
