/*
 * Binds the pollen_season_calendar layout, a LinearLayout root with one required inner
 * LinearLayout that holds the calendar values. PollenDetailTypeItemBinding uses bind to wrap a
 * calendar nested in its own layout. Without a labelled block, the single required child is
 * checked inline.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class PollenSeasonCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pollenSeasonCalendarValuesContainer;

  private PollenSeasonCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pollenSeasonCalendarValuesContainer) {
    this.rootView = rootView;
    this.pollenSeasonCalendarValuesContainer = pollenSeasonCalendarValuesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenSeasonCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenSeasonCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pollen_season_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenSeasonCalendarBinding bind(@NonNull View rootView) {
    // The values container is the only child bound by id.
    LinearLayout pollenSeasonCalendarValuesContainer = ViewBindings.findChildViewById(rootView,
        R.id.pollen_season_calendar_valuesContainer);
    // A missing container throws at once, and the message names the id written out in full on the
    // next line.
    if (pollenSeasonCalendarValuesContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pollen_season_calendar_valuesContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout. Otherwise a ClassCastException is thrown.
    return new PollenSeasonCalendarBinding((LinearLayout) rootView,
        pollenSeasonCalendarValuesContainer);
  }
}
