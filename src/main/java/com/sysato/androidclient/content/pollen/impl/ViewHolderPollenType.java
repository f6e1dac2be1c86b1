/*
 * Expandable list row for one pollen type: shows the name with its icon and today's and tomorrow's
 * levels, and, when open, an info text and a season calendar strip. Tapping the row calls open or
 * close, which swap the arrow icon and the visibility of the detail views and send a tracking
 * event only for taps. bind always closes the row first without tracking, so a recycled holder
 * never shows the open state of an earlier item. It then fills the views and rebuilds the calendar
 * as one coloured bar for each calendar value.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.data.PollenValue;
import com.sysato.androidclient.tracking.TrackingInterface;

class ViewHolderPollenType extends RecyclerView.ViewHolder {
  
  private final TextView pollenName;
  private final PollenLevelView pollenLevelToday;
  private final PollenLevelView pollenLevelTomorrow;
  private final View pollenInfoHeader;
  private final TextView pollenInfo;
  private final View pollenSeasonHeader;
  private final View pollenSeasonCalenderLayout;
  private final LinearLayout pollenSeasonCalenderValuesContainer;
  private final ImageView arrowView;
  private final TrackingInterface trackingInterface;
  /**
   * Changed only by open and close, and read by the click listener to choose which of the two to
   * call.
   */
  private boolean isOpen = false;

  private ViewHolderPollenType(View itemView, TrackingInterface trackingInterface) {
    super(itemView);
    pollenName = itemView.findViewById(R.id.pollen_detail_type_item_typeName);
    pollenLevelToday = itemView.findViewById(R.id.pollen_detail_type_item_levelToday);
    pollenLevelTomorrow = itemView.findViewById(R.id.pollen_detail_type_item_levelTomorrow);
    pollenInfoHeader = itemView.findViewById(R.id.pollen_detail_type_item_infoHeader);
    pollenInfo = itemView.findViewById(R.id.pollen_detail_type_item_infoContent);
    pollenSeasonHeader = itemView.findViewById(R.id.pollen_detail_type_item_seasonHeader);
    pollenSeasonCalenderLayout = itemView.findViewById(R.id.pollen_detail_type_item_seasonCalendar);
    pollenSeasonCalenderValuesContainer = itemView.findViewById(R.id.pollen_season_calendar_valuesContainer);
    arrowView = itemView.findViewById(R.id.pollen_detail_type_item_arrow);
    this.trackingInterface = trackingInterface;
    itemView.setOnClickListener(view -> {
      if (isOpen) {
        close(true);
      }
      else {
        open(true);
      }
    });
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent, TrackingInterface trackingInterface) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolderPollenType(inflater.inflate(R.layout.pollen_detail_type_item, parent, false), trackingInterface);
  }

  private void close(boolean userInitialized) {
    isOpen = false;
    arrowView.setImageResource(R.drawable.ic_modern_arrow_down);
    pollenInfoHeader.setVisibility(View.GONE);
    pollenInfo.setVisibility(View.GONE);
    // The season views are null-checked so that a layout without them still works; the info views
    // and the arrow are used without a check.
    if (pollenSeasonHeader != null) {
      pollenSeasonHeader.setVisibility(View.GONE);
    }
    if (pollenSeasonCalenderLayout != null) {
      pollenSeasonCalenderLayout.setVisibility(View.GONE);
    }
    // bind passes false, so resetting a recycled row never sends a collapse event.
    if (userInitialized) {
      trackingInterface.trackEvent("function", "function_pollen_expand", "collapse");
    }
  }

  private void open(boolean userInitialized) {
    isOpen = true;
    arrowView.setImageResource(R.drawable.ic_modern_arrow_up);
    pollenInfoHeader.setVisibility(View.VISIBLE);
    pollenInfo.setVisibility(View.VISIBLE);
    if (pollenSeasonHeader != null) {
      pollenSeasonHeader.setVisibility(View.VISIBLE);
    }
    if (pollenSeasonCalenderLayout != null) {
      pollenSeasonCalenderLayout.setVisibility(View.VISIBLE);
    }
    if (userInitialized) {
      trackingInterface.trackEvent("function", "function_pollen_expand", "expand");
    }
  }

  public void bind(Context context, AdapterItemPollenType item) {
    // Closed before filling, because the holder may still be open from the item it showed before.
    close(false);
    PollenItem pollenItem = item.getPollenItem();
    // The icon resource goes on the left; 0 for top, right and bottom means no drawable there.
    pollenName.setCompoundDrawablesWithIntrinsicBounds(pollenItem.getImageMedium(), 0, 0, 0);
    pollenName.setText(pollenItem.getTypeName());
    pollenLevelToday.bind(pollenItem.getPollenValueToday());
    pollenLevelTomorrow.bind(pollenItem.getPollenValueTomorrow());
    pollenInfo.setText(pollenItem.getInfoText());
    makePollenSeasonCalendar(context, pollenItem);
  }

  private void makePollenSeasonCalendar(Context context, PollenItem pollenItem) {
    Resources r = context.getResources();
    DisplayMetrics metrics = r.getDisplayMetrics();
    float dps = 5;
    // 5dp is converted to pixels and truncated for the bar height, e.g. 10px at density 2.0. Width
    // 0 with weight 1 makes all bars share the row width equally.
    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, metrics);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, px, 1f);
    float dps2 = 1;
    // Width of the 1dp gap between bars: 2px at density 2.0, and 1.5 truncated to 1px at density
    // 1.5.
    int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps2, metrics);
    LinearLayout.LayoutParams paramsSpace = new LinearLayout.LayoutParams(px2, 0);
    // Removes the bars of the previously bound item before new ones are added.
    pollenSeasonCalenderValuesContainer.removeAllViews();
    this.addMonth(context, pollenItem, params, paramsSpace);
  }

  private void addMonth(Context context, PollenItem pollenItem, LinearLayout.LayoutParams params, LinearLayout.LayoutParams paramsSpace) {
    
    // All bars share the single params instance, and all gaps share paramsSpace.
    PollenValue[] pollenLevels = pollenItem.getPollenLevelCalendar();
    // For n values this adds n bars and n-1 gaps, e.g. 12 values give 12 bars and 11 gaps, with no
    // gap after the last bar.
    for (int i = 0; i < pollenLevels.length; i++) {
      View level = new View(context);
      level.setLayoutParams(params);
      // The level gives a colour resource id, which ContextCompat.getColor turns into a colour
      // int.
      level.setBackgroundColor(ContextCompat.getColor(context, pollenLevels[i].getPollenLevelColor()));
      pollenSeasonCalenderValuesContainer.addView(level);
      if (i < pollenLevels.length -1) {
        Space space = new Space(context);
        space.setLayoutParams(paramsSpace);
        pollenSeasonCalenderValuesContainer.addView(space);
      }
    }
  }
}
