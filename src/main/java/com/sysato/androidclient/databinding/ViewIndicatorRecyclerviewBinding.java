/*
 * Binds a layout whose root is a RecyclerViewWithIndicator containing a CircleIndicator2 and a
 * RecyclerView. bind finds the indicator, then the list, and throws naming the first id it cannot
 * find; otherwise it returns a binding with both set. getRoot returns the root typed as
 * RecyclerViewWithIndicator rather than a plain View.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.releasenotes.RecyclerViewWithIndicator;

import me.relex.circleindicator.CircleIndicator2;

public final class ViewIndicatorRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as RecyclerViewWithIndicator, so the layout's root must be that class for bind's cast to
   * succeed.
   */
  @NonNull
  private final RecyclerViewWithIndicator rootView;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndicatorRecyclerviewBinding(@NonNull RecyclerViewWithIndicator rootView,
      @NonNull CircleIndicator2 circleIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerViewWithIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params during inflation; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_indicator_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      // The indicator is checked first, so if both views are missing the message names
      // circle_indicator.
      CircleIndicator2 circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to RecyclerViewWithIndicator; any other root type throws a
      // ClassCastException here.
      return new ViewIndicatorRecyclerviewBinding((RecyclerViewWithIndicator) rootView,
          circleIndicator, recyclerView);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
