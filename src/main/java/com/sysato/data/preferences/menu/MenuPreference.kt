package com.sysato.data.preferences.menu

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.squareup.moshi.JsonAdapter
import com.sysato.data.api.matlocq.infrastructure.Serializer
import com.sysato.data.preferences.BaseSharedPreferences
import com.sysato.data.uimodel.Menu
import com.sysato.data.uimodel.MenuItem
import com.sysato.data.uimodel.MenuItemType
import com.sysato.data.util.HeaderManager
import com.sysato.shared.util.runCatchingWithNull
import java.io.BufferedReader

/**
 * Stores the menu configuration per language in the shared preferences.
 *
 * If no menu has been saved for the current language yet, a "default menu" is read from the assets
 * based on the language code.
 */
class MenuPreference(
    context: Context,
    private val assetManager: AssetManager,
    private val headerManager: HeaderManager
) : BaseSharedPreferences(), MenuPersistence {

    companion object {
        private const val MENU_PREFERENCE_NAME = "menu"
        private const val MENU_PREFERENCE_KEY = "menu_%s"
        private const val DEFAULT_MENU_FILE = "menu/menu_default_%s.json"
        private const val LANGUAGE_DELIMITER = "-"
    }

    /**
     * Lazy, so the shared preferences file is opened only on first access.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            MENU_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * The adapter is built once, on first use, and reused for every read and write.
     */
    private val moshiProvider: JsonAdapter<Menu> by lazy {
        Serializer.getMoshiBuilder().build().adapter(Menu::class.java)
    }

    private val language
        get() = headerManager.getAcceptLanguage()

    override val preferences: SharedPreferences
        get() = preferencesLazy.value

    override var menu: Menu?
        get() {
            // A stored menu for the full language always wins; the asset default is read only when
            // nothing is stored under that key.
            val json = preferences.getString(getKey(language), null)
                ?: getFallbackMenu(language)

            return json?.let { toMenu(it) }
        }
        set(menu) {
            // Assigning null leaves stored menus untouched. The key comes from the menu's own
            // language, so a menu for another language is not returned while a different
            // accept-language is active.
            menu?.let {
                setValue(getKey(it.language), toJson(it) ?: "")
            }
        }

    override fun getMenuItem(type: MenuItemType, id: String): MenuItem? {
        // Each call re-reads and parses the menu. Only weather items are searched, and the first
        // match on both type and id wins.
        return menu?.weatherItems?.firstOrNull { it.type == type && it.id == id }
    }

    /**
     * Assembles a specific key for the shared preferences out of the given language.
     * @param language Based on the headerManager's accept language.
     */
    private fun getKey(language: String) = String.format(MENU_PREFERENCE_KEY, language)

    /**
     * Returns the maintained "default menu" based on the [language] code if no menu has been
     * written to shared preferences yet.
     * @param language Based on the headerManager's accept language.
     */
    private fun getFallbackMenu(language: String): String? {
        return runCatchingWithNull {
            // Only the part before the first "-" picks the asset, so "de-AT" reads
            // "menu/menu_default_de.json", while the preference key stays "menu_de-AT".
            val file = String.format(DEFAULT_MENU_FILE, language.split(LANGUAGE_DELIMITER)[0])
            assetManager.open(file).bufferedReader().use(BufferedReader::readText)
        }
    }

    /**
     * Converts the given [json] string into a [Menu].
     */
    private fun toMenu(json: String): Menu? {
        return runCatchingWithNull { moshiProvider.fromJson(json) }
    }

    /**
     * Converts the given [menu] into a json string.
     */
    private fun toJson(menu: Menu): String? {
        return runCatchingWithNull { moshiProvider.toJson(menu) }
    }
}
