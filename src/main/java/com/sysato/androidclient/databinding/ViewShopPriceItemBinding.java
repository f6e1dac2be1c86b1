/*
 * Binds the view_shop_price_item layout: a ConstraintLayout root and ten required children, among
 * them a nested ConstraintLayout, seven TextViews for title, subtitles, amount, period, discount
 * and action, an ImageView chevron and a plain View container. inflate always passes its result to
 * bind, which checks each child in a fixed order and builds the binding only when all are found. A
 * binding therefore carries every field or is never created; the first absent child aborts binding
 * with a NullPointerException naming its ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewShopPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate field from rootView: it holds the child resolved under R.id.constraintLayout in
   * bind, not the top-level view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView shopPriceAction;

  @NonNull
  public final ImageView shopPriceActionChevron;

  @NonNull
  public final TextView shopPriceAmount;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the layout may use any
   * view class under this ID.
   */
  @NonNull
  public final View shopPriceContainer;

  @NonNull
  public final TextView shopPriceDiscount;

  @NonNull
  public final TextView shopPricePeriod;

  @NonNull
  public final TextView shopPriceSubtitle;

  @NonNull
  public final TextView shopPriceSubtitleTestPeriod;

  @NonNull
  public final TextView shopPriceTitle;

  private ViewShopPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView shopPriceAction,
      @NonNull ImageView shopPriceActionChevron, @NonNull TextView shopPriceAmount,
      @NonNull View shopPriceContainer, @NonNull TextView shopPriceDiscount,
      @NonNull TextView shopPricePeriod, @NonNull TextView shopPriceSubtitle,
      @NonNull TextView shopPriceSubtitleTestPeriod, @NonNull TextView shopPriceTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.shopPriceAction = shopPriceAction;
    this.shopPriceActionChevron = shopPriceActionChevron;
    this.shopPriceAmount = shopPriceAmount;
    this.shopPriceContainer = shopPriceContainer;
    this.shopPriceDiscount = shopPriceDiscount;
    this.shopPricePeriod = shopPricePeriod;
    this.shopPriceSubtitle = shopPriceSubtitle;
    this.shopPriceSubtitleTestPeriod = shopPriceSubtitleTestPeriod;
    this.shopPriceTitle = shopPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is not attached to, so the
    // returned view is the item root itself; attachment, if requested, follows via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPriceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order from constraintLayout to shop_price_title; for example,
      // with both shop_price_amount and shop_price_title absent, checking stops at the fourth
      // lookup and the message names shop_price_amount.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.shop_price_action;
      TextView shopPriceAction = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceAction == null) {
        break missingId;
      }

      id = R.id.shop_price_action_chevron;
      ImageView shopPriceActionChevron = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceActionChevron == null) {
        break missingId;
      }

      id = R.id.shop_price_amount;
      TextView shopPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceAmount == null) {
        break missingId;
      }

      id = R.id.shop_price_container;
      View shopPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceContainer == null) {
        break missingId;
      }

      id = R.id.shop_price_discount;
      TextView shopPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceDiscount == null) {
        break missingId;
      }

      id = R.id.shop_price_period;
      TextView shopPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (shopPricePeriod == null) {
        break missingId;
      }

      id = R.id.shop_price_subtitle;
      TextView shopPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceSubtitle == null) {
        break missingId;
      }

      // shop_price_subtitle_test_period is a separate required view from shop_price_subtitle;
      // removing either from the layout makes binding fail.
      id = R.id.shop_price_subtitle_test_period;
      TextView shopPriceSubtitleTestPeriod = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceSubtitleTestPeriod == null) {
        break missingId;
      }

      id = R.id.shop_price_title;
      TextView shopPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order;
      // swapping two TextViews here would still compile but wire the wrong widgets to the fields.
      return new ViewShopPriceItemBinding((ConstraintLayout) rootView, constraintLayout,
          shopPriceAction, shopPriceActionChevron, shopPriceAmount, shopPriceContainer,
          shopPriceDiscount, shopPricePeriod, shopPriceSubtitle, shopPriceSubtitleTestPeriod,
          shopPriceTitle);
    }
    // id still holds the value of the failed lookup, because each step assigns it before
    // searching; that is how the message names the right child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
