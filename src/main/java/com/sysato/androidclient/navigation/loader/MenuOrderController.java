/*
 * Builds the two sections of the navigation drawer, weather and more, from a MenuOrder that may
 * come from a local cache or from the web. The constructor injects dependencies and prepares a map
 * of built-in navigation items keyed by menu id. loadMenu then asks MenuOrderBO for the cached
 * order and, when online, fetches a fresh one through DataFetcher. Each order's items are sorted
 * by position and turned into NavigationItems, either by a lookup in the built-in map or by
 * building a web-app item. The cached result is shown only until a web result has been shown, and
 * a web result is shown and saved only when its item identifiers differ from what is displayed.
 */
package com.sysato.androidclient.navigation.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.kupferwerk.android.tool.NetworkUtils;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.navigation.Identifier;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.thirdparty.AvailabilityChecker;
import com.sysato.androidclient.utils.ClientUtils;
import com.sysato.androidclient.utils.ThemeUtils;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.MenuOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Controller to layout the menu order.
 *
 */
public class MenuOrderController {

    /**
     * Callback
     */
    public interface MenuLoadedListener {

        /**
         * Callback for loaded menu.
         *
         * @param weatherSection The weather menu items to display
         * @param moreSection The more menu items to display
         */
        void menuLoaded(List<NavigationItem> weatherSection, List<NavigationItem> moreSection);
    }

    /**
     * Application context taken from the Activity; used for strings, network state and the shop
     * availability check.
     */
    private final Context context;

    @Inject
    DataFetcher dataFetcher;

    @Inject
    AdFreeController adFreeController;

    @Inject
    MenuOrderBO menuOrderBO;

    @Inject
    AvailabilityChecker availabilityChecker;

    /**
     * Built-in items keyed by the ids that MenuOrder items carry in getId; the "shop" entry exists
     * only when the shop was available at construction.
     */
    private Map<String, NavigationItem> navigationItems;
    /**
     * Sent as the second parameter of the menu request; fixed when the controller is built.
     */
    private final String version;
    private final CharSequence themeIdentifier;
    private final String densityString;
    private final String clientSuffix;
    /**
     * Read once in the constructor, so a later change in the ad-free state only takes effect for a
     * new controller.
     */
    private final boolean adFree;
    /**
     * Sections most recently passed to the listener; loadMenu resets both to null, and the web
     * callback compares new sections against them.
     */
    private List<NavigationItem> weatherSection;
    private List<NavigationItem> moreSection;
    /**
     * True once a web order has been shown since the last loadMenu.
     */
    private boolean webOrderShown;
    /**
     * Drawable ids chosen by applyIconTheme; they stay 0 if the theme matches neither known case.
     */
    private int radarIcon;
    private int liveCamsIcon;
    private int videosIcon;
    private int warningIcon;
    private int newsIcon;
    private int reportIcon;
    private int settingsIcon;
    private int shopIcon;
    private int netatmoIcon;
    private int imprintIcon;
    private int privacyIcon;
    private int licencesIcon;
    private int helpIcon;

    /**
     * private Comparator for Sorting Menu Elements based on their position.
     *
     */
    private static class PositionComparator implements Comparator<MenuOrder.MenuItem> {

        @Override
        public int compare(final MenuOrder.MenuItem lhs, final MenuOrder.MenuItem rhs) {
            return comparePosition(lhs, rhs);
        }

        public int comparePosition(final MenuOrder.MenuItem lhs, final MenuOrder.MenuItem rhs) {
            // objects are the same
            if (lhs == rhs) {
                return 0;
            }

            // A missing position counts as 0, so unpositioned items sort before any item with a
            // positive position.
            final int lPosition = lhs.getPosition() != null ? lhs.getPosition() : 0;
            final int rPosition = rhs.getPosition() != null ? rhs.getPosition() : 0;

            return lPosition - rPosition;
        }

    }

    /**
     * Creates the controller and builds the static navigation items.
     */
    public MenuOrderController(final Activity activity) {
        // Injection must come first: buildNavigationItems calls isShopAvailable, which uses the
        // injected availabilityChecker, and adFreeController is read a few lines below.
        Injector.inject(this);

        // The context must be set before buildNavigationItems, which reads every title through it.
        this.context = activity.getApplicationContext();
        buildNavigationItems();

        this.themeIdentifier = ThemeUtils.resolveStringAttribute(activity.getTheme(), R.attr.themeIdentifier);

        this.clientSuffix = ClientUtils.getClientParameters(activity, null, null);

        this.densityString = context.getString(R.string.density_string);
        this.adFree = adFreeController.isAdFree();
        this.version = Integer.toString(1515211101);

    }

