/*
 * Adjust SDK event for a purchase that records the given price as revenue in euros.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;

import com.adjust.sdk.AdjustEvent;

public class AdjustPurchaseEvent extends AdjustEvent {

    public AdjustPurchaseEvent(@NonNull double price) {
        super("u6z21k");
        setRevenue(price, "EUR");
    }

}
