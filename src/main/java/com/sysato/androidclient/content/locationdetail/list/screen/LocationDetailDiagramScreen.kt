/*
 * Renders the location detail diagram by hosting a view-based diagram layout inside an
 * AndroidView, and shows a placeholder until the diagram rows exist. GenerateDiagramViews builds
 * the row controllers on a background coroutine whenever the detail type, ncast or fcast change.
 * It hands the resulting views back through a callback that writes them into remembered state.
 * Because the AndroidView update block reads that state, it runs again and installs the rows, the
 * type and the column style, marks the diagram ready and scrolls to the position stored for the
 * current type. addDiagramContent decides which rows appear, and in what order, for each type.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_16_DAYS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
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
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDiagramState
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The factory and update blocks must use the same tag, because update finds the layout inside its
 * FrameLayout container only through this tag.
 */
private const val DIAGRAM_VIEW_TAG = "diagram"

@Composable
fun LocationItemDiagramScreen(
    state: LocationDetailDiagramState
) {
    // Only ever set to true, by the update block once it has installed a non-empty row list, so
    // the placeholder is removed after the first successful install.
    val diagramReadyToDisplay = remember { mutableStateOf(false) }
    // Starts empty and is replaced as a whole list by the GenerateDiagramViews callback; the
    // update block treats an empty list as not ready.
    val generatedDiagramViews = remember { mutableStateOf<List<DiagramControllerView>>(emptyList()) }
    GenerateDiagramViews(
        state = state,
        onDiagramViews = { diagramControllerViews ->
            generatedDiagramViews.value = diagramControllerViews
        }
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The factory runs once to create the container and layout, while update runs on first
        // composition and again whenever state it reads changes, such as the generated list.
        AndroidView(
            factory = {
                val container = FrameLayout(it)
                val layout = LocationDetailDiagramLayout(it).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    tag = DIAGRAM_VIEW_TAG
                }
                container.addView(layout)
                container
            },
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            update = {
                val diagramView = it.findViewWithTag<LocationDetailDiagramLayout>(DIAGRAM_VIEW_TAG)
                val columnStyle = DayColumnStyle(it.context, 0)

                diagramView.setType(state.locationDetailType)
                diagramView.setColumnStyle(columnStyle)

                val controllerViews = generatedDiagramViews.value
                if (controllerViews.isNotEmpty()) {
                    // Rows are installed only when some exist; with an empty list the layout still
                    // receives the type and style, and the placeholder stays on top.
                    diagramView.setControllerViews(controllerViews)
                    diagramReadyToDisplay.value = true
                    diagramView.setUserVisibleHint(true)

                    // Chooses the stored scroll position for the current type, for example
                    // TYPE_7_DAYS uses scrollToPosition7Days; any other value, including a null
                    // type, selects position 0.
                    val scrollTo = when (state.locationDetailType) {
                        LocationDetailType.TYPE_48_HOURS -> {
                            state.scrollToPosition48Hours
                        }

                        LocationDetailType.TYPE_7_DAYS -> state.scrollToPosition7Days
                        LocationDetailType.TYPE_16_DAYS -> state.scrollToPosition16Days
                        else -> 0
                    }
                    diagramView.setSelectedPos(scrollTo)
                }
            }
        )
        // Drawn after the AndroidView inside the same Box, so it covers the diagram until it is
        // ready.
        if (!diagramReadyToDisplay.value) {
            LocationDetailsDiagramPlaceholder()
        }
    }
}

@Composable
private fun GenerateDiagramViews(
    state: LocationDetailDiagramState,
    onDiagramViews: (List<DiagramControllerView>) -> Unit,
) {
    // Captured during composition so the coroutine can pass it to the controllers and
    // WeatherDataUtils.
    val context = LocalContext.current
    // No effect runs while the type is null. The effect is keyed on the type, ncast and fcast, so
    // new data with the same type rebuilds the controllers.
    state.locationDetailType?.let { locationDetailType ->
        LaunchedEffect(locationDetailType, state.ncast, state.fcast) {
            // Controller construction runs off the main thread as a child of the effect scope, so
            // it is cancelled when a key changes or the composable leaves composition.
            launch(Dispatchers.Default) {
                // When ncast or fcast is null, diagramContent is null and the callback is skipped,
                // so the previously generated list stays in place; the !! calls rely on this guard
                // and on the surrounding let.
                val diagramContent = state.takeIf {
                    it.ncast != null && it.fcast != null
                }?.let {
                    addDiagramContent(
                        context,
                        ncast = it.ncast!!,
                        fcast = it.fcast!!,
                        locationDetailType = it.locationDetailType!!,
                        weatherDataUtils = WeatherDataUtils(context)
                    )
                }

                // Produces one DiagramControllerView per controller, keeping the list order; only
                // the TimeLineController entry is flagged as the timeline view.
                diagramContent?.map {
                    DiagramControllerView(
                        isTimelineView = it is TimeLineController,
                        view = it.view,
                        header = it.header
                    )
                }?.let { onDiagramViews(it) }
            }
        }
    }
}

/**
 * Returns a fresh controller list whose order is the row order; TYPE_48_HOURS yields 13 entries
 * (timeline, icon, temperature, five shared rows, cloud, moon, three spacers), TYPE_7_DAYS 13
 * (min/max and sunshine instead of temperature, no cloud), TYPE_16_DAYS 12 (as 7 days without
 * moon).
 */
internal fun addDiagramContent(
    context: Context,
    ncast: Ncast,
    fcast: Fcast,
    locationDetailType: LocationDetailType,
    weatherDataUtils: WeatherDataUtils,
): List<AbstractDiagramController<*>> {
    val views = mutableListOf<AbstractDiagramController<*>>()

    // Create TimeLine view
    views.add(TimeLineController(context, locationDetailType, ncast, fcast))
    // Create WeatherIcon view
    views.add(
        WeatherIconController(
            context = context,
            locationDetailType = locationDetailType,
            ncast = ncast,
            fcast = fcast
        )
    )

    // Create temperature-related views
    if (locationDetailType == TYPE_48_HOURS) {
        // Only the 48-hour type gets the single temperature row; every other type gets the min/max
        // row followed by the sunshine duration row.
        views.add(TemperatureController(context, locationDetailType, ncast, fcast, weatherDataUtils))
    } else {
        views.add(MinMaxTemperatureController(context, locationDetailType, ncast, fcast, weatherDataUtils))
        views.add(SunshineDurationController(context, locationDetailType, ncast, fcast))
    }

    views.add(RainProbabilityController(context, locationDetailType, ncast, fcast))
    views.add(RainVolumeController(context, locationDetailType, ncast, fcast, weatherDataUtils))
    views.add(WindDiagramController(context, locationDetailType, ncast, fcast, weatherDataUtils))
    views.add(AirPressureDiagramController(context, locationDetailType, ncast, fcast))
    views.add(HumidityController(context, locationDetailType, ncast, fcast))

    if (locationDetailType == TYPE_48_HOURS) {
        // The cloud row is built from ncast alone and appears only for the 48-hour type.
        views.add(CloudDiagramController(context, locationDetailType, ncast))
    }

    if (locationDetailType != TYPE_16_DAYS) {
        // The moon row is added for every type except TYPE_16_DAYS.
        views.add(MoonIconController(context, locationDetailType, ncast, fcast))
    }

    // Add 3 spacer boxes at the end of each view
    repeat(3) {
        views.add(EmptySpacerDiagram(context, locationDetailType))
    }

    return views
}
