/*
 * Binds the item_onboarding_privacy_marketing layout: a ConstraintLayout root with a CheckBox
 * named as an arrow, a header text, an included switch layout and an included list layout. bind
 * finds these four by id and wraps the two included roots with ViewPrefSwitchBinding and
 * ListMarketingItemsBinding. Only then does it construct the binding. There is no divider lookup
 * here, so the layout needs only these four ids.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemOnboardingPrivacyMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox marketingArrow;

  @NonNull
  public final TextView marketingHeader;

  /**
   * Nested binding for the included switch layout, built by ViewPrefSwitchBinding.bind on the view
   * with the id marketingSwitch.
   */
  @NonNull
  public final ViewPrefSwitchBinding marketingSwitch;

  @NonNull
  public final ListMarketingItemsBinding marketings;

  private ItemOnboardingPrivacyMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox marketingArrow, @NonNull TextView marketingHeader,
      @NonNull ViewPrefSwitchBinding marketingSwitch,
      @NonNull ListMarketingItemsBinding marketings) {
    this.rootView = rootView;
    this.marketingArrow = marketingArrow;
    this.marketingHeader = marketingHeader;
    this.marketingSwitch = marketingSwitch;
    this.marketings = marketings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPrivacyMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPrivacyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the layout params fit it, but attached only by the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding_privacy_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPrivacyMarketingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arrow, header, switch, list. id is updated before each one, so
      // the error names the first missing view.
      id = R.id.marketingArrow;
      CheckBox marketingArrow = rootView.findViewById(id);
      if (marketingArrow == null) {
        break missingId;
      }

      id = R.id.marketingHeader;
      TextView marketingHeader = rootView.findViewById(id);
      if (marketingHeader == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      // Only the included root is found here. The typed binding is built from it next, and any
      // exception thrown inside that bind propagates out of this method.
      View marketingSwitch = rootView.findViewById(id);
      if (marketingSwitch == null) {
        break missingId;
      }
      ViewPrefSwitchBinding binding_marketingSwitch = ViewPrefSwitchBinding.bind(marketingSwitch);

      id = R.id.marketings;
      View marketings = rootView.findViewById(id);
      if (marketings == null) {
        break missingId;
      }
      ListMarketingItemsBinding binding_marketings = ListMarketingItemsBinding.bind(marketings);

      // The root cast to ConstraintLayout comes last, after every child is found, so a missing
      // child is reported before a root of the wrong type.
      return new ItemOnboardingPrivacyMarketingBinding((ConstraintLayout) rootView, marketingArrow,
          marketingHeader, binding_marketingSwitch, binding_marketings);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
