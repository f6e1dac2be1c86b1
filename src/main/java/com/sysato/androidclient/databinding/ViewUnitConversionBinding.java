/*
 * Binds the view_unit_conversion layout, a FrameLayout root holding an arrows image, a linear
 * container and a change-unit text view, to typed fields. inflate creates the view tree and hands
 * its root to bind. bind finds all three children by id before constructing, so a binding exists
 * only when the layout has all of them.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

/**
 * This is the view_unit_conversion.xml layout.
 * */
public final class ViewUnitConversionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewArrows;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textviewChangeUnit;

  private ViewUnitConversionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewArrows, @NonNull LinearLayout linearLayoutContainer,
      @NonNull TextView textviewChangeUnit) {
    this.rootView = rootView;
    this.imageViewArrows = imageViewArrows;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textviewChangeUnit = textviewChangeUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done explicitly below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_unit_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitConversionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup updates id before searching, so a break always reports the child that failed.
    // For example, a missing linear_layout_container is reported after the arrows image is found,
    // and the text view is not searched.
    missingId: {
      id = R.id.image_view_arrows;
      ImageView imageViewArrows = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrows == null) {
        break missingId;
      }

      id = R.id.linear_layout_container;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textview_change_unit;
      TextView textviewChangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (textviewChangeUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ViewUnitConversionBinding((FrameLayout) rootView, imageViewArrows,
          linearLayoutContainer, textviewChangeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
