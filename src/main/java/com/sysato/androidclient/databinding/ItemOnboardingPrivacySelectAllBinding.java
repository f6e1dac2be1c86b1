/*
 * Binds the item_onboarding_privacy_select_all layout: a ConstraintLayout root with a divider, an
 * included switch layout, a title text and a description text. bind finds each of these by id and
 * wraps the switch's root in ViewPrefSwitchBinding. It builds the binding only when all four
 * exist; otherwise it throws a NullPointerException with the missing id's resource name. inflate
 * creates the layout and delegates to bind.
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

public final class ItemOnboardingPrivacySelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Nested binding. The switch's inner views come from ViewPrefSwitchBinding, not from this class.
   */
  @NonNull
  public final ViewPrefSwitchBinding switchAll;

  @NonNull
  public final TextView switchAllTitle;

  @NonNull
  public final TextView switchDescription;

  private ItemOnboardingPrivacySelectAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ViewPrefSwitchBinding switchAll,
      @NonNull TextView switchAllTitle, @NonNull TextView switchDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.switchAll = switchAll;
    this.switchAllTitle = switchAllTitle;
    this.switchDescription = switchDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPrivacySelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPrivacySelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_privacy_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPrivacySelectAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Each id must match the layout's entry exactly. An absent id makes findViewById return null
      // and breaks to the error.
      id = R.id.switchAll;
      View switchAll = rootView.findViewById(id);
      if (switchAll == null) {
        break missingId;
      }
      // Wraps the included switch root. Any exception thrown by the nested bind propagates from
      // here.
      ViewPrefSwitchBinding binding_switchAll = ViewPrefSwitchBinding.bind(switchAll);

      id = R.id.switch_all_title;
      TextView switchAllTitle = rootView.findViewById(id);
      if (switchAllTitle == null) {
        break missingId;
      }

      id = R.id.switchDescription;
      TextView switchDescription = rootView.findViewById(id);
      if (switchDescription == null) {
        break missingId;
      }

      return new ItemOnboardingPrivacySelectAllBinding((ConstraintLayout) rootView, divider,
          binding_switchAll, switchAllTitle, switchDescription);
    }
    // Reached only through a break. id then holds divider, switchAll, switch_all_title or
    // switchDescription, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
