/*
 * Holds one expiry instant plus two flags: whether it belongs to a subscription and whether it
 * renews. It turns these into banner text, a remaining-day count and an expired check. A raw ISO
 * 8601 string that is null or fails to parse falls back to one millisecond after the epoch. The
 * raw input is kept in invalidData so getInvalidDataForVoucherError can report it. expiresBefore
 * treats a renewing entry as later than any non-renewing one.
 */
package com.sysato.androidclient.shop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.shared.util.DayTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class ExpireDate {

    @NonNull
    private final Date expireDate;
    private boolean isAutoRenewing = false;
    private final boolean isSub;
    @NonNull
    private String invalidData = "";

    public ExpireDate() {
        expireDate = Calendar.getInstance().getTime();
        isSub = false;
    }

    /**
     * A null input stores the text "null", and an unparsable one stores itself. As a result,
     * invalidData stays empty only after a successful parse. In both failing cases the date lands
     * one millisecond after the epoch, so isExpired() is true.
     */
    public ExpireDate(@Nullable String expireDateRaw) {
        if (expireDateRaw != null) {
            Date date = DayTimeUtils.convertIso8601(expireDateRaw);
            if (date != null) {
                expireDate = date;
            } else {
                expireDate = new Date(1);
                invalidData = expireDateRaw;
            }
        } else {
            expireDate = new Date(1); // JAN 01 1970
            invalidData = "null";
        }
        isSub = false;
    }

    /**
     * Package-private, and the only constructor that can set isSub or isAutoRenewing to true.
     */
    ExpireDate(@NonNull final Date expireDate, final boolean isSubscription, final boolean isAutoRenewing) {
        this.expireDate = expireDate;
        this.isSub = isSubscription;
        this.isAutoRenewing = isAutoRenewing;
    }

    @NonNull
    public String getActiveUntilOrRenewalOn(@NonNull final Context context) {
        return context.getString(
                isAutoRenewing ? R.string.shop_banner_sub_renewal_on
                        : R.string.shop_banner_ticket_active_until,
                DayTimeUtils.getExpireDate(expireDate)
        );
    }

    @NonNull
    public String getExpireDate(@NonNull final Context context) {
        return context.getString(
                isAutoRenewing ? R.string.shop_banner_sub_renewal_on
                        : R.string.shop_banner_ticket_active_until,
                DayTimeUtils.getExpireDate(expireDate)
        );
    }

    private long getMilisecondsLeft() {
        Date now = new Date();
        return expireDate.getTime() - now.getTime();
    }

    public int getAmountOfDaysLeft() {
        // Integer division truncates toward zero before rounding, so 47 hours left gives 1 and -30
        // hours gives -1.
        int days = Math.round(getMilisecondsLeft() / (1000 * 60 * 60 * 24));
        // Less than a full day either way gives 0 when the expiry falls on the same day of month
        // as now, otherwise 1. For example, an expiry later tonight shows 0, and one early
        // tomorrow shows 1.
        if (days == 0) {
            Calendar calendarExpire = Calendar.getInstance(Locale.ROOT);
            calendarExpire.setTime(expireDate);
            Calendar calendarNow = Calendar.getInstance(Locale.ROOT);
            if (calendarExpire.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH)) {
                return 0;
            }
            return 1;
        } else
            return days;
    }

    /**
     * Renewing wins regardless of dates; timestamps are compared only when both renew or neither
     * does. For example, a renewing entry ending tomorrow does not expire before a non-renewing
     * one ending next year.
     */
    public boolean expiresBefore(@NonNull ExpireDate ed) {
        if (isAutoRenewing && ed.isAutoRenewing)
            return expireDate.getTime() < ed.expireDate.getTime();

        if (isAutoRenewing)
            return false;

        if (ed.isAutoRenewing)
            return true;

        return expireDate.getTime() < ed.expireDate.getTime();
    }


    public boolean isSub() {
        return isSub;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expireDate.getTime();
    }

    @NonNull
    public String getInvalidDataForVoucherError() {
        // For an expired date that parsed fine, reports the current time and the expiry joined by
        // ">" via Date.toString. Otherwise it returns the stored raw input, which is empty for a
        // valid, unexpired date.
        if (isExpired() && invalidData.isEmpty()) {
            return new Date(System.currentTimeMillis()) + ">" + expireDate;
        }
        return invalidData;
    }

    @NonNull
    @Override
    public String toString() {
        return "ExpireDate{" +
                "expireDate=" + expireDate +
                ", isSub=" + isSub +
                ", isAutoRenewing=" + isAutoRenewing +
                '}';
    }
}
