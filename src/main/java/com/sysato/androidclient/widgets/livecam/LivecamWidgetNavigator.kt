package com.sysato.androidclient.widgets.livecam

import android.content.Context
import android.content.Intent

import com.sysato.androidclient.tracking.UtmData
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity
import com.sysato.androidclient.widgets.livecam.settings.WidgetSettingsLivecamActivity
import com.sysato.androidclient.widgets.utils.WidgetUtils
import com.sysato.data.database.appdatabase.common.WidgetIdentifier

import javax.inject.Inject

class LivecamWidgetNavigator @Inject constructor(
    private val context: Context,
) {

    fun buildWidgetLivecamSettingsIntent(identifier: WidgetIdentifier): Intent {
        val intent = Intent(context, WidgetSettingsLivecamActivity::class.java)
        // The target activity needs the widget identifier to know which widget it is configuring.
        WidgetUtils.putInIntent(identifier, intent)
        // The data URI carries UTM tracking values: the widget type identifier as source, "widget"
        // as medium and "settings" as campaign.
        intent.data = UtmData.appendUtm(
            uri = "wettercom://entrance-tracking",
            source = identifier.type.identifier,
            medium = "widget",
            campaign = "settings"
        )
        return intent
    }

    fun buildWidgetSettingsChooseLivecamIntent(identifier: WidgetIdentifier, country: String?, region: String?): Intent {
        val intent = Intent(context, WidgetSettingsChooseLivecamActivity::class.java)
        WidgetUtils.putInIntent(identifier, intent)
        // Country and region may be null and are stored as null extras. The chooser must read them
        // under these same literal keys.
        intent.putExtra("livecamCountry", country)
        intent.putExtra("livecamRegion", region)
        return intent
    }

    fun buildWidgetSettingsChosenLivecamsIntent(identifier: WidgetIdentifier): Intent {
        val intent = Intent(context, WidgetSettingsChosenLivecamsActivity::class.java)
        WidgetUtils.putInIntent(identifier, intent)
        return intent
    }
}
