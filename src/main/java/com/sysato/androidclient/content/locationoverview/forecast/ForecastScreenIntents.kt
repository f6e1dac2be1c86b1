/*
 * Builds intents for the forecast screen's links. Maps and warning intents come straight from
 * IntentUtils. The news intent depends on the menu: it looks for the weather item with id
 * "news-hybrid" and needs both a valid URL on that item and a non-null context. In any other case
 * it returns null.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.repository.menu.MenuRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Menu
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object ForecastScreenIntents : KoinComponent {
    private val menuRepository: MenuRepository by inject()

    fun buildMapsIntent(context: Context?, favorite: Favorite?): Intent {
        return IntentUtils.buildMapsFavoriteIntent(context, favorite)
    }

    fun buildWarningIntent(context: Context?): Intent {
        return IntentUtils.buildWarningWebAppIntent(context)
    }

    fun buildNewsIntent(context: Context?): Intent? {
        // runBlocking blocks the calling thread until the menu lookup finishes.
        return runBlocking {
            try {
                // A failed result turns into null through getOrNull, so it reaches the null return
                // below rather than the catch block.
                val menu: Menu? = menuRepository.getMenu().getOrNull()
                val newsItem = menu?.weatherItems?.find { it.id == "news-hybrid" }

                newsItem?.url?.takeIf { URLUtil.isValidUrl(it) }?.let {
                    return@runBlocking context?.let { nonNullContext -> IntentUtils.buildWebAppIntent(
                        nonNullContext,
                        it,
                        newsItem.title,
                        newsItem.showAdSlot ?: true)
                    }
                }
                return@runBlocking null
            } catch (e: Exception) {
                // Any exception from the lookup or from building the intent is logged and becomes
                // a null intent.
                Timber.e(e, "Failed to create news intent")
                null
            }
        }
    }
}
