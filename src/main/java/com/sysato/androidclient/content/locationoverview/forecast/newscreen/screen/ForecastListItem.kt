package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastItemVisible
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.Next7DaysClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ShowForecastDetailsClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.pollen.screen.ForecastPollenCard
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastAdItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDataIssueReportUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDividerSpaceUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastNext7DaysItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastShowForecastDetailsButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastWidgetPromotionUiState
import com.sysato.data.uimodel.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One item of the forecast list, chosen by the type of items[index] (ForecastItemContent is the
 * compiled form of this body).
 */
@Composable
internal fun ForecastListItem(
    items: List<ForecastListItemUiState>,
    index: Int,
    onAction: (ForecastUserAction) -> Unit,
    lazyListState: LazyListState,
    favorite: Favorite?,
    listItemTitleBackgroundModifier: Modifier,
    coroutineScope: CoroutineScope,
    dailyItemBackgroundModifier: Modifier,
) {
    val item = items[index]
    if (item !is ForecastCurrentWeatherItemUiState) {
        LaunchedEffect(item) {
            onAction(ForecastItemVisible(item))
        }
    }
    when (item) {
        is ForecastCurrentWeatherItemUiState -> ForecastCurrentItem(
            item,
            lazyListState.firstVisibleItemScrollOffset,
            stringResource(R.string.talkback_current, favorite?.city?.name ?: ""),
            onAction,
        )
        is ForecastDailyWeatherItemUiState -> DailyItem(item, onAction, listItemTitleBackgroundModifier)
        ForecastNext7DaysItemUiState -> ForecastNext7DaysItem(
            lazyListState.firstVisibleItemScrollOffset,
            lazyListState.firstVisibleItemIndex,
        ) {
            coroutineScope.launch { lazyListState.animateScrollToItem(1) }
            onAction(Next7DaysClicked)
        }
        ForecastShowForecastDetailsButtonUiState ->
            ShowForecastDetailsButton({ onAction(ShowForecastDetailsClicked) }, listItemTitleBackgroundModifier)
        is ForecastAdItemUiState -> AdItem(item, listItemTitleBackgroundModifier)
        is ForecastPollenCardUiState -> ForecastPollenCard(listItemTitleBackgroundModifier, item, onAction)
        is ForecastSkiAreaUiState -> SkiAreaItem(item, onAction, dailyItemBackgroundModifier)
        is ForecastWidgetPromotionUiState -> WidgetPromotionItem(item, onAction, listItemTitleBackgroundModifier)
        is ForecastDividerSpaceUiState -> Spacer(Modifier.height(8.dp))
        is ForecastQuickLinkButtonsUiState -> ForecastQuickLinkItem(item, onAction)
        ForecastDataIssueReportUiState -> ForecastDataIssueReportItem(onAction)
    }
}
