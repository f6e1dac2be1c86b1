/*
 * Binds a ConstraintLayout root containing a text view and one switch row, with the row exposed
 * through a nested ViewPrefSwitchBinding. inflate creates the tree and passes its root to bind.
 * bind looks up the text view first and the switch row second, wrapping the row before the
 * instance is built. If either child is missing, bind throws a NullPointerException naming its
 * resource.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ListMarketingItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analyticsText;

  @NonNull
  public final ViewPrefSwitchBinding personalizedAdsSwitch;

  private ListMarketingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analyticsText, @NonNull ViewPrefSwitchBinding personalizedAdsSwitch) {
    this.rootView = rootView;
    this.analyticsText = analyticsText;
    this.personalizedAdsSwitch = personalizedAdsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarketingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarketingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_marketing_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarketingItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view uses the id analytics_text, the same id ListFunctionalItemsBinding looks up;
      // each lookup searches only its own rootView, so the two do not collide.
      id = R.id.analytics_text;
      TextView analyticsText = rootView.findViewById(id);
      if (analyticsText == null) {
        break missingId;
      }

      id = R.id.personalizedAdsSwitch;
      View personalizedAdsSwitch = rootView.findViewById(id);
      if (personalizedAdsSwitch == null) {
        break missingId;
      }
      // Bound only after the null check, so ViewPrefSwitchBinding.bind always receives a found
      // view.
      ViewPrefSwitchBinding binding_personalizedAdsSwitch = ViewPrefSwitchBinding.bind(personalizedAdsSwitch);

      return new ListMarketingItemsBinding((ConstraintLayout) rootView, analyticsText,
          binding_personalizedAdsSwitch);
    }
    // id is analytics_text if the text view was absent, otherwise personalizedAdsSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
