/*
 * Binds the data-expired info layout, a LinearLayout whose root also serves as dataExpiredLayout
 * and which contains one TextView. inflate hands the built tree to bind, which needs only that
 * TextView to be found.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetDataExpiredInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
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
    // Inflates detached, so the layout root, not the parent, is what bind receives. addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_data_expired_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataExpiredInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is taken as this view without a lookup, so no id is set here. A root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout dataExpiredLayout = (LinearLayout) rootView;

      // This is the only lookup, so id is always assigned before the break below.
      id = R.id.widget_data_loadingTextView;
      TextView widgetDataLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetDataLoadingTextView == null) {
        break missingId;
      }

      return new WidgetDataExpiredInfoBinding((LinearLayout) rootView, dataExpiredLayout,
          widgetDataLoadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
