/*
 * Shows a forecast diagram by hosting a LocationDetailDiagramLayout view inside Compose, with a
 * placeholder on top until the view has content. GenerateDiagramViews builds the diagram
 * controllers on a background dispatcher from the forecast, the detail type and the aggregation
 * setting. It passes them back as DiagramControllerView wrappers into the diagramViews state. That
 * state change recomposes the screen, and the AndroidView update block pushes the type, a column
 * style, the views and a scroll position into the layout. While the forecast or the type is null,
 * nothing is generated and the placeholder stays.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.DayColumnStyle
import com.sysato.androidclient.content.locationdetail.diagram.controller.AbstractDiagramController
import com.sysato.androidclient.content.locationdetail.diagram.controller.AirPressureDiagramController
import com.sysato.androidclient.content.locationdetail.diagram.controller.CloudDiagramController
import com.sysato.androidclient.content.locationdetail.diagram.controller.EmptySpacerDiagram
import com.sysato.androidclient.content.locationdetail.diagram.controller.HumidityController
import com.sysato.androidclient.content.locationdetail.diagram.controller.MinMaxTemperatureController
import com.sysato.androidclient.content.locationdetail.diagram.controller.MoonIconController
import com.sysato.androidclient.content.locationdetail.diagram.controller.RainProbabilityController
import com.sysato.androidclient.content.locationdetail.diagram.controller.RainVolumeController
import com.sysato.androidclient.content.locationdetail.diagram.controller.SunshineDurationController
import com.sysato.androidclient.content.locationdetail.diagram.controller.TemperatureController
import com.sysato.androidclient.content.locationdetail.diagram.controller.TimeLineController
import com.sysato.androidclient.content.locationdetail.diagram.controller.WeatherIconController
import com.sysato.androidclient.content.locationdetail.diagram.controller.WindDiagramController
import com.sysato.androidclient.content.locationdetail.diagram.view.DiagramControllerView
import com.sysato.androidclient.content.locationdetail.diagram.view.LocationDetailDiagramLayout
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailDiagramState
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.data.uimodel.forecast.Forecast

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The factory runs once and update receives only the FrameLayout root, so this tag is how update
 * finds the inner diagram layout again.
 */
private const val DIAGRAM_VIEW_TAG = "diagram"

@Composable
fun LocationItemDiagramScreen(
    diagramState: LocationDetailDiagramState,
) {
    // This turns true once controller views have been applied and is never set back, so later
    // regenerations don't bring the placeholder back.
    var viewLoaded by remember { mutableStateOf(false) }
    // This holds the most recent generated list; assigning it triggers recomposition, which reruns
    // the update block with the new list.
    var diagramViews by remember { mutableStateOf(emptyList<DiagramControllerView>()) }

    // This is called on every recomposition, but the LaunchedEffect inside it restarts only when
    // its keys change.
    GenerateDiagramViews(diagramState) { diagramViews = it }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        AndroidView(
            factory = { context ->
                val frameLayout = FrameLayout(context)
                val diagramView = LocationDetailDiagramLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    )
                    tag = DIAGRAM_VIEW_TAG
                }
                frameLayout.addView(diagramView)
                frameLayout
            },
            modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colorScheme.surface),
            update = { frameLayout ->
                val diagramView =
                    frameLayout.findViewWithTag<LocationDetailDiagramLayout>(DIAGRAM_VIEW_TAG)

                diagramView.setType(diagramState.locationDetailType)
                diagramView.setColumnStyle(
                    DayColumnStyle(frameLayout.context, 0)
                )

                if (diagramViews.isNotEmpty()) {
                    // Update can run before generation finishes; the empty-list guard keeps the
                    // layout from receiving views until a list exists.
                    diagramView.setControllerViews(diagramViews)

                    // This is set only after views are applied, so the placeholder is removed only
                    // once the layout has content.
                    viewLoaded = true
                    diagramView.setUserVisibleHint(true)
                    // For example, TYPE_7_DAYS scrolls to scrollToPosition7Days, while any type
                    // not listed falls back to position 0.
                    val selectedPosition = when (diagramState.locationDetailType) {
                        LocationDetailType.TYPE_48_HOURS -> diagramState.scrollToPosition48Hours
                        LocationDetailType.TYPE_7_DAYS -> diagramState.scrollToPosition7Days
                        LocationDetailType.TYPE_16_DAYS -> diagramState.scrollToPosition16Days
                        else -> 0
                    }
                    diagramView.setSelectedPos(selectedPosition)
                }
            },
        )

        // The placeholder is declared after the AndroidView in the Box, so it is drawn on top of
        // it.
        if (!viewLoaded) {
            LocationDetailsDiagramPlaceholder()
        }
    }
}

