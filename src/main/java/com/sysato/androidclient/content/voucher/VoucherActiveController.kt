package com.sysato.androidclient.content.voucher

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.sysato.androidclient.R
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

/**
 * Shows an active voucher or purchase: the days left, the date it ends (or renews, for an
 * auto-renewing subscription) and a note on what happens then.
 */
class VoucherActiveController(
    private val activity: Activity,
    private val expireDate: OffsetDateTime,
    private val isAutoRenewal: Boolean,
) {

    fun buildUI(container: ViewGroup) {
        container.removeAllViews()
        val view = LayoutInflater.from(activity).inflate(R.layout.view_voucher_or_purchase_active, container, true)
        val daysLeft = ChronoUnit.DAYS.between(OffsetDateTime.now(), expireDate).coerceAtLeast(0)
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(expireDate)
        view.findViewById<TextView>(R.id.voucher_or_purchase_days_left)!!.text = activity.getString(R.string.voucher_days_left, daysLeft)
        view.findViewById<TextView>(R.id.voucher_or_purchase_until)!!.text = activity.getString(
            if (isAutoRenewal) R.string.shop_banner_sub_renewal_on_new else R.string.shop_banner_ticket_active_until_new,
            date,
        )
        view.findViewById<TextView>(R.id.voucher_notify_text)!!.setText(
            if (isAutoRenewal) R.string.voucher_notify_auto_renewal else R.string.voucher_notify_expiry,
        )
    }
}
