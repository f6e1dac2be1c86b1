package com.sysato.data.api.corelegacy;

import android.content.Context;

import com.sysato.data.R;
import com.sysato.data.preferences.DebugPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Utility class for creating an OkHttp Client and checksums for webservice requests.
 * It also holds a USER_AGENT string.
 */
public class WebserviceUtils {

    /**
     * Maximum size of HTTP cache.
     */
    private static final int HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB

    public static final String NO_CACHE_HEADER_FULL = "Cache-Control: no-cache";

    public static String USER_AGENT = "sample app (A, 1515273100)";

    private final String rwdsUsername;
    private final String rwdsPassword;
    private final DebugPreferences debugPreferences;

    /**
     * Constructor for utility object, because access to Context is needed
     * for extracting webservice data from resources.
     *
     * @param context The active Context Object.
     */
    public WebserviceUtils(Context context) {
        rwdsUsername = context.getString(R.string.rwds_user);
        rwdsPassword = context.getString(R.string.rwds_pass);
        debugPreferences = new DebugPreferences(context);
    }

    /**
     * Method for setting up an MD5 hash.
     *
     * @param inString The String of which the hash will be calculated.
     * @return The MD5 Hash for the given String. If String is null / empty an empty String will be returned.
     */
    private static String calculateMd5Hash(String inString) {

        if (inString == null || "".equals(inString)) {
            return "";
        }

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update(inString.getBytes());
            StringBuilder hash = new StringBuilder(new BigInteger(1, md.digest()).toString(16));

            if (hash.length() < 32) {
                for (int i = hash.length(); i < 32; i++) {
                    hash.insert(0, "0");
                }
            }

            return hash.toString();
        } catch (NoSuchAlgorithmException e) {
            WeatherExceptionHandler.trackException(e);
            return "";
        }
    }

    private static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.US);
    }

    /**
     * Maps the current language to a supported webservice language: German for "de", English otherwise.
     *
     * @return The language for which webservices are built.
     */
    public static String getSupportedLanguage() {
        switch (getCurrentLanguage()) {
            case "de":
                return Locale.GERMAN.getLanguage().toLowerCase(Locale.US);
            case "en":
            default:
                return Locale.ENGLISH.getLanguage().toLowerCase(Locale.US);
        }
    }

    /**
     * @param enabled use cache
     * @return null in case enabled == true, default 'no-cache' otherwise
     */
    public String buildCacheParameter(final boolean enabled) {
        return enabled ? null : "no-cache";
    }

    /**
     * Method that returns an OkHttpClient for the given cache directory and connection timeout.
     *
     * @param cacheDirectory      The given webserviceCacheDirectory.
     * @param connectionTimeoutMs the timeout in milliseconds
     * @param forAdvertisement    to add the advertisement specific interceptors
     * @return The newly created OkHttpClient based on the given directory and timeout.
     */
    public OkHttpClient buildOkHttpClient(
            final File cacheDirectory,
            final long connectionTimeoutMs,
            boolean forAdvertisement
    ) {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Cache setup ----------------------------------------------------------------------------------------------------------------------------------
        if (debugPreferences.getDisableNetworkCache()) {
            Timber.w("debugPreferences.getDisableNetworkCache() == true");
        } else {
            builder.cache(new Cache(cacheDirectory, HTTP_CACHE_SIZE));
        }

        // timeout parameter ----------------------------------------------------------------------------------------------------------------------------
        if (connectionTimeoutMs >= 0L) {
            builder.connectTimeout(connectionTimeoutMs, TimeUnit.MILLISECONDS);
            builder.readTimeout(connectionTimeoutMs, TimeUnit.MILLISECONDS);
        }

        // interceptors ---------------------------------------------------------------------------------------------------------------------------------

        NetworkInterceptors networkInterceptors = new NetworkInterceptors(debugPreferences, forAdvertisement);
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        // in case we want to have a faulty webservice
        if (debugPreferences.isSimulateFaulty()) {
            // this will only happen from time to time
            builder.addInterceptor(new FaultyInterceptor());
        }
        // in case we want to have a slow webservice
        if (debugPreferences.getIsSlowNetwork()) {
            builder.addInterceptor(new DelayInterceptor());
        }
        builder.addInterceptor(new CustomHeaderInterceptor());

        return builder.build();
    }

    /**
     * Method for calculating the checksums for webservices. This method accepts any number of values and generates
     * an MD5 checksum for those and the pre-defined RWDS username/password combo.
     *
     * @param params Values for which the checksum will be calculated.
     * @return An Md5 checksum.
     */
    public String calculateChecksum(Object... params) {
        // build param string
        StringBuilder paramString = new StringBuilder();

        paramString.append(rwdsUsername);
        paramString.append(rwdsPassword);

        if (params != null) {
            for (Object param : params) {
                // if param is something, add it
                if (param != null) {
                    paramString.append(param);
                }
            }
        }

        // calculate checksum and return it
        return calculateMd5Hash(paramString.toString());
    }
}
