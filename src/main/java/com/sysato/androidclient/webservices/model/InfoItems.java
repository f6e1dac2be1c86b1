/*
 * Gson wrapper for a list of info items read from the "items" key.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoItems {

    @Expose
    @SerializedName("items")
    private List<InfoItem> infoItems;

    @Nullable
    public List<InfoItem> getInfoItems() {
        // Returns the validated list, which is never null; the filtering also removes invalid
        // entries from the stored field.
        return InfoItem.ensureValidList(this.infoItems);
    }

    @Override
    @NonNull
    public String toString() {
        // Counts the raw stored list, so before getInfoItems runs, the count can include entries
        // that validation would remove.
        return infoItems == null ? "null" : String.valueOf(infoItems.size());
    }

}
