/*
 * Wraps the search payload read by Gson and hands out either its first result or the whole list,
 * guarding each level that may be missing.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchResultContainer {
    
    @Expose
    @SerializedName("search")
    private Search search;
    
    
    @Nullable
    public SearchResult getFirstSearchResult() {
        // Checks run from the outside in. A missing search object, a missing list or a null first
        // entry is reported to WeatherExceptionHandler. An empty list is a normal no-hit case and
        // returns null without a report.
        if (search == null) {
            WeatherExceptionHandler.trackException("Found NULL field in rwds object, please check RWDS");
            return null;
        }
        if (search.getResult() == null) {
            WeatherExceptionHandler.trackException("Found NULL list in rwds object, please check RWDS");
            return null;
        }
        if (search.getResult().size() == 0) {
            return null;
        }
        if (search.getResult().get(0) == null) {
            WeatherExceptionHandler.trackException("Found NULL object in list, please check RWDS");
            return null;
        }
        
        return search.getResult().get(0);
    }
    
    
    @NonNull
    public List<SearchResult> getResultsOrEmptyList() {
        // Never null: a missing search object or list gives a new empty list; otherwise whatever
        // search.getResult() returns is passed on as is, including any null entries.
        if (search == null) {
            return new ArrayList<>();
        }
        if (search.getResult() == null) {
            return new ArrayList<>();
        }
        
        return search.getResult();
    }
    
}
