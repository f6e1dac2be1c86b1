/*
 * Wraps the item_widget_livecam_region layout, a single TextView serving both as root and as
 * txtRegionTitle. bind checks the root for null and casts it; no child lookup takes place, so a
 * root of another type fails with ClassCastException rather than a missing-view error.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWidgetLivecamRegionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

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
    // Inflating with attachToRoot false hands back the TextView itself instead of parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_widget_livecam_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLivecamRegionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; both fields alias one view.
    TextView txtRegionTitle = (TextView) rootView;

    return new ItemWidgetLivecamRegionBinding((TextView) rootView, txtRegionTitle);
  }
}
