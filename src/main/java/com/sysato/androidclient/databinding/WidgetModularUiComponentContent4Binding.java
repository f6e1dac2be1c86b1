/*
 * Wraps the widget_modular_ui_component_content4 layout, a RelativeLayout root holding three
 * TextClock views, and exposes those clocks as final fields so callers need no repeated lookups.
 * Both inflate overloads end in bind. bind finds each required clock by id and builds the instance
 * only when all three are present; otherwise it throws and names the first id it could not find.
 * getRoot returns the same root view that was passed to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("UnusedDeclaration")
public final class WidgetModularUiComponentContent4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock widgetContentDateText;

  @NonNull
  public final TextClock widgetContentDateText2;

  @NonNull
  public final TextClock widgetContentTimeText;

  private WidgetModularUiComponentContent4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextClock widgetContentDateText, @NonNull TextClock widgetContentDateText2,
      @NonNull TextClock widgetContentTimeText) {
    this.rootView = rootView;
    this.widgetContentDateText = widgetContentDateText;
    this.widgetContentDateText2 = widgetContentDateText2;
    this.widgetContentTimeText = widgetContentTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContent4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContent4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only supplies layout parameters.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContent4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if only widget_content_date_text2 is absent, the first lookup succeeds and
      // the exception names the second id.
      id = R.id.widget_content_date_text;
      TextClock widgetContentDateText = rootView.findViewById(id);
      if (widgetContentDateText == null) {
        break missingId;
      }

      id = R.id.widget_content_date_text2;
      TextClock widgetContentDateText2 = rootView.findViewById(id);
      if (widgetContentDateText2 == null) {
        break missingId;
      }

      id = R.id.widget_content_time_text;
      TextClock widgetContentTimeText = rootView.findViewById(id);
      if (widgetContentTimeText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type fails with a
      // ClassCastException even when all three clocks were found.
      return new WidgetModularUiComponentContent4Binding((RelativeLayout) rootView,
          widgetContentDateText, widgetContentDateText2, widgetContentTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
