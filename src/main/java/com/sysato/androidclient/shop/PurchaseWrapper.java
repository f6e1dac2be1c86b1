/*
 * Wraps a billing library Purchase with its term length and a subscription flag. It gives a
 * display string for when the purchase ends, plus its first SKU.
 */
package com.sysato.androidclient.shop;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.sysato.androidclient.utils.DayTimeUtils;

import java.util.Calendar;

import org.threeten.bp.Period;

public class PurchaseWrapper {

    private Purchase purchase;
    private Period duration;
    private boolean isSub;

    public PurchaseWrapper(Purchase purchase, Period duration, boolean isSub) {
        this.purchase = purchase;
        this.duration = duration;
        this.isSub = isSub;
    }

    /**
     * Starts from the purchase time and adds the period's years and then its months. For example,
     * a purchase on 31 January with a one-month period lands on 28 or 29 February, because
     * Calendar.add clamps the day to the month's length.
     */
    @NonNull
    public String getActiveUntil() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(purchase.getPurchaseTime());
        now.add(Calendar.YEAR, duration.getYears());
        now.add(Calendar.MONTH, duration.getMonths());
        return DayTimeUtils.getExpireDate(now.getTime());
    }

    /**
     * Returns the first listed SKU, or an empty string when the purchase lists none.
     */
    public String getSku() {
        return purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0);
    }

    public boolean isSub() {
        return isSub;
    }
}
