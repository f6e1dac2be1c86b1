/*
 * Binds the horizontal date and time layout: a LinearLayout root containing a clock TextClock and
 * a weekday TextClock, plus a LinearLayout container and sunrise and sunset TextViews. inflate
 * creates the tree, and bind locates all five children, returning a binding only when every one
 * exists and otherwise throwing with the first missing view's resource name. The fields are final,
 * so each binding keeps pointing at the views found when it was built.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetDateTimeLayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSunData;

  @NonNull
  public final TextClock txtClock;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunset;

  @NonNull
  public final TextClock txtWeekday;

  private WidgetDateTimeLayoutHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSunData, @NonNull TextClock txtClock,
      @NonNull TextView txtSunrise, @NonNull TextView txtSunset, @NonNull TextClock txtWeekday) {
    this.rootView = rootView;
    this.containerSunData = containerSunData;
    this.txtClock = txtClock;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtWeekday = txtWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateTimeLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimeLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, so the returned View
    // is the layout root.
    View root = inflater.inflate(R.layout.widget_date_time_layout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimeLayoutHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // Looks up container_sun_data, txt_clock, txt_sunrise, txt_sunset and txt_weekday in that
    // order. If, say, txt_sunset is absent, the block exits with id set to R.id.txt_sunset, and
    // txt_weekday is not checked.
    missingId: {
      id = R.id.container_sun_data;
      LinearLayout containerSunData = ViewBindings.findChildViewById(rootView, id);
      if (containerSunData == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      TextClock txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekday == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout root is a
      // different type.
      return new WidgetDateTimeLayoutHorizontalBinding((LinearLayout) rootView, containerSunData,
          txtClock, txtSunrise, txtSunset, txtWeekday);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
