/*
 * Maps each screen's ContentConstants.Type to a HelpEntry and opens that entry's help page in
 * whatever app handles ACTION_VIEW for the built URL. The constructor fills the table, picks a
 * German or English base path from the default locale, and then injects trackingInterface.
 * openHelp resolves the page through getHelpUrl, optionally sends a tracking event built from the
 * same entry, and then starts the activity. Types without an entry fall back to the NONE page for
 * the URL but send no tracking event.
 */
package com.sysato.androidclient.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

/**
 * helps to open the correct help url.
 */
public class HelpController {

    // inject
    @Inject
    TrackingInterface trackingInterface;

    /**
     * Built once in the constructor and never changed afterwards; every lookup reads from this
     * table.
     */
    private final HashMap<ContentConstants.Type, HelpEntry> helpByType;
    /**
     * Fixed from the locale in effect at construction, so a later change of the device language
     * does not affect an existing instance.
     */
    private final String baseUrl;

    public HelpController() {
        helpByType = createHelpEntries();
        final Locale locale = Locale.getDefault();
        final String iso3Language = locale.getISO3Language();
        // getISO3Language returns the ISO 639-2 code, so any German locale such as de_DE or de_AT
        // gets the German path; every other language gets the English path.
        if (iso3Language.equalsIgnoreCase("DEU")) {
            baseUrl = "http://help.forecast-app.example/android/hilfe/";
        } else {
            baseUrl = "http://help.forecast-app.example/android/help/";
        }
        // Injector.inject calls into Injector's static object graph, so Injector.init must have
        // run before any HelpController is constructed. Until this line returns, trackingInterface
        // is null.
        Injector.inject(this);
    }

    public void openHelp(ContentConstants.Type type, Activity activity) {
        // Tracking is on by default.
        openHelp(type, activity, true);
    }

