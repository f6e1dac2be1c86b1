/*
 * Serializable holder for the list of warnings read by Gson. The list starts out empty, and
 * toString reports only how many warnings it holds.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarningsContainer implements Serializable {
    
    private static final long serialVersionUID = 42L;
    
    @Expose
    @SerializedName("warnings")
    private final List<Warning> warnings = new ArrayList<>();
    
    
    @Nullable
    public List<Warning> getWarnings() {
        return warnings;
    }
    
    @Override
    public String toString() {
        // Guarded even though the field starts as an empty list; a null list is reported as 0.
        if (warnings == null) {
            return "0";
        } else {
            return String.valueOf(warnings.size());
        }
    }
}
