/*
 * Binds the widget update history screen, exposing its LinearLayout root and the RecyclerView that
 * holds the list. The inflate methods funnel into bind, which requires that one RecyclerView and
 * throws with its resource name if it cannot be found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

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
    // attachToParent is handled manually below, so passing true with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_widget_update_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetUpdateHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activity_widget_update_history_recyclerView;
      // findViewById's generic result is assigned straight to RecyclerView, so a view with this ID
      // but another type would fail here with ClassCastException.
      RecyclerView activityWidgetUpdateHistoryRecyclerView = rootView.findViewById(id);
      if (activityWidgetUpdateHistoryRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; only the RecyclerView lookup can break out of the block.
      return new ActivityWidgetUpdateHistoryBinding((LinearLayout) rootView,
          activityWidgetUpdateHistoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
