/*
 * Binds the item_favorite_location_b layout, whose root is a CardView. inflate creates the view
 * and calls bind, which finds six required children by id in turn. bind either builds the binding
 * with all of them or throws a NullPointerException naming the first missing id. The resulting
 * object holds only those references and the CardView root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemFavoriteLocationBBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemFavoriteLocationTemperatureTextView;

  @NonNull
  public final TextView itemFavoriteLocationTitleTextView;

  @NonNull
  public final ImageView itemFavoriteLocationWarningImageView;

  @NonNull
  public final WeatherImageView itemFavoriteLocationWeatherImageView;

  /**
   * The pin and popup ids are shared with other favorite item bindings, such as the netatmo one,
   * but each binding resolves them only within its own root.
   */
  @NonNull
  public final ImageView itemFavoritePinImageView;

  @NonNull
  public final ImageView itemFavoritePopupImageView;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private ItemFavoriteLocationBBinding(@NonNull CardView rootView,
      @NonNull TextView itemFavoriteLocationTemperatureTextView,
      @NonNull TextView itemFavoriteLocationTitleTextView,
      @NonNull ImageView itemFavoriteLocationWarningImageView,
      @NonNull WeatherImageView itemFavoriteLocationWeatherImageView,
      @NonNull ImageView itemFavoritePinImageView, @NonNull ImageView itemFavoritePopupImageView) {
    this.rootView = rootView;
    this.itemFavoriteLocationTemperatureTextView = itemFavoriteLocationTemperatureTextView;
    this.itemFavoriteLocationTitleTextView = itemFavoriteLocationTitleTextView;
    this.itemFavoriteLocationWarningImageView = itemFavoriteLocationWarningImageView;
    this.itemFavoriteLocationWeatherImageView = itemFavoriteLocationWeatherImageView;
    this.itemFavoritePinImageView = itemFavoritePinImageView;
    this.itemFavoritePopupImageView = itemFavoritePopupImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLocationBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLocationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_favorite_location_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLocationBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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
      WeatherImageView itemFavoriteLocationWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationWeatherImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_pinImageView;
      ImageView itemFavoritePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePinImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_popupImageView;
      ImageView itemFavoritePopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePopupImageView == null) {
        break missingId;
      }

      return new ItemFavoriteLocationBBinding((CardView) rootView,
          itemFavoriteLocationTemperatureTextView, itemFavoriteLocationTitleTextView,
          itemFavoriteLocationWarningImageView, itemFavoriteLocationWeatherImageView,
          itemFavoritePinImageView, itemFavoritePopupImageView);
    }
    // Reached only after a break, when id still holds the lookup that failed, e.g.
    // R.id.item_favorite_pinImageView if the pin image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
