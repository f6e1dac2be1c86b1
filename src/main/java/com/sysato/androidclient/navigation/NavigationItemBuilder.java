/*
 * Collects the fields of a navigation entry through chained setters and turns them into a
 * NavigationItem in build(). build() requires a refType and derives an Identifier from the first
 * non-empty of webUrl, cityCode and externalId. It then clears most fields through reset() so the
 * same builder can produce the next entry. Setters may run in any order, except that setFavorite
 * also writes the title, so whichever of setFavorite and setTitle runs last decides it.
 * getFavoritesFooter is a ready-made use of the builder for the locations entry.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;


import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState;
import com.sysato.data.api.corelegacy.badge.Badge;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for navigation entries.
 */
public class NavigationItemBuilder {
    /**
     * Placed between the city code and the user-location flag, so one city gives two different
     * identifiers, e.g. "abc:isUserLocation=true" for the user's own location and
     * "abc:isUserLocation=false" otherwise.
     */
    private static final String CITY_CODE_TYPE_INFIX = ":isUserLocation=";
    private String backgroundColor;
    private List<Badge> badges;
    private String cityCode;
    private int icon;
    private String iconUrl;
    private ContentConstants.Menu menuType;
    private String externalId;
    private int section;
    private ContentConstants.Type refType;
    private String subtitleColor;
    private Integer textColor;
    private String title;
    private String subtitle;
    private String id;
    private String webUrl;
    private Favorite favorite;
    private boolean showAdSlot;
    private boolean isNearByLocation;
    private MenuLocationItemState menuLocationItemState;
    private boolean isUserLocation;

    /**
     * reset() gives a new builder the same defaults a used one returns to: menuType CAPTION, icon
     * 0 and null for the fields it clears.
     */
    public NavigationItemBuilder() {
        this.reset();
    }

    /**
     * Needs a non-null context for the string lookup; no webUrl, cityCode or externalId is set, so
     * the entry's Identifier is a plain RefTypeIdentifier for FAVORITES.
     */
    public static NavigationItem getFavoritesFooter(Context context) {
        return new NavigationItemBuilder()
                .setTitle(context.getString(R.string.navigation_drawer_locations))
                .setMenuType(ContentConstants.Menu.FAVORITE_LOCATION)
                .setRefType(ContentConstants.Type.FAVORITES)
                .build();
    }

    /**
     * Throws IllegalArgumentException when refType is null, and callers can check hasRefType()
     * first. The two boolean arguments come from the text values: a subtitle or background colour
     * that is null or empty turns its flag off.
     */
    public NavigationItem build() {
        if (refType != null) {
            Identifier identifier = getIdentifier();
            // A missing badge list is passed on as an empty list, so the item never receives null
            // badges.
            if (badges == null) {
                badges = new ArrayList<>();
            }
            NavigationItem item = new NavigationItem(
                    id,
                    title,
                    textColor,
                    subtitle,
                    subtitleColor,
                    !TextUtils.isEmpty(subtitle),
                    backgroundColor,
                    !TextUtils.isEmpty(backgroundColor),
                    icon,
                    iconUrl,
                    section,
                    identifier,
                    refType,
                    webUrl,
                    favorite,
                    menuType,
                    badges,
                    showAdSlot,
                    isNearByLocation,
                    menuLocationItemState
            );

            // Runs only after the NavigationItem has taken every value, so clearing cannot change
            // the returned item; a build that throws skips it and keeps all fields.
            reset();

            return item;
        } else {
            // Without a refType no item is built.
            throw new IllegalArgumentException("At least a refType has to be declared.");
        }
    }

    public NavigationItemBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public NavigationItemBuilder setTextColor(Integer textColor) {
        this.textColor = textColor;
        return this;
    }

    public NavigationItemBuilder setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public NavigationItemBuilder setBackgroundColor(String bgColor) {
        this.backgroundColor = bgColor;
        return this;
    }

