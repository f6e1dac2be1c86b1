/*
 * Wraps one store product's details and its optional purchase, and derives an expiry date from ISO
 * 8601 runtime and free-trial periods. The constructor sets every field once, and a debug switch
 * can drop the purchase. getExpireDate recomputes the expiry on each call from the purchase time,
 * adding the trial first and then one or more runtime periods. getProperties and toString both
 * call it. Equality and hashing use only the SKU id.
 */
package com.sysato.androidclient.shop;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.SkuKey;
import com.sysato.billing.database.huawei.purchase.PurchaseWetter;
import com.sysato.billing.database.huawei.skudetails.SkuDetailsWetter;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.userproperty.PropertyProvider;
import com.sysato.shared.userproperty.UserProperty;
import com.sysato.shared.userproperty.UserPropertyType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.threeten.bp.Period;

public class WeatherSku implements PropertyProvider {

    @Nullable
    private final PurchaseWetter purchase;
    @NonNull
    private final String skuId;
    @NonNull
    private final String originalJson;
    @NonNull
    private final BillingRepoDebug debug;
    /**
     * Derived from the store type string by setSubscribtionType and passed into every ExpireDate
     * built from a purchase.
     */
    private final boolean isSub;
    @NonNull
    private final String price;
    /**
     * Price in millionths of the currency unit, as the store reports it, so 1990000 means 1.99.
     */
    private final long priceAmountMicros;

    /**
     * This is the overall purchase duration, independently of if the sub is automatically renewed or not. It's like setting the price tag at some supermarket, it does not depend on how often user decides to buy.
     */
    @NonNull
    private Period runtimePeriod;
    /**
     * Duration of the free trial, if any.
     */
    @Nullable
    private Period testPeriod;

    public WeatherSku(@NonNull SkuDetailsWetter skuDetails, @Nullable PurchaseWetter purchase, @NonNull BillingRepoDebug debug, @NonNull RepoType type) {
        this.debug = debug;
        this.originalJson = skuDetails.getOriginalJson();
        this.skuId = skuDetails.getSku();
        this.isSub = setSubscribtionType(type, skuDetails.getType());
        this.price = skuDetails.getPrice();
        this.priceAmountMicros = skuDetails.getPriceAmountMicros();

        // When the debug ignore flag is set for this SKU, the purchase is discarded, so expiry,
        // trial state and properties behave as if nothing was bought.
        if (debug.isIgnorePurchases(SkuKey.get(skuId))) {
            this.purchase = null;
        } else {
            this.purchase = purchase;
        }

        // Runtime from SkuKey. It is replaced only when the type is "subs" and the subscription
        // period parses to a non-null value.
        runtimePeriod = SkuKey.getPremiumSkuDurationAsPeriod(skuDetails.getSku());
        if ("subs".equals(skuDetails.getType())) {
            try {
                // The ISO 8601 format PnYnMnWnD,
                final Period subPeriod = Period.parse(skuDetails.getSubscriptionPeriod());
                if (subPeriod != null) {
                    runtimePeriod = subPeriod;
                }
            } catch (Exception e) {
                // Parse errors are reported and swallowed, and the SkuKey runtime stays in place.
                WeatherExceptionHandler.trackException(e);
            }
        }

        String trialPeriod = skuDetails.getFreeTrialPeriod();
        // An empty or missing trial string leaves testPeriod null, which getExpireDate and
        // isTrialPeriod treat as no trial.
        if (!TextUtils.isEmpty(trialPeriod)) {
            try {
                // ISO_8601 representation of the duration of the free trial
                this.testPeriod = Period.parse(trialPeriod);
            } catch (Exception e) {
                WeatherExceptionHandler.trackException(e);
            }
        }
    }

    /**
     * Each store names subscriptions differently, and any other repo type counts as a one-time
     * product.
     */
    private boolean setSubscribtionType(RepoType type, String skuDetailsType) {
        switch (type) {
            case HUAWEI:
                /*
                 * 2 is subscription
                 */
                return skuDetailsType.equals("2");
            case GOOGLE:
                /*
                 * Type of the product. Valid values are inapp for one-time purchases and subs for subscription.
                 */
                return skuDetailsType.equals("subs");
            default:
                return false;

        }
    }

