package com.sysato.data.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.build.DefaultBuildConfigProvider;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.shared.util.locale.SupportedCountries;
import com.sysato.shared.util.locale.SupportedLanguages;

import java.util.Locale;

/**
 * Supplies the header values that every matlocq request sends: token, x-application-id,
 * user-agent, accept-language and the optional test-variant. Written in Java so that Kotlin
 * callers can read the values both as properties (headerManager.token) and as getters
 * (headerManager.getToken()).
 */
public class HeaderManager {

    /** Placeholder credentials, as in the older MatlocqRemote. */
    private static final String TOKEN = "YOUR_MATLOCQ_TOKEN";
    private static final String X_APPLICATION_ID = "YOUR_MATLOCQ_APP_ID";
    private static final String USER_AGENT_PREFIX = "io.wttr/matlocq/android/";

    private final AppLocaleManager appLocaleManager;

    public HeaderManager(AppLocaleManager appLocaleManager) {
        this.appLocaleManager = appLocaleManager;
    }

    @NonNull
    public String getToken() {
        return TOKEN;
    }

    @NonNull
    public String getXApplicationId() {
        return X_APPLICATION_ID;
    }

    @NonNull
    public String getUserAgent() {
        return USER_AGENT_PREFIX + new DefaultBuildConfigProvider().getVersionName();
    }

    /** The user agent with the source of the request appended, e.g. ".../2.75.9 (widget)". */
    @NonNull
    public String getCustomUserAgent(@NonNull NetworkRequestSource networkRequestSource) {
        return getUserAgent() + " (" + networkRequestSource.name().toLowerCase(Locale.ROOT) + ")";
    }

    /** "lang-COUNTRY"; an unsupported language falls back to en, an unsupported country to DE. */
    @NonNull
    public String getAcceptLanguage() {
        String language = Locale.ENGLISH.getLanguage();
        for (SupportedLanguages supported : SupportedLanguages.values()) {
            if (supported.getLanguage().equals(appLocaleManager.getLanguage())) {
                language = supported.getLanguage();
            }
        }
        String country = Locale.GERMANY.getCountry();
        for (SupportedCountries supported : SupportedCountries.values()) {
            if (supported != SupportedCountries.ROW && supported.name().equals(appLocaleManager.getCountry())) {
                country = supported.name();
            }
        }
        return language + "-" + country;
    }

    /** No A/B test variant is assigned, so the test-variant header is left out. */
    @Nullable
    public String getAbTestVariant() {
        return null;
    }
}
