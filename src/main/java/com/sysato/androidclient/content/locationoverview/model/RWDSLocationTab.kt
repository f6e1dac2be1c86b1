/*
 * Models one location-overview tab that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. contentType looks the id up in the companion's TYPE_MAPPING to pick
 * a TabType, and falls back to WEB_APP. writeToParcel and the Parcel constructor must keep the
 * same order: three presence flags, the Ints that are present, six strings, then two string lists.
 * createDefaultTabs builds a fixed list of native tabs with localized titles.
 */
package com.sysato.androidclient.content.locationoverview.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.R
import java.util.Locale

class RWDSLocationTab : Parcelable {

    @Expose
    @SerializedName("advertisement")
    var advertisement: Int? = 0

    @Expose
    @SerializedName("position")
    var position: Int? = 0

    @Expose
    @SerializedName("title")
    var title: String? = "No Title"

    @Expose
    @SerializedName("show_ad_slot")
    var showAdSlot: Int? = 0

    @Expose
    @SerializedName("region")
    var regions: ArrayList<String?>? = ArrayList()

    @Expose
    @SerializedName("cities")
    var cities: ArrayList<String?>? = ArrayList()

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("ad_id_override")
    var adIdOverride: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    /**
     * Example: id "radar" gives RADAR and "maps-location" gives MAPS_LOCATION. Any id missing from
     * the map, or a null id, gives WEB_APP.
     */
    val contentType: TabType
        get() = TYPE_MAPPING[id] ?: TabType.WEB_APP

    constructor()

    constructor(id: String?, title: String?, type: String?, position: Int?, url: String?, advertisement: Int?, adIdOverride: String?, showAdSlot: Int?, country: String?, regions: ArrayList<String?>?, cities: ArrayList<String?>?) {
        this.advertisement = advertisement
        this.id = id
        this.position = position
        this.title = title
        this.type = type
        this.url = url
        this.adIdOverride = adIdOverride
        this.showAdSlot = showAdSlot
        this.country = country
        this.regions = regions
        this.cities = cities
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. An Int whose flag is false
     * keeps its field default of 0, so a null written out comes back as 0, not null.
     */
    constructor(`in`: Parcel) {
        // Flags telling which of advertisement, position and showAdSlot were written
        val anonymousSet = BooleanArray(3)
        `in`.readBooleanArray(anonymousSet)
        if (anonymousSet[0]) {
            advertisement = `in`.readInt()
        }
        if (anonymousSet[1]) {
            position = `in`.readInt()
        }
        if (anonymousSet[2]) {
            showAdSlot = `in`.readInt()
        }
        id = `in`.readString()
        title = `in`.readString()
        type = `in`.readString()
        url = `in`.readString()
        adIdOverride = `in`.readString()
        country = `in`.readString()
        // Each list is a new ArrayList filled from the parcel, in the order the entries were
        // written.
        regions = ArrayList<String?>().also { `in`.readStringList(it) }
        cities = ArrayList<String?>().also { `in`.readStringList(it) }
    }

    /**
     * True only for positive values. Null, 0 and negative values all give false.
     */
    val isAdvertisement: Boolean
        get() = advertisement != null && advertisement!! > 0

    /**
     * Uses the same rule as isAdvertisement: only a positive showAdSlot counts.
     */
    fun shouldShowAdSlot(): Boolean {
        return showAdSlot != null && showAdSlot!! > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The array holds three flags in a fixed order, and the Parcel constructor reads them into
        // a BooleanArray(3). readBooleanArray needs both lengths to match, so adding a flag means
        // changing both sides.
        val anonymousSet = booleanArrayOf(advertisement != null, position != null, showAdSlot != null)
        dest.writeBooleanArray(anonymousSet)
        if (advertisement != null) {
            dest.writeInt(advertisement!!)
        }
        if (position != null) {
            dest.writeInt(position!!)
        }
        if (showAdSlot != null) {
            dest.writeInt(showAdSlot!!)
        }
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(adIdOverride)
        dest.writeString(country)
        dest.writeStringList(regions)
        dest.writeStringList(cities)
    }

    override fun toString(): String {
        // Tabs with a type get a short form. Example: type "native", title "Radar", id "radar"
        // gives "LocTab.NATIVE(Radar/radar) " with a trailing space. Locale.ROOT keeps the
        // uppercasing the same on every device locale. Tabs without a type get a dump of every
        // field.
        return if (type != null) {
            "LocTab." + type!!.uppercase(Locale.ROOT) + "(" + title + "/" + id + ") "
        } else "RWDSLocationTab{" +
                "advertisement='" + advertisement + '\''.toString() +
                ", country='" + country + '\''.toString() +
                ", regions='" + regions + '\''.toString() +
                ", cities='" + cities + '\''.toString() +
                ", id='" + id + '\''.toString() +
                ", position=" + position +
                ", title='" + title + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", url='" + url + '\''.toString() +
                ", adIdOverride='" + adIdOverride + '\''.toString() +
                ", showAdSlot='" + showAdSlot + '\''.toString() +
                '}'.toString()
    }

    /**
     * The companion is named CREATOR, so the Parcelable machinery finds it as the static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<RWDSLocationTab> {

        private const val TYPE_NATIVE = "native"
        private const val ID_WEATHER = "weather"
        const val ID_RADAR = "radar"
        private const val ID_MAPS = "maps"
        const val ID_VIDEO = "video"
        const val ID_POLLEN = "pollen"
        const val ID_LIVE = "live"
        private const val ID_MAPS_LOCATION = "maps-location"
        /**
         * The map is public and mutable, and the init block fills it. "maps" maps to MAPS even
         * though no default tab uses that id.
         */
        val TYPE_MAPPING: MutableMap<String, TabType> = HashMap()

        init {
            TYPE_MAPPING[ID_WEATHER] = TabType.LOCATION_FORECAST
            TYPE_MAPPING[ID_RADAR] = TabType.RADAR
            TYPE_MAPPING[ID_MAPS] = TabType.MAPS
            TYPE_MAPPING[ID_LIVE] = TabType.LIVECAM_MAIN
            TYPE_MAPPING[ID_VIDEO] = TabType.VIDEOS
            TYPE_MAPPING[ID_POLLEN] = TabType.POLLEN_DETAILS
            TYPE_MAPPING[ID_MAPS_LOCATION] = TabType.MAPS_LOCATION
        }

        override fun createFromParcel(source: Parcel): RWDSLocationTab {
            return RWDSLocationTab(source)
        }

        override fun newArray(size: Int): Array<RWDSLocationTab?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun createDefaultTabs(context: Context): ArrayList<RWDSLocationTab> {
            val tabList = ArrayList<RWDSLocationTab>()

            addTab(tabList, ID_RADAR, context.resources.getString(R.string.title_radar))
            addTab(tabList, ID_WEATHER, context.resources.getString(R.string.category_weather))
            addTab(tabList, ID_VIDEO, context.resources.getString(R.string.title_video))
            addTab(tabList, ID_LIVE, context.resources.getString(R.string.title_live))
            addTab(tabList, ID_POLLEN, context.resources.getString(R.string.prefs_title_pollen))

            return tabList
        }

        /**
         * Every tab made here gets type "native", so its toString takes the short form.
         */
        private fun addTab(list: ArrayList<RWDSLocationTab>, id: String, title: String) {
            val tab = RWDSLocationTab()
            tab.type = TYPE_NATIVE
            tab.id = id
            tab.title = title

            list.add(tab)
        }
    }
}
