package com.sysato.androidclient.content.locationoverview.forecast

/**
 * The forecast list page of the view-pager screens. Only its saved-state keys are used now
 * (MultiPageContentController stores the list's scroll position under them); the forecast itself
 * is the Compose ForecastScreen.
 */
class ForecastFragment {

    companion object {
        /** Index of the first visible row of the forecast list. */
        const val EXTRA_FIRST_VISIBLE_ITEM = "extra_first_visible_item"

        /** Top offset in pixels of that row. */
        const val EXTRA_LIST_ITEM_TOP = "extra_list_item_top"
    }
}