    /**
     * load menu.
     *
     * @param listener callback
     */
    public void loadMenu(MenuLoadedListener listener) {
        // Clearing the shown state lets both the cached result and the first differing web result
        // through again for this load.
        weatherSection = null;
        moreSection = null;
        webOrderShown = false;

        // The cache request is issued before the web fetch; whichever callback arrives first, the
        // webOrderShown flag keeps a cached result from replacing a web result already shown.
        menuOrderBO.loadMenuOrder(new CacheOrderListener(listener));

        // When offline, only the cached order is shown and nothing is fetched.
        if (NetworkUtils.isOnline(context)) {
            Request request = Request.obtain()
                    .setRequestType(Request.RequestType.MENU_INFORMATION)
                    .setParameters(context.getString(R.string.menu_channel), version);
            dataFetcher.fetch(
                    request,
                    MenuOrder.class,
                    new WebOrderCallback(listener, request)
            );
        }
    }

    protected boolean isShopAvailable() {
        return availabilityChecker.isAvailable(context);
    }

    /**
     * build the more section.
     *
     * @param menuOrder menu order
     * @return navigation Item list
     */
    List<NavigationItem> buildMoreSection(MenuOrder menuOrder) {
        // A null order, a null section or an empty section yields null rather than an empty list,
        // so the listener receives null in those cases.
        if (menuOrder != null && menuOrder.getMoreSection() != null && menuOrder.getMoreSection().size() != 0) {
            return convertItems(menuOrder.getMoreSection());
        }

        return null;
    }

    /**
     * convert menu items to navigation items.
     *
     * @param rawMenuItemList raw menu items
     * @return navigation item list
     */
    List<NavigationItem> convertItems(final List<MenuOrder.MenuItem> rawMenuItemList) {
        // Sorting a copy leaves the order's own list untouched, and Collections.sort is stable, so
        // equal positions keep their input order. Example: positions 3, null and 1 come out as
        // null (treated as 0), 1, 3.
        final List<MenuOrder.MenuItem> sortedMenuItemList = new ArrayList<>(rawMenuItemList);
        Collections.sort(sortedMenuItemList, new PositionComparator());

        final List<NavigationItem> navigationItemList = new ArrayList<>(sortedMenuItemList.size());

        for (final MenuOrder.MenuItem item : sortedMenuItemList) {
            final NavigationItem toAdd = createNavigationItem(item);
            // Items hidden for ad-free users, or whose id is missing from the built-in map, are
            // dropped, so the result can be shorter than the input or even empty.
            if (toAdd != null) {
                navigationItemList.add(toAdd);
            }
        }

        return navigationItemList;
    }

    List<NavigationItem> buildWeatherSection(MenuOrder menuOrder) {
        if (menuOrder != null && menuOrder.getWeatherSection() != null && menuOrder.getWeatherSection().size() != 0) {
            return convertItems(menuOrder.getWeatherSection());
        }

        return null;
    }

    private void applyIconTheme() {
        // Both known themes assign all thirteen icon fields; any other value leaves the fields as
        // they were, which is 0 on first use.
        switch (WeatherDataUtils.theme) {
            case "classic":
                radarIcon = R.drawable.ic_classic_drawer_radar;
                liveCamsIcon = R.drawable.ic_classic_drawer_livecams;
                videosIcon = R.drawable.ic_classic_drawer_videos;
                warningIcon = R.drawable.ic_classic_drawer_warning;
                newsIcon = R.drawable.ic_classic_drawer_news;
                reportIcon = R.drawable.ic_classic_drawer_report;
                settingsIcon = R.drawable.ic_classic_drawer_settings;
                shopIcon = R.drawable.ic_classic_drawer_shop;
                netatmoIcon = R.drawable.ic_classic_drawer_netatmo;
                imprintIcon = R.drawable.ic_classic_drawer_imprint;
                privacyIcon = R.drawable.ic_classic_drawer_privacy;
                licencesIcon = R.drawable.ic_classic_drawer_licenses;
                helpIcon = R.drawable.ic_classic_drawer_help;
                break;
            case "modern":
                radarIcon = R.drawable.ic_modern_drawer_radar;
                liveCamsIcon = R.drawable.ic_modern_drawer_livecams;
                videosIcon = R.drawable.ic_modern_drawer_videos;
                warningIcon = R.drawable.ic_modern_drawer_warning;
                newsIcon = R.drawable.ic_modern_drawer_news;
                reportIcon = R.drawable.ic_modern_drawer_report;
                settingsIcon = R.drawable.ic_modern_drawer_settings;
                shopIcon = R.drawable.ic_modern_drawer_shop;
                netatmoIcon = R.drawable.ic_modern_drawer_netatmo;
                imprintIcon = R.drawable.ic_modern_drawer_imprint;
                privacyIcon = R.drawable.ic_modern_drawer_privacy;
                licencesIcon = R.drawable.ic_modern_drawer_licenses;
                helpIcon = R.drawable.ic_modern_drawer_help;
                break;
        }
    }

