/*
 * Gson root for a suggestion response shaped as suggest.location[].options[]._source;
 * getSuggestions flattens that nesting into one list of Suggestion objects in document order.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SuggestionContainer
{

    @Expose
    @SerializedName("suggest")
    private SuggestContainer suggestContainer;

    public List<Suggestion> getSuggestions()
    {
        List<Suggestion> result = new ArrayList<>();

        // A response without a suggest object yields an empty list rather than null.
        if (suggestContainer == null)
        {
            return result;
        }

        // Every options entry of every location entry contributes its _source, so two locations
        // with three and two options give five suggestions.
        for (LocationContainer locationContainer : suggestContainer.locationContainers)
        {
            for (OptionsContainer optionsContainer : locationContainer.optionsContainers)
            {
                // An option without a _source adds a null element, which the list keeps.
                result.add(optionsContainer.suggestion);
            }
        }

        return result;
    }

    private class OptionsContainer
    {
        @Expose
        @SerializedName("_source")
        private Suggestion suggestion;
    }

    private class LocationContainer
    {
        @Expose
        @SerializedName("options")
        private List<OptionsContainer> optionsContainers = new ArrayList<>();
    }

    private class SuggestContainer
    {
        @Expose
        @SerializedName("location")
        private List<LocationContainer> locationContainers = new ArrayList<>();
    }

}
