package com.sysato.androidclient.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class to calculate the score value given and specific criteria or item. Each rating criteria could have different
 * threshold, so in this class every criteria has to be listed and evaluate with the request value of the app.
 */
@Singleton
public class RatingUsageResult {

    public static final String USAGE_PER_MONTH = "usagePerMonth";
    public static final String DAYS_SINCE_INSTALL = "daysSinceInstall";
    public static final String AD_FREE = "adFree";
    public static final String USAGE_TIME_IN_MINUTES = "usageTimeInMinutes";
    public static final String NUMBER_OF_APP_FEATURES_USED = "numberOfAppFeaturesUsed";
    public static final String NUMBER_OF_FAVORITES = "numberOfFavorites";
    public static final String LAST_LOGON_IN_DAYS = "lastLogonInDays";
    public static final String NETATMO_CONNECTED = "netatmoConnected";
    public static final String MAJOR_VERSIONS_SINCE_LAST_RATING = "majorVersionsSinceLastRating";

    private final RatingConfigStorage ratingConfigStorage;

    @Inject
    public RatingUsageResult(@NonNull RatingConfigStorage ratingConfigStorage) {
        this.ratingConfigStorage = ratingConfigStorage;
    }

    /**
     * Calculates the score value for each item or criteria. With that score, it is calculated the total value and
     * stored when finish.
     *
     * @param ratingManager To get the usage values
     */
    void calculateAndStoreScore(RatingManager ratingManager) {
        // Criteria missing from the configuration give a null list and score 0.
        Map<String, List<Score>> criteria = ratingConfigStorage.getCriteria();

        // The total is the sum of at most one Score entry per criterion.
        int newScore = 0;

        // boolean-scoring
        newScore += getScoreForCriteria(criteria.get(NETATMO_CONNECTED), ratingManager.isNetatmoConnected());
        newScore += getScoreForCriteria(criteria.get(AD_FREE), ratingManager.isAdRemoved());


        // threshold-scoring
        newScore += getScoreForCriteria(criteria.get(NUMBER_OF_FAVORITES), ratingManager.getSizeOfFavorite());
        newScore += getScoreForCriteria(criteria.get(NUMBER_OF_APP_FEATURES_USED), ratingManager.getUsedFeatureCount());
        newScore += getScoreForCriteria(criteria.get(DAYS_SINCE_INSTALL), ratingManager.getDaysBetweenNowAndInstallDate());
        newScore += getScoreForCriteria(criteria.get(USAGE_TIME_IN_MINUTES), ratingManager.getAppRunningTime());
        newScore += getScoreForCriteria(criteria.get(USAGE_PER_MONTH), ratingManager.getUsagePerMonth());
        newScore += getScoreForCriteria(criteria.get(LAST_LOGON_IN_DAYS), ratingManager.getDaysBetweenNowAndLastLoginDate());
        newScore += getScoreForCriteria(criteria.get(MAJOR_VERSIONS_SINCE_LAST_RATING), ratingManager.getAppVersionDifference());

        // Stored even when the total is 0, replacing the earlier score.
        ratingConfigStorage.storeLatestScore(newScore);
    }

    int getThreshold() {
        return ratingConfigStorage.getThreshold();
    }

    /**
     * Scores are configured for thresholds with a numerical value (e.g. 5 days or usage time). In order to calculate the score,
     * we need to find the correct (highest) score for a value. For example if we have given scores:
     * 5 days - score=1, 10 days - score=2, 20 days - score=4.
     *
     * A given value of 20 days would result in a score of 4 as well as for a value of 25 days, because it exceeds 20,
     * the highest configured threshold.
     *
     * A given value of 5 days would result in a score of 1 as well as for a value of 8 days, because it exceeds 5 but
     * hasn't reached 10 yet.
     *
     * In order to get the score for the highest given criteria value, we have to sort the items in reverse order.
     *
     * @param scores a list of scores for a given criteria.
     * @param value  for which a score is to be found.
     * @return the score of the highest threshold reached by the value, otherwise 0.
     */
    public int getScoreForCriteria(@Nullable List<Score> scores, long value) {

        // A null list means the criterion is not configured, and 0 is returned.
        if (scores != null) {

            // Sorts the caller's list in place, highest value first, so the first match is the
            // highest threshold reached. Example: thresholds 5, 10, 20 and value 8 check 20, then
            // 10, then 5, and return the score for 5.
            Collections.sort(scores, Collections.reverseOrder());

            for (Score score : scores) {
                // A value below every threshold falls through to 0.
                if (value >= score.getValue()) {
                    return score.getScore();
                }
            }
        }
        return 0;
    }

    /**
     * A boolean value is used i.e. for the "Connected with Netatmo" use case. In order to increase the score
     * for using the app and already having registered a Netatmo device, the use case would provide a score of 1.
     *
     * In order to get the score for a boolean value, we have to check that it's not null and for the correct
     * value (in this case 1, because the value 1 presents a fulfilled use case). If the transmitted value (<code>true</code>)
     * equals the score value (<code>1</code>) the score item will be returned.
     *
     * @param scores a list of scoring use cases for which the given boolean can be matched
     * @param value  a boolean value from which a score is wanted
     * @return the score, if the boolean value matches a score value, otherwise 0 a expected default value
     */
    public int getScoreForCriteria(@Nullable List<Score> scores, boolean value) {

        // No sorting here: the first entry whose value equals 1 or 0 wins. A false value can score
        // too, if an entry with value 0 is configured.
        if (scores != null) {

            int checkedValue = getIntValueOf(value);

            for (Score score : scores) {
                if (checkedValue == score.getValue()) {
                    return score.getScore();
                }
            }
        }
        return 0;
    }

    private int getIntValueOf(boolean value) {
        return value ? 1 : 0;
    }
}
