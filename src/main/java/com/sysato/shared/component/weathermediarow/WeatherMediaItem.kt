/*
 * Immutable value describing one media row entry, with an untyped payload held in item.
 */
package com.sysato.shared.component.weathermediarow

data class WeatherMediaItem(
  val id: String,
  val thumbnailUrl: String,
  val description: String,
  val mediaType: WeatherMediaType,
  val item: Any,
)
