/*
 * Holds typed references to the views of the item_favorite_auto_location_b layout, whose root is a
 * FavoriteAutoLocationView. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up ten required children by id in a fixed order and passes them all to the
 * private constructor. If any child is absent, bind fails fast with a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set. The binding keeps no
 * other state, and callers read the public fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.views.rectanglefeaturetest.FavoriteAutoLocationView;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemFavoriteAutoLocationBBinding implements ViewBinding {
  @NonNull
  private final FavoriteAutoLocationView rootView;

  /**
   * Both containers and every view below are looked up in bind, and none is optional, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout itemFavoriteAddLocationContainerLocation;

  @NonNull
  public final ConstraintLayout itemFavoriteAddLocationContainerNoLocation;

  @NonNull
  public final ImageView itemFavoriteAddLocationNoLocationItemView;

  @NonNull
  public final TextView itemFavoriteLocationTemperatureTextView;

  @NonNull
  public final TextView itemFavoriteLocationTitleTextView;

  @NonNull
  public final ImageView itemFavoriteLocationWarningImageView;

  @NonNull
  public final WeatherImageView itemFavoriteLocationWeatherImageView;

  @NonNull
  public final ImageView itemFavoritePopupImageView;

  @NonNull
  public final ImageView itemFavoriteUserLocationImageView;

  /**
   * Keeps the layout's id name as is; it is required like the others.
   */
  @NonNull
  public final TextView textView4;

  private ItemFavoriteAutoLocationBBinding(@NonNull FavoriteAutoLocationView rootView,
      @NonNull ConstraintLayout itemFavoriteAddLocationContainerLocation,
      @NonNull ConstraintLayout itemFavoriteAddLocationContainerNoLocation,
      @NonNull ImageView itemFavoriteAddLocationNoLocationItemView,
      @NonNull TextView itemFavoriteLocationTemperatureTextView,
      @NonNull TextView itemFavoriteLocationTitleTextView,
      @NonNull ImageView itemFavoriteLocationWarningImageView,
      @NonNull WeatherImageView itemFavoriteLocationWeatherImageView,
      @NonNull ImageView itemFavoritePopupImageView,
      @NonNull ImageView itemFavoriteUserLocationImageView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.itemFavoriteAddLocationContainerLocation = itemFavoriteAddLocationContainerLocation;
    this.itemFavoriteAddLocationContainerNoLocation = itemFavoriteAddLocationContainerNoLocation;
    this.itemFavoriteAddLocationNoLocationItemView = itemFavoriteAddLocationNoLocationItemView;
    this.itemFavoriteLocationTemperatureTextView = itemFavoriteLocationTemperatureTextView;
    this.itemFavoriteLocationTitleTextView = itemFavoriteLocationTitleTextView;
    this.itemFavoriteLocationWarningImageView = itemFavoriteLocationWarningImageView;
    this.itemFavoriteLocationWeatherImageView = itemFavoriteLocationWeatherImageView;
    this.itemFavoritePopupImageView = itemFavoritePopupImageView;
    this.itemFavoriteUserLocationImageView = itemFavoriteUserLocationImageView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public FavoriteAutoLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAutoLocationBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteAutoLocationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while leaving the add to the step below.
    View root = inflater.inflate(R.layout.item_favorite_auto_location_b, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteAutoLocationBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_favorite_add_location_containerLocation;
      ConstraintLayout itemFavoriteAddLocationContainerLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationContainerLocation == null) {
        break missingId;
      }

      id = R.id.item_favorite_add_location_containerNoLocation;
      ConstraintLayout itemFavoriteAddLocationContainerNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationContainerNoLocation == null) {
        break missingId;
      }

      id = R.id.item_favorite_add_location_noLocationItemView;
      ImageView itemFavoriteAddLocationNoLocationItemView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationNoLocationItemView == null) {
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
      WeatherImageView itemFavoriteLocationWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteLocationWeatherImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_popupImageView;
      ImageView itemFavoritePopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePopupImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_userLocationImageView;
      ImageView itemFavoriteUserLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteUserLocationImageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of rootView is the last check.
      return new ItemFavoriteAutoLocationBBinding((FavoriteAutoLocationView) rootView,
          itemFavoriteAddLocationContainerLocation, itemFavoriteAddLocationContainerNoLocation,
          itemFavoriteAddLocationNoLocationItemView, itemFavoriteLocationTemperatureTextView,
          itemFavoriteLocationTitleTextView, itemFavoriteLocationWarningImageView,
          itemFavoriteLocationWeatherImageView, itemFavoritePopupImageView,
          itemFavoriteUserLocationImageView, textView4);
    }
    // Turns the numeric id into its "package:type/name" resource name so the message names the
    // view, e.g. "com.sysato.androidclient:id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException instead of yielding null, which keeps the
    // @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
