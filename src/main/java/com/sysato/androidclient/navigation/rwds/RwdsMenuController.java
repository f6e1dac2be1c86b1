/*
 * Builds the two sections of the navigation menu, a weather section and a more section, from a
 * menu that comes either from a local cache or from a web service. loadMenu clears the shown
 * state, asks the persistence helper for the cached menu and, when online, requests the menu from
 * the remote service. Both answers arrive in inner callbacks that turn menu items into navigation
 * items through buildSection, tryBuildNavigationItem and getBuilder. The fields weatherSection,
 * moreSection and webMenuDisplayed are shared by both callbacks: a cached menu is used only while
 * no web menu has been passed on, and a web menu is passed on only when it differs from the
 * current sections. Badges of every built item are registered with the badge manager, and
 * persisted only for web results.
 */
package com.sysato.androidclient.navigation.rwds;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.settings.PreferenceUtils;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.Identifier;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.utils.NetworkManagerKt;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.util.DataFetchingError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RwdsMenuController {
    @Inject
    AdFreeController adFreeController;

    @Inject
    MenuRemote menuRemote;

    @Inject
    RwdsMenuPersistenceHelper rwdsMenuPersistenceHelper;

    @Inject
    BadgeManager badgeManager;

    /**
     * Used for strings, theme lookups, the connectivity check and the chosen theme preference, and
     * passed back through MenuLoadingCallback.menuLoaded.
     */
    private final Activity activity;

    /**
     * Holds the theme's drawer icon resource IDs, read once here, so internal items get icons
     * without reading the theme again for each item.
     */
    private final TypedArrayWrapper typedArrayWrapper;

    /**
     * themeIdentifier and screenDensity are read once and fill the icon URL pattern in
     * buildIconUrl.
     */
    private final CharSequence themeIdentifier;

    private final String screenDensity;

    /**
     * Read once at construction, so a later change in ad-free status does not reach this instance;
     * tryBuildNavigationItem drops native ad items only when this is true.
     */
    private final boolean adFree;

    /**
     * The sections last passed to MenuLoadingCallback.menuLoaded; null means that section had no
     * items, or nothing has been passed on yet in this load.
     */
    private List<NavigationItem> weatherSection, moreSection;

    /**
     * Set once a web result has been passed to the callback; from then on cached results are
     * ignored until the next loadMenu.
     */
    private boolean webMenuDisplayed;

    /**
     * Sent with every menu request as the version argument.
     */
    private final String version;

    public RwdsMenuController(final Activity activity) {
        // Injection has to run first, because the adFree line below already calls the injected
        // adFreeController, which is null before injection.
        App.getInjector().inject(this);

        this.activity = activity;
        this.typedArrayWrapper = new TypedArrayWrapper(activity);

        this.themeIdentifier = ViewUtilsKt.resolveAttributeString(activity.getTheme(), R.attr.themeIdentifier);
        this.screenDensity = activity.getString(R.string.density_string);
        this.adFree = adFreeController.isAdFree();

        this.version = Integer.toString(1515250302);
    }

    /**
     * The callback may get menuLoaded once for the cached menu and again for a differing web menu,
     * or error when the web request fails while no sections are set.
     */
    public void loadMenu(final MenuLoadingCallback callback) {
        // Resetting the shared state keeps this load apart from a previous one: the cached result
        // may be passed on again, and a web result is not compared with sections of an earlier
        // load.
        weatherSection = null;
        moreSection = null;
        webMenuDisplayed = false;

        rwdsMenuPersistenceHelper.loadRwdsMenuFromCache(new MenuLoaderCallback(callback));

        // Offline, no request is made, so only the cached menu can reach the callback and this
        // load never calls error.
        if (NetworkManagerKt.hasDataConnection(activity)) {
            String menuTheme = PreferenceUtils.getChosenThemeString(activity);
            menuRemote.getMenuInformation(
                    activity.getString(R.string.menu_channel), version, menuTheme,
                    new MenuFromWebCallback(callback), true);
        }
    }

    /**
     * Returns null when the menu is null or its more list is null or empty; a list whose items are
     * all rejected still yields an empty, non-null list.
     */
    @Nullable
    List<NavigationItem> buildMoreSection(final RwdsMenu rwdsMenu, final boolean persistBadges) {
        if (rwdsMenu != null) {
            List<MenuItem> menuItems = rwdsMenu.getMoreSection();
            if (menuItems != null && menuItems.size() != 0) {
                return buildSection(menuItems, NavigationItem.MORE, persistBadges);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Sorts a copy by position so the menu's own list keeps its order, converts each item and
     * skips those tryBuildNavigationItem rejects. Each kept item's badges go to the badge manager
     * under its title; when persistBadges is true they are also gathered and written by a task on
     * the shared thread pool. The badge manager is notified once after the loop, not per item.
     */
    private List<NavigationItem> buildSection(final List<MenuItem> menuItems, int section, boolean persistBadges) {
        List<MenuItem> currentMenuItems = new ArrayList<>(menuItems);

        Collections.sort(currentMenuItems, new MenuItemComparator());

        List<NavigationItem> navigationItems = new ArrayList<>(currentMenuItems.size());
        List collectedBadges = new ArrayList<>();

        NavigationItem navigationItem;
        for (MenuItem menuItem : currentMenuItems) {
            navigationItem = tryBuildNavigationItem(menuItem, section);

            if (navigationItem != null) {
                badgeManager.addBadges(navigationItem.getTitle(), navigationItem.getBadges());
                collectedBadges.addAll(navigationItem.getBadges());
                navigationItems.add(navigationItem);
            }
        }

        if (persistBadges) {
            PersistBadgesAsyncTask task = new PersistBadgesAsyncTask(activity);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new List[]{collectedBadges});
        }

        badgeManager.notifyDataSetChanged();

        return navigationItems;
    }

    /**
     * Same null and empty rules as buildMoreSection, applied to the weather list; these items can
     * get icon URLs, since buildIconUrl leaves them out only for the more section.
     */
    @Nullable
    List<NavigationItem> buildWeatherSection(final RwdsMenu rwdsMenu, final boolean persistBadges) {
        if (rwdsMenu != null) {
            List<MenuItem> menuItems = rwdsMenu.getWeatherSection();
            if (menuItems != null && menuItems.size() != 0) {
                return buildSection(menuItems, NavigationItem.WEATHER, persistBadges);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Only items outside the more section with a non-empty icon path get a URL, filled from the
     * menu_images_url string with the theme identifier, the screen density and that path; more
     * items and items without a path get null.
     */
    @Nullable
    private String buildIconUrl(MenuItem menuItem, int section) {
        String iconUrl = menuItem.getIconUrl();
        if (section != NavigationItem.MORE) {
            if (!TextUtils.isEmpty(iconUrl)) {
                return activity.getString(R.string.menu_images_url, themeIdentifier, screenDensity,
                        menuItem.getIconUrl());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns null for native ad items when ad-free, and for items whose builder ends without a
     * ref type, which happens only for internal items with an ID getBuilder does not know; web
     * items always carry the web app ref type.
     */
    @Nullable
    private NavigationItem tryBuildNavigationItem(
            final MenuItem menuItem, final int section) {
        NavigationItemBuilder builder;

        if (adFree && menuItem.isAdvertisementNative()) {
            return null;
        }

        if ("web".equals(menuItem.getType())) {
            // type == web

            Integer textColor = null;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception leaves this method.
            if (!TextUtils.isEmpty(menuItem.getColor())) {
                textColor = Color.parseColor(menuItem.getColor());
            }

            final String iconUrl = buildIconUrl(menuItem, section);
            final String webUrl = menuItem.getUrl();

            builder = new NavigationItemBuilder().setRefType(ContentConstants.Type.WEB_APP)
                    .setIconUrl(iconUrl).setMenuType(ContentConstants.Menu.DEFAULT)
                    .setTextColor(textColor).setTitle(menuItem.getTitle()).setWebUrl(webUrl)
                    .setSection(section).setBadges(menuItem.getBadges())
                    .setShowAdSlot(menuItem.showAdSlot());
        } else {
            // type == internal
            builder = getBuilder(menuItem.getId());
            // set Badges
            builder.setBadges(menuItem.getBadges());
            // A non-empty server title replaces the localized default title set by getBuilder; an
            // empty one keeps the default.
            if (!TextUtils.isEmpty(menuItem.getTitle())) {
                builder.setTitle(menuItem.getTitle());
            }
        }

        // Other values
        builder.setId(menuItem.getId());

        // set Badges
        builder.setBadges(menuItem.getBadges());

        // set Subtitle
        builder.setSubtitle(menuItem.getSubtitle());
        builder.setSubtitleColor(menuItem.getSubtitleColor());

        // set Section
        builder.setSection(section);

        builder.setBackgroundColor(menuItem.getBackgroundColor());

        if (builder.hasRefType()) {
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Returns a builder with the default menu type; for the twelve known IDs it also sets a
     * localized title, the matching ref type and the theme icon from TypedArrayWrapper, whose
     * lookup accepts the same IDs. Any other ID, null included, leaves the ref type unset, is
     * logged, and makes tryBuildNavigationItem drop the item.
     */
    private NavigationItemBuilder getBuilder(String id) {
        NavigationItemBuilder builder = new NavigationItemBuilder();
        builder.setMenuType(ContentConstants.Menu.DEFAULT);
        if (TextUtils.equals(id, "maps")) {
            builder.setTitle(activity.getString(R.string.title_maps))
                    .setRefType(ContentConstants.Type.MAPS)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "live")) {
            builder.setTitle(activity.getString(R.string.title_live_cams))
                    .setRefType(ContentConstants.Type.LIVECAM_MAIN)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "videos")) {
            builder.setTitle(activity.getString(R.string.title_videos))
                    .setRefType(ContentConstants.Type.VIDEOS)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "report")) {
            builder.setTitle(activity.getString(R.string.title_report))
                    .setRefType(ContentConstants.Type.REPORT)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "settings")) {
            builder.setTitle(activity.getString(R.string.ab_title_settings))
                    .setRefType(ContentConstants.Type.SETTINGS)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "shop")) {
            builder.setTitle(activity.getString(R.string.title_shop))
                    .setRefType(ContentConstants.Type.SHOP)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "netatmo")) {
            builder.setTitle(activity.getString(R.string.title_netatmo))
                    .setRefType(ContentConstants.Type.NETATMO_CONFIGURATION)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "imprint")) {
            builder.setTitle(activity.getString(R.string.title_imprint))
                    .setRefType(ContentConstants.Type.IMPRINT)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "privacy")) {
            builder.setTitle(activity.getString(R.string.title_privacy))
                    .setRefType(ContentConstants.Type.PRIVACY)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "licenses")) {
            builder.setTitle(activity.getString(R.string.title_licences))
                    .setRefType(ContentConstants.Type.LICENCES)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "help")) {
            builder.setTitle(activity.getString(R.string.title_help))
                    .setRefType(ContentConstants.Type.HELP)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        } else if (TextUtils.equals(id, "faq")) {
            builder.setTitle(activity.getString(R.string.title_faq))
                    .setRefType(ContentConstants.Type.FAQ)
                    .setIcon(typedArrayWrapper.getResourceId(id));
        }

        if (!builder.hasRefType()) {
            Timber.e("Could not resolve ID to RefType | id == %s", id);
        }

        return builder;
    }

    /**
     * Compares the Identifier at each index, so the same items in another order count as
     * different. A null list on either side, or a null identifier in list1, counts as different;
     * so two null sections compare unequal, e.g. a web menu without more items after a cached menu
     * without them is still passed on.
     */
    private boolean isListContentEqual(final List<NavigationItem> list1, final List<NavigationItem> list2) {
        if (list1 == null || list2 == null) {
            return false;
        }

        if (list1.size() != list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            Identifier id1 = list1.get(i).getIdentifier();
            Identifier id2 = list2.get(i).getIdentifier();

            if (id1 == null || !id1.equals(id2)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Receives the weather section as topSection and the more section as bottomSection, either of
     * which may be null; error is called only by the web callback.
     */
    public interface MenuLoadingCallback {
        void menuLoaded(Activity activity, List<NavigationItem> topSection, List<NavigationItem> bottomSection);

        void error();
    }

    /**
     * Orders by position, treating a null position as 0; e.g. positions 2, null and 1 sort as
     * null, 1, 2. Items with equal positions keep their relative order, since Collections.sort is
     * stable.
     */
    private static class MenuItemComparator implements Comparator<MenuItem> {
        @Override
        public int compare(@NonNull final MenuItem lhs, @NonNull final MenuItem rhs) {
            if (lhs != rhs) {
                return (lhs.getPosition() != null ? lhs.getPosition() : 0) -
                        (rhs.getPosition() != null ? rhs.getPosition() : 0);
            } else {
                return 0;
            }
        }
    }

    /**
     * Handles the web answer; it reads and writes the same section fields as the cache callback.
     */
    private class MenuFromWebCallback extends RemoteDataCallback<RwdsMenu> {
        private final MenuLoadingCallback callback;

        private MenuFromWebCallback(MenuLoadingCallback callback) {
            this.callback = callback;
        }
        @Override
        public void failure(@NonNull DataFetchingError errorDescription) {
            // The loading callback is told about the failure only when no menu is shown.
            Timber.e("An error occured while trying to fetch menu items. Error=" + errorDescription);
            if (weatherSection == null && moreSection == null) {
                callback.error();
            }
        }

        @Override
        public void success(@NonNull RwdsMenu result) {
            // Built with persistBadges true, so badges are registered and persisted even when the
            // result turns out unchanged below.
            List<NavigationItem> webWeatherSection = buildWeatherSection(result, true);
            List<NavigationItem> webMoreSection = buildMoreSection(result, true);

            // Only a change in either section is passed on; an identical web menu causes no
            // callback and is not written to the cache.
            if (!isListContentEqual(weatherSection, webWeatherSection) ||
                    !isListContentEqual(moreSection, webMoreSection)) {

                weatherSection = webWeatherSection;
                moreSection = webMoreSection;
                // From here on, cache results of this load are ignored.
                webMenuDisplayed = true;

                callback.menuLoaded(activity, weatherSection, moreSection);

                // The raw response is cached, not the built sections, so a later load rebuilds it
                // with that instance's ad-free state and theme.
                rwdsMenuPersistenceHelper.persistRwdsMenuAsync(result);
            }
        }
    }

    /**
     * Handles the cached menu, which arrives as a raw RwdsMenu and is built here into sections.
     */
    private class MenuLoaderCallback implements RwdsMenuPersistenceHelper.MenuOrderCallback {
        private final MenuLoadingCallback callback;

        private MenuLoaderCallback(MenuLoadingCallback callback) {
            this.callback = callback;
        }


        @Override
        public void menuLoaded(final RwdsMenu rwdsMenuResponse) {
            // True until a web result has been shown.
            // Only then is the cached menu shown.
            boolean dataFromWebAlreadyDisplayed = !webMenuDisplayed;
            if (dataFromWebAlreadyDisplayed) {
                // Built with persistBadges false, so cached badges are registered with the badge
                // manager but not written again.
                weatherSection = buildWeatherSection(rwdsMenuResponse, false);
                moreSection = buildMoreSection(rwdsMenuResponse, false);

                callback.menuLoaded(activity, weatherSection, moreSection);
            }
        }
    }
}
