package com.sysato.androidclient.widgets

import android.content.Context
import android.content.Intent

import com.sysato.androidclient.content.media.live.LiveLoaderActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.tracking.UtmParams
import com.sysato.widget.general.settings.WidgetSettingsLivecamActivity
import com.sysato.widget.livecam.LivecamWidgetNavigator
import com.sysato.widget.livecam.selection.WidgetSettingsChooseLivecamActivity
import com.sysato.widget.livecam.selection.WidgetSettingsChosenLivecamsActivity
import com.sysato.widget.utils.WidgetUtils

class LivecamWidgetNavigatorImpl(
    private val context: Context,
) : LivecamWidgetNavigator {

    /**
     * A tap on the livecam opens it through the live loader.
     */
    override fun buildWidgetLivecamOnClickIntent(livecamId: String): Intent =
        LiveLoaderActivity.buildLiveLoaderIntent(context, livecamId)

    override fun buildWidgetLivecamSettingsIntent(identifier: WidgetIdentifier): Intent {
        val intent = Intent(context, WidgetSettingsLivecamActivity::class.java)
        // The target activity needs the widget identifier to know which widget it is configuring.
        WidgetUtils.putInIntent(identifier, intent)
        // The data URI carries UTM tracking values: the widget type identifier as source, "widget"
        // as medium and "settings" as campaign.
        intent.data = UtmParams.appendUtm(
            "wettercom://entrance-tracking",
            identifier.type.identifier,
            "widget",
            "settings"
        )
        return intent
    }

    override fun buildWidgetSettingsChooseLivecamIntent(identifier: WidgetIdentifier, country: String?, region: String?): Intent {
        val intent = Intent(context, WidgetSettingsChooseLivecamActivity::class.java)
        WidgetUtils.putInIntent(identifier, intent)
        // Country and region may be null and are stored as null extras. The chooser must read them
        // under these same literal keys.
        intent.putExtra("livecamCountry", country)
        intent.putExtra("livecamRegion", region)
        return intent
    }

    override fun buildWidgetSettingsChosenLivecamsIntent(identifier: WidgetIdentifier): Intent {
        val intent = Intent(context, WidgetSettingsChosenLivecamsActivity::class.java)
        WidgetUtils.putInIntent(identifier, intent)
        return intent
    }
}
