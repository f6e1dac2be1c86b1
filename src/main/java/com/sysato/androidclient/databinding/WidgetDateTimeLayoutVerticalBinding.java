/*
 * Binds the widget_date_time_layout_vertical layout: a LinearLayout root with clock and weekday
 * TextClocks, a sun-data container, and sunrise and sunset text views. Both inflate overloads
 * build the tree and hand it to bind. bind checks the five IDs in the order container, clock,
 * sunrise, sunset, weekday, and returns a binding only if every one is found. The fields and
 * lookup sequence mirror the horizontal binding, so the calling code can treat the two alike apart
 * from which layout is inflated.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetDateTimeLayoutVerticalBinding implements ViewBinding {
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

  private WidgetDateTimeLayoutVerticalBinding(@NonNull LinearLayout rootView,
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
  public static WidgetDateTimeLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimeLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the vertical layout's own root, not parent; the later
    // addView therefore requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_date_time_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimeLayoutVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup leaves the labelled block with id still holding that view's ID, which skips
    // the return. For example, if only txt_sunset is missing, three lookups pass and the fourth
    // breaks out.
    missingId: {
      id = R.id.container_sun_data;
      LinearLayout containerSunData = rootView.findViewById(id);
      if (containerSunData == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      TextClock txtClock = rootView.findViewById(id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = rootView.findViewById(id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = rootView.findViewById(id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = rootView.findViewById(id);
      if (txtWeekday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new WidgetDateTimeLayoutVerticalBinding((LinearLayout) rootView, containerSunData,
          txtClock, txtSunrise, txtSunset, txtWeekday);
    }
    // The exception message carries the full resource name from getResourceName rather than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
