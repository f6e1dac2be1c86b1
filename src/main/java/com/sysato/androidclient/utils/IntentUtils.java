/*
 * Builds the Intents that open MainActivity on a given screen. Most builders go through
 * buildNavigationItemIntent, which stores a NavigationItem under a fixed extra key. It also adds
 * the user-location, nearby and back-navigation extras, and NEW_TASK when the context is not an
 * Activity. Callers then add deeplink host, region and RequestParam extras on top. The favorites,
 * forecast and rating builders instead target MainActivity directly with plain extras and flags.
 * Settings-type screens share buildGenericIntent, which adds a localized title and the default
 * menu type.
 */
package com.sysato.androidclient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.androidclient.DeeplinkArguments;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.ads.SubDomain;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.data.database.favorite.model.MapLocation;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.navigation.deeplink.model.NavScreenType;
import com.sysato.shared.session.AppOpenType;
import com.sysato.shared.util.AppFlavor;
import com.sysato.shared.util.ContextUtil;
import com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class IntentUtils {

    /**
     * The PendingIntent flags with the mutability flag added (see IntentUtilKt.appendMutability).
     */
    public static int appendMutability(final int flags, final boolean mutable) {
        return com.sysato.shared.util.IntentUtilKt.appendMutability(flags, mutable);
    }

    /**
     * Builds intent to open the app settings page of device so the user can grant app location permissions
     *
     * @param context The context
     */
    @NotNull
    public static Intent buildAppLocationSettingsIntent(final Context context) {
        // From Android 10 (API 29) on, a dedicated activity is used. Earlier versions get the
        // plain app settings page.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return WidgetAppLocationSettingsStartActivity.buildIntent(context);
        } else {
            return ContextUtil.getAppSystemSettingsIntent(context);
        }
    }

    /** The app's page in the system settings. */
    @NotNull
    public static Intent buildAppSystemSettingsIntent(final Context context) {
        return ContextUtil.getAppSystemSettingsIntent(context);
    }

    /**
     * @param context       context
     * @param favoriteExtra the favorite extra
     * @return initial content intent
     */
    public static Intent buildInitialContentIntent(final Context context, @Nullable final Bundle favoriteExtra) {

        final Intent intent;
        // The radar flavour starts on the map with no location and no back navigation and ignores
        // favoriteExtra. Other flavours start on favorites and carry the extras if given.
        if (AppFlavor.Companion.isRadar()) {
            intent = IntentUtils.buildMapsIntent(context, null, false);
        } else {
            intent = IntentUtils.buildFavoritesIntent(context);
            if (favoriteExtra != null) {
                intent.putExtras(favoriteExtra);
            }
        }

        return intent;
    }

    /**
     * @param context The context
     * @return the intent that leads to the favorites overview
     */
    public static Intent buildFavoritesIntent(final Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // setFlags replaces any earlier flags and addFlags then adds CLEAR_TOP, so the result is
        // exactly NO_ANIMATION | CLEAR_TOP. With CLEAR_TOP, a MainActivity already in the task is
        // reused and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * @param context The context
     * @return the intent that leads to the forecast of the given city code
     */
    public static Intent buildForecastIntent(final Context context, @Nullable final String favoriteKey) {
        Intent intent = new Intent(context, MainActivity.class);
        // A null or empty key adds no extra, and the intent then just opens MainActivity.
        if (favoriteKey != null && !favoriteKey.isEmpty()) {
            intent.putExtra("extra_open_forecast_location", favoriteKey);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent buildForecastIntent(final Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, MainActivity.class);
        // The coordinates travel as two double extras with no validity check, so a value such as
        // 0,0 is passed as given.
        intent.putExtra("extra_open_forecast_lat", latitude);
        intent.putExtra("extra_open_forecast_long", longitude);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent buildFavoritesOverviewIntent(final Context context, final String host) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.FAVORITES).build());
        DeeplinkArguments.addHostParam(intent, host);
        return intent;
    }

    public static Intent buildLiveCategoryIntent(final Context context, final String categoryS4Title, final String region, final String host) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.LIVECAM_MAIN).build());
        DeeplinkArguments.addHostParam(intent, host);
        // The category title goes into the COUNTRY_NAME request parameter; a null or empty title
        // adds nothing.
        if (!TextUtils.isEmpty(categoryS4Title)) {
            RequestParam.create(RequestParam.Type.COUNTRY_NAME, categoryS4Title).putInIntent(intent);
        }
        DeeplinkArguments.addRegionParam(intent, region);
        return intent;
    }

    /**
     * Same as the overload above but without the region parameter.
     */
    public static Intent buildLiveCategoryIntent(final Context context, final String categorySubTitle, final String host) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.LIVECAM_MAIN).build());
        DeeplinkArguments.addHostParam(intent, host);
        if (!TextUtils.isEmpty(categorySubTitle)) {
            RequestParam.create(RequestParam.Type.COUNTRY_NAME, categorySubTitle).putInIntent(intent);
        }
        return intent;
    }

    public static Intent buildLiveGalleryIntent(final Context context) {
        return buildLiveGalleryIntentWithHost(context, null);
    }

    public static Intent buildLiveGalleryIntentWithHost(final Context context, final String host) {
        // Null category and region mean no COUNTRY_NAME parameter is added.
        return buildLiveCategoryIntent(context, null, null, host);
    }

    public static Intent buildMapsFavoriteIntent(final Context context, @Nullable final Favorite favorite) {
        // Without a favorite, the map opens with no location and no back-navigation favorite, but
        // hasBackNavigation is still true.
        final MapLocation location = favorite != null ? FavoriteKt.asMapLocation(favorite) : null;
        final Intent intent = buildMapsIntent(context, location, true);
        if (favorite != null) {
            intent.putExtra("extra:back_nav_favorite", favorite);
        }
        return intent;
    }

    public static Intent buildMapsIntent(final Context context, @Nullable final MapLocation mapLocation, boolean hasBackNavigation) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.MAPS).build());
        if (mapLocation != null) {
            // The location is attached only when present, so readers must allow for a missing
            // "mapLocation".
            intent.putExtra("mapLocation", mapLocation);
        }
        // This overwrites the false written by buildNavigationItemIntent with the caller's value.
        intent.putExtra("extra_has_back_navigation", hasBackNavigation);
        return intent;
    }

    @NonNull
    public static Intent buildWebAppIntent(@NonNull final Context context, final String url, @Nullable final String title) {
        // This overload always shows the ad slot.
        return buildWebAppIntent(context, url, title, true);
    }

    @NonNull
    public static Intent buildWebAppIntent(@NonNull final Context context, final String url, @Nullable final String title, boolean showAdSlot) {
        NavigationItemBuilder builder = new NavigationItemBuilder();
        builder.setWebUrl(url);
        // A null title leaves the builder's title unset instead of setting it to null.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setShowAdSlot(showAdSlot);
        builder.setRefType(ContentConstants.Type.WEB_APP);
        return buildNavigationItemIntent(context, builder.build());
    }

    @NonNull
    public static Intent buildWarningWebAppIntent(Context context) {
        return buildWebAppIntent(context, context.getString(R.string.warnings_url_web), context.getString(R.string.warnings_legend_warning));
    }

    @NonNull
    public static Intent buildNavigationItemIntent(@NonNull final Context context, final NavigationItem navigationItem) {
        return buildNavigationItemIntent(context, navigationItem, false);
    }

    @NonNull
    public static Intent buildNavigationItemIntent(@NonNull final Context context, final NavigationItem navigationItem, boolean hasBackNavigation) {
        final Intent intent = new Intent(context, MainActivity.class);
        // The whole NavigationItem travels under this literal key, so any reader must use the same
        // string.
        intent.putExtra("key for content to be displayed", navigationItem);

        final Favorite favorite = navigationItem.getFavorite();
        if (favorite != null) {
            // The user-location flag is added only for items that carry a favorite.
            LocationForecastActivityController.addUserLocation(intent, favorite.isUserLocation());
        }

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as a service or the application. setFlags here also clears any flags set earlier.
        if (!(context instanceof Activity)) {
            Timber.w("Not an activity context, is this really what you want");
            intent.setFlags
                (
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                );
        }

        // Every navigation intent carries this flag, false by default. Builders that need true
        // overwrite it afterwards.
        intent.putExtra("extra_has_back_navigation", hasBackNavigation);
        intent.putExtra(LocationForecastActivityController.EXTRA_IS_NEARBY_LOCATION, navigationItem.isNearByLocation());

        return intent;
    }

    public static Intent builAppSettingsIntent(@NonNull final Context context, @Nullable NavScreenType deeplinkNavUrl) {
        final Intent intent = buildGenericIntent(context, ContentConstants.Type.SETTINGS, R.string.ab_title_settings);

        // The screen extra is attached only when non-null; otherwise settings opens with just the
        // generic item.
        if (deeplinkNavUrl != null) {
            intent.putExtra("extra_app_settings_navigation", deeplinkNavUrl);
        }

        return intent;
    }

    /**
     * Opens MainActivity with the rating notification's action (a RatingAction name) as the intent action; from a
     * service, so in a new task.
     */
    public static Intent buildRatingIntent(@NonNull final Context context, final String ratingAction) {
        // Only NEW_TASK is added; unlike the favorites intent there is no CLEAR_TOP or
        // NO_ANIMATION.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(ratingAction);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent buildPushSettingsIntent(@NonNull final Context context) {
        return buildGenericIntent(context, ContentConstants.Type.PUSH_SETTINGS, R.string.prefs_title_push);
    }

    public static Intent buildPushDiagnosticIntent(@NonNull final Context context) {
        return buildGenericIntent(context, ContentConstants.Type.PUSH_DIAGNOSTICS, R.string.prefs_title_push_diagnostics_extended);
    }

    /**
     * Intents from here always have a localized title and the DEFAULT menu type, and no back
     * navigation.
     */
    public static Intent buildGenericIntent(final Context context, ContentConstants.Type type, @StringRes int titleId) {
        return buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setTitle(context.getString(titleId))
            .setMenuType(ContentConstants.Menu.DEFAULT)
            .setRefType(type)
            .build());
    }

    public static Intent buildVideoCategoryIntent(final Context context, final String category, final String host) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.VIDEOS).build());
        DeeplinkArguments.addHostParam(intent, host);
        // The category goes into VIDEO_CATEGORY; the id variant below uses VIDEO_CATEGORY_ID. Both
        // skip null or empty values.
        if (!TextUtils.isEmpty(category)) {
            RequestParam.create(RequestParam.Type.VIDEO_CATEGORY, category).putInIntent(intent);
        }
        return intent;
    }

    public static Intent buildVideosIntentByCategoryId(final Context context, final String categoryId) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.VIDEOS).build());
        if (!TextUtils.isEmpty(categoryId)) {
            RequestParam.create(RequestParam.Type.VIDEO_CATEGORY_ID, categoryId).putInIntent(intent);
        }
        return intent;
    }

    public static Intent buildVideoGalleryIntent(final Context context) {
        return buildVideoGalleryIntentWithHost(context, null);
    }

    public static Intent buildVideoGalleryIntentWithHost(final Context context, final String host) {
        // A null category means no VIDEO_CATEGORY parameter is added.
        return IntentUtils.buildVideoCategoryIntent(context, null, host);
    }

    public static Intent buildVoucherIntent(final Context context, String code) {
        final Intent intent = buildNavigationItemIntent(context, new NavigationItemBuilder()
            .setRefType(ContentConstants.Type.VOUCHER).build());
        // There is no emptiness check here, unlike the category builders; the code is handed to
        // RequestParam as given.
        RequestParam.create(RequestParam.Type.VOUCHER_CODE, code).putInIntent(intent);

        return intent;
    }

    public static Intent buildWarningIntent(final Context context, final Favorite warningFavorite, final Bundle viewPagerParams, AppOpenType appOpenType) {
        final NavigationItemBuilder navItemBuilder = new NavigationItemBuilder();
        navItemBuilder.setRefType(ContentConstants.Type.LOCATION_WARNING);
        // An empty city code leaves the item without a city code and user-location flag. The
        // CITY_CODE parameter below is still created from the same key.
        final String key = FavoriteKt.getCityCode(warningFavorite);
        if (!TextUtils.isEmpty(key)) {
            navItemBuilder.setCityCode(key);
            navItemBuilder.setIsUserLocation(warningFavorite.isUserLocation());
        }
        final RequestParam requestParam = RequestParam.create(RequestParam.Type.CITY_CODE, key);
        // No host is passed, so addHostParam receives null.
        final Intent intent = IntentUtils.buildIntent(context, requestParam, warningFavorite.isUserLocation(), viewPagerParams, navItemBuilder.build(), null);

        // The full favorite and the open type go in as separate extras alongside the navigation
        // item.
        intent.putExtra("favorite", warningFavorite);
        intent.putExtra("app_open_type", appOpenType);

        return intent;
    }

    public static Intent buildWarningLevelsIntent(final Context context) {
        return buildGenericIntent(context, ContentConstants.Type.WARNING_LEVELS_SETTINGS, R.string.prefs_title_push_warning_level);
    }

    public static Intent buildWarningLocationsIntent(final Context context) {
        return buildGenericIntent(context, ContentConstants.Type.LOCATIONS_PUSH_SETTINGS, R.string.prefs_title_push_locations);
    }

    /**
     * addUserLocation runs after buildNavigationItemIntent, which may already have written the
     * flag from the item's favorite. The explicit isUserLocation is therefore applied last.
     */
    public static Intent buildIntent(Context context, RequestParam requestParam, boolean isUserLocation, Bundle pagerInfo, final NavigationItem navigationItem, final String host) {
        final Intent intent = buildNavigationItemIntent(context, navigationItem);
        DeeplinkArguments.addHostParam(intent, host);
        requestParam.putInIntent(intent);
        LocationForecastActivityController.addUserLocation(intent, isUserLocation);
        intent.putExtra(LocationForecastActivityController.EXTRA_VIEWPAGER_INFO, pagerInfo);
        return intent;
    }


    /**
     * Same as the overload above, plus the tab to select, stored under EXTRA_SELECTED_TAB.
     */
    public static Intent buildIntent(Context context, RequestParam requestParam, boolean isUserLocation, Bundle pagerInfo, final NavigationItem navigationItem, final String host, SubDomain subDomain) {
        final Intent intent = buildNavigationItemIntent(context, navigationItem);
        DeeplinkArguments.addHostParam(intent, host);
        requestParam.putInIntent(intent);
        LocationForecastActivityController.addUserLocation(intent, isUserLocation);
        intent.putExtra(LocationForecastActivityController.EXTRA_VIEWPAGER_INFO, pagerInfo);
        intent.putExtra(LocationForecastActivityController.EXTRA_SELECTED_TAB, subDomain);
        return intent;
    }

}
