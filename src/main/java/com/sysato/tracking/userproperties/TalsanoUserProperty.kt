/*
 * Defines a closed set of user properties for Talsano surveys. Each subclass fixes one trait key
 * from the companion constants and carries its value as a string. Callers build a subclass, either
 * passing a value or relying on its default, and then call asUserTrait to get the key/value
 * UserTrait.
 */
package com.sysato.tracking.userproperties

import com.talsano.surveys.traits.UserTrait

/**
 * The private constructor means only the nested subclasses below can pick a key, so every instance
 * carries one of the companion keys.
 */
sealed class TalsanoUserProperty private constructor(
    override val key: String,
    override val value: String
) : BaseUserProperty(key, value) {

    /**
     * Talsano traits are string pairs, so flags and counts travel as text such as "false" or
     * "0".
     */
    fun asUserTrait(): UserTrait = UserTrait(key, value)

    /**
     * Data classes compare by value within the same subclass, so SessionCount() equals
     * SessionCount("1"), but a FavoritesCount holding "1" does not.
     */
    data class SessionCount(override val value: String = "1") :
        TalsanoUserProperty(TRAIT_KEY_SESSION, value)

    data class InstallId(override val value: String) :
        TalsanoUserProperty(INSTALL_ID, value)

    data class AppVersion(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_APP_VERSION, value)

    data class OsVersion(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_OS_VERSION, value)

    /**
     * Flag properties default to "false" when built without an argument, so
     * HasWidget().asUserTrait() yields key "widget" with value "false".
     */
    data class HasWidget(override val value: String = "false") :
        TalsanoUserProperty(TRAIT_KEY_WIDGET, value)

    data class FavoritesCount(override val value: String = "0") :
        TalsanoUserProperty(TRAIT_KEY_FAVORITES, value)

    data class ABTest(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_AB_TEST, value)

    data class Theme(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_THEME, value)

    data class IsGeoPermissionEnabled(override val value: String = "false") :
        TalsanoUserProperty(TRAIT_KEY_GEO_PERMISSION, value)

    data class IsPushEnabled(override val value: String = "false") :
        TalsanoUserProperty(TRAIT_KEY_PUSH, value)

    data class Language(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_LANGUAGE, value)

    data class Country(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_COUNTRY, value)

    data class IsPremium(override val value: String = "false") :
        TalsanoUserProperty(TRAIT_KEY_PREMIUM, value)

    /**
     * Unlike the other flags, this one has no default, so callers must supply the value text.
     */
    data class IsControlGroup(override val value: String) :
        TalsanoUserProperty(TRAIT_IS_CONTROL_GROUP, value)

    data class RadarVariant(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_RADAR_VARIANT, value)

    data class RadarLocation(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_RADAR_LOCATION, value)

    data class Truststitial(override val value: String) :
        TalsanoUserProperty(TRAIT_KEY_TRUSTSTITIAL, value)

    /**
     * The keys are private, so editing a string here changes what Talsano receives for that
     * subclass without touching callers. Each key is used by exactly one subclass.
     */
    companion object {
        // Trait keys as sent to Talsano.
        private const val TRAIT_KEY_TRUSTSTITIAL = "truststitial"
        private const val TRAIT_KEY_SESSION = "session"
        private const val TRAIT_KEY_APP_VERSION = "app_version"
        private const val TRAIT_KEY_OS_VERSION = "os_version"
        private const val TRAIT_KEY_WIDGET = "widget"
        private const val TRAIT_KEY_FAVORITES = "favorites"
        private const val TRAIT_KEY_AB_TEST = "abtest"
        private const val TRAIT_KEY_THEME = "theme"
        private const val TRAIT_KEY_GEO_PERMISSION = "geo_permission"
        private const val TRAIT_KEY_PUSH = "push"
        private const val TRAIT_KEY_LANGUAGE = "language"
        private const val TRAIT_KEY_COUNTRY = "country"
        private const val TRAIT_KEY_PREMIUM = "premium"
        private const val TRAIT_IS_CONTROL_GROUP = "control"
        private const val TRAIT_KEY_RADAR_VARIANT = "radar_variant"
        private const val TRAIT_KEY_RADAR_LOCATION = "radar_location"
        private const val INSTALL_ID = "install_id"
    }
}
