/*
 * Renders one row of a lazy forecast list. invoke looks up items[index], casts it to
 * ForecastListItemUiState and picks the composable for its concrete type, each inside its own
 * replace group. Every row except the current-weather one first reports itself through onAction as
 * ForecastItemVisible. The captured LazyListState does two jobs: its scroll position feeds the
 * current-weather and next-7-days rows, and it is where the next-7-days click scrolls. Click
 * lambdas are kept in the composer's remembered slots, so they are rebuilt only when a value they
 * capture changes.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

import kotlin.jvm.internal.Lambda

/**
 * Implements the four-argument function shape (item scope, index, composer, changed flags) used
 * for lazy item content, so it can be handed to a lazy list in place of a lambda. items must line
 * up with the item count given to that list, because an out-of-range index throws. The two
 * modifiers are passed to the child composables as they are.
 */
class ForecastItemContent(
    val items: List<Any?>,
    val onAction: (ForecastUserAction) -> Unit,
    val listState: LazyListState,
    val favorite: Favorite?,
    val surfaceModifier: Modifier,
    val coroutineScope: CoroutineScope,
    val surfaceVariantModifier: Modifier,
) : Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int,
    ) {
        // Bits 1–2 of changedFlags describe the scope and bits 4–5 describe the index. When the
        // caller leaves them unset, the composer is asked: 4 or 32 means changed, 2 or 16 means
        // the same.
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128 of dirty. The body can be skipped only when the result
        // is exactly 146, which needs scope and index both reported as the same (2 and 16) and bit
        // 1 clear. Bit 1 itself is passed on as the composer's flags argument.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace events are emitted only while a trace is running, and each start here is
                // matched by the traceEventEnd at the end of the body.
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Any element that is null or not a ForecastListItemUiState makes this cast throw, so
            // items may hold only these states.
            val forecastListItemUiState = items[index] as ForecastListItemUiState
            // This outer group wraps the whole dispatch and is closed just before the trace ends.
            // Each branch also opens a group with its own key, so when a slot switches item type
            // its old state is replaced rather than reused.
            composer.startReplaceGroup(-34098796)
            val isCurrentItemUiState = forecastListItemUiState is ForecastCurrentWeatherItemUiState
            if (!isCurrentItemUiState) {
                // This runs during composition, so the handler receives ForecastItemVisible on
                // every recomposition of the row, not just once per appearance.
                onAction(ForecastItemVisible(forecastListItemUiState))
            }
            if (isCurrentItemUiState) {
                composer.startReplaceGroup(276003329)
                val uiState = forecastListItemUiState as ForecastCurrentWeatherItemUiState
                // Reading the scroll offset here, during composition, makes this row recompose as
                // the list scrolls.
                val scrollOffset: Int = listState.firstVisibleItemScrollOffset
                val stringResId = R.string.talkback_current
                val favorite: Favorite? = this.favorite
                // The accessibility label is formatted with the favorite's city name. When the
                // favorite or its city is null, an empty string is used instead.
                ForecastCurrentItem(
                    uiState,
                    scrollOffset,
                    stringResource(
                        stringResId,
                        arrayOf<Any>(favorite?.city?.name ?: ""),
                        composer,
                        0,
                    ),
                    onAction,
                    composer,
                    0,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                if (forecastListItemUiState is ForecastDailyWeatherItemUiState) {
                    composer.startReplaceGroup(276021419)
                    DailyItem(forecastListItemUiState, onAction, surfaceModifier, composer, 384)
                    composer.endReplaceGroup()
                } else {
                    // The next-7-days and show-details states are compared with equality, not type
                    // checks, because each is used as a single value.
                    if (forecastListItemUiState == ForecastNext7DaysItemUiState) {
                        composer.startReplaceGroup(276030019)
                        val scrollOffset: Int = listState.firstVisibleItemScrollOffset
                        val scrollIdx: Int = listState.firstVisibleItemIndex
                        // The three checks are joined with a non-short-circuit or. Every changed
                        // call therefore runs on every pass, which keeps the composer's slot reads
                        // in the same order each time.
                        val changed =
                            composer.changedInstance(coroutineScope) or
                                composer.changed(listState) or
                                composer.changed(onAction)
                        var onNext7DaysClick = composer.rememberedValue()
                        // Empty means nothing has been remembered yet, as on first composition. In
                        // that case, or when the scope, list state or handler changed, a fresh
                        // click lambda is built and stored.
                        if (changed || onNext7DaysClick == Composer.Companion.Empty) {
                            onNext7DaysClick = {
                                coroutineScope.launch {
                                    // animateScrollToItem suspends, so it runs in the captured
                                    // scope. Next7DaysClicked is sent right after the launch,
                                    // without waiting for the scroll to finish.
                                    listState.animateScrollToItem(1)
                                }
                                onAction(Next7DaysClicked)
                            }
                            composer.updateRememberedValue(onNext7DaysClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ForecastNext7DaysItem(scrollOffset, scrollIdx, onNext7DaysClick as () -> Unit, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (forecastListItemUiState == ForecastShowForecastDetailsButtonUiState) {
                            composer.startReplaceGroup(276048365)
                            // Only onAction is captured here, so the cached lambda is rebuilt only
                            // when the handler changes.
                            val actionChanged = composer.changed(onAction)
                            var onDetailsClick = composer.rememberedValue()
                            if (actionChanged || onDetailsClick == Composer.Companion.Empty) {
                                onDetailsClick = {
                                    onAction(ShowForecastDetailsClicked)
                                }
                                composer.updateRememberedValue(onDetailsClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            ShowForecastDetailsButton(
                                onDetailsClick as () -> Unit,
                                surfaceModifier,
                                composer,
                                48,
                            )
                            composer.endReplaceGroup()
                        } else {
                            if (forecastListItemUiState is ForecastAdItemUiState) {
                                composer.startReplaceGroup(276056419)
                                AdItem(forecastListItemUiState, surfaceModifier, composer, 48)
                                composer.endReplaceGroup()
                            } else {
                                if (forecastListItemUiState is ForecastPollenCardUiState) {
                                    composer.startReplaceGroup(276059509)
                                    ForecastPollenCard(
                                        surfaceModifier,
                                        forecastListItemUiState,
                                        onAction,
                                        null,
                                        composer,
                                        6,
                                        8,
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    if (forecastListItemUiState is ForecastSkiAreaUiState) {
                                        composer.startReplaceGroup(276068025)
                                        SkiAreaItem(
                                            forecastListItemUiState,
                                            onAction,
                                            surfaceVariantModifier,
                                            composer,
                                            384,
                                        )
                                        composer.endReplaceGroup()
                                    } else {
                                        if (forecastListItemUiState is ForecastWidgetPromotionUiState) {
                                            composer.startReplaceGroup(276076917)
                                            WidgetPromotionItem(
                                                forecastListItemUiState,
                                                onAction,
                                                surfaceModifier,
                                                composer,
                                                384,
                                            )
                                            composer.endReplaceGroup()
                                        } else {
                                            if (forecastListItemUiState is ForecastDividerSpaceUiState) {
                                                composer.startReplaceGroup(276085422)
                                                // A divider row draws only a fixed 8dp-high spacer.
                                                Spacer(
                                                    Modifier.height(8.dp),
                                                    composer,
                                                    6,
                                                )
                                                composer.endReplaceGroup()
                                            } else {
                                                if (forecastListItemUiState is ForecastQuickLinkButtonsUiState) {
                                                    composer.startReplaceGroup(276088937)
                                                    ForecastQuickLinkItem(
                                                        forecastListItemUiState,
                                                        onAction,
                                                        composer,
                                                        0,
                                                    )
                                                    composer.endReplaceGroup()
                                                } else {
                                                    // A subtype that matches none of the branches above
                                                    // and is not ForecastDataIssueReportUiState opens
                                                    // and closes an empty group, then throws
                                                    // NoWhenBranchMatchedException. A new
                                                    // ForecastListItemUiState subtype therefore needs
                                                    // its own branch here.
                                                    if (forecastListItemUiState !is ForecastDataIssueReportUiState) {
                                                        composer.startReplaceGroup(276002298)
                                                        composer.endReplaceGroup()
                                                        throw NoWhenBranchMatchedException()
                                                    }
                                                    composer.startReplaceGroup(276095241)
                                                    ForecastDataIssueReportItem(onAction, null, composer, 0, 0x2)
                                                    composer.endReplaceGroup()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Closes the outer group. This has to happen on every non-throwing path so the
            // composer's groups stay balanced.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
