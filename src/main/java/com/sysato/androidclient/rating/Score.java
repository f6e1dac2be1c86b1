/*
 * A threshold value paired with the score it gives, read by Gson from the "value" and "score"
 * keys. The ordering compares only value, so reverse sorting puts the highest threshold first.
 */
package com.sysato.androidclient.rating;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A rating criteria value together with the score it gives, deserialized with Gson.
 */
public class Score implements Comparable<Score> {

    @Expose
    @SerializedName("value")
    private int value;

    @Expose
    @SerializedName("score")
    private int score;

    /**
     * Score is ignored; for example, values 5, 20 and 10 sort to 5, 10, 20, and two entries with
     * equal values compare as 0.
     */
    @Override
    public int compareTo(@NonNull Score another) {

        if (this.value > another.getValue()) {
            return 1;
        } else if (this.value < another.getValue()) {
            return -1;
        } else {
            return 0;
        }
    }

    public int getScore() {
        return score;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "{" +
                "v=" + value +
                ",s=" + score +
                '}';
    }
}
