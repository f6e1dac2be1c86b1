/*
 * Serializable bean that pairs a livecam, by id and name, with the widget settings entry it
 * belongs to. It only holds values; nothing here checks or links them.
 */
package com.sysato.androidclient.persistence;

import java.io.Serializable;

public class LivecamWidgetSelection implements Serializable {
    /**
     * Nullable; stays null until it is set or given to a constructor.
     */
    private Long id;

    private String livecamId;
    private String livecamName;
    /**
     * Primitive, so it is 0 after the no-arg or id-only constructor, not null.
     */
    private long widgetSettingsId;

    public LivecamWidgetSelection() {
    }

    public LivecamWidgetSelection(Long id) {
        this.id = id;
    }

    /**
     * Stores each argument as given, with no validation.
     */
    public LivecamWidgetSelection(Long id, String livecamId, String livecamName, long widgetSettingsId) {
        this.id = id;
        this.livecamId = livecamId;
        this.livecamName = livecamName;
        this.widgetSettingsId = widgetSettingsId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLivecamId() {
        return livecamId;
    }

    public void setLivecamId(String livecamId) {
        this.livecamId = livecamId;
    }

    public String getLivecamName() {
        return livecamName;
    }

    public void setLivecamName(String livecamName) {
        this.livecamName = livecamName;
    }

    public long getWidgetSettingsId() {
        return widgetSettingsId;
    }

    public void setWidgetSettingsId(long widgetSettingsId) {
        this.widgetSettingsId = widgetSettingsId;
    }

}
