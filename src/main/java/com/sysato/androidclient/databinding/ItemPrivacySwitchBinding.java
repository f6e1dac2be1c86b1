/*
 * Gives typed access to the views of the item_privacy_switch layout: a root LinearLayout, a nested
 * switch binding and three text views. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each required child by id and builds the binding only when all of them
 * are found. A missing child ends the search and raises a NullPointerException naming that id, so
 * callers get either a complete binding or an exception.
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

public final class ItemPrivacySwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPrefSwitchBinding prefSwitch;

  @NonNull
  public final TextView privacyDescription;

  @NonNull
  public final TextView privacySubtitle;

  @NonNull
  public final TextView privacyTitle;

  private ItemPrivacySwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPrefSwitchBinding prefSwitch, @NonNull TextView privacyDescription,
      @NonNull TextView privacySubtitle, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.prefSwitch = prefSwitch;
    this.privacyDescription = privacyDescription;
    this.privacySubtitle = privacySubtitle;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, still sized by the parent's
    // layout params, and attaching is done separately below; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_privacy_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacySwitchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id, so when
    // several views are missing only the first one in this order is reported.
    missingId: {
      View pref_switch;
      id = R.id.pref_switch;
      pref_switch = rootView.findViewById(id);
      if (pref_switch == null) {
        break missingId;
      }
      ViewPrefSwitchBinding binding_prefSwitch = ViewPrefSwitchBinding.bind(pref_switch);

      id = R.id.privacy_description;
      TextView privacyDescription = (TextView) rootView.findViewById(id);
      if (privacyDescription == null) {
        break missingId;
      }

      id = R.id.privacy_subtitle;
      TextView privacySubtitle = (TextView) rootView.findViewById(id);
      if (privacySubtitle == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = (TextView) rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPrivacySwitchBinding((LinearLayout) rootView, binding_prefSwitch,
          privacyDescription, privacySubtitle, privacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
