/*
 * Shows one kind of weather diagram at a time in two containers, for visual checks. One container
 * gets a controller built from regular forecast test data. The other gets two controllers built
 * from invalid data for the same detail type. A radio group picks the diagram: onCreate shows
 * whatever button the layout has checked, and each later click sends the clicked view's id through
 * showSelectedDiagram to one show method. Every show method first clears both containers and then
 * sets new controller lists, so only the latest selection is on screen.
 */
package com.sysato.androidclient.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.androidclient.content.locationdetail.diagram.controller.AbstractDiagramController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.AirPressureDiagramController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.CloudDiagramController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.HumidityController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.MinMaxTemperatureController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.RainProbabilityController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.RainVolumeController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.SunshineDurationController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.TemperatureController;
import com.sysato.androidclient.content.locationdetail.diagram.controller.WindDiagramController;
import com.sysato.androidclient.content.locationdetail.diagram.model.ForecastTestdata;
import com.sysato.androidclient.content.locationdetail.diagram.view.LocationDetailDiagramLayout;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiagramTestActivity extends BaseActivity {

    /**
     * Holds the single diagram built from regular forecast test data; its views are removed on
     * every reset.
     */
    private LocationDetailDiagramLayout containerIntended;
    /**
     * Holds the two invalid-data diagrams stacked in one layout. It is scrolled back to the origin
     * on every reset as well as cleared.
     */
    private LocationDetailDiagramLayout containerEdgeCase;

    /**
     * Passed to the temperature, rain volume, wind and min/max temperature controllers. It must be
     * set before onCreate shows the first diagram, because those constructors receive it right
     * away.
     */
    @Inject
    WeatherDataUtils weatherDataUtils;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold both containers and the radio group, because the lookups below use
        // their ids.
        setContentView(R.layout.activity_debug_diagram);

        containerIntended = findViewById(R.id.debug_diagram_container_as_intended);
        // Both containers get this flag before any controllers are set on them.
        containerIntended.setUserVisibleHint(true);

        containerEdgeCase = findViewById(R.id.debug_diagram_container_edge_cases);
        containerEdgeCase.setUserVisibleHint(true);

        final RadioGroup group = findViewById(R.id.debug_diagram_radio_group);
        // Returns -1 if the layout checks no button. -1 matches no case in showSelectedDiagram, so
        // nothing is drawn until the user clicks a button.
        final int initialDiagram = group.getCheckedRadioButtonId();
        showSelectedDiagram(initialDiagram);
    }

    /**
     * Uses the clicked view's own id as the selection key. A view whose id is not one of the
     * switch cases changes nothing.
     */
    public void onRadioButtonClicked(final View view) {
        final int viewId = view.getId();
        showSelectedDiagram(viewId);
    }

    /**
     * Maps each radio button id to the show method for its diagram, one case per button. The
     * switch does not clear the containers itself; every show method resets them as its first
     * step.
     */
    private void showSelectedDiagram(@IdRes final int viewId) {
        switch (viewId) {
            case R.id.debug_diagram_radio_temperature:
                showTemperature();
                break;
            case R.id.debug_diagram_radio_rainprobability:
                showRainProbability();
                break;
            case R.id.debug_diagram_radio_rainvolume:
                showRainVolume();
                break;
            case R.id.debug_diagram_radio_wind:
                showWind();
                break;
            case R.id.debug_diagram_radio_airpressure:
                showAirPressure();
                break;
            case R.id.debug_diagram_radio_humidity:
                showHumidity();
                break;
            case R.id.debug_diagram_radio_cloudiness:
                showCloudiness();
                break;
            case R.id.debug_diagram_radio_double_temperature:
                showDoubleTemperature();
                break;
            case R.id.debug_diagram_radio_sun:
                showSunHours();
                break;
            // Unmatched ids, such as -1 from an empty selection, skip the reset, so the diagrams
            // already shown stay in place.
            default:
        }
    }

    /**
     * Called first by every show method so that controllers from the previous selection do not
     * pile up in the containers. Resetting the scroll keeps a new edge-case set from opening at
     * the old offset.
     */
    private void resetDiagramLayouts() {
        containerIntended.removeAllViews();
        containerEdgeCase.removeAllViews();
        containerEdgeCase.scrollTo(0, 0);
    }

    /**
     * Temperature diagram: one controller over regular data and two over invalid data, all using
     * the 48 hour detail type.
     */
    private void showTemperature() {
        resetDiagramLayouts();

        // The same type goes to each controller and to getInvalidDataForType, so the invalid data
        // is made for the type being drawn.
        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        // A new list is built on each call rather than reused, and it holds exactly one
        // controller.
        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new TemperatureController(this, type, ForecastTestdata.getForecastWeather(this), weatherDataUtils));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        // The two edge-case controllers differ only in the boolean given to getInvalidDataForType.
        // Each invalid variant is added once, true first and then false.
        edgeCaseControllers.add(new TemperatureController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true), weatherDataUtils));
        edgeCaseControllers.add(new TemperatureController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false), weatherDataUtils));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Rain probability over 48 hours. This controller takes no WeatherDataUtils.
     */
    private void showRainProbability() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new RainProbabilityController(this, type, ForecastTestdata.getForecastWeather(this)));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new RainProbabilityController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true)));
        edgeCaseControllers.add(new RainProbabilityController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false)));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Rain volume over 48 hours. It follows the same one-plus-two controller layout as
     * temperature.
     */
    private void showRainVolume() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new RainVolumeController(this, type, ForecastTestdata.getForecastWeather(this), weatherDataUtils));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new RainVolumeController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true), weatherDataUtils));
        edgeCaseControllers.add(new RainVolumeController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false), weatherDataUtils));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Wind uses the 7 day detail type instead of the 48 hour type. That type is also passed to
     * getInvalidDataForType, so its invalid data is made for 7 days.
     */
    private void showWind() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_7_DAYS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new WindDiagramController(this, type, ForecastTestdata.getForecastWeather(this), weatherDataUtils));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new WindDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true), weatherDataUtils));
        edgeCaseControllers.add(new WindDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false), weatherDataUtils));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Air pressure over 48 hours, built without WeatherDataUtils.
     */
    private void showAirPressure() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new AirPressureDiagramController(this, type, ForecastTestdata.getForecastWeather(this)));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new AirPressureDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true)));
        edgeCaseControllers.add(new AirPressureDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false)));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Humidity over 48 hours, built without WeatherDataUtils.
     */
    private void showHumidity() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new HumidityController(this, type, ForecastTestdata.getForecastWeather(this)));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new HumidityController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true)));
        edgeCaseControllers.add(new HumidityController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false)));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Cloudiness over 48 hours, drawn by CloudDiagramController without WeatherDataUtils.
     */
    private void showCloudiness() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_48_HOURS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new CloudDiagramController(this, type, ForecastTestdata.getForecastWeather(this)));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new CloudDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true)));
        edgeCaseControllers.add(new CloudDiagramController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false)));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Selected by the double temperature button. It draws MinMaxTemperatureController over the 7
     * day type.
     */
    private void showDoubleTemperature() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_7_DAYS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new MinMaxTemperatureController(this, type, ForecastTestdata.getForecastWeather(this), weatherDataUtils));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new MinMaxTemperatureController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true), weatherDataUtils));
        edgeCaseControllers.add(new MinMaxTemperatureController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false), weatherDataUtils));
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

    /**
     * Sunshine duration over the 7 day type. Its controller takes no WeatherDataUtils.
     */
    private void showSunHours() {
        resetDiagramLayouts();

        final LocationDetailType type = LocationDetailType.TYPE_7_DAYS;

        final List<AbstractDiagramController> intendedControllers = new ArrayList<>();
        intendedControllers.add(new SunshineDurationController(this, type, ForecastTestdata.getForecastWeather(this)));
        containerIntended.setControllers(intendedControllers);

        final List<AbstractDiagramController> edgeCaseControllers = new ArrayList<>();
        edgeCaseControllers.add(new SunshineDurationController(this, type, ForecastTestdata.getInvalidDataForType(this, type, true)));
        edgeCaseControllers.add(new SunshineDurationController(this, type, ForecastTestdata.getInvalidDataForType(this, type, false)));
        // The edge-case container takes two controllers here, as in every other show method.
        containerEdgeCase.setControllers(edgeCaseControllers);
    }

}
