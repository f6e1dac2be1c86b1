/*
 * Turns one-shot navigation actions from the forecast view model into Android screen launches. A
 * composable collects the view model's action flow while it stays in composition and sends each
 * action type to a private helper or a direct call that builds an Intent and starts an activity,
 * or opens a video player, the widget picker or a toast. The feedback screen is the one path that
 * reports back: it starts through an activity-result launcher, and an OK result goes back to the
 * view model as UserFeedbackSubmitted. Every helper uses the Context taken from the current
 * composition.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.ForecastScreenIntents
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastDetailScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastFeedbackScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastInfoItemScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenVideoOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastQuickScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSkiAreaOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastSunPositionScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUVIndexScreenOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastWidgetPromotionOpen
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UserFeedbackSubmitted
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkType
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.UvIndexActivity
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackActivity
import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.content.pollen.PollenDetailsActivityController
import com.sysato.androidclient.content.ski.SkiAreaActivity
import com.sysato.androidclient.utils.openWidgetPicker
import com.sysato.androidclient.utils.getIntent
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Emits no UI. It only wires the view model's actions to navigation, so it must be placed in the
 * forecast screen's composition for any action to be handled.
 */
@Composable
fun ForecastScreenActionHandler(
    viewModel: ForecastViewModelNew
) {

    val context = LocalContext.current

    // The launcher is registered with rememberLauncherForActivityResult during composition, before
    // the effect that uses it. Any result code other than RESULT_OK, such as a cancelled screen,
    // is ignored.
    val userFeedbackScreenResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            viewModel.onAction(UserFeedbackSubmitted)
        }
    }

    // Keyed on the view model instance, so recomposition does not resubscribe; only a different
    // instance restarts collection. The collecting coroutine lives in the effect's scope and is
    // cancelled when this composable leaves composition.
    LaunchedEffect(key1 = viewModel) {
        // The when is used as a statement over the action type. Each branch consumes its action
        // here and returns nothing to the view model, except the feedback result path.
        viewModel.actionSharedFlow.onEach { action ->
            when (action) {
                is ForecastUVIndexScreenOpen -> openUVIndexScreen(context, action)
                is ForecastSunPositionScreenOpen -> openSunPositionScreen(context, action)
                is ForecastPollenScreenOpen -> openPollenScreen(context, action.favorite)
                is ForecastPollenVideoOpen -> VeeplayActivity.start(context, action.video)
                is ForecastDetailScreenOpen -> context.startActivity(
                    LocationDetailActivityController.buildLocationDetailIntent(
                        context,
                        action.favorite,
                        action.timestamp
                    )
                )
                is ForecastSkiAreaOpen -> {
                    // Path and parameters are passed to the ski area screen as named arguments.
                    val intent = SkiAreaActivity.createIntent(context, path = action.path, parameters = action.parameters)
                    context.startActivity(intent)
                }
                is ForecastFeedbackScreenOpen -> openUserFeedback(
                    context,
                    userFeedbackScreenResultLauncher,
                    action.params
                )
                is ForecastInfoItemScreenOpen -> openInfoItemScreen(context, action.infoItem)
                // Matched by equality rather than an is check, so this action is a single value
                // with no data of its own.
                ForecastWidgetPromotionOpen -> context.openWidgetPicker()
                is ForecastQuickScreenOpen -> openQuickLinkScreen(
                    context,
                    action.type,
                    action.outlookVideo,
                    viewModel,
                )
            }
        }.launchIn(this)
    }

}

/**
 * Chooses a target per quick-link type. RADAR, NEWS and WARNINGS build an Intent that may be null,
 * while VIDEO never produces an Intent and returns on its own.
 */
private fun openQuickLinkScreen(
    context: Context,
    type: ForecastQuickLinkType,
    outlookVideo: Video?,
    viewModel: ForecastViewModelNew,
) {
    val intent = when (type) {
        // Radar is the only quick link that reads the view model, taking the current favorite for
        // the maps screen.
        ForecastQuickLinkType.RADAR -> ForecastScreenIntents.buildMapsIntent(context, viewModel.getFavorite())
        ForecastQuickLinkType.NEWS -> ForecastScreenIntents.buildNewsIntent(context)
        ForecastQuickLinkType.WARNINGS -> ForecastScreenIntents.buildWarningIntent(context)
        ForecastQuickLinkType.VIDEO -> {
            // With no outlook video, a short toast replaces navigation. Both paths return early,
            // so the Intent checks below only ever see the other three types.
            if(outlookVideo != null) {
                VeeplayActivity.start(context, outlookVideo)
                return
            } else {
                context.showToast(R.string.no_videos, false)
                return
            }
        }
    }

    // A null Intent is not started; it is reported with the type in the message, for example
    // "intent NULL for NEWS".
    if (intent != null) {
        // CLEAR_TOP applies only to radar. If the maps activity is already in the task, the
        // activities above it are cleared instead of stacking another copy.
        if (type == ForecastQuickLinkType.RADAR) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
    } else {
        WeatherExceptionHandler.trackException(Exception("intent NULL for $type"))
    }
}

private fun openInfoItemScreen(
    context: Context,
    infoItem: NcastInfoItemsCollection
) {
    // A null Intent means the info item has no screen to open; the click is then only reported,
    // with the item in the message.
    val intent = infoItem.getIntent(context)
    if (intent != null) {
        context.startActivity(intent)
    } else {
        WeatherExceptionHandler.trackException("Cant handle click on :$infoItem")
    }
}

private fun openUVIndexScreen(
    context: Context,
    action: ForecastUVIndexScreenOpen
) {
    context.startActivity(
        UvIndexActivity.buildUvIndexIntent(context, action.cityCode, action.uvParameter)
    )
}

private fun openSunPositionScreen(
    context: Context,
    action: ForecastSunPositionScreenOpen
) {
    // The sun position screen is built by the UV index activity class but takes only the city
    // code, with no UV parameter.
    context.startActivity(
        UvIndexActivity.buildSunPositionIntent(context, action.cityCode)
    )
}

private fun openPollenScreen(
    context: Context,
    favorite: Favorite
) {
    // A missing city turns into an empty name and code, and a missing latitude or longitude turns
    // into 0f, so the pollen screen always gets non-null values.
    context.startActivity(
        PollenDetailsActivityController.buildPollenDetailsIntent(
            context,
            favorite.city?.name.orEmpty(),
            favorite.city?.code.orEmpty(),
            favorite.getLatitude()?.toFloat() ?: 0f,
            favorite.getLongitude()?.toFloat() ?: 0f,
            favorite.isUserLocation,
            true
        )
    )
}

private fun openUserFeedback(
    context: Context,
    userFeedbackScreenResultLauncher: ActivityResultLauncher<Intent>,
    params: CurrentWeatherFeedbackParams
) {
    context.run {
        // Starts the screen through the launcher rather than startActivity, so its result reaches
        // the callback registered above.
        userFeedbackScreenResultLauncher.launch(
            CurrentWeatherFeedbackActivity.getIntent(
                context,
                params
            )
        )
    }
}
