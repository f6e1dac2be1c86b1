/*
 * Binds the view_shop_prices layout, whose root is a PricesView, and exposes its loading animation
 * as a nested ItemProgressSunBinding. bind finds the prices_loading_animation view, delegates to
 * ItemProgressSunBinding.bind to wrap it, then casts the root to PricesView. Callers reach the
 * animation's parts through pricesLoadingAnimation rather than through direct view fields.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.price.ui.PricesView;

public final class ViewShopPricesBinding implements ViewBinding {
  @NonNull
  private final PricesView rootView;

  @NonNull
  public final ItemProgressSunBinding pricesLoadingAnimation;

  private ViewShopPricesBinding(@NonNull PricesView rootView,
      @NonNull ItemProgressSunBinding pricesLoadingAnimation) {
    this.rootView = rootView;
    this.pricesLoadingAnimation = pricesLoadingAnimation;
  }

  @Override
  @NonNull
  public PricesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPricesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.prices_loading_animation;
      // Looked up as a plain View because the nested binding, not this class, resolves the
      // children inside it.
      View pricesLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pricesLoadingAnimation == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, so a problem inside the
      // animation view surfaces from this call instead of the missing-ID message below.
      ItemProgressSunBinding binding_pricesLoadingAnimation = ItemProgressSunBinding.bind(pricesLoadingAnimation);

      // The root must be a PricesView, or the cast throws ClassCastException.
      return new ViewShopPricesBinding((PricesView) rootView, binding_pricesLoadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