    public void openHelp(ContentConstants.Type type, Activity activity, boolean withTracking) {
        final String target = getHelpUrl(type);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));

        // The event is sent before the activity starts. Passing false opens the same page without
        // an event.
        if (withTracking){
            trackHelpView(type);
        }
        activity.startActivity(intent);
    }

    /**
     * Example: RADAR gives baseUrl + "radar.html". A type with no entry, or a null type, gives
     * baseUrl + "faq.html" from the NONE entry, so the table must always contain NONE.
     */
    String getHelpUrl(ContentConstants.Type type) {
        final String target;
        if (!helpByType.containsKey(type)) {
            target = helpByType.get(ContentConstants.Type.NONE).getPage();
        } else {
            target = helpByType.get(type).getPage();
        }
        return baseUrl + target;
    }

    /**
     * Some types share a page: warnings.html serves LOCATION_WARNING and REGION_WARNING, and
     * livecams.html serves LIVE and LIVE_DETAIL. Both Netatmo types point to the same entry
     * object, so they also share tracking values. Only the widgetSettings entry passes null as its
     * last argument.
     */
    HashMap<ContentConstants.Type, HelpEntry> createHelpEntries() {

        final HelpEntry favorites =
                new HelpEntry("locations.html", "menu", "menu_context_favorites", "help");
        final HelpEntry forecast =
                new HelpEntry("forecast.html", "menu", "menu_context_forecast", "help");
        final HelpEntry forecastDetail =
                new HelpEntry("forecast-day-detail.html", "menu", "menu_context_forecast_details", "help");
        final HelpEntry radar =
                new HelpEntry("radar.html", "menu", "menu_context_radar", "help");
        final HelpEntry radarLocation =
                new HelpEntry("radar-location.html", "menu", "menu_context_radar", "help");
        final HelpEntry settings =
                new HelpEntry("settings.html", "menu", "menu_context_settings", "help");
        final HelpEntry warning =
                new HelpEntry("warnings.html", "menu", "menu_context_warnings", "help");
        final HelpEntry warningMain =
                new HelpEntry("warnings.html", "menu", "menu_context_warnings_main", "help");
        final HelpEntry videos =
                new HelpEntry("videos.html", "menu", "menu_context_videos", "help");
        final HelpEntry videoDetail =
                new HelpEntry("videos.html", "menu", "menu_context_videos_detail", "help");
        final HelpEntry liveMain =
                new HelpEntry("livecams.html", "menu", "menu_context_livecam_main", "help");
        final HelpEntry videoLocation =
                new HelpEntry("videos-location.html", "menu", "menu_context_videos_detail", "help");
        final HelpEntry report =
                new HelpEntry("report.html", "menu", "menu_context_report", "help");
        final HelpEntry none =
                new HelpEntry("faq.html", "menu", "menu_context_warnings", "help");
        final HelpEntry widget =
                new HelpEntry("widget-faq.html", "widget", "widget_settings", "faq");
        final HelpEntry liveDetail =
                new HelpEntry("livecams.html", "menu", "menu_context_livecam_main", "help");
        final HelpEntry search =
                new HelpEntry("search.html", "menu", "menu_context_search", "help");
        final HelpEntry shop =
                new HelpEntry("shop-adfree.html", "menu", "menu_context_shop_adfree", "help");
        final HelpEntry news =
                new HelpEntry("news.html", "menu", "menu_context_news", "help");
        final HelpEntry netatmo =
                new HelpEntry("netatmo.html", "menu", "menu_context_news", "help");
        final HelpEntry widgetSettings =
                new HelpEntry("widget-settings.html", "menu", "function_settings_widget_help", null);

        final HashMap<ContentConstants.Type, HelpEntry> helpByType = new HashMap<ContentConstants.Type, HelpEntry>();
        helpByType.put(ContentConstants.Type.FAVORITES, favorites);
        helpByType.put(ContentConstants.Type.LOCATION_FORECAST, forecast);
        helpByType.put(ContentConstants.Type.LOCATION_DETAIL, forecastDetail);
        helpByType.put(ContentConstants.Type.RADAR, radar);
        helpByType.put(ContentConstants.Type.RADAR_LOCATION, radarLocation);
        helpByType.put(ContentConstants.Type.SETTINGS, settings);
        helpByType.put(ContentConstants.Type.LOCATION_WARNING, warning);
        helpByType.put(ContentConstants.Type.REGION_WARNING, warningMain);
        helpByType.put(ContentConstants.Type.VIDEO, videos);
        helpByType.put(ContentConstants.Type.VIDEO_DETAIL, videoDetail);
        helpByType.put(ContentConstants.Type.LIVE_DETAIL, liveDetail);
        helpByType.put(ContentConstants.Type.LIVE, liveMain);
        helpByType.put(ContentConstants.Type.VIDEO_LOCATION, videoLocation);
        helpByType.put(ContentConstants.Type.REPORT, report);
        helpByType.put(ContentConstants.Type.NONE, none);
        helpByType.put(ContentConstants.Type.WIDGET, widget);
        helpByType.put(ContentConstants.Type.SEARCH, search);
        helpByType.put(ContentConstants.Type.SHOP, shop);
        helpByType.put(ContentConstants.Type.NEWS, news);
        helpByType.put(ContentConstants.Type.NETATMO_CONFIGURATION, netatmo);
        helpByType.put(ContentConstants.Type.NETATMO_DETAIL, netatmo);
        helpByType.put(ContentConstants.Type.WIDGET_SETTING_HINT, widgetSettings);

        return helpByType;
    }

    /**
     * Looks up the raw type without the NONE fallback, so an unmapped type opens the FAQ page but
     * sends no event. It also sends nothing while injection has not yet set trackingInterface.
     */
    private void trackHelpView(ContentConstants.Type type) {
        final HelpEntry helpEntry = helpByType.get(type);
        if (helpEntry != null && trackingInterface != null) {
            trackingInterface.trackEvent(helpEntry.getCategory(), helpEntry.getAction(), helpEntry.getLabel());
        }
    }
}
