// Stand-in for Google Places' models (Places is not served here): only the members the app and
// the autocomplete stand-in use.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place private constructor(val id: String?, val displayName: String?, val location: LatLng?) {
    enum class Field { DISPLAY_NAME, LOCATION }

    class Builder {
        private var id: String? = null
        private var displayName: String? = null
        fun setId(id: String?) = apply { this.id = id }
        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }
        fun build() = Place(id, displayName, null)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primaryText)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondaryText)
}

class AutocompleteSessionToken private constructor() {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken()
    }
}

interface LocationBias

class CircularBounds private constructor(val center: LatLng, val radius: Double) : LocationBias {
    companion object {
        @JvmStatic
        fun newInstance(center: LatLng, radius: Double) = CircularBounds(center, radius)
    }
}
