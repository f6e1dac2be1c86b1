/*
 * Binds the item_onboarding_privacy_functional layout: a ConstraintLayout with a divider, a
 * CheckBox named as an arrow, a header text and two included layouts. Each included layout is
 * wrapped in its own binding, ViewPrefSwitchBinding for the switch and ListFunctionalItemsBinding
 * for the items. bind resolves the plain children directly and hands each included root to the
 * matching binding's bind, so callers reach the switch and the list through those nested objects.
 * Ids are checked in declaration order, and the first missing one ends in a NullPointerException
 * that names it.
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

public final class ItemOnboardingPrivacyFunctionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox functionalArrow;

  @NonNull
  public final TextView functionalHeader;

  /**
   * Nested binding over the view with the id functionalSwitch. Reach its inner views through this
   * object rather than through findViewById on the root.
   */
  @NonNull
  public final ViewPrefSwitchBinding functionalSwitch;

  @NonNull
  public final ListFunctionalItemsBinding functionals;

  private ItemOnboardingPrivacyFunctionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull CheckBox functionalArrow,
      @NonNull TextView functionalHeader, @NonNull ViewPrefSwitchBinding functionalSwitch,
      @NonNull ListFunctionalItemsBinding functionals) {
    this.rootView = rootView;
    this.divider = divider;
    this.functionalArrow = functionalArrow;
    this.functionalHeader = functionalHeader;
    this.functionalSwitch = functionalSwitch;
    this.functionals = functionals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPrivacyFunctionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPrivacyFunctionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without attaching. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_onboarding_privacy_functional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPrivacyFunctionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A CheckBox is required here. A view of another type under this id throws a
      // ClassCastException at the assignment.
      id = R.id.functionalArrow;
      CheckBox functionalArrow = rootView.findViewById(id);
      if (functionalArrow == null) {
        break missingId;
      }

      id = R.id.functionalHeader;
      TextView functionalHeader = rootView.findViewById(id);
      if (functionalHeader == null) {
        break missingId;
      }

      id = R.id.functionalSwitch;
      // Fetched as a plain View because only the included root is needed at this step. The typed
      // binding is built from it on the next step, and any exception from that bind propagates out
      // of this method.
      View functionalSwitch = rootView.findViewById(id);
      if (functionalSwitch == null) {
        break missingId;
      }
      ViewPrefSwitchBinding binding_functionalSwitch = ViewPrefSwitchBinding.bind(functionalSwitch);

      id = R.id.functionals;
      View functionals = rootView.findViewById(id);
      if (functionals == null) {
        break missingId;
      }
      // Same pattern for the items list: the included root is found first, then
      // ListFunctionalItemsBinding.bind wraps it.
      ListFunctionalItemsBinding binding_functionals = ListFunctionalItemsBinding.bind(functionals);

      return new ItemOnboardingPrivacyFunctionalBinding((ConstraintLayout) rootView, divider,
          functionalArrow, functionalHeader, binding_functionalSwitch, binding_functionals);
    }
    // Reached only through a break, with id holding whichever of divider, functionalArrow,
    // functionalHeader, functionalSwitch or functionals was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
