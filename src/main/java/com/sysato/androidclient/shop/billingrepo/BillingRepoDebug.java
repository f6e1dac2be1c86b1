/*
 * Reads debug switches through the AndroidPreferenceWrapper base, opened under the name
 * BillingRepoDebugPrefs. There are per-SKU flags keyed by the SKU key plus a suffix, and two
 * global flags for hiding subscription support and enabling test SKUs. Every switch defaults to
 * false.
 */
package com.sysato.androidclient.shop.billingrepo;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BillingRepoDebug extends AndroidPreferenceWrapper {

    private static final String KEY_DISABLE_SUB_SUPPORT = "KEY_DISABLE_SUB_SUPPORT";
    private static final String KEY_ENABLE_TEST_PURCHASES = "KEY_ENABLE_TEST_PURCHASES";

    @Inject
    public BillingRepoDebug(Context context) {
        super(context, "BillingRepoDebugPrefs");
    }

    public boolean isIgnorePurchases(@Nullable SkuKey sku) {
        // A null key answers false without any lookup.
        if (sku == null) {
            return false;
        }
        // When this is true, WeatherSku drops the purchase for that SKU.
        return getBool(sku.key + "_ignore", false);
    }

    public boolean isReducedLiftime(@Nullable SkuKey sku) {
        if (sku == null) {
            return false;
        }
        return getBool(sku.key + "_lifetime", false);
    }

    public boolean isHideSubscriptionSupport() {
        return getBool(KEY_DISABLE_SUB_SUPPORT, false);
    }

    public boolean isTestSkuEnabled() {
        return getBool(KEY_ENABLE_TEST_PURCHASES, false);
    }
}
