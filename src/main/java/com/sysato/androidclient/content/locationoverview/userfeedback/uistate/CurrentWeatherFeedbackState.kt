/*
 * Immutable snapshot of the two-page feedback screen: each page's options and its selection, which
 * is null until one is chosen, the next-button flag, and the current page index, which starts at
 * 0.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

data class CurrentWeatherFeedbackState(
  val currentWeatherInfo: CurrentWeatherFeedbackInfo = CurrentWeatherFeedbackInfo(),
  val page1Options: List<CurrentWeatherFeedbackPage1Option> = emptyList(),
  val page1SelectedOption: CurrentWeatherFeedbackPage1Option? = null,
  val page2Options: List<CurrentWeatherFeedbackPage2Option> = emptyList(),
  val page2SelectedOption: CurrentWeatherFeedbackPage2Option? = null,
  val nextButtonEnabled: Boolean = false,
  val selectedPageIndex: Int = 0
)