    public NavigationItemBuilder setBadges(List<Badge> badges) {
        this.badges = badges;
        return this;
    }

    public NavigationItemBuilder setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    /**
     * Also sets the title from the favorite's location title and replaces any title set earlier;
     * call setTitle afterwards to override it.
     */
    public NavigationItemBuilder setFavorite(Favorite favorite) {
        this.favorite = favorite;
        setTitle(FavoriteKt.getLocationTitle(favorite));
        return this;
    }

    public NavigationItemBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Read only when a cityCode is set, where it becomes part of the identifier string.
     */
    public NavigationItemBuilder setIsUserLocation(boolean isUserLocation) {
        this.isUserLocation = isUserLocation;
        return this;
    }

    public NavigationItemBuilder setMenuLocationItemState(MenuLocationItemState state) {
        menuLocationItemState = state;
        return this;
    }

    public NavigationItemBuilder setMenuType(ContentConstants.Menu menuType) {
        this.menuType = menuType;
        return this;
    }

    public NavigationItemBuilder setNearByLocation(boolean isNearByLocation) {
        this.isNearByLocation = isNearByLocation;
        return this;
    }

    public NavigationItemBuilder setExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public NavigationItemBuilder setRefType(ContentConstants.Type refType) {
        this.refType = refType;
        return this;
    }

    public NavigationItemBuilder setSection(int section) {
        this.section = section;
        return this;
    }

    public NavigationItemBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public NavigationItemBuilder setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
        return this;
    }

    public NavigationItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NavigationItemBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public NavigationItemBuilder setShowAdSlot(boolean showAdSlot) {
        this.showAdSlot = showAdSlot;
        return this;
    }

    /**
     * Uses the first non-empty source in the order webUrl, cityCode, externalId, so a web URL wins
     * even when a city code is also set. With none of them set, only the refType identifies the
     * item.
     */
    private Identifier getIdentifier() {
        if (!TextUtils.isEmpty(webUrl)) {
            return new RefTypeAndStringIdentifier(refType, webUrl);
        } else if (!TextUtils.isEmpty(cityCode)) {
            return new RefTypeAndStringIdentifier(refType, cityCode + CITY_CODE_TYPE_INFIX + isUserLocation);
        } else if (!TextUtils.isEmpty(externalId)) {
            return new RefTypeAndStringIdentifier(refType, externalId);
        }
        return new RefTypeIdentifier(refType);
    }

    /**
     * backgroundColor, section, subtitleColor, showAdSlot, isNearByLocation, menuLocationItemState
     * and isUserLocation are not cleared here, so they keep their last values for the next item
     * built with this builder unless set again.
     */
    private void reset() {
        id = null;
        webUrl = null;
        textColor = null;
        iconUrl = null;
        refType = null;
        title = null;
        favorite = null;
        externalId = null;
        cityCode = null;
        subtitle = null;
        badges = null;
        icon = 0;
        menuType = ContentConstants.Menu.CAPTION;
    }

    @NonNull
    @Override
    public String toString() {
        return "NavigationItemBuilder{" +
                "id='" + id + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", favorite=" + favorite +
                ", icon=" + icon +
                ", iconUrl='" + iconUrl + '\'' +
                ", menuType=" + menuType +
                ", externalId='" + externalId + '\'' +
                ", refType=" + refType +
                ", textColor=" + textColor +
                ", title='" + title + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", isUserLocation=" + isUserLocation +
                ", section=" + section +
                ", badges=" + badges +
                ", subtitle='" + subtitle + '\'' +
                ", subtitleColor='" + subtitleColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", showAdSlot='" + showAdSlot + '\'' +
                ", isNearByLocation='" + isNearByLocation + '\'' +
                '}';
    }

    /**
     * Lets callers test whether build() would pass its refType check without catching the
     * exception.
     */
    public boolean hasRefType() {
        return refType != null;
    }
}
