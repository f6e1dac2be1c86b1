/*
 * Binds one row of the location list in the widget configuration layout: a LinearLayout root with
 * a pin image, a radio button, a divider, and title and subtitle text. inflate loads the row
 * layout and passes the root to bind, which requires all five children and returns an immutable
 * holder for them. A caller can keep one holder per inflated row and reuse its fields rather than
 * repeating view lookups.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetConfigurationLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoLocationPin;

  @NonNull
  public final RadioButton checkMark;

  /**
   * This field is typed as plain View, so any view class under that id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView locationSubtitle;

  @NonNull
  public final TextView locationTitle;

  private ItemWidgetConfigurationLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoLocationPin, @NonNull RadioButton checkMark,
      @NonNull View dividerLine, @NonNull TextView locationSubtitle,
      @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.autoLocationPin = autoLocationPin;
    this.checkMark = checkMark;
    this.dividerLine = dividerLine;
    this.locationSubtitle = locationSubtitle;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetConfigurationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetConfigurationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflation never adds the row itself. attachToParent
    // decides attachment below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_configuration_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetConfigurationLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookups run in the order autoLocationPin, checkMark, divider_line, locationSubtitle,
    // locationTitle. Only the first absent view is reported, even if several are missing.
    missingId: {
      id = R.id.autoLocationPin;
      ImageView autoLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (autoLocationPin == null) {
        break missingId;
      }

      id = R.id.checkMark;
      RadioButton checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.locationSubtitle;
      TextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast still fails if the root is not
      // a LinearLayout.
      return new ItemWidgetConfigurationLocationBinding((LinearLayout) rootView, autoLocationPin,
          checkMark, dividerLine, locationSubtitle, locationTitle);
    }
    // For example, if only locationTitle is missing, the four earlier checks pass and id holds
    // R.id.locationTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
