package com.sysato.androidclient.widgets.livecam

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sysato.androidclient.persistence.WidgetType
import com.sysato.androidclient.user.UserProperty
import com.sysato.androidclient.widgets.neu.AnalyticsHelper
import com.sysato.androidclient.widgets.neu.WidgetIdentifier

/**
 * basic entity with livecam settings for widgets
 */
@Entity(tableName = "LIVECAM_WIDGET_SETTING")
class LivecamWidgetSettings : WidgetIdentifier
{
    /* fields */

    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    /**
     * realId of appwidget
     */
    @ColumnInfo(name = "WIDGET_ID")
    private var widgetId: Int = 0

    /**
     * whether random livecam should be selected or last watched
     */
    @ColumnInfo(name = "LIVECAM_RANDOM")
    var livecamRandom: Boolean = false

    /**
     * id of the currently active livecam
     */
    @ColumnInfo(name = "LIVECAM_CURRENT_ID")
    var livecamCurrentId: String? = null

    /**
     * name of the currently active livecam
     */
    @ColumnInfo(name = "LIVECAM_CURRENT_NAME")
    var livecamCurrentName: String? = null

    /**
     * whether the widget should trigger an automatic update or not
     */
    @ColumnInfo(name = "AUTOMATIC_WIDGET_UPDATE")
    var automaticWidgetUpdate: Boolean = false

    /* constructors */

    /**
     * Constructor to restore settings from room
     *
     * @param widgetId id of the appwidget
     * @param livecamRandom whether a random livecam should be selected or the last watched in foreground
     * @param livecamCurrentId id of the currently displayed one
     * @param livecamCurrentName name of the currently displayed one
     * @param automaticWidgetUpdate whether the widget should trigger an automatic update or not
     */
    constructor(
        widgetId: Int,
        livecamRandom: Boolean,
        livecamCurrentId: String?,
        livecamCurrentName: String?,
        automaticWidgetUpdate: Boolean
    )
    {
        // Room restores a row through this constructor. The database id is not a parameter, so
        // Room sets it separately through the id property.
        this.widgetId = widgetId
        this.livecamRandom = livecamRandom
        this.livecamCurrentId = livecamCurrentId
        this.livecamCurrentName = livecamCurrentName
        this.automaticWidgetUpdate = automaticWidgetUpdate
    }

    /**
     * empty constructor, not used by room
     */
    @Ignore
    constructor()

    // Livecam widgets report no user properties. Each call returns a new empty list.
    fun getProperties(): List<UserProperty> = ArrayList()
    override fun getAnalyticsHelper() = AnalyticsHelper(this)
    // The unique id is built only from the widget type and widgetId. Two rows with the same
    // widgetId therefore give the same unique id, and the database id plays no part.
    override fun getUniqueId(): String = WidgetType.LIVECAM.createWidgetIdentifier(widgetId).uniqueId
    override fun getType() = WidgetType.LIVECAM

    override fun getWidgetId(): Int = widgetId

    // widgetId is private, so Room reads and writes it through getWidgetId and this setter. Both
    // must keep their names.
    fun setWidgetId(widgetId: Int)
    {
        this.widgetId = widgetId
    }

    override fun toString(): String
    {
        return "LivecamWidgetSetting{id=$id, widgetId=$widgetId, livecamRandom=$livecamRandom, livecamCurrentId='$livecamCurrentId', livecamCurrentName='$livecamCurrentName', automaticWidgetUpdate=$automaticWidgetUpdate}"
    }
}
