package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.targeting.provider.ActiveScreenProvider
import com.talsano.surveys.utils.TimestampProvider

private const val MILLIS_IN_SECOND = 1000L

/**
 * Passes when the survey names no screen, or when one of its [screens] has been shown for at least
 * [delayInSeconds].
 */
class ScreenDisplayFilter(
    val screens: List<String>,
    val delayInSeconds: Int,
    private val activeScreenProvider: ActiveScreenProvider,
    private val timestampProvider: TimestampProvider,
) : DisplayFilter {

    override fun isSatisfied(): Boolean {
        if (screens.isEmpty()) return true
        val now = timestampProvider.currentTimeMillis()
        return activeScreenProvider.provideActiveScreens().any {
            it.screenName in screens && now - it.timeOfCreationMs >= delayInSeconds * MILLIS_IN_SECOND
        }
    }
}
