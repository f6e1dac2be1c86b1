package com.sysato.androidclient.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.events.BadgeChangedEvent;
import com.sysato.androidclient.views.BadgeView;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.corelegacy.badge.Badge;
import com.sysato.shared.util.EventBusHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Used on the navigation drawer to keep track of the badges per item and their colors.
 * Also manages which temporary message are already seen by the user,
 * and keep track which temporary messages are currently active (inactive ids are dropped from the stored list).
 */
@Singleton
public class BadgeManager {
    /**
     * Preference key for a JSON array of badge ids the user has already seen.
     */
    private static final String TEMPORARY_BADGES_SEEN = "badgesSeen";
    private final Context context;
    private final WeatherGson weatherGson;
    private final SharedPreferences sharedPreferences;
    private final Map<String, BadgeView> visibleBadges;
    private final List<String> badgeIdsViewedByUser;
    private final List<String> activeRwdsBadgeIds;
    private Map<String, List<Badge>> badges;
    private int temporaryBadgeCount;

    @Inject
    public BadgeManager(Context context, SharedPreferences sharedPreferences, WeatherGson weatherGson) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.weatherGson = weatherGson;
        App.getInjector().inject(this);
        temporaryBadgeCount = 0;
        activeRwdsBadgeIds = new ArrayList<>();
        visibleBadges = new HashMap<>();
        badges = new HashMap<>();
        // A missing or empty preference means no ids seen yet; otherwise the stored JSON list is
        // restored.
        String badgeIdsJson = sharedPreferences.getString(TEMPORARY_BADGES_SEEN, "");
        if (TextUtils.isEmpty(badgeIdsJson)) {
            badgeIdsViewedByUser = new ArrayList<>();
        } else {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            badgeIdsViewedByUser = weatherGson.fromJson(badgeIdsJson, listType);
        }
    }

    void setBadgeViewForId(String id, final BadgeView view) {
        visibleBadges.put(id, view);
    }

    BadgeView getBadgeViewForId(String id) {
        return visibleBadges.get(id);
    }

    /**
     * Goes through all badges, marks all new temporary message as read.
     */
    void drawerOpened() {
        // Builds new lists rather than editing in place: unseen temporary badges leave the drawer
        // and their ids are recorded as seen; every other badge is kept.
        Map<String, List<Badge>> copyRwdsBadges = new HashMap<>();
        for (Map.Entry<String, List<Badge>> menuIdToBadges : badges.entrySet()) {
            final List<Badge> copy = new ArrayList<>();
            for (Badge badge : menuIdToBadges.getValue()) {
                final String badgeId = badge.id();
                if (TextUtils.equals("temporary", badge.type()) && !badgeIdsViewedByUser.contains(badgeId)) {
                    badgeIdsViewedByUser.add(badgeId);
                } else {
                    copy.add(badge);
                }
            }
            copyRwdsBadges.put(menuIdToBadges.getKey(), copy);
        }
        badges = copyRwdsBadges;
        // Every pending temporary badge was just recorded, so nothing unseen remains.
        temporaryBadgeCount = 0;
        // persist also drops seen ids of badges that are not registered as active.
        persist();
        notifyDataSetChanged();
    }

    /**
     * Returns how many badges exists for a given nav item id
     *
     * @param menuId The navigation drawer item id
     * @return The amount of badges for that menu item.
     */
    int getBadgeCount(String menuId) {
        final List<Badge> list = badges.get(menuId);
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Returns the message for a given nav item
     *
     * @param menuId The navigation drawer item id
     * @return The message of a single badge. If multiple badges exists, returns the count of them.
     */
    String getBadgeMessage(String menuId) {
        final List<Badge> list = badges.get(menuId);
        if (list == null) {
            return "";
        }
        // One badge shows its own message; three badges show "3".
        if (list.size() == 1) {
            return list.get(0).message();
        }
        return String.valueOf(list.size());
    }

    public int getTextColor(String menuId) {
        final List<Badge> list = badges.get(menuId);
        if (list == null) {
            // Default color
            return Color.WHITE;
        }
        if (list.size() == 1) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            return list.get(0).textColor() != null ? Color.parseColor(list.get(0).textColor()) : defaultColor(false);
        }
        return defaultColor(false);
    }

    int getBackgroundColor(String menuId) {
        final List<Badge> list = badges.get(menuId);
        // An unknown menu id gives white, unlike the red default used for a known id.
        if (list == null) {
            // Default color
            return Color.WHITE;
        }

        if (list.size() == 1) {
            return list.get(0).bgColor() != null ? Color.parseColor(list.get(0).bgColor()) : defaultColor(true);
        }
        return defaultColor(true);
    }

    private int defaultColor(boolean withBackground) {
        if (withBackground) {
            return ContextCompat.getColor(context, R.color.red);
        } else {
            return ContextCompat.getColor(context, android.R.color.white);
        }
    }

    /**
     * Adds badges for a nav item id, skipping temporary ones the user has already seen.
     *
     * @param urlRealId the id the badges belong to.
     * @param bdgs      List of badges which should be added.
     */
    public void addBadges(String urlRealId, List<Badge> bdgs) {
        // Ids are registered before filtering, so seen temporary badges stay active and their seen
        // ids survive persist.
        addBadgesToRegister(bdgs);

        // filterSeenBadges removes entries from the caller's list itself and returns that same
        // list, which may then be stored as is.
        List<Badge> filteredBadges = filterSeenBadges(bdgs);
        if (badges.containsKey(urlRealId)) {
            List<Badge> existingBadges = badges.get(urlRealId);
            for (Badge badge : filteredBadges) {
                // Relies on Badge equality; equal badges are added only once per menu id.
                if (!existingBadges.contains(badge)) {
                    existingBadges.add(badge);
                }
            }
            badges.remove(urlRealId);
            badges.put(urlRealId, existingBadges);
        } else {
            badges.put(urlRealId, filteredBadges);
        }
    }

    private void addBadgesToRegister(List<Badge> bdgs) {
        for (Badge bdg : bdgs) {
            if (!activeRwdsBadgeIds.contains(bdg.id())) {
                activeRwdsBadgeIds.add(bdg.id());
            }
        }
    }

    private List<Badge> filterSeenBadges(List<Badge> bdgs) {
        Iterator<Badge> iterator = bdgs.iterator();
        while (iterator.hasNext()) {
            Badge bdg = iterator.next();
            if (TextUtils.equals("temporary", bdg.type())) {
                if (badgeIdsViewedByUser.contains(bdg.id())) {
                    iterator.remove();
                } else {
                    // Counts every unseen temporary badge passed in, including ones already stored
                    // for this id; only drawerOpened resets the count.
                    temporaryBadgeCount += 1;
                }
            }
        }
        return bdgs;
    }

    public void notifyDataSetChanged() {
        // Posts whether unseen temporary badges are pending
        EventBusHelper.post(new BadgeChangedEvent(temporaryBadgeCount > 0));
    }

    private void removeInactiveBadges() {
        // activeRwdsBadgeIds only grows through addBadges, so the stored list keeps only ids
        // registered since this instance was created; before any are registered nothing is pruned.
        if (activeRwdsBadgeIds.isEmpty()) {
            return;
        }
        for (Iterator<String> iterator = badgeIdsViewedByUser.iterator(); iterator.hasNext(); ) {
            final String s = iterator.next();
            if (!activeRwdsBadgeIds.contains(s)) {
                iterator.remove();
            }
        }
    }

    /**
     * Saves the ids of the badges which the user has viewed. This is used to make the user only view messages once.
     */
    private void persist() {
        removeInactiveBadges();
        sharedPreferences.edit()
                .putString(TEMPORARY_BADGES_SEEN, weatherGson.toJson(badgeIdsViewedByUser))
                .apply();
    }

    /**
     * Checks and registers viewed ids.
     *
     * @param badges The badges to mark as seen.
     */
    void manageSeenIds(List<Badge> badges) {
        boolean changed = false;
        for (Badge badge : badges) {
            if (TextUtils.equals("temporary", badge.type()) && !badgeIdsViewedByUser.contains(badge.id())) {
                badgeIdsViewedByUser.add(badge.id());
                changed = true;
            }
        }
        if (changed) {
            persist();
            // Recount the unseen temporary badges still held in the badge map.
            temporaryBadgeCount = 0;
            for (List<Badge> list : this.badges.values()) {
                for (Badge badge : list) {
                    if (TextUtils.equals("temporary", badge.type()) && !badgeIdsViewedByUser.contains(badge.id())) {
                        temporaryBadgeCount += 1;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Filters out the temporary badges which the user has already seen.
     *
     * @param badges The badges to filter
     * @return The filtered list
     */
    List<Badge> getVisibleBadges(List<Badge> badges) {
        List<Badge> visibleBadges = new ArrayList<>();
        for (Badge badge : badges) {
            // Non-temporary badges always pass; temporary ones pass only while unseen.
            if (!TextUtils.equals("temporary", badge.type()) || !badgeIdsViewedByUser.contains(badge.id())) {
                visibleBadges.add(badge);
            }
        }
        return visibleBadges;
    }

    public void onThemeChange() {
        // Clears only the badge map; seen ids, active ids and the temporary count stay.
        badges = new HashMap<>();
    }
}
