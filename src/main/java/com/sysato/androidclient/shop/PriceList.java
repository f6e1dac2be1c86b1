/*
 * A list of Price offers that also supplies user properties. It adds listener setup, consumption,
 * a debug listing, an error flag, and lookup of the longest and shortest purchased entry.
 */
package com.sysato.androidclient.shop;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sysato.shared.userproperty.PropertyProvider;

import java.util.List;

public interface PriceList extends List<Price>, PropertyProvider {

    void createListener(Context context);

    List<Price> getForDebug();

    void consumeIfRequired(Context context);

    @Nullable
    Price getPurchasedLongest();

    @Nullable
    Price getPurchasedShortest();

    boolean hasError();
}
