/*
 * Binds the item_onboarding_privacy_essential layout: a ConstraintLayout that holds a divider, a
 * heading text, a description text and a SwitchCompat. bind looks up the four children by id and
 * returns a binding only if all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemOnboardingPrivacyEssentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members can be used without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView essential;

  @NonNull
  public final TextView essentialDescription;

  /**
   * The pref_switch view in the layout must be a SwitchCompat or a subclass. findViewById's
   * generic result is cast on assignment, so any other type throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat prefSwitch;

  private ItemOnboardingPrivacyEssentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView essential,
      @NonNull TextView essentialDescription, @NonNull SwitchCompat prefSwitch) {
    this.rootView = rootView;
    this.divider = divider;
    this.essential = essential;
    this.essentialDescription = essentialDescription;
    this.prefSwitch = prefSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingPrivacyEssentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingPrivacyEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for its layout params but not attached. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_onboarding_privacy_essential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingPrivacyEssentialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, essential, essential_description, pref_switch. The id
    // variable tracks the current lookup, so the exception after the block names the one that
    // failed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.essential;
      TextView essential = rootView.findViewById(id);
      if (essential == null) {
        break missingId;
      }

      id = R.id.essential_description;
      TextView essentialDescription = rootView.findViewById(id);
      if (essentialDescription == null) {
        break missingId;
      }

      id = R.id.pref_switch;
      SwitchCompat prefSwitch = rootView.findViewById(id);
      if (prefSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ItemOnboardingPrivacyEssentialBinding((ConstraintLayout) rootView, divider,
          essential, essentialDescription, prefSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
