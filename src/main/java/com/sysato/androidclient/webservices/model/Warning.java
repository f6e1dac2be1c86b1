package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A warning
 */
public class Warning implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName(value = "text")
    private String text;

    @Expose
    @SerializedName(value = "text_ext")
    private String textExtended;

    @Expose
    @SerializedName(value = "group")
    private int group;

    /**
     * The headline of this warning.
     */
    @Expose
    @SerializedName(value = "headline")
    private String headline;

    /**
     * Name of the warning group.
     */
    @Expose
    @SerializedName(value = "group_name")
    private String groupName;

    /**
     * The warn uuid of this warning.
     */
    @Expose
    @SerializedName(value = "warnuuid")
    private String warnUuid;

    /**
     * The internal event code.
     */
    @Expose
    @SerializedName(value = "event")
    private String event;

    /**
     * The severity level.
     */
    @Expose
    @SerializedName(value = "severity")
    private Integer severity;

    /**
     * The severity level name.
     */
    @Expose
    @SerializedName(value = "severity_name")
    private String severityName;

    /**
     * Onset time.
     */
    @Expose
    @SerializedName(value = "onset")
    private String onset;

    /**
     * Expiry time.
     */
    @Expose
    @SerializedName(value = "expires")
    private String expires;

    /**
     * Effective time.
     */
    @Expose
    @SerializedName(value = "effective")
    private String effective;

    /**
     * Only deserialization sets the fields. A new instance has null strings, null severity and
     * group 0.
     */
    public Warning() {
    }

    /**
     * The text of the warning.
     */
    public @Nullable String getText() {
        return this.text;
    }

    /**
     * Extended text of the warning. It is null when the response omits text_ext.
     */
    public @Nullable String getTextExtended() {
        return this.textExtended;
    }

    /**
     * The group of the warning.
     */
    public int getGroup() {
        // The field is a primitive int, so a response without group also yields 0. 0 cannot be
        // told apart from a missing group.
        return this.group;
    }

    /**
     * The headline of this warning.
     */
    public @Nullable String getHeadline() {
        return this.headline;
    }

    /**
     * The warnuuid of this warning.
     */
    public @Nullable String getWarnUuid() {
        return this.warnUuid;
    }

    /**
     * The warning group.
     */
    public @Nullable String getGroupName() {
        return this.groupName;
    }

    /**
     * The internal event code.
     */
    public @Nullable String getEvent() {
        return this.event;
    }

    /**
     * The severity level.
     */
    public @Nullable Integer getSeverity() {
        // Unlike group, severity is an Integer, so a missing value shows as null.
        return this.severity;
    }

    /**
     * The severity level name.
     */
    public @Nullable String getSeverityName() {
        return this.severityName;
    }

    /**
     * Onset time.
     */
    public @Nullable String getOnset() {
        // Onset, expiry and effective times are returned as the raw strings from the response. No
        // parsing happens here.
        return this.onset;
    }

    /**
     * Expiry time.
     */
    public @Nullable String getExpires() {
        return this.expires;
    }

    /**
     * Effective time.
     */
    public @Nullable String getEffective() {
        return this.effective;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field; null values appear as "null".
        return "Warning{" +
                "text='" + text + '\'' +
                ", textExtended='" + textExtended + '\'' +
                ", group=" + group +
                ", headline='" + headline + '\'' +
                ", groupName='" + groupName + '\'' +
                ", warnUuid='" + warnUuid + '\'' +
                ", event='" + event + '\'' +
                ", severity=" + severity +
                ", severityName='" + severityName + '\'' +
                ", onset='" + onset + '\'' +
                ", expires='" + expires + '\'' +
                ", effective='" + effective + '\'' +
                '}';
    }
}