@Composable
private fun GenerateDiagramViews(
    state: LocationDetailDiagramState,
    onGenerated: (List<DiagramControllerView>) -> Unit,
) {
    val context = LocalContext.current
    // While either value is null, no effect is composed and diagramViews keeps its previous list.
    // If one becomes null after an effect started, that effect leaves the composition and its
    // coroutine is cancelled.
    if (state.forecast == null || state.locationDetailType == null) {
        return
    }
    LaunchedEffect(state.locationDetailType, state.forecast, state.isAggregationEnabled) {
        // Controllers are built on Dispatchers.Default, off the main thread. Keying the effect on
        // type, forecast and aggregation setting cancels and restarts generation when any of them
        // changes.
        launch(Dispatchers.Default) {
            // This callback runs on the background thread. The Boolean marks which wrapper came
            // from the TimeLineController, and each controller's view and header are carried over
            // in list order.
            onGenerated(
                addDiagramContent(
                    context,
                    state.forecast,
                    state.locationDetailType,
                    WeatherDataUtils(context),
                    state.isAggregationEnabled,
                ).map { controller ->
                    DiagramControllerView(controller is TimeLineController, controller.view, controller.header)
                },
            )
        }
    }
}

/**
 * The returned list follows the order of the adds below. For TYPE_48_HOURS it holds 13 entries:
 * timeline, icons, temperature, rain probability, rain volume, wind, pressure, humidity, clouds,
 * moon and three spacers. TYPE_7_DAYS also gives 13, swapping temperature and clouds for min/max
 * temperature and sunshine. TYPE_16_DAYS gives 12, as it also drops the moon.
 */
private fun addDiagramContent(
    context: Context,
    forecast: Forecast,
    locationDetailType: LocationDetailType,
    weatherDataUtils: WeatherDataUtils,
    isAggregationEnabled: Boolean,
): List<AbstractDiagramController<*>> {
    val list = ArrayList<AbstractDiagramController<*>>()

    list.add(TimeLineController(context, locationDetailType, forecast))
    list.add(WeatherIconController(context, locationDetailType, forecast))

    // The hourly type gets a single temperature diagram, while every other type gets min/max
    // temperature followed by sunshine duration.
    if (locationDetailType == LocationDetailType.TYPE_48_HOURS) {
        list.add(TemperatureController(context, locationDetailType, forecast, weatherDataUtils))
    } else {
        list.add(
            MinMaxTemperatureController(
                context,
                locationDetailType,
                forecast,
                weatherDataUtils,
            ),
        )
        list.add(SunshineDurationController(context, locationDetailType, forecast))
    }

    list.add(RainProbabilityController(context, locationDetailType, forecast))
    list.add(RainVolumeController(context, locationDetailType, forecast, weatherDataUtils))
    list.add(
        WindDiagramController(
            context,
            locationDetailType,
            forecast,
            weatherDataUtils,
            isAggregationEnabled,
        ),
    )
    list.add(AirPressureDiagramController(context, locationDetailType, forecast))
    list.add(HumidityController(context, locationDetailType, forecast, isAggregationEnabled))
    // Cloud cover is added only for the 48-hour type.
    if (locationDetailType == LocationDetailType.TYPE_48_HOURS) {
        list.add(CloudDiagramController(context, locationDetailType, forecast))
    }
    // The moon row is skipped only for the 16-day type; a null or other type still gets it.
    if (locationDetailType != LocationDetailType.TYPE_16_DAYS) {
        list.add(
            MoonIconController(
                context,
                locationDetailType,
                forecast,
            ),
        )
    }

    // The range 0..2 is inclusive, so three empty spacer controllers end the list, each built with
    // null as its last argument.
    for (i in 0..2) {
        list.add(EmptySpacerDiagram(context, locationDetailType, forecast, null))
    }

    return list
}
