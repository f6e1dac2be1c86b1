/*
 * Builds a scrollable weather diagram for one favorite location from forecast data passed in as
 * fragment arguments. Two factory methods pack the favorite, either hourly or daily forecast data,
 * the detail type, a position and extra arguments into a Bundle. When the view is created,
 * initDiagram picks a column style and a set of diagram controllers for the type, feeding them one
 * flattened data list, or shows the error view when the data for that type is absent. On first
 * creation only, restoreSelectedPosition turns a position or day index from the extras into a
 * column position for the layout.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment;
import com.sysato.androidclient.content.locationdetail.LocationDetailConstants;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.androidclient.content.locationdetail.diagram.controller.AbstractDiagramController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.DailyPrecipitationController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.DailyTemperatureController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.DailyWeatherDataController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyDayLabelController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyHumidityController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyIconController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyPrecipitationController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyPressureController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyTemperatureController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyTimeController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyUvController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HourlyWindController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.OutlookTemperatureController;
import com.sysato.androidclient.content.locationdetail.diagram.view.LocationDetailDiagramLayout;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyForecastItem;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.WeatherIconMapper;
import com.sysato.androidclient.webservices.model.Forecast;
import com.sysato.androidclient.webservices.model.ForecastWeather;
import com.sysato.androidclient.webservices.model.HourlyForecastModel;
import com.sysato.androidclient.webservices.model.Period;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Fragment showing the location detail diagram. When type is {@link LocationDetailType#TYPE_48_HOURS}, the hourly diagram is shown. Otherwise, when type is
 * {@link LocationDetailType#TYPE_7_DAYS} or {@link LocationDetailType#TYPE_16_DAYS}, the daily diagram is shown.
 */
public class LocationDetailDiagramFragment extends AbstractLocationDetailFragment {

    /**
     * Injected in onCreate and passed to the icon controller of every diagram type.
     */
    @Inject
    WeatherIconMapper mapper;

    /**
     * Injected in onCreate and passed to the wind, humidity, pressure and daily weather data
     * controllers.
     */
    @Inject
    WeatherDataUtils weatherDataUtils;

    /**
     * Stays null until initDiagram runs, which is why setUserVisibleHint checks it before
     * forwarding the hint.
     */
    private LocationDetailDiagramLayout diagramLayout;
    /**
     * Holds the last visibility hint, because the hint can arrive before the view exists;
     * initDiagram hands this value to the layout once it is found.
     */
    private boolean userVisible;

    /**
     * Container with a retry button, made visible by initDiagram when the data needed for the
     * current type is null.
     */
    private View errorView;

    /**
     * Creates a new instance for hourly forecast data.
     */
    public static LocationDetailDiagramFragment newInstanceForHourly(final MyFavorite favorite, final HourlyForecastModel hourlyForecastModel, final LocationDetailType
            type, final int selectedPos, final Bundle args) {
        // Only ARG_HOURLY_FORECAST is set here, so the daily forecast argument is absent;
        // selectedPos is stored under ARG_INDEX, which initDiagram also uses in the layout tag.
        final LocationDetailDiagramFragment fragment = new LocationDetailDiagramFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt(ARG_INDEX, selectedPos);
        arguments.putSerializable(ARG_FAVORITE, favorite);
        arguments.putSerializable(ARG_HOURLY_FORECAST, hourlyForecastModel);
        arguments.putSerializable(ARG_TYPE, type);
        arguments.putBundle(ARG_EXTRAS, args);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates a new instance for daily forecast data.
     */
    public static LocationDetailDiagramFragment newInstanceForWeather(final MyFavorite favorite, final ForecastWeather forecastWeather, final LocationDetailType type,
        final int selectedPos, final Bundle args) {
        // Mirror of the hourly factory that stores daily forecast data under ARG_FORECAST_WEATHER
        // instead.
        final LocationDetailDiagramFragment fragment = new LocationDetailDiagramFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt(ARG_INDEX, selectedPos);
        arguments.putSerializable(ARG_FAVORITE, favorite);
        arguments.putSerializable(ARG_FORECAST_WEATHER, forecastWeather);
        arguments.putSerializable(ARG_TYPE, type);
        arguments.putBundle(ARG_EXTRAS, args);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Before onViewCreated the layout is null, so the hint is only kept in userVisible and
        // applied later.
        if (diagramLayout != null) {
            diagramLayout.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onViewCreated, because initDiagram passes mapper
        // and weatherDataUtils into the controllers.
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.view_detail_diagram, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // error view
        errorView = view.findViewById(R.id.error_view);
        // The retry button calls reloadData.
        errorView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                reloadData();
            }
        });