    /**
     * True while the current time is before the purchase time plus the trial period. False when
     * there is no purchase or no trial.
     */
    private boolean isTrialPeriod() {
        // start of period + runtime equals now?
        if (purchase != null && testPeriod != null) {
            final Calendar expire = Calendar.getInstance();
            expire.setTimeInMillis(purchase.getPurchaseTime());
            renewEpireDate(expire, testPeriod);
            return System.currentTimeMillis() < expire.getTimeInMillis();
        }

        return false;
    }

    boolean expiresBefore(WeatherSku o2) {
        final ExpireDate oExp = o2.getExpireDate();
        return getExpireDate().expiresBefore(oExp);
    }

    @Nullable
    public PurchaseWetter getPurchase() {
        return purchase;
    }

    @NonNull
    public ExpireDate getExpireDate() {
        // Without a purchase, returns an ExpireDate from the no-argument constructor and computes
        // no dates.
        if (purchase == null) {
            return new ExpireDate();
        }

        final Calendar expire = Calendar.getInstance();
        expire.setTimeInMillis(purchase.getPurchaseTime());

        // The reduced-lifetime debug switch replaces the trial and runtime with a fixed three
        // minutes after the purchase.
        if (debug.isReducedLiftime(SkuKey.get(skuId))) {
            expire.add(Calendar.MINUTE, 3);
        } else {
            if (testPeriod != null) {
                renewEpireDate(expire, testPeriod);
            }

            // Skipping a zero runtime also stops the renewal loop below from running forever,
            // because the date would never move past now.
            if (!runtimePeriod.isZero()) {
                if (purchase.isAutoRenewing()) {
                    final Calendar now = Calendar.getInstance();
                    // Adds the runtime at least once and repeats while the date is before now.
                    // Example: purchased 10 Jan, monthly, now 20 Mar gives 10 Feb, 10 Mar, then 10
                    // Apr, which is returned.
                    do {
                        // how often was it renewed?
                        renewEpireDate(expire, runtimePeriod);
                    } while (expire.before(now));
                } else {
                    // A non-renewing purchase gets exactly one runtime after the purchase time and
                    // any trial.
                    renewEpireDate(expire, runtimePeriod);
                }
            }
        }
        return new ExpireDate(expire.getTime(), isSub, purchase.isAutoRenewing());
    }

    /**
     * Adds days, then months, then years. Example: purchased 30 Jan with P1M3D gives 30 Jan plus 3
     * days = 2 Feb, plus one month = 2 Mar.
     */
    private void renewEpireDate(Calendar expire, Period runTime) {
        expire.add(Calendar.DAY_OF_MONTH, runTime.getDays());
        expire.add(Calendar.MONTH, runTime.getMonths());
        expire.add(Calendar.YEAR, runTime.getYears());
    }

    public String getSku() {
        return skuId;
    }

    public boolean isSubscription() {
        return true;
    }

    @NonNull
    String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    @NonNull
    public Period getDuration() {
        return runtimePeriod;
    }

    boolean isYear() {
        return runtimePeriod.getYears() >= 1;
    }

    @Nullable
    Period getTestPeriod() {
        return testPeriod;
    }

    @NonNull
    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public List<UserProperty> getProperties() {
        List<UserProperty> list = new ArrayList<>();

        // Returns an empty list when there is no purchase, including a purchase dropped by the
        // debug ignore flag.
        if (purchase == null) {
            return list;
        }

        list.add(new UserProperty(UserPropertyType.Shop, "SkuId", getSku()));
        list.add(new UserProperty(UserPropertyType.Shop, "OrderId", purchase.getOrderId()));
        list.add(new UserProperty(UserPropertyType.Shop, "isTrialPeriod", isTrialPeriod()));

        final Calendar callendar = Calendar.getInstance();
        callendar.setTimeInMillis(purchase.getPurchaseTime());
        list.add(new UserProperty(UserPropertyType.Shop, "purchasedDate", callendar.getTime()));
        list.add(new UserProperty(UserPropertyType.Shop, "expireDate", getExpireDate()));
        return list;
    }

    @NonNull
    @Override
    public String toString() {
        return skuId + '\'' +
                ", expires=" + getExpireDate() +
                ", isSub=" + isSub +
                ", price='" + price + '\'' +
                ", priceAmountMicros=" + priceAmountMicros +
                ", runtimePeriod=" + runtimePeriod +
                ", testPeriod=" + testPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeatherSku that = (WeatherSku) o;
        // Identity is the SKU id alone, so instances with different prices or purchases are equal,
        // and hashCode agrees with this.
        return skuId.equals(that.skuId);
    }

    @Override
    public int hashCode() {
        return skuId.hashCode();
    }
}