    /**
     * build menu items.
     */
    void buildNavigationItems() {
        // Rebuilds the map from scratch with the icons chosen by applyIconTheme, which must run
        // before any item is built.
        this.navigationItems = new HashMap<>();

        // One builder is reused for every item, and each chain sets title, menu type, ref type and
        // icon again before calling build.
        final NavigationItem.Builder navigationItemBuilder = new NavigationItem.Builder();

        applyIconTheme();

        this.navigationItems.put(
                "radar",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_rainradar))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.RADAR)
                .setIcon(radarIcon)
                .build()
        );
        this.navigationItems.put(
                "live",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_live_cams))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.LIVE)
                .setIcon(liveCamsIcon)
                .build()
        );
        this.navigationItems.put(
                "videos",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_videos))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.VIDEO)
                .setIcon(videosIcon)
                .build()
        );
        this.navigationItems.put(
                "warnings",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_warnings))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.REGION_WARNING)
                .setIcon(warningIcon)
                .build()
        );
        this.navigationItems.put(
                "news",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_news))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.NEWS)
                .setIcon(newsIcon)
                .build()
        );
        this.navigationItems.put(
                "report",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_report))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.REPORT)
                .setIcon(reportIcon)
                .build()
        );
        this.navigationItems.put(
                "settings",
                navigationItemBuilder
                .setTitle(context.getString(R.string.ab_title_settings))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.SETTINGS)
                .setIcon(settingsIcon)
                .build()
        );
        // Without the shop, a "shop" id in a menu order finds no entry, and createNavigationItem
        // returns null for it.
        if (isShopAvailable()) {
            this.navigationItems.put(
                    "shop",
                    navigationItemBuilder
                    .setTitle(context.getString(R.string.title_shop))
                    .setMenuType(ContentConstants.Menu.DEFAULT)
                    .setRefType(ContentConstants.Type.SHOP)
                    .setIcon(shopIcon)
                    .build()
            );
        }
        this.navigationItems.put(
                "netatmo",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_netatmo))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.NETATMO_CONFIGURATION)
                .setIcon(netatmoIcon)
                .build()
        );
        this.navigationItems.put(
                "imprint",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_imprint))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.IMPRINT)
                .setIcon(imprintIcon)
                .build()
        );
        this.navigationItems.put(
                "privacy",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_privacy))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.PRIVACY)
                .setIcon(privacyIcon)
                .build()
        );
        this.navigationItems.put(
                "licences",
                navigationItemBuilder
                .setTitle(context.getString(R.string.title_licences))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.LICENCES)
                .setIcon(licencesIcon)
                .build()
        );
        this.navigationItems.put(
                "help",
                navigationItemBuilder
                        .setTitle(context.getString(R.string.ab_action_help))
                        .setMenuType(ContentConstants.Menu.DEFAULT)
                        .setRefType(ContentConstants.Type.HELP)
                        .setIcon(helpIcon)
                        .build()
        );
    }

    /**
     * The arguments fill the menu_images_url format resource in this order: theme identifier,
     * density string, then the item's icon path.
     */
    private String buildIconUrl(MenuOrder.MenuItem item) {
        return context.getString(
                R.string.menu_images_url,
                themeIdentifier,
                densityString,
                item.getIconUrl()
        );
    }

    private NavigationItem createNavigationItem(final MenuOrder.MenuItem item) {
        Integer textColor = null;
        NavigationItem navigationItem = null;

        // native advertisement items are hidden for ad free users
        if (!adFree || !item.isAdvertisementNative()) {
            // Only "web" items are built here from the order's own data; every other type must
            // name a built-in item by its id.
            if ("web".equals(item.getType())) {
                if (!TextUtils.isEmpty(item.getColor())) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse; an empty or null color leaves the text color null.
                    textColor = Color.parseColor(item.getColor());
                }
                final String iconUrl = buildIconUrl(item);
                final String webUrl = buildWebUrl(item);
                DebugLog.d(this, "iconURL: " + iconUrl);
                navigationItem =  new NavigationItem.Builder()
                        .setRefType(ContentConstants.Type.WEB_APP)
                        .setIconUrl(iconUrl)
                        .setMenuType(ContentConstants.Menu.DEFAULT)
                        .setTextColor(textColor)
                        .setTitle(item.getTitle())
                        .setWebUrl(webUrl)
                        .build();
            } else {
                // Returns the map entry itself, or null when the id is unknown.
                navigationItem = navigationItems.get(item.getId());
            }
        }
        return navigationItem;
    }

    /**
     * Appends the client parameters, computed once in the constructor, directly to the item's URL.
     */
    private String buildWebUrl(MenuOrder.MenuItem item) {
        return item.getUrl() + clientSuffix;
    }

    /**
     * Handles the web fetch; both outcomes recycle the request, so it must not be used after
     * either callback.
     */
    private class WebOrderCallback implements DataCallback {
        private final MenuLoadedListener callback;
        private final Request request;

        private WebOrderCallback(MenuLoadedListener callback, Request request) {
            this.callback = callback;
            this.request = request;
        }

        @Override
        public void success(final Object data, final DataMetadata metaData) {
            handleWebOrder((MenuOrder) data, metaData);
        }

        @Override
        public void failure(final DataFetchingError error) {
            // On failure only a log entry is written, and whatever the cache listener showed stays
            // on screen.
            request.recycle();
            DebugLog.e(
                    MenuOrderController.this,
                    "An error occured while trying to fetch menu items. Error=" + error
            );
        }

        public void handleWebOrder(final MenuOrder menuOrder,
                                   final DataMetadata dataMetadata) {
            request.recycle();
            DebugLog.d(MenuOrderController.this, "Menuorder loaded from WEB.");
            // Both sections are built before comparing, so a change in either one triggers a full
            // update of both.
            List<NavigationItem> newWeatherSection = buildWeatherSection(menuOrder);
            List<NavigationItem> newMoreSection = buildMoreSection(menuOrder);

            // only notify and store when the web order differs from the displayed one
            if (!sectionsMatch(weatherSection, newWeatherSection) ||
                    !sectionsMatch(moreSection, newMoreSection)) {
                DebugLog.d(
                        MenuOrderController.this,
                        "Menuorder will be updated from WEB. Weather Section has " + (menuOrder.getWeatherSection() != null ? menuOrder.getWeatherSection().size() : 0) + " elements."
                );
                weatherSection = newWeatherSection;
                moreSection = newMoreSection;
                // The flag is set before the listener is notified, so any later cache callback in
                // this load skips its update.
                webOrderShown = true;
                callback.menuLoaded(weatherSection, moreSection);
                // The order is saved only when it changed what is displayed, and only after the
                // listener has been called.
                menuOrderBO.saveMenuOrder(menuOrder);
            }
        }
    }

    /**
     * Shows the cached order only while no web order has been shown, so it never overwrites a web
     * order that arrived first.
     */
    private class CacheOrderListener implements MenuOrderBO.MenuOrderLoadedListener {
        private final MenuLoadedListener callback;

        private CacheOrderListener(MenuLoadedListener callback) {
            this.callback = callback;
        }

        @Override
        public void onMenuOrderLoaded(final MenuOrder menuOrder) {
            // The flag is read when the callback runs, so a web result shown earlier in the same
            // load blocks this update.
            boolean updateMenu = !webOrderShown;
            DebugLog.d(
                    MenuOrderController.this,
                    "Menuorder loaded from CACHE. updating menu=" + updateMenu + ". Weather Section has " + (menuOrder.getWeatherSection() != null ? menuOrder.getWeatherSection().size() : 0) + " elements."
            );
            if (updateMenu) {
                // Cached sections are shown without any comparison and are not saved again.
                weatherSection = buildWeatherSection(menuOrder);
                moreSection = buildMoreSection(menuOrder);
                callback.menuLoaded(weatherSection, moreSection);
            }
        }
    }

    /**
     * Compares two sections by the identifiers of their items.
     */
    private boolean sectionsMatch(List<NavigationItem> items1, List<NavigationItem> items2) {
        // Any null list gives false, even when both lists are null, so with nothing shown yet, any
        // web order counts as different. Example: [radar, live] against [radar, news] fails at
        // index 1.
        boolean match = items1 != null && items2 != null && items1.size() == items2.size();

        for(int i = 0; match && i < items1.size(); i++) {
            NavigationItem navigationItem1 = items1.get(i);
            NavigationItem navigationItem2 = items2.get(i);
            Identifier identifier1 = navigationItem1.getIdentifier();
            Identifier identifier2 = navigationItem2.getIdentifier();
            // Items without an identifier never match, and the loop stops at the first mismatch.
            match = identifier1 != null && identifier2 != null && identifier1.equals(identifier2);
        }

        return match;
    }
}
