/*
 * Binds the main map screen layout, a ConstraintLayout holding a product-change button, a
 * current-location button, a legend container, a map frame and an included controls layout. Both
 * inflate overloads pass the inflated root to bind, which looks up each child by id in a fixed
 * order. It stops at the first child that is absent and throws a NullPointerException with that
 * id's resource name. The included controls are handed to ViewMaplyControlsBinding.bind, so a
 * missing view inside them surfaces as that class's exception rather than this one's.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maplyextended.legend.MapLegendContainer;
import com.sysato.androidclient.content.maplyextended.location.MaplyCurrentLocationButton;

public final class ViewMaplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnChangeProduct;

  @NonNull
  public final MaplyCurrentLocationButton btnCurrentLocation;

  @NonNull
  public final ViewMaplyControlsBinding maplyControls;

  @NonNull
  public final MapLegendContainer maplyLegendContainer;

  @NonNull
  public final ConstraintLayout maplyRootView;

  @NonNull
  public final FrameLayout maplyView;

  private ViewMaplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnChangeProduct,
      @NonNull MaplyCurrentLocationButton btnCurrentLocation,
      @NonNull ViewMaplyControlsBinding maplyControls,
      @NonNull MapLegendContainer maplyLegendContainer, @NonNull ConstraintLayout maplyRootView,
      @NonNull FrameLayout maplyView) {
    this.rootView = rootView;
    this.btnChangeProduct = btnChangeProduct;
    this.btnCurrentLocation = btnCurrentLocation;
    this.maplyControls = maplyControls;
    this.maplyLegendContainer = maplyLegendContainer;
    this.maplyRootView = maplyRootView;
    this.maplyView = maplyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here, and attaching happens by hand
    // below. Asking to attach with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_maply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaplyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_change_product;
      FloatingActionButton btnChangeProduct = rootView.findViewById(id);
      if (btnChangeProduct == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      MaplyCurrentLocationButton btnCurrentLocation = rootView.findViewById(id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.maply_controls;
      View maplyControls = rootView.findViewById(id);
      if (maplyControls == null) {
        break missingId;
      }
      // Nested binding for the included controls layout. Its own bind checks the six controls
      // children and throws if any is absent, before the legend container below is even looked up.
      ViewMaplyControlsBinding binding_maplyControls = ViewMaplyControlsBinding.bind(maplyControls);

      id = R.id.maply_legend_container;
      MapLegendContainer maplyLegendContainer = rootView.findViewById(id);
      if (maplyLegendContainer == null) {
        break missingId;
      }

      // maplyRootView is the same object as rootView and getRoot(), so it needs no id lookup. The
      // cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout maplyRootView = (ConstraintLayout) rootView;

      id = R.id.maply_view;
      FrameLayout maplyView = rootView.findViewById(id);
      if (maplyView == null) {
        break missingId;
      }

      return new ViewMaplyBinding((ConstraintLayout) rootView, btnChangeProduct, btnCurrentLocation,
          binding_maplyControls, maplyLegendContainer, maplyRootView, maplyView);
    }
    // Reached only through a break, with id still set to the failing lookup, for example
    // R.id.maply_view when the first four checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
