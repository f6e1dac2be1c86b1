/*
 * Holds the one ImageView inside a FrameLayout root for the promotion item layout. inflate loads
 * the layout and hands it to bind, which requires the image to be present below the root. If it is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is never null on a returned holder, because bind throws instead of building one
   * without it.
   */
  @NonNull
  public final ImageView widgetAdvertiseContent;

  private ItemWidgetPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetAdvertiseContent) {
    this.rootView = rootView;
    this.widgetAdvertiseContent = widgetAdvertiseContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. The next step attaches
    // only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.widget_advertise_content;
      ImageView widgetAdvertiseContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAdvertiseContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemWidgetPromotionBinding((FrameLayout) rootView, widgetAdvertiseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
