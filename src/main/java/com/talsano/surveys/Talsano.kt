package com.talsano.surveys

import android.content.Context
import com.talsano.surveys.traits.UserTrait

/**
 * Entry point of the survey SDK: the app reports its user traits, the screens it shows and the
 * events that may trigger a survey. Surveys come from the survey backend through the SDK's survey
 * engine; until that engine is joined here, no survey is found and none is shown, while the
 * reported state is kept.
 */
public object Talsano {

    private var context: Context? = null
    private val traits = linkedMapOf<String, UserTrait>()
    private val activeScreens = mutableListOf<String>()
    private val invokedEvents = mutableListOf<String>()
    private var eventListener: TalsanoEventListener? = null

    /**
     * Repeated calls keep the first context. debug only matters to the survey engine's logging.
     */
    @JvmStatic
    public fun init(context: Context, debug: Boolean) {
        if (this.context == null) {
            this.context = context.applicationContext ?: context
        }
    }

    /**
     * A trait with a key already set replaces the earlier one.
     */
    @JvmStatic
    public fun setUserTraits(traits: List<UserTrait>) {
        traits.forEach { this.traits[it.key] = it }
    }

    @JvmStatic
    public fun enterScreen(screenName: String) {
        activeScreens.remove(screenName)
        activeScreens.add(screenName)
    }

    @JvmStatic
    public fun leaveScreen(screenName: String) {
        activeScreens.remove(screenName)
    }

    /**
     * Records the event; a survey targeted at it would be shown now.
     */
    @JvmStatic
    public fun invokeEvent(eventName: String) {
        invokedEvents.add(eventName)
    }

    @JvmStatic
    public fun setEventListener(listener: TalsanoEventListener?) {
        eventListener = listener
    }

    /**
     * Forgets the user: traits, screens and events.
     */
    @JvmStatic
    public fun reset() {
        traits.clear()
        activeScreens.clear()
        invokedEvents.clear()
    }

    internal fun userTraits(): List<UserTrait> = traits.values.toList()

    internal fun activeScreens(): List<String> = activeScreens.toList()
}
