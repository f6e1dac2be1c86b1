package com.sysato.androidclient.widgets.livecam

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sysato.androidclient.widgets.livecam.selection.SelectableLivecam

/**
 * basic entity with livecam selection setting for widgets
 */
@Entity(tableName = "LIVECAM_WIDGET_SELECTION")
class LivecamWidgetSelection
{
    /* fields */

    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * unique livecam id
     */
    @ColumnInfo(name = "LIVECAM_ID")
    var livecamId: String? = null

    /**
     * name of the livecam
     */
    @ColumnInfo(name = "LIVECAM_NAME")
    var livecamName: String? = null

    /**
     * id of the settings object this selection belongs to
     */
    @ColumnInfo(name = "WIDGET_SETTINGS_ID")
    val widgetSettingsId: Long

    /* constructor */

    /**
     * Constructor to restore selection from room
     *
     * @param livecamId id of the livecam
     * @param livecamName name of the livecam
     * @param widgetSettingsId id of the settings object this selection belongs to
     */
    constructor(livecamId: String?, livecamName: String?, widgetSettingsId: Long)
    {
        // Room uses this constructor when reading a row. The id stays null here and is filled
        // afterwards through its property; on insert, a null id lets Room generate one.
        this.livecamId = livecamId
        this.livecamName = livecamName
        this.widgetSettingsId = widgetSettingsId
    }

    /**
     * constructor to create object from a selectable livecam
     *
     * @param livecam livecam object to create from
     * @param parent parent settings object with required database id
     */
    @Ignore
    constructor(livecam: SelectableLivecam, parent: LivecamWidgetSettings)
    {
        this.livecamId = livecam.id
        this.livecamName = livecam.name
        // The parent must already be stored so that Room has given it an id. Otherwise the !!
        // throws a NullPointerException. The link is the settings row's _id, not the app widget
        // id.
        this.widgetSettingsId = parent.id!!
    }

    // Null strings print as 'null' inside the quotes.
    override fun toString(): String
    {
        return "LivecamWidgetSelection{id=$id, livecamId='$livecamId', livecamName='$livecamName', widgetSettingsId=$widgetSettingsId}"
    }
}
