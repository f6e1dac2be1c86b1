/*
 * Gson model of the remote rating config: a threshold read from showRatingAbove and a criteria
 * array, with only exposed fields mapped; a missing threshold stays 0.
 */
package com.sysato.androidclient.rating;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RatingConfigRemote {

    @SerializedName("showRatingAbove")
    @Expose
    private int threshold;
    @SerializedName("criteria")
    @Expose
    private Criterion[] criterion;

    public List<Criterion> getCriterion() {
        // Unlike Criterion.getScores, a missing array becomes an empty list, so callers can
        // iterate without a null check; RatingConfigStorage.store serializes this list.
        if (criterion != null) {
            return Arrays.asList(criterion);
        }
        return Collections.emptyList();
    }

    public int getThreshold() {
        return threshold;
    }

    @Override
    public String toString() {
        return "Criterion{" +
                "threshold='" + threshold + '\'' +
                ", criterion=" + (criterion != null ? Arrays.toString(criterion) : "NULL") +
                '}';
    }

    @Nullable
    public static RatingConfigRemote mock() {
        return null;
    }

}
