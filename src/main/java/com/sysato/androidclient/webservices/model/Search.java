package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a search result.
 */
public class Search {

    /**
     * True if the search string matches a result exactly.
     */
    @Expose
    @SerializedName(value = "exact_match")
    private Boolean exactMatch;

    /**
     * Number of complete hits.
     */
    @Expose
    @SerializedName(value = "hits")
    private Integer hits;

    /**
     * Max number of hits returned in one request.
     */
    @Expose
    @SerializedName(value = "maxhits")
    private Integer maxhits;

    /**
     * Returns a list of searched locations.
     */
    @Expose
    @SerializedName(value = "result")
    private final List<SearchResult> result = new ArrayList<>();

    /**
     * The current search query.
     */
    @Expose
    @SerializedName(value = "search_string")
    private String searchString;

    /**
     * The position in the search.
     */
    @Expose
    @SerializedName(value = "start")
    private Integer start;

    /**
     * Gson runs this constructor, so result starts as an empty list. It stays empty when the
     * response has no result field.
     */
    public Search() {

    }

    /**
     * If this is true then the queried search string matches exactly with the location name returned in the result list.
     */
    public @Nullable Boolean getExactMatch() {
        return this.exactMatch;
    }

    /**
     * Number of complete hits.
     */
    public @Nullable Integer getHits() {
        return this.hits;
    }

    /**
     * Max number of hits returned in one request.
     */
    public @Nullable Integer getMaxhits() {
        return this.maxhits;
    }

    /**
     * Returns a list of searched locations
     */
    public @Nullable List<SearchResult> getResult() {
        // Returns the list itself, not a copy. Changes made by the caller show in this object.
        return this.result;
    }

    /**
     * The current search query
     */
    public @Nullable String getSearchString() {
        return this.searchString;
    }

    /**
     * The position in the search
     */
    public @Nullable Integer getStart() {
        return this.start;
    }
}
