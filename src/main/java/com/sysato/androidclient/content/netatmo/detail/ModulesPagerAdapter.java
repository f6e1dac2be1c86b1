/*
 * Pager adapter that shows one page per MeasurementData, in list order, each page being a
 * DetailFragment built from that item. The tab title is the item's name upper-cased in the default
 * locale, or an empty string when the name is null. The list is held by reference, so the page
 * count is its current size.
 */
package com.sysato.androidclient.content.netatmo.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;

import java.util.List;
import java.util.Locale;

class ModulesPagerAdapter extends FragmentStatePagerAdapter {

    private final List<MeasurementData> items;

    ModulesPagerAdapter(FragmentManager fragmentManager, List<MeasurementData> items) {
        // With this behavior only the currently visible fragment is moved to the resumed state;
        // neighbouring pages stay started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return DetailFragment.newInstance(items.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = items.get(position).getName();
        if (name == null) {
            return "";
        } else {
            // Upper-casing uses the device's default locale, so letter mapping follows the user's
            // language setting.
            return name.toUpperCase(Locale.getDefault());
        }
    }
}
