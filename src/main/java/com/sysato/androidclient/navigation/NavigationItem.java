package com.sysato.androidclient.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState;
import com.sysato.data.api.corelegacy.badge.Badge;
import com.sysato.data.uimodel.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the navigation (drawer item, footer, deep-link target): the content type it opens
 * ({@link #getRefType()}), how it is shown, and the place or web page it refers to. Built by
 * {@link NavigationItemBuilder}; travels in intents as a Parcelable.
 */
public class NavigationItem implements Parcelable {

    public static final Parcelable.Creator<NavigationItem> CREATOR = new Creator<NavigationItem>() {
        @Override
        public NavigationItem createFromParcel(Parcel in) {
            return new NavigationItem(in);
        }

        @Override
        public NavigationItem[] newArray(int size) {
            return new NavigationItem[size];
        }
    };

    @Nullable private final String id;
    @Nullable private final String title;
    @Nullable private final Integer textColor;
    @Nullable private final String subtitle;
    @Nullable private final String subtitleColor;
    private final boolean hasSubtitle;
    @Nullable private final String backgroundColor;
    private final boolean hasBackground;
    private final int icon;
    @Nullable private final String iconUrl;
    private final int section;
    @Nullable private final Identifier identifier;
    @Nullable private final ContentConstants.Type refType;
    @Nullable private final String webUrl;
    @Nullable private final Favorite favorite;
    @Nullable private final ContentConstants.Menu type;
    @NonNull private final List<Badge> badges;
    private final boolean showAdSlot;
    private final boolean isNearByLocation;
    @Nullable private final MenuLocationItemState menuLocationItemState;

    public NavigationItem(@Nullable String id, @Nullable String title, @Nullable Integer textColor,
                          @Nullable String subtitle, @Nullable String subtitleColor, boolean hasSubtitle,
                          @Nullable String backgroundColor, boolean hasBackground, int icon,
                          @Nullable String iconUrl, int section, @Nullable Identifier identifier,
                          @Nullable ContentConstants.Type refType, @Nullable String webUrl,
                          @Nullable Favorite favorite, @Nullable ContentConstants.Menu type,
                          @Nullable List<Badge> badges, boolean showAdSlot, boolean isNearByLocation,
                          @Nullable MenuLocationItemState menuLocationItemState) {
        this.id = id;
        this.title = title;
        this.textColor = textColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.hasSubtitle = hasSubtitle;
        this.backgroundColor = backgroundColor;
        this.hasBackground = hasBackground;
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.section = section;
        this.identifier = identifier;
        this.refType = refType;
        this.webUrl = webUrl;
        this.favorite = favorite;
        this.type = type;
        this.badges = badges != null ? badges : new ArrayList<>();
        this.showAdSlot = showAdSlot;
        this.isNearByLocation = isNearByLocation;
        this.menuLocationItemState = menuLocationItemState;
    }

    private NavigationItem(Parcel in) {
        final ClassLoader loader = NavigationItem.class.getClassLoader();
        id = in.readString();
        title = in.readString();
        textColor = in.readInt() == 0 ? in.readInt() : null;
        subtitle = in.readString();
        subtitleColor = in.readString();
        hasSubtitle = in.readInt() == 1;
        backgroundColor = in.readString();
        hasBackground = in.readInt() == 1;
        icon = in.readInt();
        iconUrl = in.readString();
        section = in.readInt();
        identifier = in.readParcelable(loader);
        refType = in.readInt() == 0 ? ContentConstants.Type.valueOf(in.readString()) : null;
        webUrl = in.readString();
        favorite = in.readParcelable(loader);
        type = in.readInt() == 0 ? ContentConstants.Menu.valueOf(in.readString()) : null;
        badges = new ArrayList<>();
        in.readList(badges, loader);
        showAdSlot = in.readInt() == 1;
        isNearByLocation = in.readInt() == 1;
        menuLocationItemState = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        if (textColor == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(textColor);
        }
        dest.writeString(subtitle);
        dest.writeString(subtitleColor);
        dest.writeInt(hasSubtitle ? 1 : 0);
        dest.writeString(backgroundColor);
        dest.writeInt(hasBackground ? 1 : 0);
        dest.writeInt(icon);
        dest.writeString(iconUrl);
        dest.writeInt(section);
        dest.writeParcelable(identifier, flags);
        writeEnum(dest, refType);
        dest.writeString(webUrl);
        dest.writeParcelable(favorite, flags);
        writeEnum(dest, type);
        dest.writeList(badges);
        dest.writeInt(showAdSlot ? 1 : 0);
        dest.writeInt(isNearByLocation ? 1 : 0);
        dest.writeParcelable(menuLocationItemState, flags);
    }

    private static void writeEnum(Parcel dest, @Nullable Enum<?> value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable public String getId() { return id; }

    @Nullable public String getTitle() { return title; }

    @Nullable public Integer getTextColor() { return textColor; }

    @Nullable public String getSubtitle() { return subtitle; }

    @Nullable public String getSubtitleColor() { return subtitleColor; }

    public boolean hasSubtitle() { return hasSubtitle; }

    @Nullable public String getBackgoundColor() { return backgroundColor; }

    public boolean hasBackground() { return hasBackground; }

    public int getIcon() { return icon; }

    @Nullable public String getIconUrl() { return iconUrl; }

    public int getSection() { return section; }

    @Nullable public Identifier getIdentifier() { return identifier; }

    @Nullable public ContentConstants.Type getRefType() { return refType; }

    @Nullable public String getWebUrl() { return webUrl; }

    @Nullable public Favorite getFavorite() { return favorite; }

    /** The kind of drawer entry (caption, favourite location, default ...). */
    @Nullable public ContentConstants.Menu getType() { return type; }

    @NonNull public List<Badge> getBadges() { return badges; }

    public boolean showAdSlot() { return showAdSlot; }

    public boolean isNearByLocation() { return isNearByLocation; }

    @Nullable public MenuLocationItemState getMenuLocationItemState() { return menuLocationItemState; }

    @NonNull
    @Override
    public String toString() {
        return "NavigationItem{title='" + title + "', refType=" + refType + ", identifier=" + identifier + '}';
    }
}
