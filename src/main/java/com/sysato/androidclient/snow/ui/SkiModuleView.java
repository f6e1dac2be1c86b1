/*
 * Base for the outer ski module holder: a RecyclerView holder that is also a location-overview
 * Module and must provide updateUi, which SkiModuleItemAdapter calls after each data change.
 */
package com.sysato.androidclient.snow.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.content.locationoverview.Module;

public abstract class SkiModuleView extends RecyclerView.ViewHolder implements Module {
    public SkiModuleView(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void updateUi();
}
