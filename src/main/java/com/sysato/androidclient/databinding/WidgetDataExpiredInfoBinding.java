/*
 * Binds the widget_data_expired_info layout, whose LinearLayout root holds a TextView. inflate
 * builds the tree and hands it to bind. bind exposes the same root object twice, as rootView and
 * as dataExpiredLayout, and looks up the single text view, throwing with its resource name if it
 * is absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetDataExpiredInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataExpiredLayout;

  @NonNull
  public final TextView widgetDataLoadingTextView;

  private WidgetDataExpiredInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataExpiredLayout, @NonNull TextView widgetDataLoadingTextView) {
    this.rootView = rootView;
    this.dataExpiredLayout = dataExpiredLayout;
    this.widgetDataLoadingTextView = widgetDataLoadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDataExpiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataExpiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root instead of parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_data_expired_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataExpiredInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the data-expired layout.
    LinearLayout dataExpiredLayout = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any lookup happens.
    int id;
    missingId: {
      id = R.id.widget_data_loadingTextView;
      TextView widgetDataLoadingTextView = rootView.findViewById(id);
      if (widgetDataLoadingTextView == null) {
        break missingId;
      }

      return new WidgetDataExpiredInfoBinding((LinearLayout) rootView, dataExpiredLayout,
          widgetDataLoadingTextView);
    }
    // With only one lookup, a failure here always reports the loading text view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
