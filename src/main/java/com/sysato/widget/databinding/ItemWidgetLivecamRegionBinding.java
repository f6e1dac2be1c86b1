/*
 * Wraps a layout made of one TextView, so the root and the bound title are the same view and there
 * is nothing to search for. inflate loads the layout and delegates to bind, which rejects a null
 * root and casts it for both fields.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class ItemWidgetLivecamRegionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field is the identical object to rootView, not a child of it.
   */
  @NonNull
  public final TextView txtRegionTitle;

  private ItemWidgetLivecamRegionBinding(@NonNull TextView rootView,
      @NonNull TextView txtRegionTitle) {
    this.rootView = rootView;
    this.txtRegionTitle = txtRegionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetLivecamRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLivecamRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_livecam_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLivecamRegionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    TextView txtRegionTitle = (TextView) rootView;

    return new ItemWidgetLivecamRegionBinding((TextView) rootView, txtRegionTitle);
  }
}
