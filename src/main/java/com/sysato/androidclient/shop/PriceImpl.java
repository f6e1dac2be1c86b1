/*
 * Wraps one WeatherSku and its store SkuKey as a Price shown in the shop. It builds title,
 * subtitle, call-to-action and billing-period text from string resources, tints the price
 * background, and forwards purchase and buy-button tracking. Price, duration, expiry and
 * properties come straight from the WeatherSku, while availability and listing come from the key.
 * Savings percent and the best-offer flag are mutable state set from outside. Equality and hashing
 * use only the WeatherSku, so instances with different keys or savings compare equal.
 */
package com.sysato.androidclient.shop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.billingrepo.SkuAvailability;
import com.sysato.androidclient.shop.billingrepo.SkuKey;
import com.sysato.androidclient.shop.billingrepo.SkuListing;
import com.sysato.shared.userproperty.UserProperty;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Period;

/**
 * A PriceImpl represents e.g. a specific subscription for a certain price.
 */
public class PriceImpl implements Price {

	/**
	 * Inclusive bounds checked by isInSavingRange: a savings of 4 percent gives no text, 5 does,
	 * and so does 100.
	 */
	private final static int MIN_SAVINGS_PERCENT = 5;
	private final static int MAX_SAVINGS_PERCENT = 100;

	private int savingsInPercent = 0;
	@NonNull private final WeatherSku weatherSku;
	/**
	 * May be null, in which case trackButtonBuy does nothing.
	 */
	@Nullable private final ShopTracking shopTracking;
	@NonNull private final Product.PurchaseListener listener;
	@NonNull private final SkuKey key;
	private boolean isBestOffer = false;

	PriceImpl(@NonNull WeatherSku weatherSku, @Nullable ShopTracking shopTracking,
			@NonNull Product.PurchaseListener listener,
			@NotNull SkuKey key) {
		this.key = key;
		this.weatherSku = weatherSku;
		this.shopTracking = shopTracking;
		this.listener = listener;
	}

	@Override
	public List<UserProperty> getProperties()
	{
		return weatherSku.getProperties();
	}

	@Override
	public boolean expiresBefore(Price price) {
		// Compares the two underlying WeatherSku objects rather than the Price wrappers.
		return weatherSku.expiresBefore(price.getWeatherSku());
	}

	@Override
	public long getRuntimeInMonths() {
		// Total months of the SKU's duration, so a duration of one year gives 12;
		// RuntimeComparator orders offers by this value.
		return weatherSku.getDuration().toTotalMonths();
	}

	@NotNull
	@Override
	public WeatherSku getWeatherSku()
	{
		return weatherSku;
	}

	@Override
	public boolean isSubscription() {
		// Returns true regardless of the WeatherSku, so getBillingPeriod and getColoredBackground
		// take their subscription branch. By contrast, getTitle, getSubtitle and getActionCall ask
		// weatherSku.isSubscription() instead.
		return true;
	}

	@NonNull
	@Override
	public SkuAvailability getAvailability() {
		return key.skuAvailability;
	}

	@NonNull
	@Override
	public SkuListing getListing()
	{
		return key.listing;
	}

	@NonNull
	@Override
	public SkuKey getKey() {
		return key;
	}

	@Override
	public long getPriceAmountMicros()
	{
		return weatherSku.getPriceAmountMicros();
	}

	@Override
	public void setBestOffer(boolean isBestOffer) {
		this.isBestOffer = isBestOffer;
	}

	@Override
	public int getSavingsInPercent() {
		return savingsInPercent;
	}

	@Override
	public void setSavingsInPercent(int savingsInPercent) {
		this.savingsInPercent = savingsInPercent;
	}

	@NonNull
	@Override
	public String getTitle(final Context context) {
		Resources res = context.getResources();

		// Test-only SKUs get the experimental title before any year or month distinction is made.
		if (getAvailability() == SkuAvailability.FOR_TESTS) {
			if (weatherSku.isSubscription())
				return res.getString(R.string.shop_sub_experimental);
			return res.getString(R.string.shop_ticket_experimental);
		}

		if (weatherSku.isSubscription()) {
			if (weatherSku.isYear())
				return res.getString(R.string.shop_sub_year);
			else
				return res.getString(R.string.shop_sub_month);
		} else {
			if (weatherSku.isYear())
				return res.getString(R.string.shop_ticket_year);
			else
				return res.getString(R.string.shop_ticket_month);
		}
	}

