/*
 * Holds a widget id and three loading flags and carries them between components as a Parcelable.
 * Setters return the same instance so options can be chained, and the parcel layout is a
 * three-element boolean array followed by the widget id.
 */
package com.sysato.androidclient.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public class WidgetDataLoaderOptions implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the same field order
     * that writeToParcel uses.
     */
    public static final Creator<WidgetDataLoaderOptions> CREATOR = new Creator<WidgetDataLoaderOptions>() {
        public WidgetDataLoaderOptions createFromParcel(Parcel in) {
            return new WidgetDataLoaderOptions(in);
        }

        public WidgetDataLoaderOptions[] newArray(int size) {
            return new WidgetDataLoaderOptions[size];
        }
    };
    private boolean forceReload = false;
    private boolean useCache = true;
    private boolean showProgress = false;
    private int widgetId = 0;

    public WidgetDataLoaderOptions() {
    }

    public WidgetDataLoaderOptions(Parcel in) {
        // Reads the flags in the order forceReload, useCache, showProgress, then the int; this
        // must mirror writeToParcel, or values shift, e.g. a written useCache would be read back
        // as forceReload.
        boolean inputs[] = new boolean[3];
        in.readBooleanArray(inputs);
        forceReload = inputs[0];
        useCache = inputs[1];
        showProgress = inputs[2];
        widgetId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only booleans and an int are written, with no file descriptors.
        return 0;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public WidgetDataLoaderOptions setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        return this;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public WidgetDataLoaderOptions setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
        return this;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public WidgetDataLoaderOptions setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public WidgetDataLoaderOptions setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean flagVals[] = new boolean[3];
        flagVals[0] = forceReload;
        flagVals[1] = useCache;
        flagVals[2] = showProgress;
        dest.writeBooleanArray(flagVals);
        dest.writeInt(widgetId);
    }

}
