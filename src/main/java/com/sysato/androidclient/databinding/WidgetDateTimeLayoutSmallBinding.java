/*
 * Binds the widget_date_time_layout_small layout, a LinearLayout root with two TextClocks: the
 * clock and the weekday. inflate builds the tree and passes it to bind. bind finds both clocks and
 * returns the binding, or throws naming the first missing ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetDateTimeLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock txtClock;

  @NonNull
  public final TextClock txtWeekday;

  private WidgetDateTimeLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock txtClock, @NonNull TextClock txtWeekday) {
    this.rootView = rootView;
    this.txtClock = txtClock;
    this.txtWeekday = txtWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateTimeLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimeLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root that bind casts; addView
    // then attaches it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.widget_date_time_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimeLayoutSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // txt_clock is checked before txt_weekday, so if both are absent, the message names txt_clock.
    missingId: {
      id = R.id.txt_clock;
      TextClock txtClock = rootView.findViewById(id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = rootView.findViewById(id);
      if (txtWeekday == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown once both lookups
      // succeed.
      return new WidgetDateTimeLayoutSmallBinding((LinearLayout) rootView, txtClock, txtWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
