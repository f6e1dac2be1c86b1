/*
 * Supplies a lazily built PollenUiState for previews. Fixed flags, a loading map, seven upcoming
 * dates and two randomly filled plant lists are passed to generatePollenCardList, and its result
 * becomes the state's items. Because the plant lists are random, each run of the process gets
 * different preview values.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen.preview

import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardType
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDate
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityItemState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenUiState
import com.sysato.androidclient.content.pollen.newscreen.util.generatePollenCardList
import com.sysato.shared.util.getNextDays
import com.sysato.shared.util.toCustomDateTimeString
import com.sysato.shared.util.toDayOfWeekString

val pollenUiStatePreview by lazy {
    val isReloadinggenerated = false
    val hasConnectionFailedgenerated = true
    val isCurrentLocationS = true
    // Every card type starts marked as loading.
    val severitiesItemLoading =
        mutableMapOf<PollenCardType, Boolean>(
            PollenCardType.SAVED to true,
            PollenCardType.ACTIVE to true,
            PollenCardType.ALL to true
        )
    // The day format "d" leaves single-digit days without a leading zero, unlike the "dd" used in
    // the header preview.
    val pollenDatesgenerated = getNextDays(7).mapIndexed { index, dayTime ->
        PollenDate(
            text = dayTime.toCustomDateTimeString("d"),
            weekDayName = dayTime.toDayOfWeekString(true),
            isCurrentDay = index == 0
        )
    }
    // The saved, fall-unselected and mixed-selected inputs are empty, so only the active and all
    // lists carry plant data.
    val items = generatePollenCardList(
        isReloading = isReloadinggenerated,
        hasConnectionFailed = hasConnectionFailedgenerated,
        isCurrentLocation = isCurrentLocationS,
        severitiesItemLoading = severitiesItemLoading,
        pollenDates = pollenDatesgenerated,
        selectedItems = emptyList(),
        activeItems = activeList,
        allItems = allList,
        fallUnselected = emptyList(),
        mixedSelected = emptyList()
    )
    // Only isReloading and items are set here. The connection-failure and location flags reach the
    // state only through items.
    PollenUiState(
        isReloading = isReloadinggenerated,
        items = items,
    )
}

/**
 * Three birch entries with random flags and severities, each in 0..3, the range SeverityNumber
 * shows as digits. Each entry has 7 values for today and 12 for coming.
 */
private val activeList: List<PollenSeverityItemState> by lazy {
    List(3) {
        PollenSeverityItemState(
            plantId = "birch",
            name = "Birch",
            isActive = listOf(true, false).random(),
            isActiveFollowing = listOf(true, false).random(),
            severitiesToday = List(7) { (0..3).random() },
            severitiesComing = List(12) { (0..3).random() }
        )
    }
}
/**
 * Same shape as activeList but with ten entries, all sharing the plantId "birch".
 */
private val allList: List<PollenSeverityItemState> by lazy {
    List(10) {
        PollenSeverityItemState(
            plantId = "birch",
            name = "Birch",
            isActive = listOf(true, false).random(),
            isActiveFollowing = listOf(true, false).random(),
            severitiesToday = List(7) { (0..3).random() },
            severitiesComing = List(12) { (0..3).random() }
        )
    }
}
