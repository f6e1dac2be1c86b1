/*
 * Serves location suggestions to the platform search UI. query() takes the last path segment of
 * the suggest URI as the search term. It returns either a one-row cursor offering the current
 * location or a cursor of suggestions from the autocomplete manager. onCreate only builds the URI
 * matcher; the injected fields are filled lazily by query() while autocompleteManager is still
 * null. Both cursors use SearchManager suggestion columns, so each row carries the icon, texts and
 * intent action the search UI uses. Insert, update and delete throw.
 */
package com.sysato.androidclient.content.search

import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.text.TextUtils

import androidx.annotation.DrawableRes

import com.sysato.androidclient.App
import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.abtests.googleplaces.AutoSuggestShowOptimizelyTracking
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking
import com.sysato.data.uimodel.Location
import com.sysato.shared.content.settings.PreferenceUtils
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast

import javax.inject.Inject

import timber.log.Timber

class SuggestionContentProvider : ContentProvider() {

    /**
     * Null until injection succeeds, so it also serves as the marker that injectLazyIfRequired()
     * checks.
     */
    @Inject
    @JvmField
    var autocompleteManager: LocationAutocompleteManager? = null

    /**
     * Created in onCreate(). If match() is called before that, the result is null and getType()
     * takes its else branch.
     */
    private var uriMatcher: UriMatcher? = null

    /**
     * Filled by the same lazy injection. If that injection failed, reading it in query() throws
     * inside the try block, and query() then returns null.
     */
    @Inject
    lateinit var optimizelyTracking: OptimizelyTracking

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Returns the suggestion directory MIME type for every URI. An unmatched URI is only reported,
     * not rejected.
     */
    override fun getType(uri: Uri): String {
        when (uriMatcher?.match(uri)) {
            SEARCH_SUGGEST -> {
            }
            else -> WeatherExceptionHandler.trackException("Unknown URL" + uri)
        }
        return "vnd.android.cursor.dir/vnd.android.search.suggest"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    /**
     * Maps both the bare query path and the query path with one extra segment (the typed term) to
     * SEARCH_SUGGEST.
     */
    override fun onCreate(): Boolean {

        val authority = context?.getString(R.string.search_suggestion_authority)

        uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        uriMatcher?.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST)
        uriMatcher?.addURI(authority, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST)

        return true
    }

