/*
 * Gson model of a menu layout with two sections, each a list of MenuItem entries. Every field is
 * marked @Expose, so it is read and written even when Gson is set to skip unexposed fields. The
 * section lists start empty, so a new instance, or one deserialized from JSON that lacks a section
 * key, returns an empty list rather than null.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuOrder {
    /**
     * Fixed menu identifiers as plain strings; compare them with equals rather than ==, since
     * deserialized ids are separate String instances.
     */
    public static final String ID_LIVE = "live";
    public static final String ID_NEWS = "news";
    public static final String ID_SHOP = "shop";
    public static final String ID_WARNINGS = "warnings";
    public static final String ID_RADAR = "radar";
    public static final String ID_NETATMO = "netatmo";
    public static final String ID_VIDEOS = "videos";
    public static final String ID_REPORT = "report";
    public static final String ID_SETTINGS = "settings";
    public static final String ID_HELP = "help";
    public static final String ID_LICENCES = "licences";
    public static final String ID_IMPRINT = "imprint";
    public static final String ID_PRIVACY = "privacy";

    public static class MenuItem {

        /**
         * Candidate values for the type field; the field itself accepts whatever string the JSON
         * provides.
         */
        public static final String TYPE_NATIVE = "native";
        public static final String TYPE_WEB = "web";

        /**
         * Kept as a nullable Integer so an absent key stays null; isAdvertisementNative reads it.
         */
        @SerializedName("advertisement")
        @Expose
        private Integer advertisement;
        @SerializedName("color")
        @Expose
        private String color;
        /**
         * The JSON key icon maps to iconUrl; only the Java name differs.
         */
        @SerializedName("icon")
        @Expose
        private String iconUrl;
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Nullable, so a missing position stays null rather than 0.
         */
        @SerializedName("position")
        @Expose
        private Integer position;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("url")
        @Expose
        private String url;

        public Integer getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(Integer advertisement) {
            this.advertisement = advertisement;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String icon) {
            this.iconUrl = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * True only for a positive value: null, 0 and -1 all give false, while 1 gives true.
         */
        public boolean isAdvertisementNative() {
            return advertisement != null && advertisement > 0;
        }
    }

    @SerializedName("moreSection")
    @Expose
    private List<MenuItem> moreSection = new ArrayList<MenuItem>();
    @SerializedName("weatherSection")
    @Expose
    private List<MenuItem> weatherSection = new ArrayList<MenuItem>();

    /**
     *
     * @return The moreSection
     */
    public List<MenuItem> getMoreSection() {
        // Returns the stored list itself, so changes made by a caller alter this object.
        return moreSection;
    }

    /**
     *
     * @param moreSection
     *     The moreSection
     */
    public void setMoreSection(List<MenuItem> moreSection) {
        // Accepts null, after which getMoreSection returns null instead of an empty list.
        this.moreSection = moreSection;
    }

    /**
     *
     * @return The weatherSection
     */
    public List<MenuItem> getWeatherSection() {
        // Returns the stored list itself, like getMoreSection.
        return weatherSection;
    }

    /**
     *
     * @param weatherSection
     *     The weatherSection
     */
    public void setWeatherSection(List<MenuItem> weatherSection) {
        this.weatherSection = weatherSection;
    }

}
