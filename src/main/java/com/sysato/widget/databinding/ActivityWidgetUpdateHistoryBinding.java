/*
 * Wraps the inflated update-history layout, a LinearLayout root holding one RecyclerView, so
 * callers get a typed reference instead of repeated lookups. Both inflate overloads load the
 * layout and delegate to bind, which checks for the required child and builds the immutable
 * holder. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ActivityWidgetUpdateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityWidgetUpdateHistoryRecyclerView;

  private ActivityWidgetUpdateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityWidgetUpdateHistoryRecyclerView) {
    this.rootView = rootView;
    this.activityWidgetUpdateHistoryRecyclerView = activityWidgetUpdateHistoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet. Attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_widget_update_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetUpdateHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.activity_widget_update_history_recyclerView;
      RecyclerView activityWidgetUpdateHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityWidgetUpdateHistoryRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityWidgetUpdateHistoryBinding((LinearLayout) rootView,
          activityWidgetUpdateHistoryRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
