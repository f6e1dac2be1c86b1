/*
 * Wraps one inflated item_favorite_location layout, exposing its RelativeLayout root and six child
 * views (three text views, two image views and a WeatherImageView) as final fields. Each inflate
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind looks up
 * every child by ID, fails on the first one absent, and otherwise calls the private constructor.
 * Instances hold only these view references and are immutable after construction.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemFavoriteLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavoriteLocationSubtitleTextView;

  @NonNull
  public final TextView itemFavoriteLocationTemperatureTextView;

  @NonNull
  public final TextView itemFavoriteLocationTitleTextView;

  @NonNull
  public final ImageView itemFavoriteLocationWarningImageView;

  /**
   * Uses the project's own WeatherImageView type, so the layout must declare that class for this
   * ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WeatherImageView itemFavoriteLocationWeatherImageView;

  @NonNull
  public final ImageView itemFavoritePinImageView;

  private ItemFavoriteLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavoriteLocationSubtitleTextView,
      @NonNull TextView itemFavoriteLocationTemperatureTextView,
      @NonNull TextView itemFavoriteLocationTitleTextView,
      @NonNull ImageView itemFavoriteLocationWarningImageView,
      @NonNull WeatherImageView itemFavoriteLocationWeatherImageView,
      @NonNull ImageView itemFavoritePinImageView) {
    this.rootView = rootView;
    this.itemFavoriteLocationSubtitleTextView = itemFavoriteLocationSubtitleTextView;
    this.itemFavoriteLocationTemperatureTextView = itemFavoriteLocationTemperatureTextView;
    this.itemFavoriteLocationTitleTextView = itemFavoriteLocationTitleTextView;
    this.itemFavoriteLocationWarningImageView = itemFavoriteLocationWarningImageView;
    this.itemFavoriteLocationWeatherImageView = itemFavoriteLocationWeatherImageView;
    this.itemFavoritePinImageView = itemFavoritePinImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent-derived layout params while
    // leaving attachment to the flag. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_favorite_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order: subtitle, temperature, title, warning, weather, pin. If both
    // title and pin are missing, the exception names title, because the block stops at the first
    // failure.
    missingId: {
      id = R.id.item_favorite_location_subtitleTextView;
      TextView itemFavoriteLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_location_temperatureTextView;
      TextView itemFavoriteLocationTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_location_titleTextView;
      TextView itemFavoriteLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_location_warningImageView;
      ImageView itemFavoriteLocationWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationWarningImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_location_weatherImageView;
      // The generic lookup returns whatever view has this ID; assigning it to WeatherImageView
      // casts it, so a plain ImageView under this ID fails here rather than being reported as
      // missing.
      WeatherImageView itemFavoriteLocationWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationWeatherImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_pinImageView;
      ImageView itemFavoritePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePinImageView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one, otherwise
      // ClassCastException.
      return new ItemFavoriteLocationBinding((RelativeLayout) rootView,
          itemFavoriteLocationSubtitleTextView, itemFavoriteLocationTemperatureTextView,
          itemFavoriteLocationTitleTextView, itemFavoriteLocationWarningImageView,
          itemFavoriteLocationWeatherImageView, itemFavoritePinImageView);
    }
    // Reached only through a break, with id set to the failed lookup's ID, for example
    // item_favorite_location_titleTextView in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
