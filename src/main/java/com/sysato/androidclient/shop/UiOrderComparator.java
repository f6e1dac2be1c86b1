/*
 * Sorts price items for display with every subscription before every non-subscription, and longer
 * runtimes first within each group, because the runtime comparison result is negated.
 */
package com.sysato.androidclient.shop;

import com.sysato.androidclient.shop.price.PriceComparable;

import java.util.Comparator;

public class UiOrderComparator implements Comparator<PriceComparable> {

    @Override
    public int compare(PriceComparable o1, PriceComparable o2) {
        final int result;
        if (o1.isSubscription() && o2.isSubscription()) {
            result = Long.compare(o1.getRuntimeInMonths(), o2.getRuntimeInMonths());
        } else if (o1.isSubscription()) {
            // Returns before the negation, so a subscription sorts ahead of a one-time item.
            return -1;
        } else if (o2.isSubscription()) {
            return 1;
        } else {
            result = Long.compare(o1.getRuntimeInMonths(), o2.getRuntimeInMonths());
        }

        // reverse order
        return result * -1;
    }
}
