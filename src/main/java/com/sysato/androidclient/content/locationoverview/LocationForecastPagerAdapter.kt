/*
 * Pager adapter that builds one fragment per location tab when it is requested, and takes page
 * titles from the tabs. Only the fragment of the current page is resumed.
 */
package com.sysato.androidclient.content.locationoverview

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab

class LocationForecastPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<LocationTab>
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is created from the tab at each call, so the adapter itself holds no
        // fragment.
        return items[position].createFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].title
    }

    /**
     * Returning null stores no fragment states, so pages are rebuilt through getItem rather than
     * restored.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
