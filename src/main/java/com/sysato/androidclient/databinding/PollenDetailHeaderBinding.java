/*
 * Gives typed access to the views of the pollen_detail_header layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally attaches it, and defers to bind. bind
 * requires the region and settings text views but accepts the ad container being absent. A missing
 * required view ends in a NullPointerException naming its resource.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class PollenDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before adding
   * content to it.
   */
  @Nullable
  public final FrameLayout pollenDetailHeaderAdViewContainer;

  @NonNull
  public final TextView pollenDetailHeaderPollenRegion;

  @NonNull
  public final TextView pollenDetailsHeaderSettingsIcon;

  private PollenDetailHeaderBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout pollenDetailHeaderAdViewContainer,
      @NonNull TextView pollenDetailHeaderPollenRegion,
      @NonNull TextView pollenDetailsHeaderSettingsIcon) {
    this.rootView = rootView;
    this.pollenDetailHeaderAdViewContainer = pollenDetailHeaderAdViewContainer;
    this.pollenDetailHeaderPollenRegion = pollenDetailHeaderPollenRegion;
    this.pollenDetailsHeaderSettingsIcon = pollenDetailsHeaderSettingsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so the binding's root is the header itself; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pollen_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pollen_detail_header_adViewContainer;
      // No null check here, unlike the two lookups below, so a missing ad container never stops
      // binding.
      FrameLayout pollenDetailHeaderAdViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pollen_detail_header_pollenRegion;
      TextView pollenDetailHeaderPollenRegion = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailHeaderPollenRegion == null) {
        break missingId;
      }

      id = R.id.pollen_details_header_settingsIcon;
      TextView pollenDetailsHeaderSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailsHeaderSettingsIcon == null) {
        break missingId;
      }

      return new PollenDetailHeaderBinding((LinearLayout) rootView,
          pollenDetailHeaderAdViewContainer, pollenDetailHeaderPollenRegion,
          pollenDetailsHeaderSettingsIcon);
    }
    // If the region view is missing, the id left set is its own, so the settings icon is never
    // looked up before the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