        initDiagram(view, savedInstanceState);
    }

    private void initDiagram(final View view, final Bundle savedInstanceState) {

        // Hidden first so every build starts without the error; only the branches that lack data
        // show it again.
        hideErrorView();

        // get diagram padding
        final int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_padding_left_right);
        final int topPadding = getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_padding_top);
        // The bottom padding adds the diagram switch height and margin to the base padding, so the
        // diagram leaves room below it for the switch.
        final int bottomPadding = getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_padding_bottom)
                // + diagram switch padding
                + getResources().getDimensionPixelSize(R.dimen.location_detail_list_diagram_switch_height)
                + getResources().getDimensionPixelSize(R.dimen.location_detail_list_diagram_switch_margin);

        // apply scrollable diagram
        diagramLayout = view.findViewById(R.id.diagram_layout);
        diagramLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        // Including index gives each page's layout its own tag, for example
        // "location_detail_diagram_2" for index 2.
        diagramLayout.setTag("location_detail_diagram_" + index);
        diagramLayout.setUserVisibleHint(userVisible);
        diagramLayout.setType(type);

        // Stays empty when the data is null or the type is unknown, so setControllers then
        // receives an empty list.
        final List<AbstractDiagramController> controllers = new ArrayList<>();

        Logger.v("initDiagram() for type: %s", type);

        switch (type) {
            case TYPE_48_HOURS:

                if (hourlyForecastViewModel != null) {

                    diagramLayout.setColumnStyle(new HourlyColumnStyle(getContext(), 0));
                    // The temperature controller gets these items directly, while the other hourly
                    // controllers get the forecast data extracted from them.
                    final List<HourlyForecastItem> hourly = hourlyForecastViewModel.getHourlyItems();
                    // Raw List, so the same controller classes can receive hourly forecast data
                    // here, Period objects for 7 days and Forecast objects for 16 days.
                    final List data = new LinkedList<>();
                    // apply hourly values to model (in hourly case -> add to list)

                    final SimpleDateFormat sdf = new SimpleDateFormat("HH:00", Locale.getDefault());
                    if(!TextUtils.isEmpty(favorite.getTimezoneId())){
                        try {
                            final TimeZone tz = TimeZone.getTimeZone(favorite.getTimezoneId());
                            final String currentTz = Calendar.getInstance().getTimeZone().getID();
                            if(!tz.getID().equals(currentTz)){
                                sdf.setTimeZone(tz);

                            }
                        } catch (Exception e) {
                            CrashReporter.logException(new Exception("Problem parsing TimezoneId from " + favorite, e));
                        }
                    }

                    // One data entry per hourly item, in the same order, so column i of every
                    // controller refers to the same hour.
                    for(final HourlyForecastItem h : hourly){
                        data.add(h.getForecastData());
                    }

                    controllers.add(new HourlyTemperatureController(getContext(), type, hourly));
                    controllers.add(new HourlyIconController(getContext(), type, data, mapper));
                    controllers.add(new HourlyWindController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyPrecipitationController(getContext(), type, data));
                    controllers.add(new HourlyHumidityController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyPressureController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyUvController(getContext(), type, data));
                    controllers.add(new HourlyTimeController(getContext(), type, data));
                    controllers.add(new HourlyDayLabelController(getContext(), type, data));
                } else {
                    Logger.w("hourlyForecastViewModel == null");
                    //if we reach this point, we should not access the LocationDetailDiagram, rather show an error view
                    showErrorView();
                }
                break;
            case TYPE_7_DAYS:

                if (forecastWeather != null) {

                    diagramLayout.setColumnStyle(new DailyColumnStyle(getContext(), 0));

                    // apply daily values to model (in daily case -> parse from forecasts)

                    final List<Forecast> forecasts = forecastWeather.getForecasts();
                    final List data = new LinkedList<>();

                    // Flattens every forecast's periods into one list, day after day.
                    for (final Forecast forecast : forecasts) {
                        final List<Period> periods = forecast.getPeriods();

                        for (int i = 0; i < periods.size(); i++) {
                            // Period 0 gets the day's sunrise and period 2 its sunset; other
                            // periods are left alone, and a forecast with fewer than three periods
                            // gets no sunset. This writes into the Period objects held by
                            // forecastWeather itself.
                            if (i == 0) {
                                periods.get(i).setSunrise(forecast.getSunrise());
                            } else if (i == 2) {
                                periods.get(i).setSunset(forecast.getSunset());
                            }
                        }

                        // restoreSelectedPosition multiplies a day index by 4 to find a day's
                        // first column in this list, so it relies on four periods per day.
                        data.addAll(periods);
                    }

                    controllers.add(new DailyTemperatureController(getContext(), type, data));
                    controllers.add(new HourlyIconController(getContext(), type, data, mapper));
                    controllers.add(new DailyWeatherDataController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new DailyPrecipitationController(getContext(), type, data));
                    controllers.add(new HourlyPrecipitationController(getContext(), type, data));
                    controllers.add(new HourlyHumidityController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyPressureController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyUvController(getContext(), type, data));
                    controllers.add(new HourlyTimeController(getContext(), type, data));
                } else {
                    Logger.w("forecastWeather == null");
                    //if we reach this point, we should not access the LocationDetailDiagram, rather show an error view
                    showErrorView();
                }
                break;
            case TYPE_16_DAYS:

                if (forecastWeather != null) {

                    diagramLayout.setColumnStyle(new DailyColumnStyle(getContext(), 0));

                    // apply daily values to model (in daily case -> parse from forecasts)

                    final List data = new ArrayList<>(forecastWeather.getForecasts());
                    // Outlook entries are appended after the daily forecasts, so with 7 forecasts
                    // the outlook starts at position 7; a null outlook leaves only the daily
                    // forecasts.
                    final List<Forecast> outlook = forecastWeather.getOutlook();

                    if (outlook != null) {
                        data.addAll(outlook);
                    }

                    controllers.add(new OutlookTemperatureController(getContext(), type, data));
                    controllers.add(new HourlyIconController(getContext(), type, data, mapper));
                    controllers.add(new DailyWeatherDataController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new DailyPrecipitationController(getContext(), type, data));
                    controllers.add(new HourlyPrecipitationController(getContext(), type, data));
                    controllers.add(new HourlyHumidityController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyPressureController(getContext(), type, data, weatherDataUtils));
                    controllers.add(new HourlyUvController(getContext(), type, data));
                    controllers.add(new HourlyTimeController(getContext(), type, data));
                } else {
                    Logger.w("forecastWeather == null");
                    //if we reach this point, we should not access the LocationDetailDiagram, rather show an error view
                    showErrorView();
                }
                break;
            default:
                // Only logged; no column style or controllers are set, and no error view is shown.
                CrashReporter.logError("Missed case: " + type);
                break;
        }

        // Reached by every branch, including the error paths, where the list is empty.
        diagramLayout.setControllers(controllers);

        // The extras are read only on first creation; when the fragment is recreated with saved
        // state, no position is passed to the layout here.
        if (savedInstanceState == null) {
            restoreSelectedPosition(extras);
        }
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * An explicit KEY_SELECTED_POSITION wins; a value of 0 there counts as unset and falls back to
     * KEY_DAY_INDEX, which is then converted for the current type. A null bundle leaves the
     * layout's selection untouched.
     */
    private void restoreSelectedPosition(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int selectedPos = savedInstanceState.getInt(KEY_SELECTED_POSITION, 0);
            if (selectedPos == 0) {
                selectedPos = savedInstanceState.getInt(LocationDetailConstants.KEY_DAY_INDEX, 0);
                // Only the 48-hour diagram interprets a negative day index; for the daily types a
                // negative index goes through the conversions below unchanged in sign.
                if (type == LocationDetailType.TYPE_48_HOURS && selectedPos < 0 && hourlyForecastViewModel != null) {
                    // -1 selects the first hour of tomorrow, -2 the first hour after tomorrow
                    final List<HourlyForecastItem> hourly = hourlyForecastViewModel.getHourlyItems();
                    // Takes the first matching item; if none matches, selectedPos keeps its
                    // negative value and is passed to the layout as is.
                    for (int i = 0; i < hourly.size(); i++) {
                        // Items without a day label compare as an empty string, which never
                        // matches either condition.
                        String day = "";
                        final HourlyForecastItem hour = hourly.get(i);
                        if (hour.hasDay()) {
                            day = hour.getDay();
                        }

                        // With -1 the first item labelled with the tomorrow string is chosen; with
                        // -2 the first item carrying any other non-empty label that is neither
                        // today nor tomorrow. For example, if the tomorrow label first appears at
                        // item 9, -1 becomes 9.
                        if ((getString(R.string.tomorrow).equals(day) && selectedPos == -1)
                                || (selectedPos == -2 && !TextUtils.isEmpty(day) && !getString(R.string.today).equals(day) && !getString(R.string.tomorrow).equals(day))) {
                            selectedPos = i;
                            break;
                        }
                    }
                } else {

                    // Four periods per day, so day index 2 becomes position 8; for 16 days with 7
                    // daily forecasts, index 1 becomes position 8, the second outlook entry.
                    if (type == LocationDetailType.TYPE_7_DAYS) {
                        // convert day index to period position
                        selectedPos = selectedPos * 4;
                    } else if (type == LocationDetailType.TYPE_16_DAYS && forecastWeather != null) {
                        // convert index to position after the daily forecasts
                        selectedPos = selectedPos + forecastWeather.getForecasts().size();
                    }

                }
            }

            // Applied even when the stored values gave 0, which selects the first column.
            diagramLayout.setSelectedPos(selectedPos);
        }
    }

}
