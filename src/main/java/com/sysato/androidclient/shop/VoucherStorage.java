/*
 * Keeps voucher state in SharedPreferences. Redeeming stores the current time as the activation
 * time and saves the validity string, which getExpireDate wraps in an ExpireDate. hasActiveVoucher
 * asks that ExpireDate whether it has expired. getProperties turns the activation, auto-activation
 * and expiry values into three Voucher user properties, with an empty string wherever nothing is
 * stored.
 */
package com.sysato.androidclient.shop;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sysato.shared.userproperty.UserProperty;
import com.sysato.shared.userproperty.UserPropertyType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
@Deprecated
public class VoucherStorage {

    /**
     * Holds the validity string exactly as passed to redeemVoucher, and its presence alone decides
     * whether a voucher counts as redeemed.
     */
    private static final String KEY_VOUCHER_VALIDATION_DATE = "voucher_validation_date";
    private static final String KEY_VOUCHER_ACTIVATION_DATE = "voucher_activation_date";
    private static final String KEY_VOUCHER_AUTO_ACTIVATION_DATE = "voucher_auto_activation_date";
    /**
     * Default passed to getLong when no activation timestamp was written, so the string getters
     * can return an empty string instead of a date.
     */
    private static final long INVALID_ACTIVATION_DATE = -1;

    private final SharedPreferences sharedPreferences;

    @Inject
    public VoucherStorage(@NonNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Presence check only: unlike hasActiveVoucher, it does not look at whether the stored date
     * has expired.
     */
    boolean hasVoucherExpireDate() {
        return sharedPreferences.contains(KEY_VOUCHER_VALIDATION_DATE);
    }

    /**
     * @return true iff this sharedPreferences already has an activated voucher credit.
     */
    public boolean hasActiveVoucher() {
        if (sharedPreferences.contains(KEY_VOUCHER_VALIDATION_DATE)) {
            return !getExpireDate().isExpired();
        } else {
            return false;
        }
    }

    /**
     * Removes only the validity string, so getProperties still reports the stored activation
     * timestamps after clearing.
     */
    public void clear() {
        Timber.v("clear()");
        sharedPreferences.edit()
                .remove(KEY_VOUCHER_VALIDATION_DATE)
                .apply();
    }

    @NonNull
    public ExpireDate getExpireDate() {
        String expireDate = sharedPreferences.getString(KEY_VOUCHER_VALIDATION_DATE, null);
        return new ExpireDate(expireDate);
    }

    @NonNull
    public ExpireDate redeemVoucher(final String validTo) {
        Timber.v("redeemVoucher(%s)", validTo);

        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // getExpireDate call below already reads the new validity string.
        sharedPreferences.edit()
                .putLong(KEY_VOUCHER_ACTIVATION_DATE, System.currentTimeMillis())
                .putString(KEY_VOUCHER_VALIDATION_DATE, validTo)
                .apply();

        return getExpireDate();
    }

    @NonNull
    public List<UserProperty> getProperties() {
        List<UserProperty> properties = new ArrayList<>();
        properties.add(new UserProperty(UserPropertyType.Voucher, "VoucherActivationDate", getVoucherActivationDateAsString()));
        properties.add(new UserProperty(UserPropertyType.Voucher, "VoucherAutoActivationDate", getVoucherAutoActivationDateAsString()));
        properties.add(new UserProperty(UserPropertyType.Voucher, "VoucherExpireDate", getExpireDateAsString()));
        return properties;
    }

    @NonNull
    private String getVoucherActivationDateAsString() {
        long dateInMillis = sharedPreferences.getLong(KEY_VOUCHER_ACTIVATION_DATE, INVALID_ACTIVATION_DATE);
        if (dateInMillis == INVALID_ACTIVATION_DATE) {
            return "";
        } else {
            Date date = new Date(dateInMillis);
            // Formats with Date.toString in the device's default time zone.
            return String.valueOf(date);
        }
    }

    @NonNull
    private String getVoucherAutoActivationDateAsString() {
        long dateInMillis = sharedPreferences.getLong(KEY_VOUCHER_AUTO_ACTIVATION_DATE, INVALID_ACTIVATION_DATE);
        if (dateInMillis == INVALID_ACTIVATION_DATE) {
            return "";
        } else {
            Date date = new Date(dateInMillis);
            return String.valueOf(date);
        }
    }

    @NonNull
    private String getExpireDateAsString() {
        return sharedPreferences.getString(KEY_VOUCHER_VALIDATION_DATE, "");
    }

}