    private fun injectLazyIfRequired() {
        if (autocompleteManager == null) {
            try {
                App.getInjector().inject(this)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    /**
     * Early exits return the current-location cursor. A term of at least MIN_SEARCH_LENGTH
     * characters queries the manager instead. For example, "b" returns the current-location row,
     * while "be" fetches suggestions.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        var cursor: Cursor? = null
        injectLazyIfRequired()
        val searchTerm = uri.lastPathSegment
        // Built before any check so that every early exit can return it. It is null when the
        // provider has no context.
        var currentLocation: Cursor? = currentLocationCursor

        if (searchTerm == null) {
            WeatherExceptionHandler.trackException("searchTerm == NULL, aborting")
            return currentLocation
        }

        if (TextUtils.isEmpty(searchTerm)) {
            Timber.d("searchTerm empty")
            return currentLocation
        }

        // too short to search for suggestions
        if (searchTerm.length < MIN_SEARCH_LENGTH) {
            return currentLocation
        }

        Timber.v("query() | searchTerm = %s", searchTerm)
        // With no term appended, the last segment is the query path itself, so that case is
        // treated as empty input.
        if (searchTerm.equals(SearchManager.SUGGEST_URI_PATH_QUERY, ignoreCase = true)) {
            Timber.d("searchTerm empty")
            return currentLocation
        }

        // cursor stays null if anything below throws, so the caller then gets null rather than the
        // current-location row.
        try {
            // Tracked only for terms that passed all the checks above, right before the lookup.
            optimizelyTracking.trackEvent(AutoSuggestShowOptimizelyTracking())

            val suggestionCursor = buildCursor(autocompleteManager?.getLocationSuggestions(searchTerm))

            // An empty list yields no header row. The count is 0 when the manager returned null or
            // an empty list, and then the current-location cursor is kept.
            if (suggestionCursor.count == 0) {
                context.showToast(R.string.search_nothing_found, showLong = false)
            } else {
                Timber.d("foundResults: %d", suggestionCursor.count)
                currentLocation = suggestionCursor
            }
            cursor = currentLocation
        } catch (exception: Exception) {
            Timber.e(exception, "An error occurred when trying to retrieve auto suggestions.%s", exception.message)
            WeatherExceptionHandler.trackException(exception)
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Adds a header row, then one row per location, with ids counted from 1. For example, three
     * locations give ids 1 (header), 2, 3 and 4, and a count of 4. Without a context the header is
     * skipped and the locations take ids 1 to 3. If a row throws, the rows already added are kept.
     */
    private fun buildCursor(locationCollections: List<Location>?): MatrixCursor {
        val cursor = MatrixCursor(SEARCH_COLUMNS)
        var id = 1
        if (!locationCollections.isNullOrEmpty()) {
            try {
                context?.let { context ->
                    cursor.addRow(arrayOf(id, getLocationIcon(), context.getString(R.string.search_locations_header), null, null, SEARCH_LOCATION_SUGGESTION_CATEGORY_INTENT))
                    id++
                }

                for (weatherLocation in locationCollections) {
                    // Values follow SEARCH_COLUMNS order: id, icon, city name, details, city code
                    // as intent data, then the location intent action.
                    cursor.addRow(arrayOf(id, R.drawable.empty, weatherLocation.city.name, weatherLocation.details, weatherLocation.city.code, SEARCH_LOCATION_SUGGESTION_INTENT))
                    id++
                }
            } catch (exception: Exception) {
                WeatherExceptionHandler.trackException(exception)
            }

        }

        Timber.v("returning cursor: %s", cursor)
        return cursor
    }

    /**
     * Builds a new single-row cursor on each read, with id 0. Its column order differs from
     * SEARCH_COLUMNS, so the row values follow CURRENT_LOCATION_COLUMNS.
     */
    private val currentLocationCursor: MatrixCursor?
        get() {
            return context?.let { context ->
                MatrixCursor(CURRENT_LOCATION_COLUMNS).apply {
                    addRow(arrayOf(0, context.getString(R.string.search_current_location), getCurrentLocationIcon(), SEARCH_SUGGESTION_CUR_LOCATION_INTENT))
                }
            }
        }

    /**
     * Picks the classic or modern row icon according to the chosen theme preference.
     */
    @DrawableRes
    private fun getCurrentLocationIcon(): Int {
        return if (PreferenceUtils.isChosenThemeClassic(context)) {
            R.drawable.ic_classic_row_location
        } else {
            R.drawable.ic_modern_row_location
        }
    }

    /**
     * Theme-dependent icon for the suggestion header row.
     */
    @DrawableRes
    private fun getLocationIcon(): Int {
        return if (PreferenceUtils.isChosenThemeClassic(context)) {
            R.drawable.ic_classic_automatic_location
        } else {
            R.drawable.ic_modern_automatic_location
        }
    }

    companion object {

        /**
         * Intent actions written into the rows' SUGGEST_COLUMN_INTENT_ACTION column. The search UI
         * hands them back when a row is picked.
         */
        const val SEARCH_SUGGESTION_CUR_LOCATION_INTENT = "com.sysato.androidclient.intent.searchsuggestion.currentlocation"
        const val SEARCH_LOCATION_SUGGESTION_INTENT = "com.sysato.androidclient.intent.searchsuggestion.location"
        const val SEARCH_TOURIST_REGION_SUGGESTION_INTENT = "com.sysato.androidclient.intent.searchsuggestion.touristregion"
        private const val SEARCH_LOCATION_SUGGESTION_CATEGORY_INTENT = "com.sysato.androidclient.intent.searchsuggestion.category"
        /**
         * Terms shorter than this get only the current-location row.
         */
        private const val MIN_SEARCH_LENGTH = 2
        private const val SEARCH_SUGGEST = 1
        /**
         * Each addRow array in buildCursor must list its values in exactly this order.
         */
        private val SEARCH_COLUMNS = arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_INTENT_ACTION)
        private val CURRENT_LOCATION_COLUMNS = arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_ACTION)
    }
}
