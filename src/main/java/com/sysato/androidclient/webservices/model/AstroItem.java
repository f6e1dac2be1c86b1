/*
 * Gson model for one set of astronomy values: rise, set, dawn and peak times plus phase and
 * zodiac, each as text with an integer id. Only fields marked @Expose are read when Gson is built
 * to require that annotation.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An astroItem contains either sun or moon data
 */
@Deprecated
public class AstroItem implements Serializable{
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 42l;

    @Expose
    @SerializedName("r")
    private String rise;
    @Expose
    @SerializedName("s")
    private String set;
    @Expose
    @SerializedName("cr")
    private String dawnRise;
    @Expose
    @SerializedName("cs")
    private String dawnSet;
    @Expose
    @SerializedName("t")
    private String peak;
    @Expose
    @SerializedName("phase")
    private String phase;
    /**
     * Boxed Integer, so the id stays null when the JSON has no p key; zodiacId behaves the same.
     */
    @Expose
    @SerializedName("p")
    private Integer phaseId;
    @Expose
    @SerializedName("zodiac")
    private String zodiac;
    @Expose
    @SerializedName("z")
    private Integer zodiacId;

    public String getDawnRise() {
        return dawnRise;
    }

    public String getDawnSet() {
        return dawnSet;
    }

    public String getPeak() {
        return peak;
    }

    public String getPhase() {
        return phase;
    }

    public Integer getPhaseId() {
        return phaseId;
    }

    public String getRise() {
        return rise;
    }

    public String getSet() {
        return set;
    }

    public String getZodiac() {
        return zodiac;
    }

    public Integer getZodiacId() {
        return zodiacId;
    }
}
