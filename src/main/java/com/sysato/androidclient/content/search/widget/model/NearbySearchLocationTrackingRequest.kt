/*
 * Enumerates the two tracking requests a nearby location search can raise.
 */
package com.sysato.androidclient.content.search.widget.model

enum class NearbySearchLocationTrackingRequest { VIEW_SEARCH_LOCATE, VIEW_SEARCH_PERMISSIONS }
