/*
 * Binds the small date and time layout, a LinearLayout root with two TextClock children for the
 * clock and the weekday. inflate creates the tree and passes it to bind, which finds both children
 * or throws naming the first one missing.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetDateTimeLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock txtClock;

  @NonNull
  public final TextClock txtWeekday;

  /**
   * Private, so every instance comes from bind with both clocks already found.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateTimeLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if any, only supplies layout params, and addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_date_time_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateTimeLayoutSmallBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // txt_clock is checked before txt_weekday, so a layout missing both reports txt_clock.
    missingId: {
      id = R.id.txt_clock;
      TextClock txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new WidgetDateTimeLayoutSmallBinding((LinearLayout) rootView, txtClock, txtWeekday);
    }
    // Converts id, the last one looked up, to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
