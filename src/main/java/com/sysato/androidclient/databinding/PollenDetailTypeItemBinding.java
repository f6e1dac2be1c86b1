/*
 * Gives typed access to the views of the pollen_detail_type_item layout, so callers do not repeat
 * id lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id and wraps the nested season calendar in its own PollenSeasonCalendarBinding. Six
 * views are required, and the first one missing raises a NullPointerException that names its id.
 * The season calendar and the season header may be absent and then stay null. The root must be a
 * FrameLayout, because bind casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenLevelView;

public final class PollenDetailTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pollenDetailTypeItemArrow;

  @NonNull
  public final TextView pollenDetailTypeItemInfoContent;

  @NonNull
  public final TextView pollenDetailTypeItemInfoHeader;

  @NonNull
  public final PollenLevelView pollenDetailTypeItemLevelToday;

  @NonNull
  public final PollenLevelView pollenDetailTypeItemLevelTomorrow;

  /**
   * Null when the bound layout has no view with the season calendar id; otherwise it wraps that
   * view and its values container.
   */
  @Nullable
  public final PollenSeasonCalendarBinding pollenDetailTypeItemSeasonCalendar;

  /**
   * Null when the bound layout has no view with this id, because bind does not null-check it.
   */
  @Nullable
  public final TextView pollenDetailTypeItemSeasonHeader;

  @NonNull
  public final TextView pollenDetailTypeItemTypeName;

  private PollenDetailTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pollenDetailTypeItemArrow,
      @NonNull TextView pollenDetailTypeItemInfoContent,
      @NonNull TextView pollenDetailTypeItemInfoHeader,
      @NonNull PollenLevelView pollenDetailTypeItemLevelToday,
      @NonNull PollenLevelView pollenDetailTypeItemLevelTomorrow,
      @Nullable PollenSeasonCalendarBinding pollenDetailTypeItemSeasonCalendar,
      @Nullable TextView pollenDetailTypeItemSeasonHeader,
      @NonNull TextView pollenDetailTypeItemTypeName) {
    this.rootView = rootView;
    this.pollenDetailTypeItemArrow = pollenDetailTypeItemArrow;
    this.pollenDetailTypeItemInfoContent = pollenDetailTypeItemInfoContent;
    this.pollenDetailTypeItemInfoHeader = pollenDetailTypeItemInfoHeader;
    this.pollenDetailTypeItemLevelToday = pollenDetailTypeItemLevelToday;
    this.pollenDetailTypeItemLevelTomorrow = pollenDetailTypeItemLevelTomorrow;
    this.pollenDetailTypeItemSeasonCalendar = pollenDetailTypeItemSeasonCalendar;
    this.pollenDetailTypeItemSeasonHeader = pollenDetailTypeItemSeasonHeader;
    this.pollenDetailTypeItemTypeName = pollenDetailTypeItemTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenDetailTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters are not turned into LayoutParams, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply LayoutParams. Attaching in a separate step
    // keeps the inflated root as the view given to bind, because inflate with attachment returns
    // the parent instead.
    View root = inflater.inflate(R.layout.pollen_detail_type_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each required lookup first stores its id in id, so a break from this block carries exactly
    // the id that failed.
    missingId: {
      id = R.id.pollen_detail_type_item_arrow;
      ImageView pollenDetailTypeItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemArrow == null) {
        break missingId;
      }

      id = R.id.pollen_detail_type_item_infoContent;
      TextView pollenDetailTypeItemInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemInfoContent == null) {
        break missingId;
      }

      id = R.id.pollen_detail_type_item_infoHeader;
      TextView pollenDetailTypeItemInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemInfoHeader == null) {
        break missingId;
      }

      id = R.id.pollen_detail_type_item_levelToday;
      PollenLevelView pollenDetailTypeItemLevelToday = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemLevelToday == null) {
        break missingId;
      }

      id = R.id.pollen_detail_type_item_levelTomorrow;
      PollenLevelView pollenDetailTypeItemLevelTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemLevelTomorrow == null) {
        break missingId;
      }

      // The calendar lookup does not write to id and has no break, so a missing calendar never
      // fails the bind.
      View pollenDetailTypeItemSeasonCalendar = ViewBindings.findChildViewById(rootView,
          R.id.pollen_detail_type_item_seasonCalendar);
      PollenSeasonCalendarBinding pollenDetailTypeItemSeasonCalendarBinding;
      if (pollenDetailTypeItemSeasonCalendar != null) {
        // The nested bind still needs its own values container, so a calendar without one throws
        // even though the calendar itself is optional.
        pollenDetailTypeItemSeasonCalendarBinding = PollenSeasonCalendarBinding.bind(pollenDetailTypeItemSeasonCalendar);
      } else {
        pollenDetailTypeItemSeasonCalendarBinding = null;
      }

      id = R.id.pollen_detail_type_item_seasonHeader;
      // There is no null check after this lookup, so a missing season header leaves the field
      // null.
      TextView pollenDetailTypeItemSeasonHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pollen_detail_type_item_typeName;
      TextView pollenDetailTypeItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTypeItemTypeName == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws a ClassCastException after all lookups
      // have succeeded.
      return new PollenDetailTypeItemBinding((FrameLayout) rootView, pollenDetailTypeItemArrow,
          pollenDetailTypeItemInfoContent, pollenDetailTypeItemInfoHeader,
          pollenDetailTypeItemLevelToday, pollenDetailTypeItemLevelTomorrow,
          pollenDetailTypeItemSeasonCalendarBinding, pollenDetailTypeItemSeasonHeader,
          pollenDetailTypeItemTypeName);
    }
    // getResourceName turns the numeric id into its readable resource name, package:type/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
