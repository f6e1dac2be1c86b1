/*
 * Carries the settings for one widget update request: whether to do a full update, whether cached
 * data may be used, the target widget id and the update source. Setters return this, so calls can
 * be chained after the constructor. The object travels as a Parcelable, and putIntoIntent and
 * fromIntent store and read it under one shared extra key. The Parcel layout is two booleans, then
 * the widget id, then the source ordinal, and the Parcel constructor must read them back in that
 * same order.
 */
package com.sysato.androidclient.widgets.update;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

public class WidgetUpdateOptions implements Parcelable {

    /**
     * Unless a setter changes them, a request is partial, may use the cache and targets widget id
     * 0.
     */
    private boolean fullUpdate = false;
    private boolean useCache = true;
    private int widgetId = 0;
    private WidgetUpdateSource source;

    public WidgetUpdateOptions(WidgetUpdateSource source) {
        this.source = source;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public WidgetUpdateOptions(Parcel in) {

        boolean[] array = new boolean[2];
        in.readBooleanArray(array);

        fullUpdate = array[0];
        useCache = array[1];

        widgetId = in.readInt();
        // The source is restored by enum ordinal, so reordering WidgetUpdateSource constants
        // between writing and reading yields a different source, and an out-of-range ordinal
        // throws.
        source = WidgetUpdateSource.values()[in.readInt()];
    }

    public static final Parcelable.Creator<WidgetUpdateOptions> CREATOR
            = new Parcelable.Creator<WidgetUpdateOptions>() {
        public WidgetUpdateOptions createFromParcel(Parcel in) {
            return new WidgetUpdateOptions(in);
        }

        public WidgetUpdateOptions[] newArray(int size) {
            return new WidgetUpdateOptions[size];
        }
    };

    public int getWidgetId() {
        return widgetId;
    }

    public WidgetUpdateOptions setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        return this;
    }

    public boolean isFullUpdate() {
        return fullUpdate;
    }

    public WidgetUpdateOptions setFullUpdate(boolean fullUpdate) {
        this.fullUpdate = fullUpdate;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public WidgetUpdateOptions setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        boolean[] array = new boolean[]{fullUpdate, useCache};
        dest.writeBooleanArray(array);

        dest.writeInt(widgetId);
        // source must be non-null by now, because ordinal() is called on it; only the Parcel
        // constructor guarantees it is set.
        dest.writeInt(source.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "WidgetUpdateOptions{" +
                "widgetId=" + widgetId +
                ", source=" + source +
                ", fullUpdate=" + fullUpdate +
                ", useCache=" + useCache +
                '}';
    }

    public WidgetUpdateSource getSource() {
        return source;
    }

    public void putIntoIntent(Intent intent) {
        intent.putExtra("KEY_WIDGET_UPDATE_OPTIONS", this);
    }

    /**
     * Returns null when the intent is null or carries no extras; otherwise returns whatever
     * getParcelableExtra finds under the key, which is null if the key is absent.
     */
    public static WidgetUpdateOptions fromIntent(Intent intent) {

        if (intent == null) {
            return null;
        }

        if (intent.getExtras() == null) {
            return null;
        }

        return (WidgetUpdateOptions) intent.getParcelableExtra("KEY_WIDGET_UPDATE_OPTIONS");
    }

    public void setSource(WidgetUpdateSource source) {
        this.source = source;
    }
}
