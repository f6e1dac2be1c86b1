/*
 * Gives typed access to the views of the item_outlook layout. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up ten children by id and passes them, with the
 * root, to the private constructor. Every path that creates an instance runs through bind, so a
 * binding exists only when all ten lookups succeeded; if any view is absent, bind throws instead
 * of returning a partly filled object. An instance holds only final view references and keeps no
 * other state.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WeatherImageView;

/**
 * Each public field is set once, from a lookup that bind has already checked for null, so callers
 * can use the fields without null checks for as long as they keep the binding.
 */
public final class ItemOutlookBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot is the only way to read
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemOutlookContentContainer;

  @NonNull
  public final TextView itemOutlookDayTextView;

  @NonNull
  public final TextView itemOutlookMaxTemperatureTextView;

  @NonNull
  public final TextView itemOutlookMinTemperatureTextView;

  @NonNull
  public final TextView itemOutlookRainProbabilityTextView;

  /**
   * Declared as a plain View, so whatever kind of view carries this id satisfies the lookup.
   */
  @NonNull
  public final View itemOutlookRightBorder;

  @NonNull
  public final TextView itemOutlookSunDurationTextView;

  @NonNull
  public final LinearLayout itemOutlookTemperatureLayout;

  /**
   * The lookup is generic, so Java checks the type where the result is assigned in bind; a view of
   * another type with this id throws ClassCastException there, not a missing-view error.
   */
  @NonNull
  public final WeatherImageView itemOutlookWeatherImageView;

  @NonNull
  public final TextView itemOutlookWeekdayTextView;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null.
   */
  private ItemOutlookBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemOutlookContentContainer, @NonNull TextView itemOutlookDayTextView,
      @NonNull TextView itemOutlookMaxTemperatureTextView,
      @NonNull TextView itemOutlookMinTemperatureTextView,
      @NonNull TextView itemOutlookRainProbabilityTextView, @NonNull View itemOutlookRightBorder,
      @NonNull TextView itemOutlookSunDurationTextView,
      @NonNull LinearLayout itemOutlookTemperatureLayout,
      @NonNull WeatherImageView itemOutlookWeatherImageView,
      @NonNull TextView itemOutlookWeekdayTextView) {
    this.rootView = rootView;
    this.itemOutlookContentContainer = itemOutlookContentContainer;
    this.itemOutlookDayTextView = itemOutlookDayTextView;
    this.itemOutlookMaxTemperatureTextView = itemOutlookMaxTemperatureTextView;
    this.itemOutlookMinTemperatureTextView = itemOutlookMinTemperatureTextView;
    this.itemOutlookRainProbabilityTextView = itemOutlookRainProbabilityTextView;
    this.itemOutlookRightBorder = itemOutlookRightBorder;
    this.itemOutlookSunDurationTextView = itemOutlookSunDurationTextView;
    this.itemOutlookTemperatureLayout = itemOutlookTemperatureLayout;
    this.itemOutlookWeatherImageView = itemOutlookWeatherImageView;
    this.itemOutlookWeekdayTextView = itemOutlookWeekdayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, while attach is always false. With
    // attach set to true, inflate would return the parent instead of the layout root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_outlook, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlookBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.item_outlook_contentContainer;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when nothing matches or rootView is not a ViewGroup.
      LinearLayout itemOutlookContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookContentContainer == null) {
        break missingId;
      }

      id = R.id.item_outlook_dayTextView;
      TextView itemOutlookDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookDayTextView == null) {
        break missingId;
      }

      id = R.id.item_outlook_maxTemperatureTextView;
      TextView itemOutlookMaxTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookMaxTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.item_outlook_minTemperatureTextView;
      TextView itemOutlookMinTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookMinTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.item_outlook_rainProbabilityTextView;
      TextView itemOutlookRainProbabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookRainProbabilityTextView == null) {
        break missingId;
      }

      id = R.id.item_outlook_right_border;
      View itemOutlookRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookRightBorder == null) {
        break missingId;
      }

      id = R.id.item_outlook_sunDurationTextView;
      TextView itemOutlookSunDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookSunDurationTextView == null) {
        break missingId;
      }

      id = R.id.item_outlook_temperatureLayout;
      LinearLayout itemOutlookTemperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.item_outlook_weatherImageView;
      WeatherImageView itemOutlookWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookWeatherImageView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both the max temperature and the weekday
      // views are absent, the error names only item_outlook_maxTemperatureTextView, because the
      // block is left at the first failure.
      id = R.id.item_outlook_weekdayTextView;
      TextView itemOutlookWeekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOutlookWeekdayTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is handed the root of a different layout.
      return new ItemOutlookBinding((FrameLayout) rootView, itemOutlookContentContainer,
          itemOutlookDayTextView, itemOutlookMaxTemperatureTextView, itemOutlookMinTemperatureTextView, itemOutlookRainProbabilityTextView, itemOutlookRightBorder, itemOutlookSunDurationTextView, itemOutlookTemperatureLayout, itemOutlookWeatherImageView, itemOutlookWeekdayTextView);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // <package>:id/item_outlook_dayTextView, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
