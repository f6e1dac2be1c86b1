/*
 * Requests an ad prediction for a page style and content category and hands the result to a
 * caller-supplied listener. requestAd joins the two values into one query string and passes it to
 * fetchAd. fetchAd first checks for stored consent. If none is stored, it asks the listener, and
 * if the listener also declines, it shows a disclaimer dialog and retries only after the user
 * accepts. Once consent is settled, an AdRequestTask is started. Its callbacks route loaded ads,
 * URLs to open and failures back to the listener, going through runOnUiThread when the context is
 * an Activity.
 */
package ad.nugg.android;

import ad.nugg.android.Config.AdConsentConfig;
import ad.nugg.android.Config.AdvertisingIdConfig;
import ad.nugg.android.UI.AdDisplayHelper;
import ad.nugg.android.request.AdRequestTask;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class NuggAdPrediction {

    /**
     * Set once in the constructor and read by every request callback. The consent check,
     * onAdLoaded and onFailure call it without a null check, so it must be non-null before
     * requestAd is called.
     */
    private AdPredictionListener listener;

    public interface AdPredictionListener {
        public void onAdLoaded(JSONObject ad);
        /**
         * Return true if the URL was handled here; false makes the task callback open it with
         * AdDisplayHelper.showUrl on the Activity.
         */
        public boolean handleUrl(String url);
        public void onInterestDisabled();
        public void onError(Exception e);
        /**
         * Consulted only while no consent is stored; returning true causes fetchAd to persist
         * consent and skip the disclaimer dialog.
         */
        public boolean isDisclaimerAccepted();
    }

    /*
     * Use this class if you only need to override one or two methods and dont
     * want to override all those you dont need.
     */
    public static class EmptyAdPredictionListener implements AdPredictionListener {
        @Override public void onAdLoaded(JSONObject ad) {}
        /**
         * Returning false means every ad URL falls through to AdDisplayHelper.showUrl.
         */
        @Override public boolean handleUrl(String url) { return false; }
        @Override public void onInterestDisabled() {}
        @Override public void onError(Exception e) {}
        /**
         * Returning false means that, until consent is stored, every request first shows the
         * disclaimer dialog.
         */
        @Override public boolean isDisclaimerAccepted() { return false; }
    }

    public enum Style {
        NUGG_AD_TG_STYLE_NONE,
        NUGG_AD_TG_STYLE_CLASSIFIED,
        NUGG_AD_TG_STYLE_ECOMMERCE,
        NUGG_AD_TG_STYLE_EDITORIAL_CONTENT,
        NUGG_AD_TG_STYLE_EDITORIAL_CONT_PICTURE,
        NUGG_AD_TG_STYLE_EDITORIAL_CONT_VIDEO,
        NUGG_AD_TG_STYLE_GENERATED,
        NUGG_AD_TG_STYLE_UGC_FORUM,
        NUGG_AD_TG_STYLE_UGC_IMAGES,
        NUGG_AD_TG_STYLE_UGC_VIDEO;

        @Override public String toString() {
            // Strips the enum prefix, so NUGG_AD_TG_STYLE_UGC_FORUM becomes "UGC_FORUM" and
            // NUGG_AD_TG_STYLE_NONE becomes "NONE"; names are already upper case, so toUpperCase
            // leaves them unchanged.
            return this.name().toUpperCase().replace("NUGG_AD_TG_STYLE_","");
        }
    }

    public enum Content {
        NUGG_AD_TG_CONTENT_NONE,
        NUGG_AD_TG_CONTENT_CONSUMER_ELECTRONIC_AUDIO,
        NUGG_AD_TG_CONTENT_COMPUTER_HARDWARE,
        NUGG_AD_TG_CONTENT_COMPUTER_SOFTWARE_NON_GAMES,
        NUGG_AD_TG_CONTENT_CONSUMER_ELECTRONIC_COMPUTER,
        NUGG_AD_TG_CONTENT_HARDWARE_HARDWARE_EQUIPMENT,
        NUGG_AD_TG_CONTENT_DEVICES_NOTEBOOK,
        NUGG_AD_TG_CONTENT_DEVICES_PC,
        NUGG_AD_TG_CONTENT_DEVICES_TABLETS_GADGETS,
        NUGG_AD_TG_CONTENT_CELL_PHONE_EQUIPMENT,
        NUGG_AD_TG_CONTENT_CELL_PHONE_DEVICES,
        NUGG_AD_TG_CONTENT_CELL_PHONE,
        NUGG_AD_TG_CONTENT_PHOTO,
        NUGG_AD_TG_CONTENT_PHOTO_DEVICES,
        NUGG_AD_TG_CONTENT_PHOTO_EQUIPMENT,
        NUGG_AD_TG_CONTENT_CONSUMER_ELECTRONIC_TV,
        NUGG_AD_TG_CONTENT_CONSUMER_ELECTRONIC_TV_EQUIPMENT,
        NUGG_AD_TG_CONTENT_CONSUMER_ELECTRONIC,
        NUGG_AD_TG_CONTENT_DATING,
        NUGG_AD_TG_CONTENT_ENTERTAINMENT_CHAT,
        NUGG_AD_TG_CONTENT_ENTERTAINMENT_HOROSCOPE,
        NUGG_AD_TG_CONTENT_LOTTERY,
        NUGG_AD_TG_CONTENT_ENTERTAINMENT_HUMOUR,
        NUGG_AD_TG_CONTENT_LOTTERY_SPORTS_BETTING,
        NUGG_AD_TG_CONTENT_ENTERTAINMENT_QUIZ,
        NUGG_AD_TG_CONTENT_ENTERTAINMENT,
        NUGG_AD_TG_CONTENT_EROTIC,
        NUGG_AD_TG_CONTENT_BEAUTY_AND_CARE,
        NUGG_AD_TG_CONTENT_FASHION,
        NUGG_AD_TG_CONTENT_FASHION_FASHION_MEN,
        NUGG_AD_TG_CONTENT_FASHION_FASHION_WOMEN,
        NUGG_AD_TG_CONTENT_HEALTH,
        NUGG_AD_TG_CONTENT_HEALTH_PSYCHOLOGY,
        NUGG_AD_TG_CONTENT_FASHION_AND_BEAUTY,
        NUGG_AD_TG_CONTENT_FAMILY_KIDS,
        NUGG_AD_TG_CONTENT_FAMILY,
        NUGG_AD_TG_CONTENT_COOKING,
        NUGG_AD_TG_CONTENT_FURNITURE,
        NUGG_AD_TG_CONTENT_FURNISHING,
        NUGG_AD_TG_CONTENT_GARDEN,
        NUGG_AD_TG_CONTENT_GROCERIES,
        NUGG_AD_TG_CONTENT_HOME_IMPROVEMENT,
        NUGG_AD_TG_CONTENT_HOME_AND_GARDEN_HOUSEHOLD,
        NUGG_AD_TG_CONTENT_HOME_AND_GARDEN_INSURANCE,
        NUGG_AD_TG_CONTENT_HOME_AND_GARDEN_PETS,
        NUGG_AD_TG_CONTENT_RATES,
        NUGG_AD_TG_CONTENT_RATES_TELECOM,
        NUGG_AD_TG_CONTENT_RATES_MOBILE_PHONE,
        NUGG_AD_TG_CONTENT_RATES_LANDLINE_PHONE,
        NUGG_AD_TG_CONTENT_RATES_INTERNET_ACCESS,
        NUGG_AD_TG_CONTENT_RATES_ELECTRICITY,
        NUGG_AD_TG_CONTENT_RATES_GAS,
        NUGG_AD_TG_CONTENT_HOME_AND_GARDEN_ADVICE_AND_CONSULTING,
        NUGG_AD_TG_CONTENT_HOME_AND_GARDEN,
        NUGG_AD_TG_CONTENT_INFO_NEWS_ECONOMY,
        NUGG_AD_TG_CONTENT_INFO_NEWS_WARRANTS_AND_OPTIONS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_CREDITS_AND_LOANS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_FINANCE,
        NUGG_AD_TG_CONTENT_INFO_NEWS_KNOWLEDGE,
        NUGG_AD_TG_CONTENT_INFO_NEWS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_POLITICS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_REGIONAL,
        NUGG_AD_TG_CONTENT_INFO_NEWS_INTERNAL_POLICY,
        NUGG_AD_TG_CONTENT_INFO_NEWS_FOREIGN_POLICY,
        NUGG_AD_TG_CONTENT_INFO_NEWS_SOCIETY,
        NUGG_AD_TG_CONTENT_INFO_NEWS_SOCIETY_VIPS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_SPORTS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_MOTORSPORTS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_BOXING,
        NUGG_AD_TG_CONTENT_INFO_NEWS_GOLF,
        NUGG_AD_TG_CONTENT_INFO_NEWS_TENNIS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_TREND_SPORTS,
        NUGG_AD_TG_CONTENT_INFO_NEWS_FOOTBALL,
        NUGG_AD_TG_CONTENT_INFO_NEWS_FOOTBALL_LEAGUES,
        NUGG_AD_TG_CONTENT_INFO_NEWS_FOOTBALL_INTERNATIONAL,
        NUGG_AD_TG_CONTENT_INFO_NEWS_SPORT_OTHER,
        NUGG_AD_TG_CONTENT_ART,
        NUGG_AD_TG_CONTENT_WEATHER,
        NUGG_AD_TG_CONTENT_BOOKS_COMIC,
        NUGG_AD_TG_CONTENT_LIFESTYLE_AND_LEISURE_BOOKS,
        NUGG_AD_TG_CONTENT_COMPUTER_GAMES_CONSOLE,
        NUGG_AD_TG_CONTENT_COMPUTER_GAMES,
        NUGG_AD_TG_CONTENT_EDUCATION_UNIVERSITY,
        NUGG_AD_TG_CONTENT_EDUCATION_SCHOOL,
        NUGG_AD_TG_CONTENT_EDUCATION,
        NUGG_AD_TG_CONTENT_EVENTS,
        NUGG_AD_TG_CONTENT_GASTRONOMY_RESTAURANTS,
        NUGG_AD_TG_CONTENT_GASTRONOMY_CLUBBING,
        NUGG_AD_TG_CONTENT_GASTRONOMY,
        NUGG_AD_TG_CONTENT_MOVIES,
        NUGG_AD_TG_CONTENT_RADIO,
        NUGG_AD_TG_CONTENT_MUSIC_ROCK,
        NUGG_AD_TG_CONTENT_MUSIC_POP,
        NUGG_AD_TG_CONTENT_MUSIC_CLASSICAL_MUSIC,
        NUGG_AD_TG_CONTENT_MUSIC_HIPHOP,
        NUGG_AD_TG_CONTENT_MUSIC_MUSIC_INSTRUMENTS,
        NUGG_AD_TG_CONTENT_MUSIC_REGGAE,
        NUGG_AD_TG_CONTENT_MUSIC_ELECTRO,
        NUGG_AD_TG_CONTENT_MUSIC_BLUES_JAZZ,
        NUGG_AD_TG_CONTENT_MUSIC_AUDIO_BOOK,
        NUGG_AD_TG_CONTENT_MUSIC_SONGS_CHILDREN,
        NUGG_AD_TG_CONTENT_MUSIC,
        NUGG_AD_TG_CONTENT_SPORTS_EQUIPMENT,
        NUGG_AD_TG_CONTENT_SPORTS_ACCESSORIES,
        NUGG_AD_TG_CONTENT_SPORTS_EQUIPMENT_BIKE,
        NUGG_AD_TG_CONTENT_SPORTS_OUTDOOR,
        NUGG_AD_TG_CONTENT_LIFESTYLE_AND_LEISURE,
        NUGG_AD_TG_CONTENT_MARKET_PLACE_JOBS,
        NUGG_AD_TG_CONTENT_MARKET_PLACE_REAL,
        NUGG_AD_TG_CONTENT_MARKET_PLACE,
        NUGG_AD_TG_CONTENT_SERVICE_CUSTOMER_SERVICE,
        NUGG_AD_TG_CONTENT_SERVICE_DIRECTORIES,
        NUGG_AD_TG_CONTENT_SERVICE_OBLIGATORY,
        NUGG_AD_TG_CONTENT_TV_COMEDY,
        NUGG_AD_TG_CONTENT_TV_DRAMA,
        NUGG_AD_TG_CONTENT_TV_MYSTERY,
        NUGG_AD_TG_CONTENT_TV_HORROR,
        NUGG_AD_TG_CONTENT_TV_THRILLER,
        NUGG_AD_TG_CONTENT_TV_ACTION,
        NUGG_AD_TG_CONTENT_TV_SF_F,
        NUGG_AD_TG_CONTENT_TV_WESTERN,
        NUGG_AD_TG_CONTENT_TV_EROTIC,
        NUGG_AD_TG_CONTENT_TV_DOCUMENTARY,
        NUGG_AD_TG_CONTENT_TV_LIFESTYLE_MAGAZINES,
        NUGG_AD_TG_CONTENT_TV_SHOW,
        NUGG_AD_TG_CONTENT_TV_TALK_SHOWS,
        NUGG_AD_TG_CONTENT_TV_TV_PROGRAMME,
        NUGG_AD_TG_CONTENT_TV_TV_SERIES,
        NUGG_AD_TG_CONTENT_TV_SERIES_COMEDY,
        NUGG_AD_TG_CONTENT_TV_SERIES_WOMEN,
        NUGG_AD_TG_CONTENT_TV_SERIES_THRILLER,
        NUGG_AD_TG_CONTENT_TV_SERIES_MYSTERY,
        NUGG_AD_TG_CONTENT_TV_SERIES_DRAMA,
        NUGG_AD_TG_CONTENT_TV_SERIES_HORROR,
        NUGG_AD_TG_CONTENT_TV_SERIES_ACTION,
        NUGG_AD_TG_CONTENT_TV_SERIES_SF_F,
        NUGG_AD_TG_CONTENT_TV_SERIES_WESTERN,
        NUGG_AD_TG_CONTENT_TV_SERIES_EROTIC,
        NUGG_AD_TG_CONTENT_TELEVISION,
        NUGG_AD_TG_CONTENT_TRAVEL_ACCOMODATIONS,
        NUGG_AD_TG_CONTENT_TRAVEL_BOOKING,
        NUGG_AD_TG_CONTENT_TRAVEL_CAR_RENTAL,
        NUGG_AD_TG_CONTENT_TRAVEL_LAST_MINUTE,
        NUGG_AD_TG_CONTENT_TRAVEL_ROUTE_PLANNER,
        NUGG_AD_TG_CONTENT_TRAVEL_TICKETS,
        NUGG_AD_TG_CONTENT_TRAVEL_TRAVEL_PLANNING,
        NUGG_AD_TG_CONTENT_TRAVEL,
        NUGG_AD_TG_CONTENT_VEHICLES_CAMPMOBILES_AND_CARAVANS,
        NUGG_AD_TG_CONTENT_CARS,
        NUGG_AD_TG_CONTENT_CARS_CAR_SUPPLIES,
        NUGG_AD_TG_CONTENT_CARS_MARKETPLACE_FOR_CARS,
        NUGG_AD_TG_CONTENT_CARS_MARKETPLACE_NEW,
        NUGG_AD_TG_CONTENT_CARS_MARKETPLACE_USED,
        NUGG_AD_TG_CONTENT_CARS_VINTAGE_CARS,
        NUGG_AD_TG_CONTENT_VEHICLES_MOTOR_BIKE,
        NUGG_AD_TG_CONTENT_VEHICLES_UTILITY_VEHICLE;

        @Override public String toString() {
            // Same stripping as Style, for example NUGG_AD_TG_CONTENT_TV_SF_F gives "TV_SF_F" and
            // NUGG_AD_TG_CONTENT_INFO_NEWS_GOLF gives "INFO_NEWS_GOLF".
            return this.name().toUpperCase().replace("NUGG_AD_TG_CONTENT_","");
        }
    }

    /**
     * Stores the listener reference as given; one instance can serve repeated requestAd calls, all
     * reporting to this same listener.
     */
    public NuggAdPrediction(AdPredictionListener listener) {
        this.listener = listener;
    }

    /**
     * Requests a prediction for the given style and content, joined as "style,content".
     *
     * @param context
     * @param style
     * @param content
     */
    public void requestAd(final Context context, String style, String content) {
        // For example, style "EDITORIAL_CONTENT" and content "INFO_NEWS" give
        // "EDITORIAL_CONTENT,INFO_NEWS"; a null argument is concatenated as the text "null".
        String params = style + "," + content;
        this.fetchAd(context, params);
    }

    /**
     * Fetches a prediction with the given, already joined query parameters.
     * @param context
     * @param queryParams The parameters to fetch
     */
    private void fetchAd(final Context context, final String queryParams) {
        // If the user has NOT accepted the consent we need to do multiple things here
        if (!AdConsentConfig.isConsentGiven(context)) {
            // First of all, we query the listener if it has retrieved the consent previously.
            Boolean isAccepted = listener.isDisclaimerAccepted();
            // The listener returns a primitive boolean, so the boxed value here is never null and
            // unboxing cannot throw.
            if(!isAccepted) {
                // The request is deferred into the dialog callback, so nothing is fetched until
                // the user answers.
                AdDisplayHelper.showDisclaimer(context, new AdDisplayHelper.DisclaimerCallback() {
                    @Override
                    public void onResult(Boolean isDisclaimerAccepted) {
                        Log.d("Nugg.ad","Disclaimer was shown and the user selected: " + isDisclaimerAccepted);
                        // A declined disclaimer ends the request with only a log line; the
                        // listener gets no onError or other callback.
                        if(isDisclaimerAccepted) {
                            // Re-enters fetchAd with the same context and parameters, so the
                            // consent check runs again before any request is made.
                            fetchAd(context, queryParams);
                        }
                    }
                });
                // Returning here keeps the request from being sent while the dialog is still open.
                return;
            } else {
                // The user has accepted the disclaimer, set that
                if (context == null) return;
                // Persisting consent means later calls pass the isConsentGiven check and no longer
                // ask the listener.
                AdConsentConfig.saveConsent(context);
            }
        }
        // A null context skips the request entirely, and the listener is never notified.
        if (context != null) {
            // Each call builds a new task with its own callback, so concurrent requests report
            // independently to the shared listener.
            new AdRequestTask(context, queryParams, new AdRequestTask.AdRequestCallback() {
                @Override
                public void onAdLoaded(final JSONObject object) {
                    // Only an Activity offers runOnUiThread. With any other context, the listener
                    // runs on whatever thread the task uses to deliver the result.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAdLoaded(object);
                            }
                        });
                    } else {
                        listener.onAdLoaded(object);
                    }
                }

                @Override
                public void openUrl(final String url) {
                    // Guards the fallback showUrl call below.
                    if (context == null) return;
                    // When the listener is null or the context is not an Activity, the listener is
                    // not asked, and the URL goes straight to AdDisplayHelper with the plain
                    // context.
                    if (listener != null && context instanceof Activity) {
                        final Activity activity = (Activity)context;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // handleUrl runs on the UI thread, and the helper opens the URL
                                // only if the listener returns false.
                                if (!listener.handleUrl(url)) {
                                    AdDisplayHelper.showUrl(activity, url);
                                }
                            }
                        });
                    } else {
                        AdDisplayHelper.showUrl(context, url);
                    }
                }

                @Override
                public void onFailure(final Exception e) {
                    Log.d("Nugg.ad", "Fail");
                    // The exact class comparison means a subclass of
                    // InterestBasedAdsDisabledException is not matched here and is reported
                    // through onError instead of onInterestDisabled.
                    if (e.getClass() == AdvertisingIdConfig.InterestBasedAdsDisabledException.class) {
                        Log.d("Nugg.ad", "NOTE: DISABLED INTEREST");
                    }
                    // With a null context, the failure is only logged and the listener is not
                    // informed.
                    if (context != null) {
                        if (context instanceof Activity) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same exact-class split as above, done inside the Runnable so
                                    // that the matching listener method runs on the UI thread.
                                    if (e.getClass() == AdvertisingIdConfig.InterestBasedAdsDisabledException.class) {
                                        listener.onInterestDisabled();
                                    } else {
                                        listener.onError(e);
                                    }
                                }
                            });
                        } else {
                            // Non-Activity path: the same split, run directly on the thread that
                            // delivered the failure.
                            if (e.getClass() == AdvertisingIdConfig.InterestBasedAdsDisabledException.class) {
                                listener.onInterestDisabled();
                            } else {
                                listener.onError(e);
                            }
                        }
                    }
                }
            }).execute();
        }
    }
}
