/*
 * Links a required widgetSettingsId to an optional livecam ID and name, plus an optional own ID.
 */
package com.sysato.data.uimodel

data class LivecamWidgetSelection(
    val id: Long? = null,
    val livecamId: String? = null,
    val livecamName: String? = null,
    val widgetSettingsId: Long
) {
    /**
     * The quotes come from the template, so a null livecamId prints as 'null'.
     */
    override fun toString(): String {
        return "LivecamWidgetSelection{" +
                "id=$id, " +
                "livecamId='$livecamId', " +
                "livecamName='$livecamName', " +
                "widgetSettingsId=$widgetSettingsId" +
                "}"
    }
}