	@NonNull
	@Override
	public String getSubtitle(final Context context) {
		Resources res = context.getResources();
		String checkmark = res.getString(R.string.check_mark);
		if (weatherSku.isSubscription()) {
			if (weatherSku.isYear())
				return String.format(res.getString(R.string.shop_sub_subtitle_year), checkmark);
			else
				return String.format(res.getString(R.string.shop_sub_subtitle_month), checkmark);
		} else {
			if (weatherSku.isYear())
				return String.format(res.getString(R.string.shop_ticket_subtitle_year), checkmark);
			else
				return String.format(res.getString(R.string.shop_ticket_subtitle_month), checkmark);
		}
	}

	@Nullable
	@Override
	public String getTestPeriodForSubtitle(final Context context) {
		// Returns null when there is no test period or its days field is zero or negative. Only
		// the days component is read, so a period given purely in months yields null.
		final Period period = weatherSku.getTestPeriod();
		if (period == null || period.getDays() <= 0) {
			return null;
		}
		Resources res = context.getResources();
		String checkmark = res.getString(R.string.check_mark);
		final String days = String.valueOf(weatherSku.getTestPeriod().getDays());
		return String.format(res.getString(R.string.shop_sub_title_test_period), checkmark, days);
	}

	@NonNull
	@Override
	public String getActionCall(final Context context) {
		Resources res = context.getResources();
		final Period period = weatherSku.getTestPeriod();
		// A positive trial length takes priority, so a subscription with a 7-day trial shows the
		// trial call rather than the subscribe call.
		if (period != null && period.getDays() > 0) {
			return res.getString(R.string.shop_test_now, period.getDays());
		} else {
			if (weatherSku.isSubscription()) {
				return res.getString(R.string.shop_sub_now);
			} else {
				return res.getString(R.string.shop_buy_now);
			}
		}
	}

	@NonNull
	@Override
	public String getBillingPeriod(final Context context) {
		Resources res = context.getResources();
		if (isSubscription()) {
			if (weatherSku.isYear())
				return res.getString(R.string.shop_price_per_year);
			else
				return res.getString(R.string.shop_price_per_month);
		} else {
			return res.getString(R.string.shop_price_once);
		}
	}

	@Override
	@NonNull public Drawable getColoredBackground(final Context context)
	{
		return colorDrawable(context, isSubscription() ? R.color.shop_premium_subscription_yellow : R.color.shop_premium_non_recurring_purchase_blue);
	}

	private boolean isInSavingRange() {
		return getSavingsInPercent() >= MIN_SAVINGS_PERCENT && getSavingsInPercent() <= MAX_SAVINGS_PERCENT;
	}

	/**
	 * Receives the subscription yellow or the one-time blue chosen by getColoredBackground and
	 * applies it as a colour filter on the right-hand price background.
	 */
	@NonNull
	private Drawable colorDrawable(@NonNull Context context, @ColorRes int colorResId) {
		final Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.bg_shop_price_item_right);
		drawable.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC);
		return drawable;
	}

	@Nullable
	@Override
	public String getSavingsText(final Context context) {
		// Formats the percent into the save string only inside the 5 to 100 range; the initial
		// value 0 gives null.
		if (isInSavingRange()) {
			Resources res = context.getResources();
			return res.getString(R.string.shop_save, getSavingsInPercent());
		} else {
			return null;
		}
	}

	@Override
	public void purchase() {
		// Hands the WeatherSku, not this Price, to the product's listener as the selected item to
		// purchase.
		listener.onPurchase(weatherSku);
	}

	@Override
	public void trackButtonBuy() {
		if (shopTracking != null) {
			// Tracked by the WeatherSku's sku identifier.
			shopTracking.trackButtonBuy(weatherSku.getSku());
		}
	}

	@NonNull
	@Override
	public String getPrice() {
		return weatherSku.getPrice();
	}

	@NonNull
	@Override
	public ExpireDate getExpireDate() {
		return weatherSku.getExpireDate();
	}

	@NonNull
	@Override
	public String toString() {
		return "PriceImpl{" +
				"weatherSku=" + weatherSku +
				", savingsInPercent=" + savingsInPercent +
				", isBestOffer=" + isBestOffer +
				'}';
	}

	/**
	 * Only the WeatherSku is compared; key, savings and best-offer flag are ignored, matching
	 * hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PriceImpl priceImpl = (PriceImpl) o;
		return weatherSku.equals(priceImpl.weatherSku);
	}

	@Override
	public int hashCode() {
		return weatherSku.hashCode();
	}

	@Override
	public boolean isPurchased() {
		return true;
	}
}
