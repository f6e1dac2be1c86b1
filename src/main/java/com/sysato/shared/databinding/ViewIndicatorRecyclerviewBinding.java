/*
 * Binds the indicator-and-list layout to typed fields. inflate adds the layout's views directly
 * into the given parent and then binds that parent, so the parent itself becomes the root. bind
 * looks up both child views by id and fails with the resource name of the first one it cannot
 * find.
 */
package com.sysato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.shared.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ViewIndicatorRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndicatorRecyclerviewBinding(@NonNull View rootView,
      @NonNull CircleIndicator2 circleIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, which is why bind searches under
    // parent instead of under a freshly inflated root.
    inflater.inflate(R.layout.view_indicator_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIndicatorRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing; reaching the return means both views were found.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator2 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewIndicatorRecyclerviewBinding(rootView, circleIndicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
