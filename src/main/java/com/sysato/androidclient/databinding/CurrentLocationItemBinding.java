/*
 * Wraps the current_location_item layout so callers get typed, non-null references to its fourteen
 * child views plus the root. There are two ways in. inflate builds the view tree and hands it to
 * bind, or a caller passes an already inflated tree straight to bind. bind looks up every required
 * child by id and passes them all to the private constructor, or throws a NullPointerException
 * naming the first id it cannot find. Once built, the object holds nothing else, and each field
 * points to the same view for its whole life.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyRecyclerView;
import com.sysato.androidclient.views.WeatherImageView;
import com.sysato.androidclient.views.units.UnitConversionView;

public final class CurrentLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and words capitalized, so
   * group_additional_info becomes groupAdditionalInfo. A renamed id needs its R.id reference in
   * bind changed too.
   */
  @NonNull
  public final LinearLayout groupAdditionalInfo;

  /**
   * Typed as the app's HourlyRecyclerView, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HourlyRecyclerView hourlyForecastRecylerview;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout loadingPlaceholder;

  @NonNull
  public final UnitConversionView unitConversionView;

  @NonNull
  public final TextView weatherForecastCalculatedTime;

  @NonNull
  public final LinearLayout weatherForecastContainer;

  @NonNull
  public final TextView weatherForecastDescription;

  @NonNull
  public final ComposeView weatherForecastPollenCompose;

  @NonNull
  public final TextView weatherForecastTemperature;

  @NonNull
  public final LinearLayout weatherForecastUserFeedback;

  @NonNull
  public final AppCompatImageView weatherForecastUserFeedbackIcon;

  @NonNull
  public final TextView weatherForecastUserFeedbackText;

  @NonNull
  public final WeatherImageView weatherForecastWeatherIcon;

  /**
   * Private so that only bind creates instances, after it has found every argument. The
   * constructor just stores the references.
   */
  private CurrentLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupAdditionalInfo, @NonNull HourlyRecyclerView hourlyForecastRecylerview,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout loadingPlaceholder,
      @NonNull UnitConversionView unitConversionView,
      @NonNull TextView weatherForecastCalculatedTime, @NonNull LinearLayout weatherForecastContainer,
      @NonNull TextView weatherForecastDescription,
      @NonNull ComposeView weatherForecastPollenCompose,
      @NonNull TextView weatherForecastTemperature,
      @NonNull LinearLayout weatherForecastUserFeedback,
      @NonNull AppCompatImageView weatherForecastUserFeedbackIcon,
      @NonNull TextView weatherForecastUserFeedbackText,
      @NonNull WeatherImageView weatherForecastWeatherIcon) {
    this.rootView = rootView;
    this.groupAdditionalInfo = groupAdditionalInfo;
    this.hourlyForecastRecylerview = hourlyForecastRecylerview;
    this.infoContainer = infoContainer;
    this.loadingPlaceholder = loadingPlaceholder;
    this.unitConversionView = unitConversionView;
    this.weatherForecastCalculatedTime = weatherForecastCalculatedTime;
    this.weatherForecastContainer = weatherForecastContainer;
    this.weatherForecastDescription = weatherForecastDescription;
    this.weatherForecastPollenCompose = weatherForecastPollenCompose;
    this.weatherForecastTemperature = weatherForecastTemperature;
    this.weatherForecastUserFeedback = weatherForecastUserFeedback;
    this.weatherForecastUserFeedbackIcon = weatherForecastUserFeedbackIcon;
    this.weatherForecastUserFeedbackText = weatherForecastUserFeedbackText;
    this.weatherForecastWeatherIcon = weatherForecastWeatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach. The root is inflated without a parent, so it gets
    // no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root. attachToRoot is always
    // false, so the call returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.current_location_item, parent, false);
    // Attaching happens here by hand instead. parent must then be non-null, or addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree now, so a layout lacking a required id fails at inflation, not on first
    // use.
    return bind(root);
  }

  @NonNull
  public static CurrentLocationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A labeled block gives every lookup one shared failure path. The only normal exit is the
    // return at its end, and each break jumps past it with id still set.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was just searched
      // for.
      id = R.id.group_additional_info;
      LinearLayout groupAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.hourly_forecast_recylerview;
      HourlyRecyclerView hourlyForecastRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastRecylerview == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loading_placeholder;
      LinearLayout loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.unit_conversion_view;
      UnitConversionView unitConversionView = ViewBindings.findChildViewById(rootView, id);
      if (unitConversionView == null) {
        break missingId;
      }

      id = R.id.weather_forecast_calculated_time;
      TextView weatherForecastCalculatedTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastCalculatedTime == null) {
        break missingId;
      }

      id = R.id.weather_forecast_container;
      LinearLayout weatherForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastContainer == null) {
        break missingId;
      }

      // The order only affects the error. If weather_forecast_description and
      // weather_forecast_pollen_compose were both absent, the block breaks here and the message
      // names weather_forecast_description; the pollen id is never looked up.
      id = R.id.weather_forecast_description;
      TextView weatherForecastDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastDescription == null) {
        break missingId;
      }

      id = R.id.weather_forecast_pollen_compose;
      ComposeView weatherForecastPollenCompose = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastPollenCompose == null) {
        break missingId;
      }

      id = R.id.weather_forecast_temperature;
      TextView weatherForecastTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastTemperature == null) {
        break missingId;
      }

      id = R.id.weather_forecast_user_feedback;
      LinearLayout weatherForecastUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastUserFeedback == null) {
        break missingId;
      }

      id = R.id.weather_forecast_user_feedback_icon;
      AppCompatImageView weatherForecastUserFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastUserFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.weather_forecast_user_feedback_text;
      TextView weatherForecastUserFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastUserFeedbackText == null) {
        break missingId;
      }

      id = R.id.weather_forecast_weather_icon;
      WeatherImageView weatherForecastWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastWeatherIcon == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found. A layout whose top element is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // message.
      return new CurrentLocationItemBinding((ConstraintLayout) rootView, groupAdditionalInfo,
          hourlyForecastRecylerview, infoContainer, loadingPlaceholder, unitConversionView,
          weatherForecastCalculatedTime, weatherForecastContainer, weatherForecastDescription,
          weatherForecastPollenCompose, weatherForecastTemperature, weatherForecastUserFeedback,
          weatherForecastUserFeedbackIcon, weatherForecastUserFeedbackText,
          weatherForecastWeatherIcon);
    }
    // Turns the numeric id back into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either all views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
