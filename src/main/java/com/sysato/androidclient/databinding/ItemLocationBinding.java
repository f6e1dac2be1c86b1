/*
 * Binds the views of the item_location layout, a card that shows a location's title, subtitle,
 * temperature, weather image, pins, warning icon and context menu button. inflate builds the view
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one that is missing, throwing a NullPointerException that names it. The
 * result holds final references to each view, so callers can use them without their own
 * findViewById calls.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Guideline is a layout helper, not a visible view. It is kept as a field only because it has
   * an id in the layout.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView itemContextMenuButton;

  @NonNull
  public final AppCompatImageView itemDropPinView;

  @NonNull
  public final AppCompatImageView itemPositionPinView;

  @NonNull
  public final TextView itemSubtitleTextview;

  @NonNull
  public final TextView itemTemperatureTextview;

  @NonNull
  public final LinearLayout itemTitleContainer;

  @NonNull
  public final TextView itemTitleTextview;

  @NonNull
  public final ImageView itemWarningView;

  /**
   * Uses the app's own WeatherImageView type, so the view with this id in the XML must be that
   * class or a subclass of it.
   */
  @NonNull
  public final WeatherImageView itemWeatherView;

  private ItemLocationBinding(@NonNull MaterialCardView rootView, @NonNull Guideline centerGuideline,
      @NonNull AppCompatImageView itemContextMenuButton,
      @NonNull AppCompatImageView itemDropPinView,
      @NonNull AppCompatImageView itemPositionPinView, @NonNull TextView itemSubtitleTextview,
      @NonNull TextView itemTemperatureTextview, @NonNull LinearLayout itemTitleContainer,
      @NonNull TextView itemTitleTextview, @NonNull ImageView itemWarningView,
      @NonNull WeatherImageView itemWeatherView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.itemContextMenuButton = itemContextMenuButton;
    this.itemDropPinView = itemDropPinView;
    this.itemPositionPinView = itemPositionPinView;
    this.itemSubtitleTextview = itemSubtitleTextview;
    this.itemTemperatureTextview = itemTemperatureTextview;
    this.itemTitleContainer = itemTitleContainer;
    this.itemTitleTextview = itemTitleTextview;
    this.itemWarningView = itemWarningView;
    this.itemWeatherView = itemWeatherView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the card's layout_ attributes from the XML are not
    // applied. The two-argument form suits list items whose parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the parent only contributes layout params. Attaching
    // happens by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in a set order, and the first missing view ends them, so later views are
    // never checked and only that one is reported.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.item_context_menu_button;
      AppCompatImageView itemContextMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (itemContextMenuButton == null) {
        break missingId;
      }

      id = R.id.item_drop_pin_view;
      AppCompatImageView itemDropPinView = ViewBindings.findChildViewById(rootView, id);
      if (itemDropPinView == null) {
        break missingId;
      }

      id = R.id.item_position_pin_view;
      AppCompatImageView itemPositionPinView = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionPinView == null) {
        break missingId;
      }

      id = R.id.item_subtitle_textview;
      TextView itemSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.item_temperature_textview;
      TextView itemTemperatureTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperatureTextview == null) {
        break missingId;
      }

      id = R.id.item_title_container;
      // findChildViewById returns a generic type that is cast at this assignment. If the view with
      // this id is not a LinearLayout, this line throws a ClassCastException rather than the
      // missing-view error.
      LinearLayout itemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleContainer == null) {
        break missingId;
      }

      id = R.id.item_title_textview;
      TextView itemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextview == null) {
        break missingId;
      }

      id = R.id.item_warning_view;
      ImageView itemWarningView = ViewBindings.findChildViewById(rootView, id);
      if (itemWarningView == null) {
        break missingId;
      }

      id = R.id.item_weather_view;
      WeatherImageView itemWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every lookup has succeeded. A layout with
      // another root type fails here, not in the checks above.
      return new ItemLocationBinding((MaterialCardView) rootView, centerGuideline,
          itemContextMenuButton, itemDropPinView, itemPositionPinView, itemSubtitleTextview,
          itemTemperatureTextview, itemTitleContainer, itemTitleTextview, itemWarningView,
          itemWeatherView);
    }
    // For example, if item_warning_view is absent, id still holds that id and the message names
    // it. getResourceName throws Resources.NotFoundException if the id does not match a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
