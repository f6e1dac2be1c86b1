/*
 * Wraps the item_location_content layout, a ConstraintLayout root showing a location's title,
 * subtitle, temperature, weather image and pin image. These are laid out around a center
 * guideline. The inflate methods build the view tree and delegate to bind. bind requires all six
 * children, checking them in declaration order, and throws a NullPointerException naming the first
 * missing id. All fields are @NonNull and final, so a binding that exists has every view set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemLocationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline takes part in layout only, but bind still treats it as required, so a layout
   * without center_guideline cannot be bound.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView itemFavoriteLocationSubtitleTextView;

  @NonNull
  public final TextView itemFavoriteLocationTemperatureTextView;

  @NonNull
  public final TextView itemFavoriteLocationTitleTextView;

  /**
   * Uses the app's WeatherImageView type, so the view with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final WeatherImageView itemFavoriteLocationWeatherImageView;

  @NonNull
  public final ImageView itemFavoritePinImageView;

  private ItemLocationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline,
      @NonNull TextView itemFavoriteLocationSubtitleTextView,
      @NonNull TextView itemFavoriteLocationTemperatureTextView,
      @NonNull TextView itemFavoriteLocationTitleTextView,
      @NonNull WeatherImageView itemFavoriteLocationWeatherImageView,
      @NonNull ImageView itemFavoritePinImageView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.itemFavoriteLocationSubtitleTextView = itemFavoriteLocationSubtitleTextView;
    this.itemFavoriteLocationTemperatureTextView = itemFavoriteLocationTemperatureTextView;
    this.itemFavoriteLocationTitleTextView = itemFavoriteLocationTitleTextView;
    this.itemFavoriteLocationWeatherImageView = itemFavoriteLocationWeatherImageView;
    this.itemFavoritePinImageView = itemFavoritePinImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, which lets attachToParent alone decide
    // whether addView runs.
    View root = inflater.inflate(R.layout.item_location_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationContentBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The guideline is checked first, so if it and a text view are both missing, the error names
      // center_guideline.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Each check sets id before its lookup, so a break always leaves the failing view's id for
      // the error message.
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

      id = R.id.item_favorite_location_weatherImageView;
      WeatherImageView itemFavoriteLocationWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationWeatherImageView == null) {
        break missingId;
      }

      // The pin image is checked last, so the error names it only when the other five views are
      // present.
      id = R.id.item_favorite_pinImageView;
      ImageView itemFavoritePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePinImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all six children were
      // found.
      return new ItemLocationContentBinding((ConstraintLayout) rootView, centerGuideline,
          itemFavoriteLocationSubtitleTextView, itemFavoriteLocationTemperatureTextView,
          itemFavoriteLocationTitleTextView, itemFavoriteLocationWeatherImageView,
          itemFavoritePinImageView);
    }
    // getResourceName gives the package-qualified name, such as one ending in
    // id/item_favorite_pinImageView, which is clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
