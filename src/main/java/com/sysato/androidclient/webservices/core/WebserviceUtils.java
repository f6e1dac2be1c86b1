/*
 * Shared helper for the web service layer: it builds configured OkHttp clients, picks the language
 * and auto-suggest URL for the current locale, and signs requests with an MD5 checksum over stored
 * credentials plus request values. Credentials and DebugPreferences are read once in the
 * constructor. buildOkHttpClient reads the debug flags each time it is called, so a client
 * reflects the settings at the moment it was built.
 */
package com.sysato.androidclient.webservices.core;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.dataservices.DelayInterceptor;
import com.sysato.androidclient.dataservices.FaultyInterceptor;
import com.sysato.data.api.corelegacy.CustomHeaderInterceptor;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Utils created to handle checksums and various details.
 */
@Singleton
public class WebserviceUtils {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the upper bound OkHttp gives the disk cache.
     */
    private static final int HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
    public static final String NO_CACHE_HEADER_FULL = "Cache-Control: no-cache";
    public static final String PREF_STAGING_ENABLED = "pref_staging_api_enabled";

    /**
     * Read from string resources once; calculateChecksum places both before every argument list.
     */
    private final String rwdsUsername;
    private final String rwdsPassword;
    private final DebugPreferences debugPreferences;

    @Inject
    public WebserviceUtils(final Context appContext) {
        rwdsUsername = appContext.getString(R.string.rwds_user);
        rwdsPassword = appContext.getString(R.string.rwds_pass);
        debugPreferences = new DebugPreferences(appContext);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Webservice related
    //------------------------------------------------------------------------------------------------------------------

    public static String getSupportedLanguage() {
        // Only German is kept; any other device language, for example "fr", falls back to "en".
        final String currentLanguage = getCurrentLanguage();

        switch (currentLanguage) {
            case "de":
                return Locale.GERMAN.getLanguage().toLowerCase(Locale.US);
            default:
                return Locale.ENGLISH.getLanguage().toLowerCase(Locale.US);
        }
    }

    private static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.US);
    }

    public static String getAutoSuggestBaseUrl(final Context context, final Locale curLocale) {
        // Default
        String completeUrl = context.getString(R.string.autosuggest_url_germany);
        // getISO3Country throws MissingResourceException when the locale's country has no
        // three-letter code; that case is logged and the German URL stays. A locale such as de_CH
        // yields "CHE" and the Swiss URL, while an unlisted country such as "FRA" also keeps the
        // German default.
        try {
            String iso3Country = curLocale.getISO3Country();
            Timber.d("CURRENT ISO3 Country == %s", iso3Country);
            if ("AUT".equalsIgnoreCase(iso3Country)) {
                // Overwrite defaults, if we are in Austria
                completeUrl = context.getString(R.string.autosuggest_url_austria);
            } else if ("CHE".equalsIgnoreCase(iso3Country)) {
                completeUrl = context.getString(R.string.autosuggest_url_swiss);
            } else if ("DEU".equalsIgnoreCase(iso3Country)) {
                completeUrl = context.getString(R.string.autosuggest_url_germany);
            }
        } catch (MissingResourceException e) {
            Timber.i(e.getMessage());
        }

        return completeUrl;
    }

    private static String calculateMd5Hash(final String inString) {
        if (inString == null || "".equals(inString)) {
            return "";
        }

        try {
            final MessageDigest md5CheckSum = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed according
            // to that charset.
            md5CheckSum.update(inString.getBytes());
            // BigInteger with signum 1 reads the digest as a positive number, and toString(16)
            // drops leading zeros, so a digest whose first byte is 0x0f gives 31 hex digits; the
            // loop below restores the 32-character width by prepending zeros.
            final StringBuilder md5Builder = new StringBuilder(new BigInteger(1, md5CheckSum.digest()).toString(16));
            // padtoleft to have 32 characters
            if (md5Builder.length() < 32) {
                for (int i = md5Builder.length(); i < 32; i++) {
                    md5Builder.insert(0, "0");
                }
            }
            return md5Builder.toString();
        } catch (final NoSuchAlgorithmException nsae) {
            // about impossible
            WeatherExceptionHandler.trackException(nsae);
        }

        return "";
    }

    public OkHttpClient buildOkHttpClient(final File httpCacheDirectory, final long httpTimeoutMS, final boolean useCacheForAds) {

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // When this debug flag is set no cache is attached at all, so no response is served from
        // or stored in the HTTP cache.
        if (debugPreferences.getDisableNetworkCache()) {
            Timber.w("debugPreferences.getDisableNetworkCache() == true");
        } else {
            final Cache cache = new Cache(httpCacheDirectory, HTTP_CACHE_SIZE);
            httpClient.cache(cache);
        }

        // a negative httpTimeoutMS keeps the OkHttp default timeouts
        if (httpTimeoutMS >= 0) {
            httpClient.connectTimeout(httpTimeoutMS, TimeUnit.MILLISECONDS);
            httpClient.readTimeout(httpTimeoutMS, TimeUnit.MILLISECONDS);
        }

        // Network interceptors run after OkHttp's cache and only for requests that actually reach
        // the network, so the ad cache interceptor and the loggers see real traffic, not cache
        // hits.
        for (Interceptor interceptor : new NetworkInterceptors(debugPreferences, useCacheForAds)) {
            Timber.i(true, "addNetworkInterceptor() | %s", interceptor.getClass().getSimpleName());
            httpClient.addNetworkInterceptor(interceptor);
        }

        // Application interceptors run once per call in the order added, so the fault and delay
        // simulations come before CustomHeaderInterceptor in the chain.
        if (debugPreferences.isSimulateFaulty()) {
            Timber.w("debugPreferences.isSimulateFaulty() == true");
            httpClient.addInterceptor(new FaultyInterceptor());
        }

        if (debugPreferences.getIsSlowNetwork()) {
            Timber.w("debugPreferences.getIsSlowNetwork() == true");
            httpClient.addInterceptor(new DelayInterceptor());
        }

        httpClient.addInterceptor(new CustomHeaderInterceptor());

        return httpClient.build();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Various
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Calculate checksum with all passed arguments as parts.
     *
     * @param args Arguments containing additional parameters
     * @return hex binary calculated checksum
     */
    public String calculateChecksum(final Object... args) {
        // Concatenates username, password and the string form of each non-null argument with no
        // separator, then hashes the result; for args (42, "abc") the input is username + password
        // + "42abc". Null arguments are skipped after logging an error, and a null array hashes
        // only the credentials.
        final StringBuilder builder = new StringBuilder();
        builder.append(rwdsUsername);
        builder.append(rwdsPassword);

        if (args != null) {
            for (Object arg : args) {
                if (arg != null) {
                    builder.append(arg);
                } else {
                    Timber.e("NULL as argument to request, check logic");
                }
            }
        }
        return calculateMd5Hash(builder.toString());
    }

    /**
     * Returns "no-cache" when caching is not wanted and null otherwise, so callers get a value
     * only when they must bypass the cache.
     */
    public String buildCacheParameter(final boolean useCache) {
        String cacheParameter = null;
        if (!useCache) {
            cacheParameter = "no-cache";
        }
        return cacheParameter;
    }

}
