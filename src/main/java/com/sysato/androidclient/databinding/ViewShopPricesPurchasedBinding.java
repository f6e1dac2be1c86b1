/*
 * Binds the view_shop_prices_purchased layout, rooted at a PurchasedPriceListView, to its premium
 * text and its active-until text view. inflate always passes the fresh root to bind. bind checks
 * that both children exist before calling the private constructor, so a built instance holds only
 * non-null views, and getRoot returns the root with its own type.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.price.ui.PurchasedPriceListView;

/**
 * This is the view_shop_prices_purchased.xml layout.
 * */
public final class ViewShopPricesPurchasedBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, typed as PurchasedPriceListView.
   */
  @NonNull
  private final PurchasedPriceListView rootView;

  @NonNull
  public final TextView fragmentShopPremiumText;

  @NonNull
  public final TextView fragmentShopPurchasedPriceListActiveUntilTextView;

  private ViewShopPricesPurchasedBinding(@NonNull PurchasedPriceListView rootView,
      @NonNull TextView fragmentShopPremiumText,
      @NonNull TextView fragmentShopPurchasedPriceListActiveUntilTextView) {
    this.rootView = rootView;
    this.fragmentShopPremiumText = fragmentShopPremiumText;
    this.fragmentShopPurchasedPriceListActiveUntilTextView = fragmentShopPurchasedPriceListActiveUntilTextView;
  }

  @Override
  @NonNull
  public PurchasedPriceListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPricesPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPricesPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can be added explicitly below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_shop_prices_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPricesPurchasedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If the premium text is missing, id still holds fragment_shop_premium_text when the break
    // happens. That name goes into the message, and the active-until lookup never runs.
    missingId: {
      id = R.id.fragment_shop_premium_text;
      TextView fragmentShopPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPremiumText == null) {
        break missingId;
      }

      id = R.id.fragment_shop_purchasedPriceList_activeUntilTextView;
      TextView fragmentShopPurchasedPriceListActiveUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPurchasedPriceListActiveUntilTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a PurchasedPriceListView.
      return new ViewShopPricesPurchasedBinding((PurchasedPriceListView) rootView,
          fragmentShopPremiumText, fragmentShopPurchasedPriceListActiveUntilTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means one of the two lookups returned null. The exception carries that
    // child's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
