/*
 * Binds the weather_image_view layout, which is merged into a caller-supplied parent instead of
 * getting its own root, to a typed handle for its one ImageView. inflate adds the layout's
 * children straight into the parent, and bind then looks the icon up under that parent, so the
 * parent becomes the binding's root. A missing icon ends in a NullPointerException naming the
 * absent resource.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class WeatherImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView weatherImageViewIcon;

  private WeatherImageViewBinding(@NonNull View rootView,
      @NonNull ImageView weatherImageViewIcon) {
    this.rootView = rootView;
    this.weatherImageViewIcon = weatherImageViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent, so bind must
    // search parent rather than a separately returned view.
    inflater.inflate(R.layout.weather_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WeatherImageViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the one throw below can name whichever view was missing.
    missingId: {
      id = R.id.weather_image_view_icon;
      ImageView weatherImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageViewIcon == null) {
        break missingId;
      }

      return new WeatherImageViewBinding(rootView, weatherImageViewIcon);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
