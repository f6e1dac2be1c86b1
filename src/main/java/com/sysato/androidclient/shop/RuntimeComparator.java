package com.sysato.androidclient.shop;

import com.sysato.androidclient.shop.price.PriceComparable;

import java.util.Comparator;

/**
 * Orders by runtime; at equal runtime a non-recurring purchase comes before a subscription.
 */
public class RuntimeComparator implements Comparator<PriceComparable> {
	@Override
	public int compare(PriceComparable k1, PriceComparable k2) {
		int compared = Long.compare(k1.getRuntimeInMonths(), k2.getRuntimeInMonths());
		if (compared != 0)
			return compared;
		// At equal runtime a subscription sorts after a one-off purchase, e.g. a 12-month ticket
		// comes before a 12-month subscription.
		if (k1.isSubscription() == k2.isSubscription())
			return 0;
		else if (k1.isSubscription())
			return 1;
		else
			return -1;
	}
}
