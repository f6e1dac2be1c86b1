/*
 * Gson model of one rating criterion, a type string plus a score array, either of which stays null
 * if missing from the JSON.
 */
package com.sysato.androidclient.rating;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class Criterion {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("scores")
    @Expose
    private Score[] scores;

    @Nullable
    public List<Score> getScores() {
        // Returns a fixed-size list view over the array; null when no scores were parsed.
        if (scores != null) {
            return Arrays.asList(scores);
        }
        return null;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Criterion{" +
                "type='" + type + '\'' +
                ", scores=" + (scores != null ? Arrays.toString(scores) : "NULL") +
                '}';
    }
}
