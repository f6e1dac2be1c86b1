/*
 * Callbacks a host implements to react to taps on overview items: current conditions, forecast and
 * outlook entries with their list position, outlook buttons with a video, section headers with an
 * expand flag, widget promotion, the UV index and unit options.
 */
package com.sysato.androidclient.content.locationoverview.forecast;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.locationoverview.model.OutlookForecastItem;
import com.sysato.androidclient.content.locationoverview.model.WeekForecastItem;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookButtonType;
import com.sysato.data.uimodel.Video;
import com.sysato.data.uimodel.weather.ncast.Ncast;

public interface OnItemClickListener {

    void onButtonItemClicked();

    void onCurrentItemClicked(Ncast ncast);

    void onForecastItemClicked(WeekForecastItem forecastItemViewModel, int position);

    void onOutlookItemClicked(OutlookForecastItem outlookForecastItemViewModel, int position);

    void onOutlookButtonClicked(@NonNull OutlookButtonType buttonType, Video video);

    void onHeaderItemClicked(boolean expand, int position);

    void onWidgetPromotionItemClicked();

    void onUVIndexItemClicked(Boolean aBoolean);

    void onUnitOptionClicked();
}
