/*
 * Wraps the item_forecast_header layout in typed fields for its CTA frame, drag handle, drag
 * button, title layout and module container. inflate builds the tree and passes the root to bind.
 * bind checks four children in order and throws a NullPointerException naming the first absent
 * one. The module container is not searched for: it is the ConstraintLayout root itself.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sysato.androidclient.R;

public final class ItemForecastHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ctaModuleLayout;

  /**
   * Typed as a plain View, so bind only needs some view with the drag_handle id, whatever its
   * class.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final MaterialButton itemForecastDragButton;

  /**
   * Holds the same object as the private root and getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutModulesContainer;

  @NonNull
  public final LinearLayout titleModuleLayout;

  private ItemForecastHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ctaModuleLayout, @NonNull View dragHandle,
      @NonNull MaterialButton itemForecastDragButton,
      @NonNull ConstraintLayout layoutModulesContainer,
      @NonNull LinearLayout titleModuleLayout) {
    this.rootView = rootView;
    this.ctaModuleLayout = ctaModuleLayout;
    this.dragHandle = dragHandle;
    this.itemForecastDragButton = itemForecastDragButton;
    this.layoutModulesContainer = layoutModulesContainer;
    this.titleModuleLayout = titleModuleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while attachment happens only through the addView
    // call below when requested.
    View root = inflater.inflate(R.layout.item_forecast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastHeaderBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.cta_module_layout;
      FrameLayout ctaModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaModuleLayout == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.item_forecast_drag_button;
      MaterialButton itemForecastDragButton = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastDragButton == null) {
        break missingId;
      }

      // Takes the root instead of looking it up, because findChildViewById searches only
      // descendants. A root that is not a ConstraintLayout fails here with ClassCastException,
      // after three children were already found.
      ConstraintLayout layoutModulesContainer = (ConstraintLayout) rootView;

      // Checked last, so a missing title layout is reported only when the CTA frame, drag handle
      // and drag button are all present.
      id = R.id.title_module_layout;
      LinearLayout titleModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleModuleLayout == null) {
        break missingId;
      }

      return new ItemForecastHeaderBinding((ConstraintLayout) rootView, ctaModuleLayout, dragHandle,
          itemForecastDragButton, layoutModulesContainer, titleModuleLayout);
    }
    // The label's block ends only in a return, so reaching this line means id holds the required
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
