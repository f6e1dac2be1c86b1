/*
 * Wraps the item_forecast_button layout, whose RelativeLayout root holds a rectangle ad container
 * and a detail button. The inflate methods inflate the layout and delegate to bind. bind requires
 * both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sysato.ads.rectangle.RectangleAdContainer;
import com.sysato.androidclient.R;

public final class ItemForecastButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RectangleAdContainer adContainer;

  @NonNull
  public final MaterialButton itemShowDetail;

  private ItemForecastButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RectangleAdContainer adContainer, @NonNull MaterialButton itemShowDetail) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemShowDetail = itemShowDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the explicit addView
    // below performs any attachment.
    View root = inflater.inflate(R.layout.item_forecast_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastButtonBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The ad container is checked before the button, so if both are missing, the error names
      // ad_container.
      id = R.id.ad_container;
      RectangleAdContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.item_show_detail;
      MaterialButton itemShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemShowDetail == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other type fails with
      // ClassCastException only after both children were found.
      return new ItemForecastButtonBinding((RelativeLayout) rootView, adContainer, itemShowDetail);
    }
    // id still holds the id of the lookup that failed, because nothing reassigns it after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
