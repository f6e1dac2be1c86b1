/*
 * Binds the view_shop_prices_list layout, whose root is a PricesListView, to seven typed child
 * fields: two linear containers, a chevron image, a recycler view and three text views. Both
 * inflate overloads funnel into bind, which looks up every child by id and only then builds the
 * instance, so all fields are non-null once it returns. getRoot hands back the PricesListView
 * itself rather than a plain View, so callers can use its own methods without a cast.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.price.ui.PricesListView;

/**
 * This is the view_shop_prices_list.xml layout.
 * */
public final class ViewShopPricesListBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the root through getRoot, which returns it with its
   * PricesListView type.
   */
  @NonNull
  private final PricesListView rootView;

  @NonNull
  public final LinearLayout fragmentShopDisclaimerContainer;

  @NonNull
  public final ImageView fragmentShopEulaChevron;

  @NonNull
  public final LinearLayout fragmentShopEulaContainer;

  @NonNull
  public final TextView fragmentShopEulaText;

  @NonNull
  public final RecyclerView fragmentShopPriceRecyclerView;

  @NonNull
  public final TextView fragmentShopSubscriptionInfo;

  @NonNull
  public final TextView fragmentShopSyncInfo;

  private ViewShopPricesListBinding(@NonNull PricesListView rootView,
      @NonNull LinearLayout fragmentShopDisclaimerContainer, @NonNull ImageView fragmentShopEulaChevron,
      @NonNull LinearLayout fragmentShopEulaContainer, @NonNull TextView fragmentShopEulaText,
      @NonNull RecyclerView fragmentShopPriceRecyclerView, @NonNull TextView fragmentShopSubscriptionInfo,
      @NonNull TextView fragmentShopSyncInfo) {
    this.rootView = rootView;
    this.fragmentShopDisclaimerContainer = fragmentShopDisclaimerContainer;
    this.fragmentShopEulaChevron = fragmentShopEulaChevron;
    this.fragmentShopEulaContainer = fragmentShopEulaContainer;
    this.fragmentShopEulaText = fragmentShopEulaText;
    this.fragmentShopPriceRecyclerView = fragmentShopPriceRecyclerView;
    this.fragmentShopSubscriptionInfo = fragmentShopSubscriptionInfo;
    this.fragmentShopSyncInfo = fragmentShopSyncInfo;
  }

  @Override
  @NonNull
  public PricesListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPricesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPricesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets layout params from parent but is not attached here. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_shop_prices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPricesListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The seven lookups run in declaration order, and the first null breaks out with id naming
    // that child. If only the recycler view is absent, the first four lookups succeed, id becomes
    // fragment_shop_price_recyclerView, and the subscription and sync text views are never
    // searched.
    missingId: {
      id = R.id.fragment_shop_disclaimer_container;
      LinearLayout fragmentShopDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_shop_eula_chevron;
      ImageView fragmentShopEulaChevron = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopEulaChevron == null) {
        break missingId;
      }

      id = R.id.fragment_shop_eula_container;
      LinearLayout fragmentShopEulaContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopEulaContainer == null) {
        break missingId;
      }

      id = R.id.fragment_shop_eula_text;
      TextView fragmentShopEulaText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopEulaText == null) {
        break missingId;
      }

      id = R.id.fragment_shop_price_recyclerView;
      RecyclerView fragmentShopPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_shop_subscription_info;
      TextView fragmentShopSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.fragment_shop_sync_info;
      TextView fragmentShopSyncInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopSyncInfo == null) {
        break missingId;
      }

      // The cast to PricesListView throws ClassCastException when bind receives a root of another
      // type, such as a view inflated from a different layout.
      return new ViewShopPricesListBinding((PricesListView) rootView, fragmentShopDisclaimerContainer,
          fragmentShopEulaChevron, fragmentShopEulaContainer, fragmentShopEulaText,
          fragmentShopPriceRecyclerView, fragmentShopSubscriptionInfo, fragmentShopSyncInfo);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
