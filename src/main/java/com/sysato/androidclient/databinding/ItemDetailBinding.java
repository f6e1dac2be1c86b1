/*
 * Binds the views of the item_detail layout to typed fields so callers can reach each view without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every id in a fixed order and stops with a NullPointerException naming the first
 * required id that is absent. Only after every required view is found does it call the private
 * constructor, so an instance exists only when all required views were found. The nested
 * temperature group is exposed as its own GroupTemperaturesBinding rather than as a raw view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.ads.rectangle.RectangleAdContainer;
import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;
import com.sysato.androidclient.views.lifecycle.EnhancedLinearLayout;

/**
 * Holds one reference per view of interest. Every field is final and set once by the constructor,
 * so an instance reflects the hierarchy it was bound to. Binding a different or re-inflated
 * hierarchy needs a fresh call to bind.
 */
public final class ItemDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot to satisfy the
   * ViewBinding contract. bind obtains it by casting the view it was given, so it is always an
   * EnhancedLinearLayout.
   */
  @NonNull
  private final EnhancedLinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout currentTemperature;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout hintView;

  /**
   * Nullable because bind looks it up without a null check. It is null whenever the bound
   * hierarchy has no view with that id, so callers must test it before use.
   */
  @Nullable
  public final View horizontalBarrier1;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgNeedle;

  @NonNull
  public final RectangleAdContainer itemDetailAdContainer;

  @NonNull
  public final WeatherImageView itemDetailWeatherImageView;

  @NonNull
  public final LinearLayout layoutFeltTemp;

  @NonNull
  public final LinearLayout layoutSunDuration;

  @NonNull
  public final LinearLayout layoutWind;

  @NonNull
  public final TextView txtAirPressure;

  @NonNull
  public final TextView txtCloudy;

  @NonNull
  public final TextView txtCurrentTemperature;

  @NonNull
  public final TextView txtFeltTemp;

  @NonNull
  public final TextView txtFieldAirPressure;

  @NonNull
  public final TextView txtFieldCloudy;

  @NonNull
  public final TextView txtFieldDescription;

  @NonNull
  public final TextView txtFieldFeltTemp;

  @NonNull
  public final TextView txtFieldHumidity;

  @NonNull
  public final TextView txtFieldMoonphase16Days;

  @NonNull
  public final TextView txtFieldMoonrise16Days;

  @NonNull
  public final TextView txtFieldMoonset16Days;

  @NonNull
  public final TextView txtFieldRainProbability;

  @NonNull
  public final TextView txtFieldRainVolume;

  @NonNull
  public final TextView txtFieldSunDuration;

  @NonNull
  public final TextView txtFieldSunrise16Days;

  @NonNull
  public final TextView txtFieldSunset16Days;

  @NonNull
  public final TextView txtFieldWindGusts;

  /**
   * A nested binding rather than a view. GroupTemperaturesBinding.bind builds it from the view
   * with id txt_group_temperatures, and callers reach that group's views through this object.
   */
  @NonNull
  public final GroupTemperaturesBinding txtGroupTemperatures;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtMoonphase16Days;

  @NonNull
  public final TextView txtMoonrise16Days;

  @NonNull
  public final TextView txtMoonset16Days;

  @NonNull
  public final TextView txtOutlookDay;

  @NonNull
  public final TextView txtRainProbability;

  @NonNull
  public final TextView txtRainVolume;

  @NonNull
  public final TextView txtSunDuration;

  @NonNull
  public final TextView txtSunrise16Days;

  @NonNull
  public final TextView txtSunset16Days;

  @NonNull
  public final TextView txtWeekday;

  @NonNull
  public final TextView txtWind;

  @NonNull
  public final TextView txtWindDirection;

  @NonNull
  public final TextView txtWindGusts;

  @NonNull
  public final TextView txtWindSpeed;

  /**
   * Guidelines 1 to 3 are required, so bind fails if any of them is absent.
   */
  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  @NonNull
  public final Guideline verticalGuideLine3;

  /**
   * Guidelines 4 to 6 follow the same optional rule as horizontalBarrier1, so each may be null and
   * must be checked before use.
   */
  @Nullable
  public final Guideline verticalGuideLine4;

  @Nullable
  public final Guideline verticalGuideLine5;

  @Nullable
  public final Guideline verticalGuideLine6;

  private ItemDetailBinding(@NonNull EnhancedLinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout currentTemperature,
      @NonNull View dividerTop, @NonNull FrameLayout hintView,
      @Nullable View horizontalBarrier1, @NonNull ImageView imgArrow, @NonNull ImageView imgNeedle,
      @NonNull RectangleAdContainer itemDetailAdContainer,
      @NonNull WeatherImageView itemDetailWeatherImageView, @NonNull LinearLayout layoutFeltTemp,
      @NonNull LinearLayout layoutSunDuration, @NonNull LinearLayout layoutWind,
      @NonNull TextView txtAirPressure, @NonNull TextView txtCloudy,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtFeltTemp,
      @NonNull TextView txtFieldAirPressure, @NonNull TextView txtFieldCloudy,
      @NonNull TextView txtFieldDescription, @NonNull TextView txtFieldFeltTemp,
      @NonNull TextView txtFieldHumidity, @NonNull TextView txtFieldMoonphase16Days,
      @NonNull TextView txtFieldMoonrise16Days, @NonNull TextView txtFieldMoonset16Days,
      @NonNull TextView txtFieldRainProbability, @NonNull TextView txtFieldRainVolume,
      @NonNull TextView txtFieldSunDuration, @NonNull TextView txtFieldSunrise16Days,
      @NonNull TextView txtFieldSunset16Days, @NonNull TextView txtFieldWindGusts,
      @NonNull GroupTemperaturesBinding txtGroupTemperatures, @NonNull TextView txtHumidity,
      @NonNull TextView txtMoonphase16Days, @NonNull TextView txtMoonrise16Days,
      @NonNull TextView txtMoonset16Days, @NonNull TextView txtOutlookDay,
      @NonNull TextView txtRainProbability, @NonNull TextView txtRainVolume,
      @NonNull TextView txtSunDuration, @NonNull TextView txtSunrise16Days,
      @NonNull TextView txtSunset16Days, @NonNull TextView txtWeekday, @NonNull TextView txtWind,
      @NonNull TextView txtWindDirection, @NonNull TextView txtWindGusts,
      @NonNull TextView txtWindSpeed, @NonNull Guideline verticalGuideLine1,
      @NonNull Guideline verticalGuideLine2, @NonNull Guideline verticalGuideLine3,
      @Nullable Guideline verticalGuideLine4, @Nullable Guideline verticalGuideLine5,
      @Nullable Guideline verticalGuideLine6) {
    // Only references are stored, so the fields point at the live views. Text or visibility set
    // through a field changes what the hierarchy shows.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.currentTemperature = currentTemperature;
    this.dividerTop = dividerTop;
    this.hintView = hintView;
    this.horizontalBarrier1 = horizontalBarrier1;
    this.imgArrow = imgArrow;
    this.imgNeedle = imgNeedle;
    this.itemDetailAdContainer = itemDetailAdContainer;
    this.itemDetailWeatherImageView = itemDetailWeatherImageView;
    this.layoutFeltTemp = layoutFeltTemp;
    this.layoutSunDuration = layoutSunDuration;
    this.layoutWind = layoutWind;
    this.txtAirPressure = txtAirPressure;
    this.txtCloudy = txtCloudy;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtFeltTemp = txtFeltTemp;
    this.txtFieldAirPressure = txtFieldAirPressure;
    this.txtFieldCloudy = txtFieldCloudy;
    this.txtFieldDescription = txtFieldDescription;
    this.txtFieldFeltTemp = txtFieldFeltTemp;
    this.txtFieldHumidity = txtFieldHumidity;
    this.txtFieldMoonphase16Days = txtFieldMoonphase16Days;
    this.txtFieldMoonrise16Days = txtFieldMoonrise16Days;
    this.txtFieldMoonset16Days = txtFieldMoonset16Days;
    this.txtFieldRainProbability = txtFieldRainProbability;
    this.txtFieldRainVolume = txtFieldRainVolume;
    this.txtFieldSunDuration = txtFieldSunDuration;
    this.txtFieldSunrise16Days = txtFieldSunrise16Days;
    this.txtFieldSunset16Days = txtFieldSunset16Days;
    this.txtFieldWindGusts = txtFieldWindGusts;
    this.txtGroupTemperatures = txtGroupTemperatures;
    this.txtHumidity = txtHumidity;
    this.txtMoonphase16Days = txtMoonphase16Days;
    this.txtMoonrise16Days = txtMoonrise16Days;
    this.txtMoonset16Days = txtMoonset16Days;
    this.txtOutlookDay = txtOutlookDay;
    this.txtRainProbability = txtRainProbability;
    this.txtRainVolume = txtRainVolume;
    this.txtSunDuration = txtSunDuration;
    this.txtSunrise16Days = txtSunrise16Days;
    this.txtSunset16Days = txtSunset16Days;
    this.txtWeekday = txtWeekday;
    this.txtWind = txtWind;
    this.txtWindDirection = txtWindDirection;
    this.txtWindGusts = txtWindGusts;
    this.txtWindSpeed = txtWindSpeed;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
    this.verticalGuideLine3 = verticalGuideLine3;
    this.verticalGuideLine4 = verticalGuideLine4;
    this.verticalGuideLine5 = verticalGuideLine5;
    this.verticalGuideLine6 = verticalGuideLine6;
  }

  /**
   * Returns the exact view that bind received, typed as its concrete class. Add it to a parent or
   * set it as content to show the layout.
   */
  @Override
  @NonNull
  public EnhancedLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params for the root, while the add happens explicitly below. It also makes inflate
    // return the new root itself instead of the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches item_detail, not only one made by inflate. However,
   * the root itself must be an EnhancedLinearLayout, or the cast at the end throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept in "id".
    int id;
    // Lookups run in declaration order and leave at the first failure, so when several required
    // views are absent only the earliest is reported. For example, with both hint_view and
    // txt_wind missing, id is left at R.id.hint_view, and the message names hint_view, not
    // txt_wind.
    missingId: {
      // Each required lookup assigns id before searching, so on a break id already holds the id
      // that failed, and the code after the block needs no other record.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current_temperature;
      FrameLayout currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.hint_view;
      FrameLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and there is no break, so a missing
      // horizontal_barrier_1 leaves this local null and binding continues. If a failure follows
      // later, id still names that later view, not this one.
      View horizontalBarrier1 = ViewBindings.findChildViewById(rootView, R.id.horizontal_barrier_1);

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_needle;
      ImageView imgNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imgNeedle == null) {
        break missingId;
      }

      // Required like the text views. An absent ad container stops the bind the same way a missing
      // label would, before any field is stored.
      id = R.id.item_detail_adContainer;
      RectangleAdContainer itemDetailAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAdContainer == null) {
        break missingId;
      }

      // The custom WeatherImageView is matched by id and returned as that type, so the view
      // carrying this id must actually be a WeatherImageView for the assignment to succeed.
      id = R.id.item_detail_weatherImageView;
      WeatherImageView itemDetailWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailWeatherImageView == null) {
        break missingId;
      }

      id = R.id.layout_felt_temp;
      LinearLayout layoutFeltTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeltTemp == null) {
        break missingId;
      }

      id = R.id.layout_sun_duration;
      LinearLayout layoutSunDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunDuration == null) {
        break missingId;
      }

      id = R.id.layout_wind;
      LinearLayout layoutWind = ViewBindings.findChildViewById(rootView, id);
      if (layoutWind == null) {
        break missingId;
      }

      id = R.id.txt_air_pressure;
      TextView txtAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtAirPressure == null) {
        break missingId;
      }

      id = R.id.txt_cloudy;
      TextView txtCloudy = ViewBindings.findChildViewById(rootView, id);
      if (txtCloudy == null) {
        break missingId;
      }

      id = R.id.txt_current_temperature;
      TextView txtCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.txt_felt_temp;
      TextView txtFeltTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtFeltTemp == null) {
        break missingId;
      }

      id = R.id.txt_field_air_pressure;
      TextView txtFieldAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAirPressure == null) {
        break missingId;
      }

      id = R.id.txt_field_cloudy;
      TextView txtFieldCloudy = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCloudy == null) {
        break missingId;
      }

      id = R.id.txt_field_description;
      TextView txtFieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldDescription == null) {
        break missingId;
      }

      id = R.id.txt_field_felt_temp;
      TextView txtFieldFeltTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldFeltTemp == null) {
        break missingId;
      }

      id = R.id.txt_field_humidity;
      TextView txtFieldHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldHumidity == null) {
        break missingId;
      }

      id = R.id.txt_field_moonphase_16_days;
      TextView txtFieldMoonphase16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldMoonphase16Days == null) {
        break missingId;
      }

      id = R.id.txt_field_moonrise_16_days;
      TextView txtFieldMoonrise16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldMoonrise16Days == null) {
        break missingId;
      }

      id = R.id.txt_field_moonset_16_days;
      TextView txtFieldMoonset16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldMoonset16Days == null) {
        break missingId;
      }

      id = R.id.txt_field_rain_probability;
      TextView txtFieldRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldRainProbability == null) {
        break missingId;
      }

      id = R.id.txt_field_rain_volume;
      TextView txtFieldRainVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldRainVolume == null) {
        break missingId;
      }

      id = R.id.txt_field_sun_duration;
      TextView txtFieldSunDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldSunDuration == null) {
        break missingId;
      }

      id = R.id.txt_field_sunrise_16_days;
      TextView txtFieldSunrise16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldSunrise16Days == null) {
        break missingId;
      }

      id = R.id.txt_field_sunset_16_days;
      TextView txtFieldSunset16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldSunset16Days == null) {
        break missingId;
      }

      id = R.id.txt_field_wind_gusts;
      TextView txtFieldWindGusts = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldWindGusts == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of a nested layout, not a widget with its own
      // field type. Its null check guards the nested bind call below.
      id = R.id.txt_group_temperatures;
      View txtGroupTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTemperatures == null) {
        break missingId;
      }
      // Wraps the found view in the nested binding type. Any exception
      // GroupTemperaturesBinding.bind throws propagates straight out of this method rather than
      // through the missingId break, so its message comes from that call.
      GroupTemperaturesBinding binding_txtGroupTemperatures = GroupTemperaturesBinding.bind(txtGroupTemperatures);

      id = R.id.txt_humidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_moonphase_16_days;
      TextView txtMoonphase16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtMoonphase16Days == null) {
        break missingId;
      }

      id = R.id.txt_moonrise_16_days;
      TextView txtMoonrise16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtMoonrise16Days == null) {
        break missingId;
      }

      id = R.id.txt_moonset_16_days;
      TextView txtMoonset16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtMoonset16Days == null) {
        break missingId;
      }

      id = R.id.txt_outlook_day;
      TextView txtOutlookDay = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlookDay == null) {
        break missingId;
      }

      id = R.id.txt_rain_probability;
      TextView txtRainProbability = ViewBindings.findChildViewById(rootView, id);
      if (txtRainProbability == null) {
        break missingId;
      }

      id = R.id.txt_rain_volume;
      TextView txtRainVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtRainVolume == null) {
        break missingId;
      }

      id = R.id.txt_sun_duration;
      TextView txtSunDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSunDuration == null) {
        break missingId;
      }

      id = R.id.txt_sunrise_16_days;
      TextView txtSunrise16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise16Days == null) {
        break missingId;
      }

      id = R.id.txt_sunset_16_days;
      TextView txtSunset16Days = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset16Days == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextView txtWeekday = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekday == null) {
        break missingId;
      }

      id = R.id.txt_wind;
      TextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      id = R.id.txt_wind_direction;
      TextView txtWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (txtWindDirection == null) {
        break missingId;
      }

      id = R.id.txt_wind_gusts;
      TextView txtWindGusts = ViewBindings.findChildViewById(rootView, id);
      if (txtWindGusts == null) {
        break missingId;
      }

      id = R.id.txt_wind_speed;
      TextView txtWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWindSpeed == null) {
        break missingId;
      }

      // From here the guidelines are checked like every other required view; only 4 to 6 below
      // skip the check.
      id = R.id.vertical_guide_line_1;
      Guideline verticalGuideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_2;
      Guideline verticalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine2 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_3;
      Guideline verticalGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine3 == null) {
        break missingId;
      }

      // Guidelines 4 to 6 are optional: no id update and no break, so each may reach the
      // constructor as null without stopping the bind.
      Guideline verticalGuideLine4 = ViewBindings.findChildViewById(rootView, R.id.vertical_guide_line_4);

      Guideline verticalGuideLine5 = ViewBindings.findChildViewById(rootView, R.id.vertical_guide_line_5);

      Guideline verticalGuideLine6 = ViewBindings.findChildViewById(rootView, R.id.vertical_guide_line_6);

      // Reached only when every required lookup succeeded, so no required argument is null. The
      // cast is the one remaining point of failure, and it throws ClassCastException, not the
      // NullPointerException below.
      return new ItemDetailBinding((EnhancedLinearLayout) rootView, constraintLayout,
          currentTemperature, dividerTop, hintView, horizontalBarrier1, imgArrow, imgNeedle,
          itemDetailAdContainer, itemDetailWeatherImageView, layoutFeltTemp, layoutSunDuration,
          layoutWind, txtAirPressure, txtCloudy, txtCurrentTemperature, txtFeltTemp,
          txtFieldAirPressure, txtFieldCloudy, txtFieldDescription, txtFieldFeltTemp,
          txtFieldHumidity, txtFieldMoonphase16Days, txtFieldMoonrise16Days, txtFieldMoonset16Days,
          txtFieldRainProbability, txtFieldRainVolume, txtFieldSunDuration, txtFieldSunrise16Days,
          txtFieldSunset16Days, txtFieldWindGusts, binding_txtGroupTemperatures, txtHumidity,
          txtMoonphase16Days, txtMoonrise16Days, txtMoonset16Days, txtOutlookDay,
          txtRainProbability, txtRainVolume, txtSunDuration, txtSunrise16Days, txtSunset16Days,
          txtWeekday, txtWind, txtWindDirection, txtWindGusts, txtWindSpeed, verticalGuideLine1,
          verticalGuideLine2, verticalGuideLine3, verticalGuideLine4, verticalGuideLine5,
          verticalGuideLine6);
    }
    // Resolves the numeric id into its full resource name in the form package:type/entry, for
    // example "com.sysato.androidclient:id/img_arrow", so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a required view at this point. The
    // exception signals that the bound hierarchy and this class disagree about which views exist.
    // Callers that bind arbitrary views must expect it, while inflate with item_detail is expected
    // to supply every required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
