/*
 * Base for the item holders inside the ski module list. It defines the view-type constants that
 * SkiData items report and SkiModuleItemAdapter uses to pick a holder factory, plus the bind
 * contract each holder must fulfil.
 */
package com.sysato.androidclient.snow.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.tracking.TrackingInterface;

public abstract class SkiView extends RecyclerView.ViewHolder {

    /**
     * These values are the keys of the adapter's factory table, so each one must stay unique and
     * match what the data items return.
     */
    public static final int TYPE_SkiArea = 1;
    public static final int TYPE_SkiOverview = 2;
    /**
     * Not set here; each subclass constructor must assign it before any click handler can use it.
     */
    protected TrackingInterface trackingInterface;

    SkiView(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull SkiData skiData, final int position);

}
