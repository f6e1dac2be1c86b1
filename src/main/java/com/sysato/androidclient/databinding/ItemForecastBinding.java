/*
 * Wraps the item_forecast layout in typed, final view fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each child by resource id, checks the required
 * ones in a fixed order and hands everything to the private constructor. The first required view
 * that is missing stops binding with a NullPointerException naming that id. Five views are
 * nullable and are looked up without a check: imgNeedle, the wind-info container, both wind text
 * views and the fourth guideline. The root also serves as forecastItemView, and the temperature
 * group gets its own nested binding.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemView;
import com.sysato.androidclient.views.WeatherImageView;

public final class ItemForecastBinding implements ViewBinding {
  /**
   * Holds the same object as forecastItemView, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final ForecastItemView rootView;

  @NonNull
  public final ForecastItemView forecastItemView;

  /**
   * Nested binding whose root is the group_temperatures child, so its own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final GroupTemperaturesBinding groupTemperatures;

  @NonNull
  public final Barrier horizontalBarrier1;

  /**
   * Null when the inflated tree has no img_needle view, so callers must null-check it before use.
   */
  @Nullable
  public final ImageView imgNeedle;

  @NonNull
  public final ImageView itemForecastArrowIcon;

  @NonNull
  public final ConstraintLayout itemForecastDataContainer;

  @NonNull
  public final TextView itemForecastDayTextView;

  @NonNull
  public final ConstraintLayout itemForecastDescriptionConstraintLayout;

  @NonNull
  public final TextView itemForecastDescriptionTextView;

  /**
   * Null when the layout has no wind-info container, in which case txtWindDirection and
   * txtWindSpeed are nullable for the same reason.
   */
  @Nullable
  public final LinearLayout itemForecastLayoutContainerWindInfo;

  @NonNull
  public final TextView itemForecastRainProbabilityTextView;

  @NonNull
  public final TextView itemForecastRainVolumeTextView;

  @NonNull
  public final TextView itemForecastSunDurationTextView;

  @NonNull
  public final WeatherImageView itemForecastWeatherImageView;

  @NonNull
  public final TextView itemForecastWeekdayTextView;

  @Nullable
  public final TextView txtWindDirection;

  @Nullable
  public final TextView txtWindSpeed;

  @NonNull
  public final ComposeView uvIndexComposeLayout;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Only the fourth guideline is nullable; bind requires the first three to be present.
   */
  @Nullable
  public final Guideline verticalGuideline4;

  private ItemForecastBinding(@NonNull ForecastItemView rootView,
      @NonNull ForecastItemView forecastItemView,
      @NonNull GroupTemperaturesBinding groupTemperatures,
      @NonNull Barrier horizontalBarrier1, @Nullable ImageView imgNeedle,
      @NonNull ImageView itemForecastArrowIcon,
      @NonNull ConstraintLayout itemForecastDataContainer,
      @NonNull TextView itemForecastDayTextView,
      @NonNull ConstraintLayout itemForecastDescriptionConstraintLayout,
      @NonNull TextView itemForecastDescriptionTextView,
      @Nullable LinearLayout itemForecastLayoutContainerWindInfo,
      @NonNull TextView itemForecastRainProbabilityTextView,
      @NonNull TextView itemForecastRainVolumeTextView,
      @NonNull TextView itemForecastSunDurationTextView,
      @NonNull WeatherImageView itemForecastWeatherImageView,
      @NonNull TextView itemForecastWeekdayTextView, @Nullable TextView txtWindDirection,
      @Nullable TextView txtWindSpeed, @NonNull ComposeView uvIndexComposeLayout,
      @NonNull Guideline verticalGuideline1, @NonNull Guideline verticalGuideline2,
      @NonNull Guideline verticalGuideline3, @Nullable Guideline verticalGuideline4) {
    this.rootView = rootView;
    this.forecastItemView = forecastItemView;
    this.groupTemperatures = groupTemperatures;
    this.horizontalBarrier1 = horizontalBarrier1;
    this.imgNeedle = imgNeedle;
    this.itemForecastArrowIcon = itemForecastArrowIcon;
    this.itemForecastDataContainer = itemForecastDataContainer;
    this.itemForecastDayTextView = itemForecastDayTextView;
    this.itemForecastDescriptionConstraintLayout = itemForecastDescriptionConstraintLayout;
    this.itemForecastDescriptionTextView = itemForecastDescriptionTextView;
    this.itemForecastLayoutContainerWindInfo = itemForecastLayoutContainerWindInfo;
    this.itemForecastRainProbabilityTextView = itemForecastRainProbabilityTextView;
    this.itemForecastRainVolumeTextView = itemForecastRainVolumeTextView;
    this.itemForecastSunDurationTextView = itemForecastSunDurationTextView;
    this.itemForecastWeatherImageView = itemForecastWeatherImageView;
    this.itemForecastWeekdayTextView = itemForecastWeekdayTextView;
    this.txtWindDirection = txtWindDirection;
    this.txtWindSpeed = txtWindSpeed;
    this.uvIndexComposeLayout = uvIndexComposeLayout;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
  }

  /**
   * Returns the object that was passed in as forecastItemView.
   */
  @Override
  @NonNull
  public ForecastItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the root take the parent's
    // layout params, while attachment is decided separately below.
    View root = inflater.inflate(R.layout.item_forecast, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing required view throws while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from item_forecast, and rootView must itself be a
   * ForecastItemView.
   */
  @NonNull
  public static ItemForecastBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported by name
    int id;
    // Every failed check breaks out of this block and skips the return, so the code after it runs
    // only when a required view is missing.
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // lookup. The root is cast rather than searched because findChildViewById looks only below
      // it.
      ForecastItemView forecastItemView = (ForecastItemView) rootView;

      id = R.id.group_temperatures;
      View groupTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (groupTemperatures == null) {
        break missingId;
      }
      // The nested bind resolves the group's children itself and may throw for those before any
      // later view here is checked.
      GroupTemperaturesBinding binding_groupTemperatures = GroupTemperaturesBinding.bind(groupTemperatures);

      id = R.id.horizontal_barrier_1;
      Barrier horizontalBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier1 == null) {
        break missingId;
      }

      // id is set here but not checked. The next required lookup overwrites it before any break,
      // so the error message never names img_needle.
      id = R.id.img_needle;
      ImageView imgNeedle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.item_forecast_arrowIcon;
      ImageView itemForecastArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_forecast_data_container;
      ConstraintLayout itemForecastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastDataContainer == null) {
        break missingId;
      }

      id = R.id.item_forecast_dayTextView;
      TextView itemForecastDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastDayTextView == null) {
        break missingId;
      }

      id = R.id.item_forecast_descriptionConstraintLayout;
      ConstraintLayout itemForecastDescriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastDescriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_forecast_descriptionTextView;
      TextView itemForecastDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastDescriptionTextView == null) {
        break missingId;
      }

      // Passes the id directly and leaves id unchanged, since an absent view here is not an error.
      LinearLayout itemForecastLayoutContainerWindInfo = ViewBindings.findChildViewById(rootView, R.id.item_forecast_layoutContainerWindInfo);

      id = R.id.item_forecast_rainProbabilityTextView;
      TextView itemForecastRainProbabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastRainProbabilityTextView == null) {
        break missingId;
      }

      id = R.id.item_forecast_rainVolumeTextView;
      TextView itemForecastRainVolumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastRainVolumeTextView == null) {
        break missingId;
      }

      id = R.id.item_forecast_sunDurationTextView;
      TextView itemForecastSunDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastSunDurationTextView == null) {
        break missingId;
      }

      id = R.id.item_forecast_weatherImageView;
      WeatherImageView itemForecastWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastWeatherImageView == null) {
        break missingId;
      }

      id = R.id.item_forecast_weekdayTextView;
      TextView itemForecastWeekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemForecastWeekdayTextView == null) {
        break missingId;
      }

      // The wind text views are optional, so their absence neither stops binding nor changes which
      // id an error reports.
      TextView txtWindDirection = ViewBindings.findChildViewById(rootView, R.id.txt_wind_direction);

      TextView txtWindSpeed = ViewBindings.findChildViewById(rootView, R.id.txt_wind_speed);

      id = R.id.uv_index_compose_layout;
      ComposeView uvIndexComposeLayout = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexComposeLayout == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      Guideline verticalGuideline4 = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline_4);

      // rootView is passed twice, filling both the private root and the public forecastItemView.
      return new ItemForecastBinding((ForecastItemView) rootView, forecastItemView,
          binding_groupTemperatures, horizontalBarrier1, imgNeedle, itemForecastArrowIcon,
          itemForecastDataContainer, itemForecastDayTextView,
          itemForecastDescriptionConstraintLayout, itemForecastDescriptionTextView,
          itemForecastLayoutContainerWindInfo, itemForecastRainProbabilityTextView,
          itemForecastRainVolumeTextView, itemForecastSunDurationTextView,
          itemForecastWeatherImageView, itemForecastWeekdayTextView, txtWindDirection, txtWindSpeed,
          uvIndexComposeLayout, verticalGuideline1, verticalGuideline2, verticalGuideline3,
          verticalGuideline4);
    }
    // If, say, item_forecast_dayTextView is missing, the checks up to the data container pass. id
    // then holds that view's id, and getResourceName turns it into the package-qualified
    // "id/item_forecast_dayTextView" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate do not declare it, and it
    // propagates out of whichever inflate call triggered binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
