/*
 * Keeps the rating config and the review-dialog history in one injected SharedPreferences. store
 * writes the remote config with a timestamp; isConfigTimedOut reports when that is more than a day
 * old, and clearRatingConfigTimestamp forces that state. Criteria are saved as JSON, read back by
 * getCriteriaRaw, and turned by getCriteria into a map from criterion type to its scores. The
 * dialog accessors record the last version and time the dialog appeared and whether a review, or a
 * positive one, was given.
 */
package com.sysato.androidclient.rating;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RatingConfigStorage {

    private final static String KEY_CONFIG_TIMESTAMP = "KEY_RATING_CONFIG_TIMESTAMP";
    private final static String KEY_CRITERIA = "KEY_RATING_CONFIG_CRITERIA";
    private final static String KEY_THRESHOLD = "KEY_RATING_CONFIG_THRESHOLD";

    private final static String KEY_LATEST_SCORE = "KEY_RATING_LATEST_SCORE";

    private final static String KEY_RATING_DIALOG_SHOWN_LAST_VERSION = "KEY_RATING_DIALOG_SHOWN_LAST_VERSION";
    private final static String KEY_RATING_DIALOG_SHOWN_LAST_TIMESTAMP = "KEY_RATING_DIALOG_SHOWN_LAST_TIMESTAMP";
    private final static String KEY_REVIEW_GIVEN = "KEY_REVIEW_GIVEN";
    private final static String KEY_POSITIVE_REVIEW_GIVEN = "KEY_POSITIVE_REVIEW_GIVEN";

    /**
     * 24 hours in milliseconds, 86,400,000.
     */
    private final static long OUTDATED_THRESHOLD = TimeUnit.HOURS.toMillis(24);

    private final SharedPreferences sharedPreferences;

    @Inject
    public RatingConfigStorage(@NonNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    String getReviewDialogShownLastVersion() {
        // "0" comes back when no version was ever recorded.
        return sharedPreferences.getString(KEY_RATING_DIALOG_SHOWN_LAST_VERSION, "0");
    }

    public void setReviewDialogShownLastVersion(String version) {
        sharedPreferences.edit().putString(KEY_RATING_DIALOG_SHOWN_LAST_VERSION, version).apply();
    }

    long getReviewDialogShownLastTimestamp() {
        // -1 marks that the dialog has never been shown.
        return sharedPreferences.getLong(KEY_RATING_DIALOG_SHOWN_LAST_TIMESTAMP, -1);
    }

    public void setReviewDialogShownLastTimestamp() {
        sharedPreferences.edit().putLong(KEY_RATING_DIALOG_SHOWN_LAST_TIMESTAMP,
                System.currentTimeMillis()).apply();
    }

    boolean isReviewGiven() {
        return sharedPreferences.getBoolean(KEY_REVIEW_GIVEN, false);
    }

    public void setReviewGiven() {
        sharedPreferences.edit().putBoolean(KEY_REVIEW_GIVEN, true).apply();
    }

    boolean isPositiveReviewGiven() {
        return sharedPreferences.getBoolean(KEY_POSITIVE_REVIEW_GIVEN, false);
    }

    public void setPositiveReviewGiven() {
        sharedPreferences.edit().putBoolean(KEY_POSITIVE_REVIEW_GIVEN, true).apply();
    }

    public boolean isConfigTimedOut() {
        // A missing timestamp reads as 0, so the difference is the whole epoch time and the config
        // counts as outdated; stored 25 hours ago gives 90,000,000 > 86,400,000, true, while
        // exactly 24 hours gives false.
        return (System.currentTimeMillis() - sharedPreferences.getLong(KEY_CONFIG_TIMESTAMP, 0)) > OUTDATED_THRESHOLD;
    }

    public void storeLatestScore(int latestScore) {
        sharedPreferences.edit().putInt(KEY_LATEST_SCORE, latestScore).apply();
    }

    public int getThreshold() {
        // Without a stored config the default is the largest int, so no int score can be greater
        // than it.
        return sharedPreferences.getInt(KEY_THRESHOLD, Integer.MAX_VALUE);
    }

    public int getLatestScore() {
        // -1 means no score was stored yet.
        return sharedPreferences.getInt(KEY_LATEST_SCORE, -1);
    }

    @NonNull
    public Map<String, List<Score>> getCriteria() {
        Map<String, List<Score>> criteriaMap = new HashMap<>();
        for (Criterion criterion : getCriteriaRaw()) {
            String type = criterion.getType();
            List<Score> scoreList = criterion.getScores();
            // Entries missing a type or scores are logged and dropped; if two share a type, the
            // later one overwrites the earlier.
            if (type != null && scoreList != null) {
                criteriaMap.put(type, scoreList);
            } else {
                Timber.w("criterion not valid, ignoring | %s", criterion);
            }
        }
        return criteriaMap;
    }

    @NonNull
    private List<Criterion> getCriteriaRaw() {
        try {
            String criteriaJson = sharedPreferences.getString(KEY_CRITERIA, "");
            // A missing or empty string means nothing was stored yet.
            if (TextUtils.isEmpty(criteriaJson)) {
                return Collections.emptyList();
            }
            // The anonymous TypeToken subclass keeps the generic List<Criterion> type, which Gson
            // needs to build Criterion objects rather than maps.
            Type listType = new TypeToken<List<Criterion>>() {

            }.getType();
            return new Gson().fromJson(criteriaJson, listType);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return Collections.emptyList();
    }

    public void store(@NonNull RatingConfigRemote ratingConfigRemote) {
        String criteriaJson = new Gson().toJson(ratingConfigRemote.getCriterion());
        // One editor and one apply write timestamp, criteria and threshold together, so they stay
        // consistent with each other.
        sharedPreferences.edit()
                .putLong(KEY_CONFIG_TIMESTAMP, System.currentTimeMillis())
                .putString(KEY_CRITERIA, criteriaJson)
                .putInt(KEY_THRESHOLD, ratingConfigRemote.getThreshold())
                .apply();
    }

    public void clearRatingConfigTimestamp() {
        // Removing only the timestamp makes isConfigTimedOut return true while criteria and
        // threshold stay in place.
        sharedPreferences.edit().remove(KEY_CONFIG_TIMESTAMP).apply();
    }
}
