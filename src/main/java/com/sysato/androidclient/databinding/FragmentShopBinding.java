/*
 * Gives typed access to the shop layout under a NestedScrollView root. It holds a LinearLayout
 * feature container, a RecyclerViewWithIndicator, a feature title, and an included price section
 * wrapped in its own binding. inflate builds the tree from R.layout.fragment_shop and passes it to
 * bind. bind looks up four ids in a fixed order and either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.shared.view.RecyclerViewWithIndicator;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Typed NestedScrollView to match the cast bind applies to the root; a layout whose top element
   * is a plain ScrollView would fail that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentShopFeatureContainer;

  /**
   * RecyclerViewWithIndicator comes from the com.sysato.shared package; bind requires the element
   * under this id to be of that class.
   */
  @NonNull
  public final RecyclerViewWithIndicator fragmentShopFeatureRecyclerView;

  @NonNull
  public final TextView fragmentShopFeatureTitle;

  /**
   * Holds the binding of the included price layout, through which its own children are reached.
   */
  @NonNull
  public final ViewShopPricesBinding fragmentShopPriceContainer;

  private FragmentShopBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentShopFeatureContainer,
      @NonNull RecyclerViewWithIndicator fragmentShopFeatureRecyclerView,
      @NonNull TextView fragmentShopFeatureTitle,
      @NonNull ViewShopPricesBinding fragmentShopPriceContainer) {
    this.rootView = rootView;
    this.fragmentShopFeatureContainer = fragmentShopFeatureContainer;
    this.fragmentShopFeatureRecyclerView = fragmentShopFeatureRecyclerView;
    this.fragmentShopFeatureTitle = fragmentShopFeatureTitle;
    this.fragmentShopPriceContainer = fragmentShopPriceContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; the addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the lines after this block with id still set. Example: if only the
    // title is missing, the container and recycler lookups succeed and the message names
    // fragment_shop_feature_title.
    missingId: {
      id = R.id.fragment_shop_feature_container;
      LinearLayout fragmentShopFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopFeatureContainer == null) {
        break missingId;
      }

      id = R.id.fragment_shop_feature_recyclerView;
      // The target class is fixed by the local's declared type, so a different view class under
      // this id throws ClassCastException instead of yielding null.
      RecyclerViewWithIndicator fragmentShopFeatureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopFeatureRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_shop_feature_title;
      TextView fragmentShopFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopFeatureTitle == null) {
        break missingId;
      }

      id = R.id.fragment_shop_price_container;
      View fragmentShopPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPriceContainer == null) {
        break missingId;
      }
      // The included view found under fragment_shop_price_container becomes the root of the nested
      // binding.
      ViewShopPricesBinding binding_fragmentShopPriceContainer = ViewShopPricesBinding.bind(fragmentShopPriceContainer);

      return new FragmentShopBinding((NestedScrollView) rootView, fragmentShopFeatureContainer,
          fragmentShopFeatureRecyclerView, fragmentShopFeatureTitle,
          binding_fragmentShopPriceContainer);
    }
    // getResourceName converts the id that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
