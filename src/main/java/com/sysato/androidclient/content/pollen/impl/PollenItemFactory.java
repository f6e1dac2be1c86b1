/*
 * Builds the list of pollen items once, in the constructor, by pairing each user-selected pollen
 * type with the same forecast list.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.pollen.data.PollenForecastList;
import com.sysato.androidclient.content.pollen.data.PollenType;

import java.util.ArrayList;
import java.util.List;

public class PollenItemFactory {

    private final List<PollenItem> pollenItems;

    public PollenItemFactory(final List<PollenType> userSelectedPollenTypes, final PollenForecastList pollenForecastList) {
        pollenItems = combineUserSelectionWithForecast(userSelectedPollenTypes, pollenForecastList);
    }

    private List<PollenItem> combineUserSelectionWithForecast(final List<PollenType> userSelectedPollenTypes, final PollenForecastList pollenForecast) {
        List<PollenItem> items = new ArrayList<>();
        // Keeps the selection order; an empty selection yields an empty list, and a type listed
        // twice yields two items.
        for (PollenType pollenType : userSelectedPollenTypes) {
            items.add(new PollenItem(pollenType, pollenForecast));
        }
        return items;
    }

    public List<PollenItem> getPollenItems() {
        // Returns the stored list itself, so changes made by a caller show up in later calls.
        return pollenItems;
    }

}
