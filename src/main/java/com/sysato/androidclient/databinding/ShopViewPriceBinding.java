/*
 * Binds a price entry made of three text views, for days, price and title, under a LinearLayout
 * root. bind looks them up in that order and throws with the first missing id's name, so a
 * returned binding has all three fields set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ShopViewPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopViewDays;

  @NonNull
  public final TextView shopViewPrice;

  @NonNull
  public final TextView shopViewTitle;

  /**
   * Only bind calls this, so each TextView passed in has already been found.
   */
  private ShopViewPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView shopViewDays,
      @NonNull TextView shopViewPrice, @NonNull TextView shopViewTitle) {
    this.rootView = rootView;
    this.shopViewDays = shopViewDays;
    this.shopViewPrice = shopViewPrice;
    this.shopViewTitle = shopViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup so that a break carries the missing view's id out of the
    // block.
    missingId: {
      id = R.id.shop_view_days;
      TextView shopViewDays = rootView.findViewById(id);
      if (shopViewDays == null) {
        break missingId;
      }

      id = R.id.shop_view_price;
      TextView shopViewPrice = rootView.findViewById(id);
      if (shopViewPrice == null) {
        break missingId;
      }

      id = R.id.shop_view_title;
      TextView shopViewTitle = rootView.findViewById(id);
      if (shopViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ShopViewPriceBinding((LinearLayout) rootView, shopViewDays, shopViewPrice,
          shopViewTitle);
    }
    // Only reached by a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
