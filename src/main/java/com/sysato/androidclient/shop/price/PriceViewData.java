package com.sysato.androidclient.shop.price;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The texts and background a shop entry shows for a price.
 */
public interface PriceViewData {

    @NonNull
    String getPrice();

    @NonNull
    String getTitle(Context context);

    @NonNull
    String getSubtitle(Context context);

    @Nullable
    String getTestPeriodForSubtitle(Context context);

    @NonNull
    String getActionCall(Context context);

    @NonNull
    String getBillingPeriod(Context context);

    @NonNull
    Drawable getColoredBackground(Context context);

    @Nullable
    String getSavingsText(Context context);

    int getSavingsInPercent();

    void setSavingsInPercent(int savingsInPercent);

    void setBestOffer(boolean isBestOffer);
}
