/*
 * Publishes whether ad-free access is available as an analytics user property, once that answer is
 * known. The constructor reads the feature's LiveData. If it already has a value, the property is
 * set at once; if not, this object observes until a non-null value arrives, reports it, then
 * unsubscribes. Until then getValue() returns a placeholder.
 */
package com.sysato.androidclient.features.implementations.adfree;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty;

public class PurchasedAdFree implements FirebaseAnalyticsUserProperty, Observer<Boolean> {

    @NonNull
    private final Context context;
    @NonNull
    private final FeatureAdFree featureAdFree;

    private String value;

    public PurchasedAdFree(@NonNull final Context context, final FeatureAdFree featureAdFree) {
        this.context = context;
        this.featureAdFree = featureAdFree;

        final Boolean value = featureAdFree.isAvailable().getValue();
        if (value != null) {
            onAvailable(value);
        } else {
            // observeForever has no lifecycle owner, so onChanged must remove this observer
            // itself.
            featureAdFree.isAvailable().observeForever(this);
        }
    }

    @Override
    public void onChanged(final Boolean aBoolean) {
        if (aBoolean != null) {
            onAvailable(aBoolean);
            // Removal happens only after a non-null value, so null emissions keep the subscription
            // alive.
            featureAdFree.isAvailable().removeObserver(this);
        }
    }

    private void onAvailable(final boolean b) {
        value = String.valueOf(b);
        FirebaseAnalyticsManager.setUserProperty(context, this);
    }

    @NonNull
    @Override
    public String getKey() {
        return "PurchasedAdFree";
    }

    @NonNull
    @Override
    public String getValue() {
        return value == null ? "SHOP_NOT_READY" : value;
    }

    /**
     * True once any answer arrived, "false" included; this does not report whether ad-free is
     * active.
     */
    public boolean isAvailable() {
        return value != null;
    }
}
