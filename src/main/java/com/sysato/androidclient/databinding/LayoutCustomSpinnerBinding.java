/*
 * Wraps the layout_custom_spinner layout, a LinearLayout root holding a single LiveRegionSpinner.
 * inflate builds the tree and hands its root to bind, which finds the spinner by id and either
 * returns a complete binding or throws if the spinner is missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.live.LiveRegionSpinner;

public final class LayoutCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not null once bind returns; the lookup checks its type where the result is assigned, so a view
   * with this id of another type throws ClassCastException in bind.
   */
  @NonNull
  public final LiveRegionSpinner customSpinner;

  private LayoutCustomSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LiveRegionSpinner customSpinner) {
    this.rootView = rootView;
    this.customSpinner = customSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attach stays false, so the LinearLayout
    // root reaches bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSpinnerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.custom_spinner;
      LiveRegionSpinner customSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the
      // spinner was found.
      return new LayoutCustomSpinnerBinding((LinearLayout) rootView, customSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable id name, for example
    // <package>:id/custom_spinner; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
