/*
 * Holds typed references to the views of the map legend layout, whose root is a MapLegendView: a
 * bar image, an icon image, and max and min text views. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind resolves every child by id and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding always has all four references set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maplyextended.legend.MapLegendView;

public final class ViewMapLegendBinding implements ViewBinding {
  @NonNull
  private final MapLegendView rootView;

  @NonNull
  public final ImageView mapLegendBarImageView;

  @NonNull
  public final ImageView mapLegendIconImageView;

  @NonNull
  public final TextView mapLegendMaxTextView;

  @NonNull
  public final TextView mapLegendMinTextView;

  private ViewMapLegendBinding(@NonNull MapLegendView rootView,
      @NonNull ImageView mapLegendBarImageView, @NonNull ImageView mapLegendIconImageView,
      @NonNull TextView mapLegendMaxTextView, @NonNull TextView mapLegendMinTextView) {
    this.rootView = rootView;
    this.mapLegendBarImageView = mapLegendBarImageView;
    this.mapLegendIconImageView = mapLegendIconImageView;
    this.mapLegendMaxTextView = mapLegendMaxTextView;
    this.mapLegendMinTextView = mapLegendMinTextView;
  }

  @Override
  @NonNull
  public MapLegendView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters and attaching is done by hand on the next lines. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_map_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLegendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The end of this block can only be reached through a break, which leaves id holding the
    // lookup that failed. Lookups run in order, so if the bar and icon are found but the max text
    // view is missing, the message names the max text view id.
    missingId: {
      id = R.id.map_legend_bar_imageView;
      ImageView mapLegendBarImageView = rootView.findViewById(id);
      if (mapLegendBarImageView == null) {
        break missingId;
      }

      id = R.id.map_legend_icon_imageView;
      ImageView mapLegendIconImageView = rootView.findViewById(id);
      if (mapLegendIconImageView == null) {
        break missingId;
      }

      id = R.id.map_legend_max_textView;
      TextView mapLegendMaxTextView = rootView.findViewById(id);
      if (mapLegendMaxTextView == null) {
        break missingId;
      }

      id = R.id.map_legend_min_textView;
      TextView mapLegendMinTextView = rootView.findViewById(id);
      if (mapLegendMinTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a MapLegendView.
      return new ViewMapLegendBinding((MapLegendView) rootView, mapLegendBarImageView,
          mapLegendIconImageView, mapLegendMaxTextView, mapLegendMinTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
