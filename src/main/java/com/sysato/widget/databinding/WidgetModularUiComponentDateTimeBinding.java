/*
 * Binds the date and time layout: a LinearLayout root containing a date container and three
 * TextClock views for date, day and time. inflate creates the view tree and hands it to bind,
 * which resolves the four children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. widgetComponentClockRoot and rootView are the same
 * LinearLayout, so either can stand for the whole component.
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

public final class WidgetModularUiComponentDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetComponentClockRoot;

  @NonNull
  public final LinearLayout widgetContentDateContainer;

  @NonNull
  public final TextClock widgetContentDateText;

  @NonNull
  public final TextClock widgetContentDayText;

  @NonNull
  public final TextClock widgetContentTimeText;

  private WidgetModularUiComponentDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetComponentClockRoot,
      @NonNull LinearLayout widgetContentDateContainer, @NonNull TextClock widgetContentDateText,
      @NonNull TextClock widgetContentDayText, @NonNull TextClock widgetContentTimeText) {
    this.rootView = rootView;
    this.widgetComponentClockRoot = widgetComponentClockRoot;
    this.widgetContentDateContainer = widgetContentDateContainer;
    this.widgetContentDateText = widgetContentDateText;
    this.widgetContentDayText = widgetContentDayText;
    this.widgetContentTimeText = widgetContentTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent, while the returned view stays the layout's own root, which is what bind expects.
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_date_time, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout widgetComponentClockRoot = (LinearLayout) rootView;

      // Lookups run container, date, day, time. If the container and date text exist but the day
      // text does not, the exception names the day text id.
      id = R.id.widget_content_date_container;
      LinearLayout widgetContentDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentDateContainer == null) {
        break missingId;
      }

      id = R.id.widget_content_date_text;
      TextClock widgetContentDateText = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentDateText == null) {
        break missingId;
      }

      id = R.id.widget_content_day_text;
      TextClock widgetContentDayText = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentDayText == null) {
        break missingId;
      }

      id = R.id.widget_content_time_text;
      TextClock widgetContentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentTimeText == null) {
        break missingId;
      }

      return new WidgetModularUiComponentDateTimeBinding((LinearLayout) rootView,
          widgetComponentClockRoot, widgetContentDateContainer, widgetContentDateText,
          widgetContentDayText, widgetContentTimeText);
    }
    // Reached only through a break, so id is always the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
