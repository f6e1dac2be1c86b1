/*
 * One entry of the dynamic menu, read from JSON by Gson through the @SerializedName keys and also
 * filled by hand from database rows or copied into them. Most fields are nullable wrappers that
 * stay null when the JSON lacks the key, and the boolean helpers treat null as off. Badges are
 * attached after loading rather than coming only from JSON.
 */
package com.sysato.androidclient.navigation.rwds;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.data.api.corelegacy.badge.Badge;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an item of the dynamic menu.
 */
class MenuItem {

    /**
     * Known values of the type field.
     */
    static final String TYPE_NATIVE = "native";
    static final String TYPE_WEB = "web";
    @Expose
    @SerializedName("advertisement")
    private Integer advertisement;
    @Expose
    @SerializedName("color")
    private String color;
    /**
     * The JSON key "icon" maps to iconUrl, just as "subtitlecolor" and "bgcolor" map to
     * differently named fields below.
     */
    @Expose
    @SerializedName("icon")
    private String iconUrl;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("badges")
    private List<Badge> badges;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("subtitlecolor")
    private String subtitleColor;
    @Expose
    @SerializedName("bgcolor")
    private String bgcolor;
    @Expose
    @SerializedName("showAdSlot")
    private Integer showAdSlot;

    public Integer getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(final Integer advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * True only for a positive value: null, 0 and -1 all give false.
     */
    boolean isAdvertisementNative() {
        return advertisement != null && advertisement > 0;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(final Integer position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * A missing list is replaced by a new empty list on each call, so callers can iterate without
     * a null check. Items added to that returned list are not kept.
     */
    List<Badge> getBadges() {
        return badges == null ? new ArrayList<Badge>() : badges;
    }

    void setBadges(final List<Badge> badges) {
        this.badges = badges;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    String getSubtitleColor() {
        return subtitleColor;
    }

    void setSubtitleColor(final String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    /**
     * Returns bgcolor, the field filled from the JSON key "bgcolor".
     */
    String getBackgroundColor() {
        return bgcolor;
    }

    public void setBackgroundColor(final String bgcolor) {
        this.bgcolor = bgcolor;
    }

    Integer getShowAdSlot() {
        return showAdSlot;
    }

    /**
     * Stores the raw value, which showAdSlot() interprets.
     */
    void setShowAdSlot(final Integer integer) {
        showAdSlot = integer;
    }

    /**
     * Same rule as isAdvertisementNative: null or any value up to 0 hides the slot, and 1 or more
     * shows it.
     */
    public boolean showAdSlot() {
        return showAdSlot != null && showAdSlot > 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints badges as held, which may be null, unlike the result of getBadges.
        return "MenuItem{"
                + "advertisement=" + advertisement
                + ", color='" + color + '\''
                + ", iconUrl='" + iconUrl + '\''
                + ", id='" + id + '\''
                + ", position=" + position
                + ", title='" + title + '\''
                + ", type='" + type + '\''
                + ", url='" + url + '\''
                + ", badges=" + badges
                + ", subtitle='" + subtitle + '\''
                + ", subtitleColor='" + subtitleColor + '\''
                + ", bgcolor='" + bgcolor + '\''
                + ", showAdSlot='" + showAdSlot + '\''
                + '}';
    }
}
